/*
 * Checks each of ParticleHandler's out-of-bounds actions on 10x10 particles moving sideways.
 * Remove must drop a particle that leaves, bounce must turn it back, and stop-rendering must keep
 * it and update it but not draw it until it returns.
 */
package com.engine.graphics.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.engine.graphics.Camera;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * The out-of-bounds actions, in a box from (0, 0) to (100, 100).
 */
class ParticleHandlerTest {

	ParticleHandler handler = new ParticleHandler();

	ParticleHandlerTest() {
		handler.setBounds(0, 0, 100, 100);
	}

	/**
	 * Every particle here is 10 by 10 and moves only along x, at xv per update.
	 */
	Particle add(double x, double y, double xv) {
		Particle p = new Particle(x, y, new Vector2d(xv, 0));
		p.width = 10;
		p.height = 10;
		handler.addParticle(p);
		return p;
	}

	/**
	 * Only pure green counts, the colour the particles are expected to draw in, on a black
	 * background.
	 */
	static boolean hasGreen(BufferedImage image) {
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) == Color.GREEN.getRGB())
					return true;
		return false;
	}

	@Test
	void removeDropsAParticleThatHasLeftTheBox() {
		handler.setOutOfBoundsAction(ParticleHandler.REMOVE);
		Particle inside = add(50, 50, 0);
		// This one moves 5 to the right each update from 95, so after one update it is at the
		// right edge of the 100-wide box.
		Particle leaving = add(95, 50, 5);
		handler.update();
		assertTrue(handler.getParticles().contains(inside));
		assertFalse(handler.getParticles().contains(leaving));
	}

	@Test
	void bounceTurnsAParticleBackAtAnEdge() {
		handler.setOutOfBoundsAction(ParticleHandler.BOUNCE);
		// The first update moves it to 91, its right side at 101 passes the box, and its speed
		// becomes -3. The second update brings it back to 88.
		Particle p = add(88, 50, 3);
		handler.update();
		assertEquals(-3, p.v.getX());
		handler.update();
		assertEquals(88, p.x);
	}

	@Test
	void stopRenderingKeepsAParticleThatHasLeftButDoesNotDrawIt() {
		handler.setOutOfBoundsAction(ParticleHandler.STOP_RENDERING);
		Particle p = add(95, 50, 5);
		handler.update();
		assertTrue(handler.getParticles().contains(p));

		// The image is larger than the box, so the particle would be visible here if it were
		// drawn.
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		handler.render(image.getGraphics());
		Camera camera = new Camera(0, 0, 1f);
		// The camera is given a Graphics through draw before anything is rendered through it.
		camera.draw(image.getGraphics());
		handler.render(camera);
		assertFalse(hasGreen(image));
		assertFalse(hasGreen(camera.image));

		// Still updated, it shows again once it comes back.
		p.v.setX(-5);
		handler.update();
		handler.render(image.getGraphics());
		handler.render(camera);
		assertTrue(hasGreen(image));
		assertTrue(hasGreen(camera.image));
	}
}
