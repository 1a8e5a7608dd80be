/*
 * A fade that GraphicsHandler's FadeHandler drives one step per update. Its alpha goes from clear
 * to black, calls onFadeDark, comes back to clear, calls onFadeComplete, and then stays at rest.
 */
package com.engine.graphics.effects;

import com.engine.graphics.GraphicsHandler;

public class Fader {

	public enum FADE_TYPE {
		FADE_TO_BLACK_AND_BACK
	}
	
	/**
	 * How dark the fade is, from 0 (clear) to 1 (black).
	 */
	public float alpha = 0;
	
	private FadeInterface fadeInterface;
	private FADE_TYPE fadeType;
	private boolean dark = false, complete = false;
	
	/**
	 * Registers the fader with GraphicsHandler's FadeHandler, which moves it on every update.
	 */
	public Fader(FadeInterface fadeInterface) {
		this.fadeInterface = fadeInterface;
		GraphicsHandler.fadeHandler.addFader(this);
	}
	
	public void setFadeType(FADE_TYPE fadeType) {
		this.fadeType = fadeType;
	}
	
	/**
	 * FADE_TO_BLACK_AND_BACK takes 50 updates to go dark and 50 to come back, then rests.
	 */
	public void update() {
		// With no fade type set, nothing moves and neither callback is called.
		if (fadeType != FADE_TYPE.FADE_TO_BLACK_AND_BACK || complete) {
			return;
		}
		
		if (!dark) {
			alpha = Math.min(1, alpha + 0.02f);
			// The clamp makes alpha land on exactly 1, so this exact float comparison is always
			// met at the end of the climb.
			if (alpha == 1) {
				dark = true;
				fadeInterface.onFadeDark();
			}
		}
		else {
			alpha = Math.max(0, alpha - 0.02f);
			// Math.max clamps alpha to exactly 0, so this test also fires, and complete keeps both
			// callbacks to a single call.
			if (alpha == 0) {
				complete = true;
				fadeInterface.onFadeComplete();
			}
		}
	}
}
