package applets;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.engine.Deadline;

import org.junit.jupiter.api.Test;

class ParticleDemoViewerTest {

	@Test
	void hostedAppletStreamsParticlesThatRemoveThemselves() throws Exception {
		ParticleDemoViewer.main(new String[0]);
		Deadline.until("particles stream", () -> ParticleDemo.handler.getParticles().size() > 40);
		// Two particles a pass, each fading out within 41 passes.
		for (int i = 0; i < 20; i++) {
			int count = ParticleDemo.handler.getParticles().size();
			assertTrue(count <= 90, "particles: " + count);
			Thread.sleep(50);
		}
	}
}
