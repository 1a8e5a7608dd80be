/*
 * Polls a condition about every 20 ms for up to 20 seconds and fails the test if it never holds.
 */
package com.engine;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.function.BooleanSupplier;

/**
 * Waits for what a running program computes. The engine's threads change their lists while the
 * test reads them, so a condition that throws counts as not met yet.
 */
public class Deadline {

	public static void until(String what, BooleanSupplier condition) {
		// The deadline is 20 seconds.
		long end = System.currentTimeMillis() + 20000;
		RuntimeException last = null;
		while (System.currentTimeMillis() < end) {
			try {
				if (condition.getAsBoolean()) {
					return;
				}
			} catch (RuntimeException e) {
				// The last exception is kept so the failure report can show why the condition kept
				// throwing.
				last = e;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Restoring the interrupt flag keeps the interruption visible to the caller.
				Thread.currentThread().interrupt();
			}
		}
		// last is null when the condition only ever returned false.
		fail("timed out waiting until " + what, last);
	}
}
