/*
 * Each frame draws, through a Camera, a red circle, a yellow point circling on it, and lines from
 * the view edges to the point.
 */
package ixdetec;

import com.engine.LEngine;
import com.engine.graphics.Camera;

import java.awt.Color;

public class Main extends LEngine {

	public Camera camera;
	
	public Main(int width, int height, String title) {
		super(width, height, title);
	
		frame.setResizable(true);
	
		camera = new Camera(0, 0, 1f);
		
		skipIntro();
		start();
	}

	@Override
	public void resize() {
		camera.resize();
	}
	
	@Override
	public void update() {
	}

	@Override
	public void render() {
		camera.draw(g);
		
		// A scale of 1 gives radius 200, a scale of 2 gives 100.
		double radius = 200 / (double)camera.scale;
		double speed = 0.5;
		
		// DELTA times 0.5 is taken as degrees; sine drives x and cosine y, so DELTA 0 puts the
		// point at (0, radius).
		int x = (int)(Math.sin(Math.toRadians(DELTA * speed)) * radius);
		int y = (int)(Math.cos(Math.toRadians(DELTA * speed)) * radius);
		
		camera.setColor(Color.RED);
		camera.drawOval(0, 0, (int)radius * 2, (int)radius * 2);
		
		camera.setColor(Color.YELLOW);
		camera.fillRect(x, y, 4, 4);
		
		camera.drawLine(-camera.width / 2, y, x, y);
		camera.drawLine(x, -camera.height / 2, x, y);
		
	}

	public static void main(String[] args) {
		new Main(1280, 720, "Sine and Cosine");
	}
	
}
