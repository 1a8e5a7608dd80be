/*
 * Connects AWT's key events on the event thread to the game loop. Listeners change a locked set of
 * held keys. The loop calls update once per tick to copy that set, and isKeyPressed reads the
 * copy, so a key is seen as down or up for a whole tick.
 */
package com.engine.input;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Set;

/**
 * Keys are recorded as AWT delivers them; update() takes the keys held at that moment as the state
 * that isKeyPressed reports until the next update.
 */
public class Keyboard implements KeyListener {

	private static final Set<Integer> held = new HashSet<Integer>();
	private static volatile Set<Integer> pressed = new HashSet<Integer>();
	
	public static void update() {
		synchronized (held) {
			// The copy is made under the same lock the listeners take, so it never catches a set
			// halfway through a change. The volatile field then publishes it to reader threads.
			pressed = new HashSet<Integer>(held);
		}
	}
	
	public static boolean isKeyPressed(int keyCode) {
		// This reads the last copy without taking the lock, so a key pressed since the last update
		// is not seen yet.
		return pressed.contains(keyCode);
	}

	@Override
	public void keyPressed(KeyEvent e) {
		synchronized (held) {
			held.add(e.getKeyCode());
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		synchronized (held) {
			held.remove(e.getKeyCode());
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}
}
