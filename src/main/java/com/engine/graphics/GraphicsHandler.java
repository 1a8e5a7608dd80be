/*
 * Exposes the one shared FadeHandler to every Fader and steps it each engine update, but only
 * while the engine's faders property is switched on.
 */
package com.engine.graphics;

import com.engine.LEngine;
import com.engine.graphics.effects.FadeHandler;

public class GraphicsHandler {

	/**
	 * Faders register here when they are created, so this must be set before the first one is.
	 */
	public static FadeHandler fadeHandler;
	
	public static void initFadeHandler(FadeHandler handler) {
		fadeHandler = handler;
	}
	
	/**
	 * Called every engine update; the faders only move while LE_FADERS is enabled.
	 */
	public static void update() {
		if (LEngine.getProperty(LEngine.LE_FADERS)) {
			// fadeHandler must have been set through initFadeHandler by the time this flag is on.
			fadeHandler.update();
		}
	}
}
