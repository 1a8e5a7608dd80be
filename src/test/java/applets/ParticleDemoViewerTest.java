/*
 * Runs the windowed ParticleDemo end to end. Particles must appear, their count must stay bounded
 * while they stream, none may arrive after stop, and new ones must arrive after start again.
 */
package applets;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.engine.Deadline;
import com.engine.graphics.particle.Particle;

import java.awt.Frame;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class ParticleDemoViewerTest {

	/**
	 * The newest particle is the last one in the handler's list.
	 */
	static Particle last() {
		List<Particle> particles = ParticleDemo.handler.getParticles();
		return particles.get(particles.size() - 1);
	}

	@Test
	void hostedAppletStreamsParticlesThatRemoveThemselvesUntilStopped() throws Exception {
		ParticleDemoViewer.main(new String[0]);
		// The program runs on its own threads, so the test polls instead of asserting at once.
		Deadline.until("particles stream", () -> ParticleDemo.handler.getParticles().size() > 40);
		// Two particles a pass, each fading out within 41 passes.
		for (int i = 0; i < 20; i++) {
			int count = ParticleDemo.handler.getParticles().size();
			// Two a pass for up to 41 passes is at most 82, so 90 leaves some slack.
			assertTrue(count <= 90, "particles: " + count);
			Thread.sleep(50);
		}

		// Leaving the page stops the worker; coming back starts it again.
		ParticleDemo applet = null;
		// main keeps no reference to the applet, so the frame is found by its title and the applet
		// is taken from it as the first child of the content pane.
		for (Frame frame : Frame.getFrames())
			if ("Particle Demo".equals(frame.getTitle()))
				applet = (ParticleDemo) ((JFrame) frame).getContentPane().getComponent(0);
		applet.stop();
		// The pause lets a pass already running when stop was called finish before the newest
		// particle is noted.
		Thread.sleep(100);
		Particle stopped = last();
		Thread.sleep(300);
		// The same object as newest shows that no particle was added while stopped.
		assertSame(stopped, last());

		applet.start();
		Deadline.until("particles stream again", () -> last() != stopped);
	}
}
