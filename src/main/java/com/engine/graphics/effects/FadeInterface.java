/*
 * Callback a Fader calls as it passes the two turning points of its fade.
 */
package com.engine.graphics.effects;

public interface FadeInterface {

	/** Called once, when the fader has gone fully dark. */
	public void onFadeDark();
	
	/** Called once, when the fader has come back to clear. */
	public void onFadeComplete();
}
