/*
 * Leaves a still 8-by-8 dot of the given colour that removes itself from its handler once alpha
 * reaches zero.
 */
package com.engine.graphics.particle.particles;

import com.engine.graphics.Camera;
import com.engine.graphics.particle.Particle;
import com.engine.graphics.particle.ParticleHandler;
import com.engine.tools.math.Vector2d;

import java.awt.Color;

class Trail extends Particle {
	
	public Color color;
	float alpha = 1.0f;
	ParticleHandler handler;
	
	public Trail(double x, double y, Color color, ParticleHandler handler) {
		super(x, y, new Vector2d(0, 0));
		width = 8;
		height = 8;
		this.handler = handler;
		this.color = color;
	}
	
	@Override
	public void update() {
		super.update();
		
		// Alpha runs out after about 34 updates. It only times the removal, because render draws
		// at full opacity.
		alpha -= 0.03f;
		
		if (alpha <= 0) {
			alpha = 0;
			handler.remove(this);
		}
		
	}
	
	@Override
	public void render(Camera camera) {
		camera.setColor(color);
		camera.fillOval((int) x, (int) y, (int) width, (int) height);
	}
}
