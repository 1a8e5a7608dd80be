/*
 * Axis-aligned box with position, size, mass and a material, whose velocity applyForce adds to and
 * update then adds onto the position.
 */
package com.engine.physics;

import com.engine.physics.materials.Material;
import com.engine.tools.math.Vector2f;

public class GameObject {

	public float x, y;
	public float width, height;
	public float mass = 0;
	public Vector2f velocity;
	
	public Material material;
	
	public GameObject(int x, int y, int width, int height, Material material) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		
		this.material = material;
		
		velocity = new Vector2f(0,0);
	}
	
	/**
	 * Adds straight to velocity; mass plays no part.
	 */
	public void applyForce(float xv, float yv) {
		velocity.set(velocity.getX() + xv, velocity.getY() + yv);
	}	
	
	public void update() {
		x += velocity.getX();
		y += velocity.getY();
	}
}
