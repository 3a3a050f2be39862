/*
 * Shows a centred panel with an image, a name and a description; back presses and outside touches
 * do not close it, only its close button does. The constructor inflates the layout, sizes the
 * window and binds the close button. setData then fills whichever parts it receives.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.lingji.plug.R;

public class DescribeDialog extends Dialog {

    public DescribeDialog(Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public DescribeDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public final void initView() {
        setContentView(R.layout.fy_layout_fo_describe);
        adjustWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindClose();
    }

    public final void adjustWindow() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        Window window = getWindow();
        // Without a window, the theme's size is kept.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The margin is 50 pixels, not dp, so it is physically narrower on denser screens.
        params.width = width - 50;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public final void bindClose() {
        findViewById(R.id.fy_huafu_fo_describe_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(Bitmap diety, String name, String intro) {
        // Each part is set only when the value is non-null, and for text also non-empty. Otherwise
        // the layout's current content stays, so a later call can update one part without clearing
        // the others.
        if (diety != null) {
            ImageView image = findViewById(R.id.fy_huafu_fo_des_image);
            image.setImageBitmap(diety);
        }
        if (name != null && !name.isEmpty()) {
            TextView nameView = findViewById(R.id.fy_huafu_fo_des_name);
            nameView.setText(name);
        }

        if (intro != null && !intro.isEmpty()) {
            TextView introView = findViewById(R.id.fy_huafu_fo_des_detail);
            introView.setText(intro);
        }
    }
}
