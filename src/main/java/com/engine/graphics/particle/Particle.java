package com.engine.graphics.particle;

import com.engine.graphics.Camera;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A basic Particle class for use in Particle Emitters
 * 
 * Can be extended to add new implementation to the Particle Class. for example, a
 * 
 * Particle_Leaf
 * 
 * extends
 * 
 * Particle
 * 
 * Will add extra functionality to the basic Particle class, letting you add new render methods or other things. By default the particle will render a green rectangle outline but this can be changed or added to by, again, extending the Particle class, and overwriting the
 * 
 * render()
 * 
 * method. if you do this, please note that you have to supply the width and height value of the particle (found in the Particle class) or else it may not be rendered properly
 * 
 *
 */
public class Particle {
	
	/**
	 * width and height stay 0 unless a subclass sets them. Positions and sizes are cut to int when
	 * drawn.
	 */
	public double x, y, width, height;
	public Vector2d v;
	
	public Particle(double x, double y, Vector2d velocity) {
		this.x = x;
		this.y = y;
		// The vector is kept by reference. Subclasses change v in place, so a Vector2d shared
		// between particles would move all of them.
		v = velocity;
	}
	
	/** called every update cycle */
	public void update() {
		// Each update moves the particle by one full velocity step.
		x += v.getX();
		y += v.getY();
	}
	
	/*
	 * render using standard Graphics object
	 */
	public void render(Graphics g) {
		g.setColor(Color.GREEN);
		g.drawRect((int) x, (int) y, (int) width, (int) height);
	}
	
	/* 
	 * render using a provided camera, this will take cam movement into account (so use this method if you can!)
	 */
	public void render(Camera camera) {
		camera.setColor(Color.GREEN);
		
		camera.drawRect((int) x, (int) y, (int) width, (int) height);
	}
	
}
