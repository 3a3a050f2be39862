/*
 * Gives a drawing a position, rotation and scale held in one android.graphics.Matrix, with each
 * edit applied as a post-operation in screen coordinates. Subclasses supply the untransformed
 * width and height; the center of that local rectangle, mapped through the matrix, is the default
 * pivot for rotation and scaling and the reference point for positioning.
 */
package guide;

import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class MatrixDrawing extends Drawing {

    public Matrix matrix;
    public final void initMatrix() {
        matrix=new Matrix();
    }

    public MatrixDrawing() {
        initMatrix();
    }

    public int getAngle(){
        float[] value=new float[9];
        matrix.getValues(value);
        // Reads the rotation from the sine and cosine terms and normalizes it to 0–359. Example:
        // after postRotate(-90), skewY is -1 and scaleX is 0, atan2 gives -90, and (360-90)%360 =
        // 270.
        return (360+Math.round((float) (Math.atan2(value[Matrix.MSKEW_Y],value[Matrix.MSCALE_X])/Math.PI*180)))%360;
    }

    public float[] getCPosition(){
        float[] cp={getWidth()/2,getHeight()/2};
        getPositionWithPoint(cp);
        return cp;
    }

    public float[] getPositionWithPoint(float ...srcP){
        matrix.mapPoints(srcP);

        return srcP;
    }


    /**
     * 这里取中心位置作为默认值和角度相同，都算相对当前角度或中心位置。
     * @param x
     * @param y
     * @param centerP
     */
    public void scaleSize(float x,float y,float ...centerP){
        float[] cp=centerP;
        if (cp.length!=2){
            cp=getCPosition();
        }
        matrix.postScale(x,y,cp[0],cp[1]);
    }

    /**
     * 这里默认得到当前中心点，所以实现的是旋转相对角度
     * @param angle
     * @param centerP
     */
    public void rotateAngle(int angle,float ...centerP){
        float[] cp=centerP;
        if (cp.length!=2){
            cp=getCPosition();
        }
        matrix.postRotate(angle,cp[0],cp[1]);
    }

    public void setAngle(int angle,float ...centerP){
        // Rotates by the difference from the current angle; going from 30 to 90 becomes a
        // postRotate of 60.
        rotateAngle(angle-getAngle(),centerP);
    }

    public void setCPositionX(float x){
        matrix.postTranslate(x-getCPosition()[0],0);
    }

    public void setCPositionY(float y){
        matrix.postTranslate(0,y-getCPosition()[1]);
    }

    public void movePosition(float offsetX,float offsetY){
        matrix.postTranslate(offsetX,offsetY);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Y轴取正数字Y向下移动
     * @param x
     * @param y
     * @return
     */
    public boolean contains(float x,float y){
        RectF rectF=new RectF(0,0,getWidth(),getHeight());
        Matrix newMatrix=new Matrix();
        // Maps the point back into local coordinates, so the rectangle test holds for any rotation
        // or scale.
        matrix.invert(newMatrix);
        float[] p={x,y};
        newMatrix.mapPoints(p);
        return rectF.contains(p[0],p[1]);
    }


    public abstract float getWidth();
    public abstract float getHeight();
}
