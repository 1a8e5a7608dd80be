/*
 * Draws a moving textured puff that fades out. Each update moves it by its velocity and lowers
 * alpha, and render draws the texture through a faded graphics context. The particle takes itself
 * out of its handler's list once alpha drops below zero.
 */
package com.engine.graphics.particle.particles;

import com.engine.graphics.Camera;
import com.engine.graphics.GraphicsTools;
import com.engine.graphics.particle.Particle;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.Loader;
import com.engine.tools.math.Vector2d;

import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

public class SmokeParticle extends Particle {
	
	Random random = new Random();
	
	private float alpha = 0.8f;
	
	public Image texture;
	public ParticleHandler handler;
	
	public SmokeParticle(double x, double y, Vector2d velocity, ParticleHandler handler) {
		super(x, y, velocity);
		this.handler = handler;
		// Width and height are picked independently, each from 50 to 64.
		width = random.nextInt(15) + 50;
		height = random.nextInt(15) + 50;
		
		texture = Loader.loadImage("/Demo Textures/tutorialParticle.png");
	}
	
	@Override
	public void update() {
		super.update();
		
		// Starting at 0.8 and dropping 0.02 per update, alpha goes negative after about 40
		// updates.
		alpha -= 0.02f;
		
		if (alpha < 0) {
			alpha = 0;
			try {
				handler.getParticles().remove(this);
			}
			catch (Exception e) {
			}
			
		}
		if (alpha > 1.0) {
			alpha = 1.0f;
		}
		
	}
	
	@Override
	public void render(Camera camera) {
		
			Graphics og = camera.g;
			camera.g = GraphicsTools.fade(camera.g, alpha);
			camera.drawImage(texture, (int) x, (int) y, (int) width, (int) height);
			camera.g = og;
		
			}
	
}
