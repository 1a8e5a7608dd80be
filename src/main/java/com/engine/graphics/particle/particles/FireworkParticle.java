/*
 * Draws a randomly coloured dot that falls faster each update, fades out, and removes itself from
 * its handler once fully transparent.
 */
package com.engine.graphics.particle.particles;

import com.engine.graphics.Camera;
import com.engine.graphics.GraphicsTools;
import com.engine.graphics.particle.Particle;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

class FireworkParticle extends Particle {
	
	private Random random = new Random();
	public Color color;
	float alpha = 1.0f;
	ParticleHandler handler;
	
	public FireworkParticle(double x, double y, Vector2d velocity, ParticleHandler handler) {
		super(x, y, velocity);
		width = 10;
		height = 10;
		this.handler = handler;
		// nextInt(5) gives 0 to 4, so exactly one branch sets the colour.
		int i = random.nextInt(5);
		if (i == 0)
			color = Color.RED;
		if (i == 1)
			color = Color.blue;
		if (i == 2)
			color = Color.green;
		if (i == 3)
			color = Color.yellow;
		if (i == 4)
			color = Color.CYAN;
		
	}
	
	@Override
	public void update() {
		super.update();
		v.y += 0.03f;
		
		// At 0.01 per update, alpha reaches zero after about 100 updates; the clamp keeps it from
		// going negative.
		alpha -= 0.01f;
		
		if (alpha <= 0) {
			alpha = 0;
			handler.remove(this);
		}
		
	}
	
	@Override
	public void render(Camera camera) {
		// The faded context is used only for this draw and then restored, so later draws through
		// the camera are not faded.
		Graphics og = camera.g;
		camera.g = GraphicsTools.fade(camera.g, alpha);
		
		camera.setColor(color);
		camera.fillOval((int) x, (int) y, (int) width, (int) height);
		
		camera.g = og;
	}
	
}
