/*
 * Picks a downsampling factor from the image size, using the long side for near-square images and
 * a short-side target of 900 for narrow ones. Odd sizes are first rounded up to even.
 */
package image2;

public class DefaultBitmapScaler extends BitmapScaler {

	@Override
	public int calculateInSampleSize(int width, int height) {
		int target;
		int sample = 1;
		int longSide = 1280;
		int shortSide = 900;
		int newWidth = width;
		int newHeight = height;

		if(newWidth % 2 == 1) {
			newWidth += 1;
		}

		if(newHeight % 2 == 1) {
			newHeight += 1;
		}

		target = newWidth > newHeight ? newWidth : newHeight;

		// ratio of the short side to the long side
		float be = (float) Math.min(newWidth, newHeight) / (float) target;

		// For example, 3000x2000 gives be 0.667 and target 3000, so sample 2. A target of exactly
		// 4990 matches neither range and goes to 4990 / 1280 = 3.
		if(be <= 1 && be > 0.5625) {
			if(target < 1664) {
				sample = 1;
			} else if(target >= 1664 && target < 4990) {
				sample = 2;
			} else if(target > 4990 && target < 10240) {
				sample = 4;
			} else {
				sample = target / longSide;
				if(sample == 0) {
					sample = 1;
				}
			}
		} else if(be <= 0.5625 && be > 0.5) {
			sample = target / longSide;
			if(sample == 0) {
				sample = 1;
			}
		} else {
			// For example, 4000x1000 gives be 0.25 and 900 / 0.25 = 3600, so ceil(4000 / 3600) =
			// 2.
			sample = (int) Math.ceil(target / (shortSide / (double) be));
		}

		return sample;
	}
}
