/*
 * A mutable point or velocity with double parts, readable both through public fields and through
 * accessors.
 */
package com.engine.tools.math;

public class Vector2d {

	public double x, y;
	
	public Vector2d(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public double getX() { return x; }
	public double getY() { return y; }
	
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
}
