/*
 * Keeps every registered Fader and steps each one once per call, in the order they were added.
 */
package com.engine.graphics.effects;

import java.util.ArrayList;

public class FadeHandler {

	private ArrayList<Fader> faders = new ArrayList<Fader>();
	
	public void addFader(Fader fader) {
		faders.add(fader);
	}
	
	public void update() {
		for (int i = 0; i < faders.size(); i++) {
			faders.get(i).update();
		}
	}
}
