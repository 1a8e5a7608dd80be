/*
 * Holds a static list of GameObjects and a background thread that init builds and start runs, so
 * init must come first. The thread loop calls update, which only counts calls and prints the count
 * each second; objects move only through updateStable.
 */
package com.engine.physics;

import java.util.ArrayList;

public class PhysicsEngine {

	public static ArrayList<GameObject> objects = new ArrayList<GameObject>();
	
	public static void addObject(GameObject object) {
		objects.add(object);
	}

	static int updates = 0;
	static long timer = System.currentTimeMillis();
	
	public static void update() {
		updates++;
		if(System.currentTimeMillis() > timer + 1000) {
			// Stepping timer by 1000 rather than to the current time keeps the one-second windows
			// aligned.
			timer += 1000;
			System.out.println("PhysicsEngine UPS: " + updates);
			updates = 0;
			
		}
	}
	
	public static void updateStable() {
		for(int i = 0; i < objects.size(); i++) {
			
			if(i < objects.size()) {
				GameObject o = objects.get(i);
				o.update();
			}
			
		}
	}
	
	public static boolean RUN = true;
	
	public static Thread thread;
	
	public static void init() {
		thread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				timer = System.currentTimeMillis();
				while (RUN) {
					update();
				}
				
			}
		}, "PHYSICS_THREAD");	
	}
	
	public static void start() {
		thread.start();
	}

}
