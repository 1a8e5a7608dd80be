/*
 * Checks that StateHandler updates and renders only the state last selected by name, and that
 * selecting an unknown name changes nothing.
 */
package com.engine.state;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class StateHandlerTest {

	static class CountingState extends State {
		int updates, renders;

		/**
		 * The test never adds these states to StateHandler itself; setState finds them by the
		 * names passed here.
		 */
		CountingState(String name) {
			super(name);
		}

		public void update() { updates++; }
		public void render(Graphics g) { renders++; }
	}

	@Test
	void onlyTheSelectedStateIsUpdatedAndRendered() {
		CountingState menu = new CountingState("menu");
		CountingState game = new CountingState("game");
		Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

		StateHandler.setState("game");
		StateHandler.update();
		StateHandler.render(g);
		// An unknown name keeps the selection.
		StateHandler.setState("none");
		StateHandler.update();

		assertEquals(0, menu.updates + menu.renders);
		// Two updates: one before and one after the unknown name, which left game selected.
		assertEquals(2, game.updates);
		assertEquals(1, game.renders);
	}
}
