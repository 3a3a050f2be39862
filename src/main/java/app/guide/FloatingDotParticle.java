/*
 * Animates one gold dot that drifts upward over a parent view and wraps back to the bottom. All
 * instances share one bitmap, decoded on the first construction. Each dot picks its random
 * position and size on its first caculate call, then moves up by dTime times gravity on every
 * call. Once it passes the top, it restarts at the parent's bottom edge.
 */
package app.guide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import oms.mmc.liba_md.R;

/**
 * 漂浮在背景的金色粒子
 */
public class FloatingDotParticle extends ImageSprite {
    public static Bitmap dotBitmap;
    public double gravity;
    public boolean needsInit = true;
    public View parentView;
    public float maxSpeed;

    /**
     * @param gravity    模拟的重力，控制上浮速度
     */
    public FloatingDotParticle(double gravity, float maxSpeed, View parentView) {
        this.gravity = gravity;
        this.parentView = parentView;
        this.maxSpeed = maxSpeed;
        if (dotBitmap == null) {
            //获取金色粒子图像,所有的对象公用一张图片
            dotBitmap = BitmapFactory.decodeResource(parentView.getResources(),
                    R.drawable.qifu_fy_dot);
        }
        this.width = dotBitmap.getWidth();
        this.height = dotBitmap.getHeight();

        //以图片的中心点为原点
        this.translate[0] = (int) (-(this.width / 2f));
        this.translate[1] = (int) (-(this.height / 2f));
    }

    @Override
    public void caculate(float dTime) {
        if (needsInit) {
            needsInit = false;
            //控制初始位置，放在屏幕任何一个位置
            this.translate[0] = (int) (parentView.getWidth() * Math.random());
            this.translate[1] = (int) (parentView.getHeight() * Math.random());

            // The scale lies between 0.10 and maxSpeed + 0.10. For example, maxSpeed 0.5 and a
            // random 0.4 give 0.30, so a 40-pixel bitmap becomes 12 pixels.
            scale[0] = (float) (maxSpeed * Math.random() + 0.10f);
            scale[1] = scale[0];
            //控制大小
            width *= scale[0];
            height *= scale[0];
        }
        //往上匀速飞
        this.translate[1] -= (dTime * gravity);
        //如果飞出了屏幕上面，会回到下面来
        if (this.translate[1] + getHeight() <= 0) {
            this.translate[1] = parentView.getHeight();
        }
    }


    @Override
    public Bitmap getBitmap() {
        return dotBitmap;
    }

}
