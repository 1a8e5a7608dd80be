package com.engine.graphics.particle.particles;

import com.engine.graphics.Camera;
import com.engine.graphics.particle.Particle;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.util.Random;

/**
 * A basic Firework_maker particle, create a new instance of a Firework and wait, it will explode on the spot
 * 
 *
 */
public class Firework extends Particle {
	
	private Random random = new Random();
	public Color color;
	ParticleHandler handler;
	
	public Firework(double x, double y, Vector2d velocity, ParticleHandler handler) {
		super(x, y, velocity);
		width = 10;
		height = 10;
		this.handler = handler;
		color = Color.YELLOW;
		// The x velocity is replaced with a random value in [-1, 1). This changes the vector that
		// was passed in.
		v.x = (random.nextDouble() - 0.5) * 2;
	}
	
	int trailCounter = 0;
	
	double time = 0;
	boolean done = false;
	
	@Override
	public void update() {
		super.update();
		time++;
		
		// After 240 updates the firework bursts once into 50 particles, with each velocity part in
		// [-2, 2). done stops the burst from repeating.
		if (!done && time > 240) {
			done = true;
			for (int i = 0; i < 50; i++) {
				handler.addParticle(new FireworkParticle(x, y, new Vector2d((random.nextDouble() - 0.5) * 4, (random.nextDouble() - 0.5) * 4), handler));
			}
			handler.remove(this);
			
		}
		
		trailCounter++;
		// trailCounter resets after reaching 3, so a trail is added every third update.
		if (trailCounter > 2) {
			trailCounter = 0;
			handler.addParticle(new Trail(x, y, color, handler));
		}
		// Gravity adds 0.01 to y velocity each update.
		v.y += 0.01f;
		
	}
	
	@Override
	public void render(Camera camera) {
		
		camera.setColor(color);
		camera.fillOval((int) x, (int) y, (int) width, (int) height);
		
	}
	
}
