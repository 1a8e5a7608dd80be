/*
 * Plain trigonometry helpers that turn between a pair of points and an angle plus a distance.
 */
package com.engine.tools.math;

public class Util {

	/**
	 * The direction from (x1, y1) to (x2, y2) in degrees: 0 points along +x, 90 along +y.
	 */
	public static double getAngle(double x1, double y1, double x2, double y2) {
		return Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
	
	/**
	 * The point distance away from (x, y) in the direction given in radians, as getAngle measures it.
	 */
	public static Vector2d getPosFromAngle(double x, double y, double distance, double radians) {
		// getAngle returns degrees but this method takes radians, so convert with Math.toRadians.
		// For example, from (5, 5) to (2, 9) is atan2(4, -3); a distance of 10 in that direction
		// from (1, 1) gives (-5, 9).
		return new Vector2d(x + Math.cos(radians) * distance, y + Math.sin(radians) * distance);
	}
}
