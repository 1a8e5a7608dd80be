/*
 * Drops one 100 by 100 iron GameObject at (200, 200) into PhysicsEngine, pushes it every update
 * and outlines every object in red.
 */
package physics;

import com.engine.LEngine;
import com.engine.physics.GameObject;
import com.engine.physics.PhysicsEngine;
import com.engine.physics.materials.Material;

import java.awt.Color;

public class Main extends LEngine {

	public GameObject o;
	
	public Main(int width, int height, String title) {
		super(width, height, title);

		PhysicsEngine.init();
		
		o = new GameObject(200, 200, 100, 100, Material.IRON);
		
		PhysicsEngine.addObject(o);
		
		skipIntro();
		// init above must run first, since start uses the thread it creates.
		PhysicsEngine.start();
		start();
	}

	@Override
	public void update() {
		// Velocity gains 0.01 per update, so after 100 updates it is 1.0 and the box has moved
		// 50.5.
		o.applyForce(0.01f, 0.01f);
		
		
		PhysicsEngine.updateStable(); 
	}

	@Override
	public void render() {
		g.setColor(Color.red);
		for(int i = 0; i < PhysicsEngine.objects.size(); i++) {
			
			if(i < PhysicsEngine.objects.size()) {
				GameObject o = PhysicsEngine.objects.get(i);
				g.drawRect((int)o.x, (int)o.y, (int)o.width, (int)o.height);
			}
			
		}
		
	}

	public static void main(String[] args) {
		new Main(1280, 720, "Physics Testing");
	}
	
}
