/*
 * Runs a game window on two threads: an update thread that ticks UPS_LIMIT times a second and a
 * render thread that draws through the frame's BufferStrategy, either uncapped or at FPS_LIMIT.
 * The constructor resets the flags and builds the frame, listeners and both threads but starts
 * nothing; a subclass then enables flags and calls start, which shows the frame and sets run
 * before starting the threads. Each tick reads the keyboard, calls the subclass's update, then the
 * intro and GraphicsHandler. Each frame clears the background, calls render, which draws through
 * the static g, and puts the intro on top.
 */
package com.engine;

import com.engine.graphics.GraphicsHandler;
import com.engine.graphics.effects.FadeHandler;
import com.engine.graphics.intro.Intro;
import com.engine.input.Keyboard;
import com.engine.input.Mouse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;
import javax.swing.RepaintManager;

public abstract class LEngine
{
	public static final String VERSION = "1.0.2";

	/**
	 * Each loop reads its rate once when it starts, so changing FPS_LIMIT or UPS_LIMIT later does
	 * not alter it; LIMIT_FPS is read on every pass.
	 */
	public static boolean LIMIT_FPS = false;
	public static double FPS_LIMIT = 120;
	public static double UPS_LIMIT = 60;

	public static Color BACKGROUND_COLOR = Color.black;
	public static boolean DEBUG = false;
	public static String TITLE = "LEngine Default Title";

	public static int WIDTH = 1024;
	public static int HEIGHT = 720;

	/**
	 * Keeps the size given to the constructor, while WIDTH and HEIGHT follow resizes and full
	 * screen.
	 */
	public static int ORIGIN_WIDTH = 0;
	public static int ORIGIN_HEIGHT = 0;

	public static JFrame frame;
	public static volatile boolean run = false;

	/**
	 * Written once per second by the render and update loops.
	 */
	public static int fps = 0;
	public static int ups = 0;

	/**
	 * Set by draw and disposed at the end of each frame, so it is only usable inside render.
	 */
	public static Graphics2D g;

	/**
	 * Counts update ticks since start, one per tick.
	 */
	public static double DELTA = 0;

	public static final int LE_GRAPHICS  	  = 0x0;
	public static final int LE_ANTI_ALIASING  = 0x1;
	public static final int LE_FADERS  		  = 0x2;
	public static final int LE_FULLSCREEN	  = 0x3;

	public static boolean[] le;

	/**
	 * Replaces the array with 128 false flags. The constructor calls it first, so flags enabled
	 * before construction are lost, and calling enable before any init throws because le is null.
	 */
	public static void init() { le = new boolean[128]; }
	public static void enable(int index) { le[index] = true; }
	public static void disable(int index) { le[index] = false; }
	public static void toggle(int index) { le[index] = !le[index]; }

	public static boolean getProperty(int index) { return le[index]; }

	public static Keyboard key;

	private static Thread updateThread;
	private static Thread renderThread;

	private Intro intro;

	/**
	 * Threads are only built here; start must be called to run them.
	 */
	public LEngine(final int width, final int height, final String title) {
		init();
		ORIGIN_WIDTH = width;
		ORIGIN_HEIGHT = height;
		GraphicsHandler.initFadeHandler(new FadeHandler());
		intro = new Intro();
		enable(LEngine.LE_GRAPHICS);
		WIDTH = width;
		HEIGHT = height;
		TITLE = title;
		init(WIDTH, HEIGHT, TITLE);
	}

	public void skipIntro() { intro.show = false; }

	/**
	 * Calling this twice throws, since a Thread can only be started once. LE_FULLSCREEN must be
	 * enabled before the call; WIDTH and HEIGHT then take the screen window's size.
	 */
	public static void start() {
		if(getProperty(LE_FULLSCREEN)) {
			frame.setUndecorated(true);
			GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().setFullScreenWindow(frame);
			WIDTH = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getFullScreenWindow().getWidth();
			HEIGHT = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getFullScreenWindow().getHeight();
		}

		// The frame must be displayable before the render thread calls createBufferStrategy, so it
		// is shown before the threads start.
		frame.setVisible(true);
		// the loops only run while this flag is set, so it must be set before they start
		run = true;
		updateThread.start();
		renderThread.start();
	}

