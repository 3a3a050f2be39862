/*
 * Draws a bitmap as a five-point triangle-fan mesh so that it can be distorted. Point 0 is the
 * centre, and points 1 to 4 are the top-left, top-right, bottom-right and bottom-left corners.
 * textures holds where each point samples the bitmap, and vertices holds where it is drawn. Both
 * start equal, so the image first appears undistorted. Callers warp it by moving points through
 * setVertices or the live array from getVertices, and draw renders the mesh through the paint's
 * BitmapShader.
 */
package app.warp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import guide.BitmapGuide;

/**
 * @description 扰乱图片
 */
public class WarpBitmap extends BitmapGuide {

  /**
   * Fan around point 0 gives the triangles (0,1,2), (0,2,3), (0,3,4) and (0,4,1); repeating index
   * 1 at the end closes the last triangle.
   */
  public final short[] triangleIndices = {0, 1, 2, 3, 4, 1};
  /**
   * Holds two floats per point, so 10 values for 5 points.
   */
  public final float[] vertices = new float[10];
  public final float[] textures = new float[10];

  public WarpBitmap(int imgResId, Context context) {
    this(BitmapFactory.decodeResource(context.getResources(), imgResId));
  }

  public WarpBitmap(Bitmap bitmap) {
    super(bitmap);

    setTextures(0, getWidth() / 2f, getHeight() / 2f);

    setTextures(1, 0, 0);
    setTextures(2, getWidth(), 0);
    setTextures(3, getWidth(), getHeight());
    setTextures(4, 0, getHeight());

    setVertices(0, getWidth() / 2f, getHeight() / 2f);

    setVertices(1, 0, 0);
    setVertices(2, getWidth(), 0);
    setVertices(3, getWidth(), getHeight());
    setVertices(4, 0, getHeight());
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();

    canvas.concat(getMatrix());

    // The count 10 is the number of floats, not of points. Colors are null, so the shader alone
    // fills the triangles.
    canvas.drawVertices(
        Canvas.VertexMode.TRIANGLE_FAN,
        10,
        vertices,
        0,
        textures,
        0,
        null,
        0,
        triangleIndices,
        0, triangleIndices.length,
        getPaint());

    canvas.restore();
  }

  public final void setPoint(float[] points, int index, float x, float y) {
    // Example: index 3 writes x to points[6] and y to points[7].
    index *= 2;
    points[index + 0] = x;
    points[index + 1] = y;
  }

  public float[] getTextures() {
    return textures;
  }

  public float[] getVertices() {
    return vertices;
  }

  @Override
  public void setBitmap(Bitmap bitmap) {
    super.setBitmap(bitmap);

    // background image
    BitmapShader bitmapShader =
        new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    getPaint().setShader(bitmapShader);
  }

  public void setTextures(int index, float x, float y) {
    setPoint(textures, index, x, y);
  }

  public void setVertices(int index, float x, float y) {
    setPoint(vertices, index, x, y);
  }
}
