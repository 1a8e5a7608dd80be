/*
 * A pair of ints; only the public fields can change it.
 */
package com.engine.tools.math;

public class Vector2i {

	public int x, y;
	
	public Vector2i(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() { return x; }
	public int getY() { return y; }
}
