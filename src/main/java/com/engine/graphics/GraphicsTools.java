/*
 * Gives callers a Graphics2D that draws translucently, for fading one drawing without touching the
 * shared context.
 */
package com.engine.graphics;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class GraphicsTools {

	/**
	 * Returns a copy of g that draws at the given opacity, 0 to 1; g itself is left unchanged.
	 */
	public static Graphics2D fade(Graphics g, float alpha) {
		Graphics2D g2 = (Graphics2D) g.create();
		// SRC_OVER blends new pixels over what is already drawn, weighted by alpha.
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		return g2;
	}
}
