/*
 * Runs a particle demo as an applet. A worker thread wakes about every 16 ms to advance the shared
 * ParticleHandler, add two new particles, redraw the whole scene into an off-screen image and ask
 * for a repaint. paint and update only copy that image to the screen.
 */
package applets;

import com.engine.LEngine;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.math.Vector2d;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import particleSystem.NewParticle;

public class ParticleDemo extends Applet implements Runnable
{
	/**
	 * All drawing goes into this image; the screen only ever receives a finished copy of it.
	 */
	Image backbuffer;
	Graphics backg;

	public int width,height;

	public static ParticleHandler handler;

	int fps,frames;

	/**
	 * Volatile so the worker thread sees stop clear it.
	 */
	volatile Thread worker;

	public void init()
	{
		setSize(800,600);
		width=LEngine.WIDTH=getSize().width;
		height=LEngine.HEIGHT=getSize().height;
		backbuffer=createImage(width, height);
		backg=backbuffer.getGraphics();
		handler=new ParticleHandler();
		handler.fixToScreen();
		handler.setOutOfBoundsAction(ParticleHandler.REMOVE);
		draw(backg);
		// init starts the worker itself; the null check in start keeps the browser's own later
		// start call from making a second thread.
		start();
	}

	/**
	 * The worker stops when the page is left and a new one starts when it is shown again.
	 */
	public void start()
	{
		if(worker==null) {
			worker=new Thread(this);
			worker.start();
		}
	}

	public void stop()
	{
		// The loop compares worker with its own thread on each pass, so clearing it ends the loop
		// after the current frame.
		worker=null;
	}

	long timer=System.currentTimeMillis();

	public void run()
	{
		while(worker==Thread.currentThread()) {
			if(System.currentTimeMillis()>timer+1000) {
				timer+=1000;
				fps=frames;
				frames=0;
			}
			frames++;
			handler.update();
			// With an 800 by 600 applet the particles start at (500, 450) moving (3, -4) and at
			// (300, 300) moving (3, 4).
			handler.addParticle(new NewParticle(width/2+width/8,height/2+height/4,new Vector2d(3,-4)));
			handler.addParticle(new NewParticle(width/2-width/8,height/2,new Vector2d(3,4)));
			draw(backg);
			repaint();
			try {
				Thread.sleep(16);
			} catch(InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	double delta=0;

	void draw(Graphics g)
	{
		g.setColor(Color.black);
		g.fillRect(0, 0, width, height);
		delta+=1;
		handler.render(g);
		g.setFont(new Font("Courier New",Font.PLAIN,15));
		g.setColor(Color.GREEN);
		g.drawString("--- Debugging mode ---", 10, 50);
		g.drawString("FPS > "+fps, 10, 70);
		g.drawString("Particles: "+handler.getParticles().size(), 10, 85);
	}

	/**
	 * Overridden so AWT does not clear the applet first; the back buffer already covers every
	 * pixel.
	 */
	public void update(Graphics g)
	{
		g.drawImage(backbuffer,0,0,this);
	}

	public void paint(Graphics g)
	{
		update(g);
	}
}
