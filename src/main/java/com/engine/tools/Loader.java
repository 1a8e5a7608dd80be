/*
 * Loads images bundled with the program into memory, in one call.
 */
package com.engine.tools;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Reads images from the class path; a path such as "/logo.png" names a resource at its root.
 */
public class Loader {

	public static Image loadImage(String path) {
		return loadBufferedImage(path);
	}
	
	public static BufferedImage loadBufferedImage(String path) {
		try {
			return ImageIO.read(Loader.class.getResource(path));
		} catch (IOException e) {
			e.printStackTrace();
			// If the image cannot be read, the stack trace is printed and null is returned, so
			// callers must handle a null image.
			return null;
		}
	}
}
