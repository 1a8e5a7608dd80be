package light;

import com.engine.LEngine;
import com.engine.graphics.Camera;
import com.engine.input.Keyboard;
import com.engine.input.Mouse;
import com.engine.tools.Loader;

import java.awt.Color;
import java.awt.event.KeyEvent;

public class Start extends LEngine {

	Light light;
	
	BumpedImage image;
	
	public Start(int width, int height, String title) {
		super(width, height, title);

		frame.setResizable(true);
		
		camera = new Camera(0, 0, 2f);
		
		light = new Light(0, 0, 100);
		
		image = new BumpedImage(0, 0, Loader.loadBufferedImage("/logo.png"), Loader.loadBufferedImage("/logo.png"));
		
		skipIntro();
		start();
	}

	@Override
	public void resize() {
		camera.resize();
	}
	
	@Override
	public void update() {
		
		if(Mouse.getButton() == Mouse.BUTTON_LEFT) {
			// The camera maps the pointer into its own centre-relative frame, the one it draws the
			// image and the light in, so the light lands under the pointer.
			light.set(camera.getMouseX(), camera.getMouseY());
		}
		
		// Each held key moves the light 3 units per update. Negative y is up.
		if(Keyboard.isKeyPressed(KeyEvent.VK_W)) {
			light.translate(0, -3);
		}
		if(Keyboard.isKeyPressed(KeyEvent.VK_A)) {
			light.translate(-3, 0);
		}
		if(Keyboard.isKeyPressed(KeyEvent.VK_S)) {
			light.translate(0, 3);
		}
		if(Keyboard.isKeyPressed(KeyEvent.VK_D)) {
			light.translate(3, 0);
		}
		
		// UP and DOWN pass +5 and -5 to addRadius on every update while held.
		if(Keyboard.isKeyPressed(KeyEvent.VK_UP)) {
			light.addRadius(5);
		}
		if(Keyboard.isKeyPressed(KeyEvent.VK_DOWN)) {
			light.addRadius(-5);
		}
		// Fires on every update while the key is held, not once per press.
		if(Keyboard.isKeyPressed(KeyEvent.VK_LEFT)) {
			image.setContrast(0.1);
		}
		if(Keyboard.isKeyPressed(KeyEvent.VK_RIGHT)) {
			image.setContrast(-0.1);
		}
	}

	@Override
	public void render() {
		
		// Refreshed against the light before drawing, so each frame uses the light's current
		// position.
		image.update(light);
		
		camera.draw(g);
		{
			camera.drawImage(image.getImage(), image.getX(), image.getY());
		}
		
		// Drawn after the camera image, so the text sits on top.
		g.setColor(Color.RED);
		g.drawString("FPS: " + fps, 10, 50);
		g.drawString(light.getX() + ", " + light.getY(), 10, 60);
	}

	public static void main(String[] args) {
		new Start(1280, 720, "Lighting Test");
	}
	
	Camera camera;
}
