/*
 * Draws into an off-screen image sized to the screen divided by scale; once per frame, draw
 * stretches that image over the whole screen, clears it and takes a fresh Graphics. Every shape
 * method treats its point as a centre and adds width/2 and height/2 so that (0, 0) lands
 * mid-image. The plain methods also add the camera offset x and y, while the Static ones ignore
 * it, for things fixed to the view. draw must run once before any other drawing call, since g is
 * only set there.
 */
package com.engine.graphics;

import com.engine.LEngine;
import com.engine.input.Mouse;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.image.BufferedImage;

public class Camera
{

	/**
	 * Offset added to every point by the non-static methods; a larger x moves drawn shapes right.
	 */
	public int x, y;
	public float scale = 1f;
	/**
	 * Keeps the scale given to the constructor when scale is changed later.
	 */
	public float originScale = scale;

	public BufferedImage image;
	public Graphics g;

	public int width, height;

	/**
	 * Overwritten on each draw with the mouse position in camera coordinates, relative to the
	 * image centre.
	 */
	private int mouseX = (int) ((Mouse.getX() - width) / scale), mouseY = (int) ((Mouse.getY() - height) / scale);

	public int getMouseX() { return mouseX; }
	public int getMouseY() { return mouseY; }

	public Camera(int x, int y, float scale)
	{
		this.x = x;
		this.y = y;
		this.scale = scale;
		originScale = scale;
		resize();
	}

	/**
	 * Must be called again after scale or the screen size changes, since width, height and the
	 * image are only set here. A scale of 0 becomes 1. With a 1024 by 720 screen and scale 2 the
	 * image is 512 by 360 and is drawn back at double size. this.g still points at the old image
	 * until the next draw.
	 */
	public void resize()
	{
		if(scale==0) scale=1;
		width = (int)(LEngine.WIDTH / scale);
		height = (int)(LEngine.HEIGHT / scale);
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	}

	/**
	 * Returns null until draw has run once.
	 */
	public Graphics getGraphics()
	{
		return g;
	}

	public void draw(Graphics g)
	{
		// Maps a screen pixel to a point around the image centre: with scale 2 and width 512, a
		// mouse at x 612 gives (612 - 256 * 2) / 2 = 50.
		mouseX = (int) ((Mouse.getX() - width / 2 * scale) / scale);
		mouseY = (int) ((Mouse.getY() - height / 2 * scale) / scale);
		// The image drawn so far is shown first, then the last Graphics is released and a new one
		// taken and cleared. Draw calls therefore land in the next frame, and g is null until the
		// first draw.
		g.drawImage(image, 0, 0, LEngine.WIDTH, LEngine.HEIGHT, null);
		if(this.g != null) this.g.dispose();
		this.g = image.getGraphics();
		setColor(LEngine.BACKGROUND_COLOR);

		// Goes through the centred fillRect: with x and y at 0, xx = 0 - width/2 + 0 + width/2 =
		// 0, so the whole image is cleared.
		fillRect(0, 0, width, height);
	}

	public void setColor(Color color)
	{
		// Needs draw to have run, as g is null before.
		g.setColor(color);
	}

	public Polygon drawHexagon(int x, int y, int width, int height)
	{
		// Pointy-topped hexagon around (x, y): width reaches the side edges and height the top and
		// bottom tips. With (0, 0, 10, 20) the points are (0, -20), (10, -10), (10, 10), (0, 20),
		// (-10, 10), (-10, -10). The returned polygon holds the shifted coordinates, since
		// drawPolygon writes into its arrays.
		Polygon p = new Polygon(new int[] { x, x + width, x + width, x, x - width, x - width }, new int[] { y - height, y - height / 2, y + height / 2, y + height, y + height / 2, y - height / 2 }, 6);
		drawPolygon(p);
		return p;
	}

	public Polygon fillHexagon(int x, int y, int width, int height)
	{
		// Same points as drawHexagon, filled instead of outlined.
		Polygon p = new Polygon(new int[] { x, x + width, x + width, x, x - width, x - width }, new int[] { y - height, y - height / 2, y + height / 2, y + height, y + height / 2, y - height / 2 }, 6);
		fillPolygon(p);
		return p;
	}

	public void drawPolygon(Polygon p)
	{
		int[] xp = p.xpoints;
		int[] yp = p.ypoints;
		int np = p.npoints;
		// The shift covers the full array length, not just npoints, and writes into the polygon's
		// own arrays, so drawing the same polygon twice shifts it twice. With x 5 and width 512
		// each x point moves by 261.
		for(int i = 0; i < xp.length; i++)
			xp[i] += x + width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += y + height / 2;

		p.xpoints = xp;
		p.ypoints = yp;
		g.drawPolygon(xp, yp, np);
	}

	public void fillPolygon(Polygon p)
	{
		int[] xp = p.xpoints;
		int[] yp = p.ypoints;
		int np = p.npoints;
		for(int i = 0; i < xp.length; i++)
			xp[i] += x + width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += y + height / 2;

		p.xpoints = xp;
		p.ypoints = yp;
		g.fillPolygon(xp, yp, np);
	}

	public void drawPolygon(int[] xp, int[] yp, int np)
	{
		// The caller's arrays are changed in place.
		for(int i = 0; i < xp.length; i++)
			xp[i] += x + width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += y + height / 2;

		g.drawPolygon(xp, yp, np);
	}

	public void fillPolygon(int[] xp, int[] yp, int np)
	{
		for(int i = 0; i < xp.length; i++)
			xp[i] += x + width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += y + height / 2;

		g.fillPolygon(xp, yp, np);
	}

