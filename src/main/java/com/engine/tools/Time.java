/*
 * Holds one global mutable setting, ENGINE_SECOND, starting at 60.
 */
package com.engine.tools;

public class Time {

	/**
	 * Default: 60
	 */
	public static long ENGINE_SECOND = 60;
}
