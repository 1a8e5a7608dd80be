/*
 * Runs the particle tutorial behind the engine's intro. The intro must show first and fade out
 * after more than three seconds, and particles must then keep streaming with their count held
 * between 1 and 90.
 */
package particleSystem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.engine.Deadline;
import com.engine.LEngine;
import com.engine.graphics.intro.Intro;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class ParticleTutorialTest {

	@Test
	void particlesStreamOnBehindTheIntroAndFadeAway() throws Exception {
		long start = System.currentTimeMillis();
		ParticleTutorial tutorial = new ParticleTutorial(1024, 720, "Particle Testing");
		// The intro field is private to LEngine, so reflection is used to read it.
		Field field = LEngine.class.getDeclaredField("intro");
		field.setAccessible(true);
		Intro intro = (Intro) field.get(tutorial);
		assertTrue(intro.show);

		Deadline.until("the intro has faded out", () -> !intro.show);
		// Three engine seconds of 60 ticks each, then the fade.
		assertTrue(System.currentTimeMillis() - start > 3000);

		// Two particles a tick, each fading out within 41 ticks.
		for (int i = 0; i < 20; i++) {
			int count = ParticleTutorial.handler.getParticles().size();
			// A count above zero shows that particles are still streaming; 90 bounds two a tick
			// for 41 ticks, with slack.
			assertTrue(count > 0 && count <= 90, "particles: " + count);
			Thread.sleep(50);
		}
	}
}
