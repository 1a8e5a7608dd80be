/*
 * Runs the particle types through a ParticleHandler and a Camera. A firework must rise with a
 * trail, burst into 50 particles and leave nothing behind. A flame must draw faded without fading
 * the camera, and then remove itself.
 */
package com.engine.graphics.particle.particles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.engine.graphics.Camera;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.math.Vector2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Particles drawn through a 1024x720 Camera at scale 1, whose (0, 0) is the image's centre.
 */
class ParticlesTest {

	ParticleHandler handler = new ParticleHandler();
	Camera camera = new Camera(0, 0, 1f);

	ParticlesTest() {
		// The bounds are wide enough that no particle here leaves them.
		handler.setBounds(-1000, -1000, 2000, 2000);
		// The camera must be given graphics through draw before rendering; the one-pixel image is
		// only for that.
		camera.draw(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
	}

	long count(Class<?> type) {
		return handler.getParticles().stream().filter(type::isInstance).count();
	}

	@Test
	void fireworkRisesWithATrailAndBurstsIntoFadingParticles() {
		Firework firework = new Firework(0, 0, new Vector2d(0, -2), handler);
		handler.addParticle(firework);
		for (int i = 0; i < 240; i++)
			handler.update();
		// y grows downward, so rising at 2 a step puts it above -100.
		assertTrue(firework.y < -100);
		assertTrue(count(Trail.class) > 0);
		// The burst has not happened yet after 240 updates.
		assertEquals(0, count(FireworkParticle.class));

		handler.update();
		assertFalse(handler.getParticles().contains(firework));
		// The next update bursts it: it is removed and exactly 50 burst particles are added.
		assertEquals(50, count(FireworkParticle.class));

		handler.render(camera);
		// The trail is opaque yellow; the burst's particles are drawn faded.
		int burst = 0;
		// Only rows above the centre row 360 are scanned, where the burst is. Any colour other
		// than the black background and the opaque yellow trail counts as a faded burst pixel.
		for (int x = 0; x < 1024; x++)
			for (int y = 0; y < 360; y++)
				if (camera.image.getRGB(x, y) != Color.BLACK.getRGB() && camera.image.getRGB(x, y) != Color.YELLOW.getRGB())
					burst++;
		assertTrue(burst > 20, "burst pixels: " + burst);

		for (int i = 0; i < 150; i++)
			handler.update();
		// All trail and burst particles have faded out and removed themselves within 150 more
		// updates.
		assertEquals(0, handler.getParticles().size());
	}

	@Test
	void flameDrawsFadedWithoutFadingTheCameraAndRemovesItself() {
		FlameParticle flame = new FlameParticle(0, 0, new Vector2d(0, 0), handler);
		handler.addParticle(flame);
		Graphics original = camera.g;
		handler.render(camera);
		// The same object shows the flame drew its faded pixels through a copy of the camera's
		// graphics.
		assertSame(original, camera.g);

		// The flame placeholder is (255, 96, 32), drawn at 0.8 over black.
		Color centre = new Color(camera.image.getRGB(512, 360));
		// 255 * 0.8 is 204 and 96 * 0.8 is 76.8, so 77; the tolerance of 2 allows for rounding in
		// blending.
		assertEquals(204, centre.getRed(), 2);
		assertEquals(77, centre.getGreen(), 2);

		camera.setColor(Color.WHITE);
		camera.fillRect(0, 0, 4, 4);
		// Camera (0, 0) is image (512, 360), and full white there shows the camera's own graphics
		// were not left faded.
		assertEquals(Color.WHITE.getRGB(), camera.image.getRGB(512, 360));

		for (int i = 0; i < 30; i++)
			handler.update();
		// The flame lives at least 30 updates and is gone by the 34th.
		assertTrue(handler.getParticles().contains(flame));
		for (int i = 0; i < 4; i++)
			handler.update();
		assertFalse(handler.getParticles().contains(flame));
	}
}
