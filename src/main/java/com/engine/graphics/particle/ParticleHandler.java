package com.engine.graphics.particle;

import com.engine.LEngine;
import com.engine.graphics.Camera;
import com.engine.tools.math.Vector2i;

import java.awt.Graphics;
import java.util.ArrayList;

public class ParticleHandler {
	
	public static final int REMOVE = 0,
			STOP_RENDERING = 1,
			BOUNCE = 2;
	
	private int outOfBoundsAction = REMOVE;
	
	public void setOutOfBoundsAction(int action) {
		this.outOfBoundsAction = action;
	}
	
	private ArrayList<Particle> particles = new ArrayList<Particle>();
	public String name = "DEFAULT_PARTICLE_HANDLER";
	
	/**
	 * By default the box starts at the origin and is the size of the screen.
	 */
	public Vector2i min = new Vector2i(0, 0), max = new Vector2i(LEngine.WIDTH, LEngine.HEIGHT);
	
	/**
	 * Bounds within which particles can move
	 * 
	 * Bounding box is calculated from the top left corner of the particle itself,
	 * 
	 * which means if you say your bounds are 0x0,100x100,
	 * 
	 * an entire particle can be contained within this box, if the particle is 50x50 in size,
	 * 
	 * and is located at position 50x50, it will be drawn from 50x50 to 100x100
	 * 
	 * The far edge of the box lies at the origin plus the given width and height
	 */
	public void setBounds(int x, int y, int width, int height) {
		
		min = new Vector2i(x, y);
		// max holds a width and height, not the far corner. The far edge is min + max, so
		// setBounds(10, 10, 100, 100) gives a right edge at 110.
		max = new Vector2i(width, height);
		
	}
	
	public void fixToScreen() {
		min = new Vector2i(0, 0);
		max = new Vector2i(LEngine.WIDTH, LEngine.HEIGHT);
	}
	
	public void remove(Particle particle) {
		particles.remove(particle);
	}
	
	private void updatePhysics() {
		
		try {
			
			// REMOVE, STOP_RENDERING, BOUNCE
			for (int i = 0; i < getParticles().size(); i++) {
				Particle p = getParticle(i);
				
				if (outOfBoundsAction == BOUNCE) {
					
					// LEFT AND RIGHT
					if (p.x <= min.getX() || p.x + p.width >= min.getX() + max.getX()) {
						
						p.v.setX(-p.v.getX());
						
					}
					
					// TOP AND BOTTOM
					if (p.y <= min.getY() || p.y + p.height >= min.getY() + max.getY()) {
						
						p.v.setY(-p.v.getY());
						
					}
				}
				
				if (outOfBoundsAction == REMOVE && isOutOfBounds(p)) {
					particles.remove(p);
					i--;
				}
				
			}
			
		}
		catch (Exception e) {
		
		}
		
	}
	
	/**
	 * A particle is out of bounds only when it is fully outside on an axis. That means its right
	 * edge is at or before min, or its left edge is at or past the far edge.
	 */
	private boolean isOutOfBounds(Particle p) {
		return p.x + p.width <= min.getX() || p.x >= min.getX() + max.getX()
				|| p.y + p.height <= min.getY() || p.y >= min.getY() + max.getY();
	}
	
	/**
	 * STOP_RENDERING leaves out of both render methods a particle that is out of bounds; it keeps
	 * updating, so it shows again if it comes back.
	 */
	private boolean isDrawn(Particle p) {
		return p != null && !(outOfBoundsAction == STOP_RENDERING && isOutOfBounds(p));
	}
	
	/**
	 * This returns the live list. Particles remove themselves through it.
	 */
	public ArrayList<Particle> getParticles() {
		return particles;
	}
	
	public Particle getParticle(int index) {
		return getParticles().get(index);
	}
	
	public void addParticle(Particle particle) {
		getParticles().add(particle);
	}
	
	public void update() {
		// loop through all particles and update each
		
		for (int i = 0; i < getParticles().size(); i++) {
			// Particle updates can add particles to this list or remove them from it. A particle
			// that removed itself lets the next one move into index i, so i is visited again.
			if (i < getParticles().size() && getParticle(i) != null) {
				Particle p = getParticle(i);
				p.update();
				if (i < getParticles().size() && getParticle(i) != p) i--;
			}
		}
		// Physics runs after movement, so bounds are tested against this update's new positions.
		updatePhysics();
	}
	
	public void render(Graphics g) {
		for (int i = 0; i < getParticles().size(); i++) {
			if (isDrawn(getParticle(i))) {
				getParticle(i).render(g);
			}
		}
	}
	
	public void render(Camera camera) {
		
		for (int i = 0; i < getParticles().size(); i++) {
			if (isDrawn(getParticle(i))) {
				getParticle(i).render(camera);
			}
		}
	}
	
}
