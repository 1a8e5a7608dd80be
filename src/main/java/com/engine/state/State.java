/*
 * Named state that registers itself with StateHandler on construction, to be updated and rendered.
 */
package com.engine.state;

import java.awt.Graphics;

public abstract class State {
	
	public String name;
	
	public State(String name) {
		this.name = name;
		StateHandler.addState(this);
	}
	
	public abstract void update();
	
	public abstract void render(Graphics g);

}
