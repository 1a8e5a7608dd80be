/*
 * Runs the physics demo. The square must move down and right, its velocity must grow, and the
 * physics thread must print its update rate to standard output.
 */
package physics;

import com.engine.Deadline;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void squareDriftsDownRightFasterAndFasterWhileThePhysicsThreadCounts() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The physics thread's rate line goes to standard output, so it is captured here.
		System.setOut(new PrintStream(out, true));
		Main main = new Main(1280, 720, "Physics Testing");

		Deadline.until("the square moves down and right", () -> main.o.x > 210 && main.o.y > 210);
		float speed = main.o.velocity.getX();
		// Both parts must grow by more than 0.2 over the speed first read, showing the square is
		// accelerating.
		Deadline.until("the square speeds up", () -> main.o.velocity.getX() > speed + 0.2f && main.o.velocity.getY() > speed + 0.2f);

		// (?s) lets . match line breaks and \R matches any line ending, so the rate line can sit
		// anywhere in the output.
		Deadline.until("the physics thread reports its rate", () -> out.toString().matches("(?s).*PhysicsEngine UPS: \\d+\\R.*"));
	}
}
