/*
 * Starts a bare engine with no update or render work and checks its intro fader from what the
 * fader's callbacks print. Nothing may print while faders are disabled. Once they are enabled, the
 * dark message and the complete message must each print once, in that order.
 */
package com.engine.graphics.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.engine.Deadline;
import com.engine.LEngine;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class FaderTest {

	@Test
	void introFaderGoesDarkThenCompletesOnceFadersAreEnabled() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The intro's callbacks print to standard output, so the test redirects it into a buffer
		// and reads it back.
		System.setOut(new PrintStream(out, true));
		new LEngine(320, 200, "Faders") {
			public void update() {}
			public void render() {}
		};
		LEngine.start();

		// Half a second of ticks with the property off must not move the fader.
		Thread.sleep(500);
		assertEquals("", out.toString(), "faders must rest while LE_FADERS is disabled");

		LEngine.enable(LEngine.LE_FADERS);
		Deadline.until("the intro's fader completes", () -> out.toString().contains("SHIT\n"));
		// Resting once complete, it calls neither again.
		Thread.sleep(500);
		// Exactly these two lines show that each callback fired once and the fader then stopped.
		assertEquals("SHIT DARK \nSHIT\n", out.toString());
	}
}
