/*
 * Static list of states and an index, selected, picking the one that update and render forward to;
 * with no states registered, getSelected's list lookup throws.
 */
package com.engine.state;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Objects;

public class StateHandler {

	public static ArrayList<State> states = new ArrayList<State>();
	
	public static int selected = 0;
	
	public static void addState(State state) {
		states.add(state);
	}
	
	public static State getState(String name) {
		for(State s : states) {
			if(Objects.equals(s.name, name)) {
				return s;
			}
		}
		
		return null;
	}
	
	public static void removeState(State state) {
		states.remove(state);
	}
	
	public static void setState(String name) {
		// No break: with duplicate names the last match wins, and an unknown name leaves selected
		// unchanged.
		for(int i = 0; i < states.size(); i++) {
			if(Objects.equals(states.get(i).name, name)) {
				selected = i;
			}
		}
	}
	
	public static State getState(int index) {
		return states.get(index);
	}
	
	public static State getSelected() {
		return getState(selected);
	}
	
	public static void update() {
		getSelected().update();
	}
	
	public static void render(Graphics g) {
		getSelected().render(g);
	}
}
