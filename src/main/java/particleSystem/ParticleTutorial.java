/*
 * Particle demo: a screen-fixed ParticleHandler with the REMOVE out-of-bounds action is stepped
 * each update, then given two NewParticles; render draws them plus a debug overlay.
 */
package particleSystem;

import com.engine.LEngine;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.Loader;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

public class ParticleTutorial extends LEngine {

	public static ParticleHandler handler;
	
	/**
	 * Static, so it loads at class initialisation, before any NewParticle constructor reads it.
	 */
	public static Image particleTexture = Loader.loadImage("/Demo Textures/tutorialParticle.png");
	
	public ParticleTutorial(int width, int height, String title) {
		super(width, height, title);
		
		handler = new ParticleHandler();
		handler.fixToScreen();
		handler.setOutOfBoundsAction(ParticleHandler.REMOVE);
		
		start();
	}

	@Override
	public void update() {
		handler.update();
		// If WIDTH is 1024 and HEIGHT 720 these spawn at (640, 540) with velocity (3, -4) and at
		// (384, 360) with (3, 4); NewParticle re-randomises the x part.
		handler.addParticle(new NewParticle(WIDTH / 2 + (WIDTH / 8) , HEIGHT / 2 + (HEIGHT / 4) , new Vector2d(3,-4)));
		handler.addParticle(new NewParticle(WIDTH / 2 - (WIDTH / 8) , HEIGHT / 2, new Vector2d(3,4)));
	}

	@Override
	public void render() {
		handler.render(g);
		
		g.setFont(new Font("Courier New", Font.PLAIN, 15));
		g.setColor(Color.GREEN);
		 g.drawString("--- Debugging mode ---", 10, 50);
		 g.drawString("FPS > " + fps + "    <--   This version of the engine is still in alpha so FPS is a bit unstable at the moment.", 10, 70);
		 g.drawString("UPS > " + ups, 10, 85);
		 g.drawString("Particles: " + handler.getParticles().size(), 10, 100);
	}

	public static void main(String[] args) {
		new ParticleTutorial(1024, 720, "Particle Testing");
	}
	
}
