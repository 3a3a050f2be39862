/*
 * Base sizing policy: sample size 1 and quality 75 for any input.
 */
package image2;

public abstract class BitmapScaler {

	public int calculateInSampleSize(int width,int height){
		return 1;
	}

	public int calculateQuality(int width,int height,int inSampleSize,int size){
		return 75;
	}
}
