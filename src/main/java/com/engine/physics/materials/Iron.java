/*
 * Material subclass whose constructor sets density to 1.0, matching the base default.
 */
package com.engine.physics.materials;

public class Iron extends Material {

	public Iron() {
		density = 1.0f;
	}
}
