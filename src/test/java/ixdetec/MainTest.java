/*
 * Runs the sine and cosine demo in a 1280x720 window. A red circle of radius 200 must be drawn
 * around the centre, and a yellow line must run from the left edge to a moving point. After a
 * resize to 800x600, the camera must take the new size and centre the circle again.
 */
package ixdetec;

import com.engine.Deadline;
import com.engine.LEngine;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MainTest {

	/**
	 * A 3x3 neighbourhood allows for the circle's outline falling a pixel off the exact point.
	 */
	static boolean isRedNear(BufferedImage image, int x, int y) {
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				if (image.getRGB(x + dx, y + dy) == Color.RED.getRGB())
					return true;
		return false;
	}

	/** The row where the line from the left edge to the yellow point starts, or -1. */
	static int yellowRowAtLeftEdge(BufferedImage image) {
		for (int y = 0; y < image.getHeight(); y++)
			if (image.getRGB(0, y) == Color.YELLOW.getRGB())
				return y;
		return -1;
	}

	@Test
	void pointRunsRoundTheCircleWhichStaysCentredWhenResized() throws Exception {
		Main main = new Main(1280, 720, "Sine and Cosine");
		Deadline.until("the circle passes 200 right of the centre", () -> isRedNear(main.camera.image, 640 + 200, 360));
		int[] first = new int[1];
		// The lambda cannot assign a local variable, so the first row is kept in a one-element
		// array.
		Deadline.until("a line runs from the left edge", () -> (first[0] = yellowRowAtLeftEdge(main.camera.image)) >= 0);
		Deadline.until("the point moves on", () -> {
			int row = yellowRowAtLeftEdge(main.camera.image);
			return row >= 0 && row != first[0];
		});

		// The resize is made on the event thread, and invokeAndWait returns after it has run.
		EventQueue.invokeAndWait(() -> LEngine.frame.setSize(800, 600));
		Deadline.until("the camera follows the new size", () -> main.camera.width == 800 && main.camera.height == 600);
		// At 800x600 the centre is (400, 300), so the circle passes through (600, 300) on the
		// right and (400, 100) at the top.
		Deadline.until("the circle is centred again", () -> isRedNear(main.camera.image, 400 + 200, 300) && isRedNear(main.camera.image, 400, 300 - 200));
	}
}
