/*
 * Draws one bitmap through the transform matrix inherited from MatrixDrawing, using its own Paint
 * for anti-aliasing and alpha. The bitmap's pixel size supplies getWidth and getHeight, so
 * centering, rotation pivots and hit tests in MatrixDrawing all need a bitmap to be set before
 * they are called.
 */
package guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapGuide extends MatrixDrawing {
    public Bitmap bitmap;
    public Paint paint;
    private void initPaint() {
        paint=new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        // The matrix maps the bitmap's local rectangle onto the canvas, so rotation, scaling and
        // moves take effect without changing the bitmap itself.
        canvas.drawBitmap(bitmap,getMatrix(),paint);
    }

    /**
     * 抗锯齿设置
     * @param antiAlias
     */
    public void setAntiAlias(boolean antiAlias){
        paint.setAntiAlias(antiAlias);
    }

    /**
     * 设置透明度
     * @param alpha
     */
    public void setAlpha(int alpha){
        paint.setAlpha(alpha);
    }

    /**
     * 获取当前透明度
     * @return
     */
    public int getAlpha(){
        return paint.getAlpha();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public BitmapGuide(Bitmap bitmap) {
        initPaint();
        // The paint is created before the bitmap is stored, so it already exists when any other
        // method on this instance is called.
        setBitmap(bitmap);
    }

    public BitmapGuide(int res,Context context) {
        this(BitmapFactory.decodeResource(context.getResources(),res));
    }

    public void setBitmap(int res,Context context){
        setBitmap(BitmapFactory.decodeResource(context.getResources(),res));
    }
    public void setBitmap(Bitmap bitmap){
        this.bitmap=bitmap;
    }

    @Override
    public float getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public float getWidth() {
        return bitmap.getWidth();
    }

    public Paint getPaint() {
        return paint;
    }
}
