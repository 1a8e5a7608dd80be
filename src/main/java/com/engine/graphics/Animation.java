/*
 * Holds an ordered list of images, added one at a time.
 */
package com.engine.graphics;

import java.awt.Image;
import java.util.ArrayList;

public class Animation
{
	public ArrayList<Image> frames = new ArrayList<Image>();

	public void addFrame(Image image)
	{
		frames.add(image);
	}
}
