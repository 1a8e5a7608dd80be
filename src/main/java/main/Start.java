/*
 * Each update steps a bouncing, screen-fixed ParticleHandler and adds one SmokeParticle at a fixed
 * point, its direction sweeping back and forth; render draws the particles and a debug overlay.
 */
package main;

import com.engine.LEngine;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.graphics.particle.particles.SmokeParticle;
import com.engine.tools.math.Util;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.awt.Font;

public class Start extends LEngine {

	public Start(int width, int height, String title) {
		super(width, height, title);
		
		handler = new ParticleHandler();
		handler.fixToScreen();
		handler.setOutOfBoundsAction(ParticleHandler.BOUNCE);
		
		skipIntro();
		start();
	}

	public static ParticleHandler handler;
	
	double angle = 0;
	
	@Override
	public void update() {
		handler.update();

		// If WIDTH is 1024 and HEIGHT 720 the spawn point is (487, 155).
		double x = WIDTH / 2 - 25;
		double y = HEIGHT / 4 - 25;
		
		angle += 0.04;
		
		double xv = Math.sin(angle);
		// abs keeps the y offset at zero or above, so the direction swings between sideways and
		// toward larger y rather than turning a full circle.
		double yv = Math.abs(Math.cos(angle));
		
		Vector2d v = Util.getPosFromAngle(0, 0, 16, Math.toRadians(Util.getAngle(x, y, xv + x, yv + y)));
		
		handler.addParticle(new SmokeParticle(x, y, v, handler));
	}

	@Override
	public void render() {
		handler.render(g);

		g.setFont(new Font("Courier New", Font.PLAIN, 15));
		g.setColor(Color.GREEN);
		g.drawString("--- Debugging mode ---", 10, 50);
		g.drawString("FPS > " + fps, 10, 70);
		g.drawString("UPS > " + ups, 10, 85);
		g.drawString("Particles: " + handler.getParticles().size(), 10, 100);
		
	}

	public static void main(String[] args) {
		new Start(1024, 720, "Testing Smoke Particle");
	}
}
