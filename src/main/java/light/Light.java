/*
 * A movable point light whose position and radius BumpedImage reads when relighting.
 */
package light;

/**
 * A point light at (x, y) in the world frame that lights everything within its radius r.
 */
public class Light {

	/**
	 * These fields are package-private, so BumpedImage reads them directly. A radius taken to zero
	 * or below through addRadius lights no pixel.
	 */
	int x, y, r;
	
	public Light(int x, int y, int r) {
		this.x = x;
		this.y = y;
		this.r = r;
	}
	
	public void set(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public void translate(int dx, int dy) {
		x += dx;
		y += dy;
	}
	
	/**
	 * Adds d to the radius.
	 */
	public void addRadius(int d) {
		r += d;
	}
	
	public int getX() { return x; }
	public int getY() { return y; }
}
