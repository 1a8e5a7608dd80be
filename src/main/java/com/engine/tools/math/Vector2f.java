/*
 * A mutable pair of floats whose two parts are set together through set.
 */
package com.engine.tools.math;

public class Vector2f {

	public float x, y;
	
	public Vector2f(float x, float y) {
		set(x, y);
	}
	
	public float getX() { return x; }
	public float getY() { return y; }
	
	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
