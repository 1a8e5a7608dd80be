/*
 * Density-carrying material with a shared IRON instance built at class load.
 */
package com.engine.physics.materials;

public class Material {

	public static Material IRON = new Iron();
	
	public float density = 1.0f;
}
