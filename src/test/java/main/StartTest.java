/*
 * Runs the smoke demo and checks that particles bounce back up, that their count stays bounded,
 * and that the newest moves at speed 16. It also checks that Util's getAngle and getPosFromAngle
 * agree on direction.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.engine.Deadline;
import com.engine.graphics.particle.Particle;
import com.engine.tools.math.Util;
import com.engine.tools.math.Vector2d;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void smokeSpraysDownBouncesAndFadesAway() throws Exception {
		new Start(1024, 720, "Testing Smoke Particle");
		// A negative y velocity means the particle is moving up, which shows it has bounced.
		Deadline.until("a particle has bounced back up", () -> {
			for (int i = 0; i < Start.handler.getParticles().size(); i++) {
				if (Start.handler.getParticle(i).v.getY() < 0)
					return true;
			}
			return false;
		});
		// One particle a tick, each fading out within 41 ticks.
		for (int i = 0; i < 20; i++) {
			// One particle a tick for up to 41 ticks is 41, so 45 leaves slack.
			assertTrue(Start.handler.getParticles().size() <= 45, "particles: " + Start.handler.getParticles().size());
			Thread.sleep(50);
		}
		Particle newest = Start.handler.getParticle(Start.handler.getParticles().size() - 1);
		// Whatever its angle, a new particle starts with a speed of exactly 16.
		assertEquals(16, Math.hypot(newest.v.getX(), newest.v.getY()), 0.001);
	}

	@Test
	void getPosFromAngleFollowsGetAnglesDirection() {
		// getAngle(5, 5, 2, 9) is atan2(4, -3), about 126.87 degrees. Going 10 in that direction
		// from (1, 1) adds (-6, 8).
		Vector2d v = Util.getPosFromAngle(1, 1, 10, Math.toRadians(Util.getAngle(5, 5, 2, 9)));
		assertEquals(1 - 6, v.getX(), 1e-9);
		assertEquals(1 + 8, v.getY(), 1e-9);
	}
}
