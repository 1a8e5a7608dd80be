/*
 * Records the pointer's last position and the button last pressed as AWT reports them. The game
 * loop reads them through the static getters.
 */
package com.engine.input;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The state is static, so the instance added as MouseListener and the one added as
 * MouseMotionListener share it.
 */
public class Mouse extends MouseAdapter {

	public static final int BUTTON_LEFT = MouseEvent.BUTTON1;
	
	/**
	 * These are volatile because the event thread writes them and other threads read them.
	 */
	private static volatile int x, y, button = MouseEvent.NOBUTTON;
	
	public static int getX() { return x; }
	public static int getY() { return y; }
	public static int getButton() { return button; }
	
	@Override
	public void mousePressed(MouseEvent e) {
		button = e.getButton();
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		// Any release clears the button, even when another button is still held.
		button = MouseEvent.NOBUTTON;
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		x = e.getX();
		y = e.getY();
	}
	
	@Override
	public void mouseDragged(MouseEvent e) {
		// During a drag the position updates the same way as during a plain move.
		mouseMoved(e);
	}
}
