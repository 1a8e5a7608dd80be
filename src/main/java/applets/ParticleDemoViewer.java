/*
 * Opens ParticleDemo in an 800x600 Swing window and runs it through the same init and start calls
 * a browser would make, then exits the program when the window closes.
 */
package applets;

import java.awt.Dimension;

import javax.swing.JFrame;

/**
 * Hosts ParticleDemo in a window, doing the part of an applet viewer, which this JDK lacks.
 */
public class ParticleDemoViewer {

	public static void main(String[] args) {
		ParticleDemo applet = new ParticleDemo();
		// The frame has no size of its own, so pack later sizes the window around this preferred
		// size.
		applet.setPreferredSize(new Dimension(800, 600));
		
		JFrame frame = new JFrame("Particle Demo");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(applet);
		// pack makes the applet displayable, which init needs for createImage.
		frame.pack();
		frame.setLocationRelativeTo(null);
		
		// init runs before start, as in the applet lifecycle, and both run before the window is
		// shown.
		applet.init();
		applet.start();
		frame.setVisible(true);
	}
}