	public static void onExit() { System.exit(0); }

	public abstract void update();
	public void resize(){}
	public abstract void render();

	protected volatile boolean updated = false;

	private void init(final int width, final int height, final String title) {
		frame = new JFrame(TITLE);
		frame.setSize(WIDTH, HEIGHT);
		frame.setResizable(false);
		frame.setLocationRelativeTo(null);
		// The render thread draws through the frame's own BufferStrategy; Swing's double buffering
		// would put another on the frame while that thread is using it.
		RepaintManager.currentManager(frame).setDoubleBufferingEnabled(false);
		// Closing goes only through the listener below, which ends the JVM.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				onExit();
			}
		});

		frame.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				// Runs on the AWT event thread, not on either loop thread.
				WIDTH = e.getComponent().getWidth();
				HEIGHT = e.getComponent().getHeight();
				resize();
			}
		});

		frame.addKeyListener(key = new Keyboard());
		frame.addMouseListener(new Mouse());
		frame.addMouseMotionListener(new Mouse());

		setupUpdateThread();

		renderThread = new Thread(new Runnable() {
			public void run() {
				long lastTime = System.nanoTime();
				long timer = System.currentTimeMillis();
				final double ns = 1000000000.0 / FPS_LIMIT;
				double delta = 0;
				int frames = 0;

				while (run) {
					if(!updated)
						setupUpdateThread();

					if (LIMIT_FPS) {
						long now = System.nanoTime();
						// Fractions of a frame build up: at 120 FPS one frame lasts about
						// 8,333,333 ns, so a 20 ms gap adds 2.4, draws twice and carries 0.4.
						delta += (now - lastTime) / ns;
						lastTime = now;

						while (delta >= 1) {
							draw();
							frames++;
							delta--;
						}
					} else {
						draw();
						frames++;
					}

					if ((System.currentTimeMillis() - timer) > 1000) {
						// Advancing timer by 1000 instead of resetting it keeps the one-second
						// windows from drifting.
						timer += 1000;
						fps = frames;
						frames = 0;
					}
				}
			}
		}, "render_thread");
	}

	private void setupUpdateThread() {
		updateThread = new Thread(new Runnable() {
			public void run() {
				long lastTime = System.nanoTime();
				long timer = System.currentTimeMillis();
				final double ns = 1000000000.0 / UPS_LIMIT;
				double delta = 0;
				int updates = 0;

				while (run) {
					long now = System.nanoTime();
					delta += (now - lastTime) / ns;
					lastTime = now;

					// Runs as many ticks as whole periods have passed: at 60 UPS a 50 ms stall
					// gives delta 3 and three ticks in a row.
					while (delta >= 1) {
						// Keyboard state is refreshed before update so the subclass sees this
						// tick's keys.
						Keyboard.update();
						update();
						// Lets the render thread see that at least one tick has finished.
						if(!updated) updated=true;
						
						if(intro.show) intro.update();
						GraphicsHandler.update();
						
						DELTA++;
						updates++;
						delta--;
					}

					if ((System.currentTimeMillis() - timer) > 1000) {
						timer += 1000;
						ups = updates;
						updates = 0;
					}
				}
			}
		}, "update_thread");
	}


	private void draw() {
		BufferStrategy bs = frame.getBufferStrategy();
		// The first call only creates a three-buffer strategy and returns, so nothing is drawn
		// until the next frame.
		if(bs == null) {
			frame.createBufferStrategy(3);
			return;
		}
		g = (Graphics2D) bs.getDrawGraphics();

		// Without LE_GRAPHICS the background is not cleared and LE_ANTI_ALIASING has no effect.
		if(getProperty(LE_GRAPHICS)) {
			if(getProperty(LE_ANTI_ALIASING)){
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			}
			g.setColor(BACKGROUND_COLOR);
			g.fillRect(0, 0, WIDTH, HEIGHT);
		}

		render();

		// Drawn after render so the intro covers the game while it is shown.
		if(intro.show)
			intro.render(g);

		// The graphics is released before show swaps the buffers.
		g.dispose();
		bs.show();
	}
}
