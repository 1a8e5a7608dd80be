/*
 * Fading textured particle: alpha starts at 0.8, drops 0.02 per update, and below zero the
 * particle removes itself from a static handler.
 */
package particleSystem;

import applets.ParticleDemo;

import com.engine.graphics.GraphicsTools;
import com.engine.graphics.particle.Particle;
import com.engine.tools.math.Vector2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.Random;

public class NewParticle extends Particle {

	Random random = new Random();
	
	public NewParticle(double x, double y, Vector2d velocity) {
		super(x, y, velocity);
		
		width = random.nextInt(15) + 50;
		height = random.nextInt(15) + 50;
		
		// Randomises x velocity around zero: x 3 gives nextInt(3) minus 1.5, so -1.5, -0.5 or 0.5;
		// x below 1 makes nextInt throw.
		velocity.setX(random.nextInt((int)velocity.getX()) - velocity.getX() / 2D);
		
		texture = ParticleTutorial.particleTexture;
	}
	
	private float alpha = 0.8F;
	
	@Override
	public void update() {
		super.update();
		
		alpha -= 0.02F;
		
		if(alpha < 0) {
			alpha = 0;
			
			// A throw here, such as from a null handler, falls back to ParticleDemo's handler.
			try {
				ParticleTutorial.handler.getParticles().remove(this);
			} catch (Exception e) {
				ParticleDemo.handler.getParticles().remove(this);
			}
		}
		
		if(alpha > 1) {
			alpha = 1;
		}
	}
	
	public Image texture;
	
	@Override
	public void render(Graphics g) {
		Graphics2D g2 = GraphicsTools.fade(g, alpha);
		
		g2.drawImage(texture, (int)x, (int)y, (int)width, (int)height, null);
	}
	
}
