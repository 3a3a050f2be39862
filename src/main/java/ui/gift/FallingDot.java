package ui.gift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import oms.mmc.lingji.plug.R;

/**
 * A dot placed at a random spot of its parent view with a random scale, which moves
 * vertically and wraps around to the bottom once it has left the top.
 */
public class FallingDot extends Sprite {

    public static Bitmap bmp;
    double fallSpeed;
    /**
     * True until the first caculate call, which places the dot after the parent has been laid out
     * and has a size.
     */
    private boolean initialized = true;
    private View parentView;
    private float s;

    public FallingDot(double fallSpeed, float scale, View p) {
        this.fallSpeed = fallSpeed;
        parentView = p;
        this.s = scale;

        // Get the dot image.
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(p.getResources(),
                    R.drawable.fy_dot);
        }
        width = bmp.getWidth();
        height = bmp.getHeight();

        // Center dot image.
        translate[0] = (int) (-width / 2.0f);
        translate[1] = (int) (-height / 2.0f);
    }

    @Override
    public void caculate(float timeDelta) {
        if (initialized) {
            initialized = false;

            // Set initial position of dot.
            translate[0] = (int) (parentView.getWidth() * Math.random());
            translate[1] = (int) (parentView.getHeight() * Math.random());

            // The scale falls in [0.1, s + 0.1), so a dot never shrinks to zero size.
            scale[0] = (float) (s * Math.random() + 0.1f);
            scale[1] = scale[0];

            // The size is scaled once, inside the one-time setup, so it is not shrunk again on
            // later frames.
            width = (int) (width * scale[0]);
            height = (int) (height * scale[0]);
        }

        // Update the position of the dot.
        translate[1] = (float) (translate[1] - fallSpeed * timeDelta);

        // Once the scaled dot has fully left the top edge, it wraps back to the bottom of the
        // parent.
        if ((getHeight() + translate[1]) <= 0) {
            translate[1] = parentView.getHeight();
        }
    }

    @Override
    public Bitmap getBitmap() {
        return bmp;
    }
}
