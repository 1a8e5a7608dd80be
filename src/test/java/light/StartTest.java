/*
 * Drives the lighting demo with synthetic key and mouse events. Light must fall where the light
 * stands, an extended key code must not break input, D must move the light right, and a click and
 * a drag must put the light under the pointer, with the camera at scale 2 centred on the frame.
 */
package light;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.engine.Deadline;
import com.engine.LEngine;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import org.junit.jupiter.api.Test;

/**
 * Input reaches Start through the listeners the engine adds to its frame.
 */
class StartTest {

	/**
	 * The events go straight to the frame's listeners rather than through the event queue.
	 */
	static void key(int id, int keyCode) {
		KeyEvent e = new KeyEvent(LEngine.frame, id, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : LEngine.frame.getKeyListeners())
			if (id == KeyEvent.KEY_PRESSED) l.keyPressed(e); else l.keyReleased(e);
	}

	static void mouse(int id, int x, int y) {
		// Every event reports button 1 and a click count of 1.
		MouseEvent e = new MouseEvent(LEngine.frame, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		for (MouseListener l : LEngine.frame.getMouseListeners())
			if (id == MouseEvent.MOUSE_PRESSED) l.mousePressed(e); else if (id == MouseEvent.MOUSE_RELEASED) l.mouseReleased(e);
		for (MouseMotionListener l : LEngine.frame.getMouseMotionListeners())
			if (id == MouseEvent.MOUSE_DRAGGED) l.mouseDragged(e); else if (id == MouseEvent.MOUSE_MOVED) l.mouseMoved(e);
	}

	/** The lit image's blue level at a point of the world, whose (0, 0) is the image's centre. */
	static int litAt(Start start, int x, int y) {
		// The image's top-left is pixel (0, 0) and world (-100, -50), so the lit image is 200 by
		// 100, centred on the origin.
		return start.image.getImage().getRGB(x + 100, y + 50) & 255;
	}

	@Test
	void keysMoveTheLightAndTheMousePutsItUnderThePointer() throws Exception {
		Start start = new Start(1280, 720, "Lighting Test");
		Deadline.until("the image is lit at the light", () -> litAt(start, 0, 0) > 200);
		// The corner lies outside the light's radius and is fully dark.
		assertEquals(0, litAt(start, -100, -50));

		// Any key code AWT gives is safe, an extended one too.
		key(KeyEvent.KEY_PRESSED, 0x01000000 + 'é');
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_D);
		Deadline.until("D moves the light right", () -> start.light.getX() >= 30);
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_D);
		int x = start.light.getX();
		// The light's new position must be bright in the image, and the far corner region must
		// stay dark.
		Deadline.until("the light is drawn where it moved", () -> litAt(start, x, 0) > 200 && litAt(start, -70, -50) == 0);

		// At scale 2 the pointer at (340, 210) of the 1280x720 frame is 150 left of and 75 above
		// the centre, which is (-150, -75) in the camera's frame.
		mouse(MouseEvent.MOUSE_MOVED, 340, 210);
		mouse(MouseEvent.MOUSE_PRESSED, 340, 210);
		Deadline.until("a click puts the light under the pointer", () -> start.light.getX() == -150 && start.light.getY() == -75);
		// (600 - 640) / 2 is -20 and (400 - 360) / 2 is 20, so the drag takes the light to (-20,
		// 20).
		mouse(MouseEvent.MOUSE_DRAGGED, 600, 400);
		Deadline.until("a drag takes the light along", () -> start.light.getX() == -20 && start.light.getY() == 20);
		mouse(MouseEvent.MOUSE_RELEASED, 600, 400);
		Thread.sleep(100);
		mouse(MouseEvent.MOUSE_MOVED, 340, 210);
		Thread.sleep(200);
		// After release, moving the pointer leaves the light where the drag put it.
		assertEquals(-20, start.light.getX());
	}
}
