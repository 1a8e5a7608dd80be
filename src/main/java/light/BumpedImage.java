/*
 * Lights one image per update. The constructor reads the pixels once and turns the bump map into a
 * height per pixel. update builds a surface normal from neighbouring heights and writes the relit
 * pixels into the output image that getImage returns.
 */
package light;

import java.awt.image.BufferedImage;

/**
 * An image drawn centred on (x, y) and lit by a Light. The bump map, the same size as the image,
 * gives each pixel a height from its brightness; the slope of those heights tilts the surface
 * towards or away from the light.
 */
public class BumpedImage {

	private int x, y;
	private int width, height;
	private int[] source;
	private double[] heights;
	private BufferedImage image;
	
	/**
	 * How strongly the heights tilt the surface: 0 leaves it flat, a negative value turns the
	 * bumps into dents.
	 */
	private double contrast = 0.1;
	
	public BumpedImage(int x, int y, BufferedImage image, BufferedImage bumpMap) {
		this.x = x;
		this.y = y;
		width = image.getWidth();
		height = image.getHeight();
		// Pixels are packed ARGB ints, row by row, with row y starting at index y * width.
		source = image.getRGB(0, 0, width, height, null, 0, width);
		
		// The bump map is read over the image's width and height, so it must be at least that
		// large.
		int[] bumps = bumpMap.getRGB(0, 0, width, height, null, 0, width);
		heights = new double[bumps.length];
		for (int i = 0; i < bumps.length; i++) {
			// Each height is the mean of red, green and blue, from 0 to 255. A grey of 100 in
			// every channel gives 100.
			heights[i] = ((bumps[i] >> 16 & 255) + (bumps[i] >> 8 & 255) + (bumps[i] & 255)) / 3.0;
		}
		
		// This image is created once and overwritten on every update.
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}
	
	public int getX() { return x; }
	public int getY() { return y; }
	
	public BufferedImage getImage() {
		return image;
	}
	
	public void setContrast(double contrast) {
		this.contrast = contrast;
	}
	
	private double heightAt(int px, int py) {
		// Clamping repeats the edge pixel when a neighbour would fall outside. At px 0, the left
		// neighbour -1 reads px 0.
		px = Math.max(0, Math.min(width - 1, px));
		py = Math.max(0, Math.min(height - 1, py));
		return heights[py * width + px];
	}
	
	/**
	 * Relights every pixel: full at the light, fading to dark at its radius, and scaled by how
	 * squarely the surface faces the light, which stands as high above the image as its radius.
	 */
	public void update(Light light) {
		int[] lit = new int[source.length];
		for (int py = 0; py < height; py++) {
			for (int px = 0; px < width; px++) {
				int i = py * width + px;
				// Pixel px sits at world x minus half the width plus px. With a width of 41
				// centred on 0, px 20 is world 0.
				double dx = light.x - (x - width / 2 + px);
				double dy = light.y - (y - height / 2 + py);
				// The light stands as high above the image as its radius.
				double dz = light.r;
				double distance = Math.sqrt(dx * dx + dy * dy);
				
				double brightness = 0;
				if (distance < light.r) {
					// This is the slope between the left and right neighbours. If the height rises
					// 10 over those two pixels and contrast is 0.1, nx is -1, tilting the surface
					// towards -x.
					double nx = -contrast * (heightAt(px + 1, py) - heightAt(px - 1, py));
					double ny = -contrast * (heightAt(px, py + 1) - heightAt(px, py - 1));
					// facing is the cosine between the normal (nx, ny, 1) and the direction to the
					// light (dx, dy, dz), so it never exceeds 1.
					double facing = (nx * dx + ny * dy + dz) / (Math.sqrt(nx * nx + ny * ny + 1) * Math.sqrt(distance * distance + dz * dz));
					// With radius 100, a flat pixel 50 away gets facing 100 / sqrt(2500 + 10000),
					// about 0.894, and brightness 0.5 * 0.894, about 0.447.
					brightness = (1 - distance / light.r) * Math.max(0, facing);
				}
				
				int red = (int) ((source[i] >> 16 & 255) * brightness);
				int green = (int) ((source[i] >> 8 & 255) * brightness);
				int blue = (int) ((source[i] & 255) * brightness);
				// brightness stays between 0 and 1, so each channel stays within 0 to 255. The
				// source's alpha is kept as it is.
				lit[i] = (source[i] & 0xff000000) | red << 16 | green << 8 | blue;
			}
		}
		// Writing all pixels in one call replaces the previous frame in place.
		image.setRGB(0, 0, width, height, lit, 0, width);
	}
}