	public void drawLine(int x, int y, int x2, int y2)
	{
		int xx = x + this.x + width / 2;
		int yy = y + this.y + height / 2;
		int xx2 = x2 + this.x + width / 2;
		int yy2 = y2 + this.y + height / 2;
		g.drawLine(xx, yy, xx2, yy2);
	}

	public void drawOval(int x, int y, int width, int height)
	{
		// (x, y) is the centre: a 20-wide oval at x 0, with camera x 0 and width 512, starts at 0
		// - 10 + 256 = 246.
		int xx = x - width / 2 + this.x + this.width / 2;
		int yy = y - height / 2 + this.y + this.height / 2;
		g.drawOval(xx, yy, width, height);
	}

	public void fillOval(int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.x + this.width / 2;
		int yy = y - height / 2 + this.y + this.height / 2;
		g.fillOval(xx, yy, width, height);
	}

	public void drawRect(int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.x + this.width / 2;
		int yy = y - height / 2 + this.y + this.height / 2;
		g.drawRect(xx, yy, width, height);
	}

	public void fillRect(int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.x + this.width / 2;
		int yy = y - height / 2 + this.y + this.height / 2;
		g.fillRect(xx, yy, width, height);
	}

	public void drawImage(Image image, int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.x + this.width / 2;
		int yy = y - height / 2 + this.y + this.height / 2;
		g.drawImage(image, xx, yy, width, height, null);
	}

	public void drawImage(Image image, int x, int y)
	{
		// getWidth(null) gives -1 while an image's size is not yet known.
		int width = image.getWidth(null);
		int height = image.getHeight(null);
		int xx = x - width / 2 + this.x + this.width / 2;
		int yy = y - height / 2 + this.y + this.height / 2;
		g.drawImage(image, xx, yy, width, height, null);
	}

	public Polygon drawStaticHexagon(int x, int y, int width, int height)
	{
		// Same points as drawHexagon, shifted only by the image centre.
		Polygon p = new Polygon(new int[] { x, x + width, x + width, x, x - width, x - width }, new int[] { y - height, y - height / 2, y + height / 2, y + height, y + height / 2, y - height / 2 }, 6);
		drawStaticPolygon(p);
		return p;
	}

	public Polygon fillStaticHexagon(int x, int y, int width, int height)
	{
		Polygon p = new Polygon(new int[] { x, x + width, x + width, x, x - width, x - width }, new int[] { y - height, y - height / 2, y + height / 2, y + height, y + height / 2, y - height / 2 }, 6);
		fillStaticPolygon(p);
		return p;
	}

	public void drawStaticPolygon(Polygon p)
	{
		int[] xp = p.xpoints;
		int[] yp = p.ypoints;
		int np = p.npoints;

		// Only the centre offset is added; camera x and y are ignored, and the arrays are still
		// changed in place.
		for(int i = 0; i < xp.length; i++)
			xp[i] += width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += height / 2;

		p.xpoints = xp;
		p.ypoints = yp;
		g.drawPolygon(xp, yp, np);
	}

	public void fillStaticPolygon(Polygon p)
	{
		int[] xp = p.xpoints;
		int[] yp = p.ypoints;
		int np = p.npoints;

		for(int i = 0; i < xp.length; i++)
			xp[i] += width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += height / 2;

		p.xpoints = xp;
		p.ypoints = yp;
		g.fillPolygon(xp, yp, np);
	}

	public void drawStaticPolygon(int[] xp, int[] yp, int np)
	{
		for(int i = 0; i < xp.length; i++)
			xp[i] += width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += height / 2;

		g.drawPolygon(xp, yp, np);
	}

	public void fillStaticPolygon(int[] xp, int[] yp, int np)
	{
		for(int i = 0; i < xp.length; i++)
			xp[i] += width / 2;

		for(int i = 0; i < yp.length; i++)
			yp[i] += height / 2;

		g.fillPolygon(xp, yp, np);
	}

	public void drawStaticLine(int x, int y, int x2, int y2)
	{
		// Same as drawLine without the camera offset, so the line stays put as the camera moves.
		int xx = x + width / 2;
		int yy = y + height / 2;
		int xx2 = x2 + width / 2;
		int yy2 = y2 + height / 2;
		g.drawLine(xx, yy, xx2, yy2);
	}

	public void drawStaticOval(int x, int y, int width, int height)
	{
		// Centred like drawOval, but fixed to the view.
		int xx = x - width / 2 + this.width / 2;
		int yy = y - height / 2 + this.height / 2;
		g.drawOval(xx, yy, width, height);
	}

	public void fillStaticOval(int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.width / 2;
		int yy = y - height / 2 + this.height / 2;
		g.fillOval(xx, yy, width, height);
	}

	public void drawStaticRect(int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.width / 2;
		int yy = y - height / 2 + this.height / 2;
		g.drawRect(xx, yy, width, height);
	}

	public void fillStaticRect(int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.width / 2;
		int yy = y - height / 2 + this.height / 2;
		g.fillRect(xx, yy, width, height);
	}

	public void drawStaticImage(Image image, int x, int y, int width, int height)
	{
		int xx = x - width / 2 + this.width / 2;
		int yy = y - height / 2 + this.height / 2;
		g.drawImage(image, xx, yy, width, height, null);
	}

	public void drawStaticImage(Image image, int x, int y)
	{
		int width = image.getWidth(null);
		int height = image.getHeight(null);
		int xx = x - width / 2 + this.width / 2;
		int yy = y - height / 2 + this.height / 2;
		g.drawImage(image, xx, yy, width, height, null);
	}
}
