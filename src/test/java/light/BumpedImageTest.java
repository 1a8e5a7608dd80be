/*
 * Checks BumpedImage's shading on a one-row white strip over a bump map that rises to the right.
 * The light is placed 10 to the left of the middle pixel and then 10 to the right, and the
 * brightness there is compared for three contrasts.
 */
package light;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class BumpedImageTest {

	/** The brightness of the white pixel at the world's (0, 0) with the light at (lightX, 0). */
	static int litCentre(BumpedImage image, int lightX) {
		image.update(new Light(lightX, 0, 100));
		return image.getImage().getRGB(20, 0) & 255;
	}

	@Test
	void theSideThatFacesTheLightIsLitMoreAndContrastSetsHowMuch() {
		// 41x1 white pixels on a bump map that rises to the right, so its surface faces left.
		BufferedImage white = new BufferedImage(41, 1, BufferedImage.TYPE_INT_RGB);
		BufferedImage ramp = new BufferedImage(41, 1, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 41; x++) {
			white.setRGB(x, 0, 0xffffff);
			// Heights rise by 5 a pixel, so with contrast 0.1 nx is -1. The light at -10 gives
			// facing 110 / 142.1, about 0.774, so 255 * 0.9 * 0.774 is 177. At +10 it gives 90 /
			// 142.1, so 145.
			ramp.setRGB(x, 0, (x * 5) * 0x010101);
		}
		BumpedImage image = new BumpedImage(0, 0, white, ramp);

		assertTrue(litCentre(image, -10) > litCentre(image, 10) + 20);

		// With contrast 0 the surface is flat, so both sides give the same value.
		image.setContrast(0);
		assertEquals(litCentre(image, -10), litCentre(image, 10));

		// A negative contrast flips the normal, so the right-hand light now wins by the same
		// margin.
		image.setContrast(-0.1);
		assertTrue(litCentre(image, 10) > litCentre(image, -10) + 20);
	}
}
