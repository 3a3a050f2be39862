/*
 * Floating dot particle that drifts upward at a fixed speed and wraps from the top of its parent
 * view back to the bottom. All instances share one bitmap, decoded from the first particle's
 * resources.
 */
package app.effect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import app.shape.ShapeEntity;
import oms.mmc.lingji.plug.R;

public class DotParticle extends ShapeEntity {

    public static Bitmap dotBitmap;
    public double speed;
    public View parentView;
    public boolean needInit = true;

    public DotParticle(double speed, View parentView) {
        this.speed = speed;
        this.parentView = parentView;
        if (dotBitmap == null) {
            dotBitmap = BitmapFactory.decodeResource(parentView.getResources(), R.drawable.fy_dot);
        }
        width = dotBitmap.getWidth();
        height = dotBitmap.getHeight();
        position[0] = (int) (-width/2f);
        position[1] = (int) (-height/2f);
    }

    @Override
    public void caculate(float times) {
        // Randomized on the first frame so that the parent's size at that moment is used. Width
        // and height shrink by the 0.2 to 0.6 scale; for example, 40 at scale 0.5 becomes 20.
        if (needInit) {
            needInit = false;
            // 随机设置位置
            position[0] = (int) (parentView.getWidth() * Math.random());
            position[1] = (int) (parentView.getHeight() * Math.random());
            // 随机设置缩放
            float s = (float) (0.2f+Math.random()*0.4f);
            scale[0] = s;
            scale[1] = s;
            width = (int) (width*scale[0]);
            height = (int) (height*scale[0]);
        }
        // The distance moved each frame scales with the times argument.
        position[1] = (float) (position[1] - speed * times);
        // 到达最顶，移动到最低
        if (position[1] + getHeight() <= 0) {
            position[1] = parentView.getHeight();
        }
    }

    @Override
    public Bitmap getBitmap() {
        return dotBitmap;
    }
}
