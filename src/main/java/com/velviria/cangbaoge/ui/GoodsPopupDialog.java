/*
 * Title-less dialog that stacks one full-width ImageView per picture address into a container,
 * loading each through ImageLoader2 with a default drawable. Its close button is shown or hidden
 * by closable.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velviria.cangbaoge.R;

import image.ImageLoader2;

/**
 * A treasure's card (名片): its popup pictures one under the other, closed by its button.
 */
public class GoodsPopupDialog extends Dialog {

    public GoodsPopupDialog(Activity activity, String[] picUrls, boolean closable) {
        super(activity);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cbg_goods_popup_dialog);
        LinearLayout pics = findViewById(R.id.cbg_goods_popup_pics);
        // A null array leaves the container empty.
        if (picUrls != null) {
            for (String url : picUrls) {
                ImageView image = new ImageView(activity);
                // adjustViewBounds together with the WRAP_CONTENT height lets each image take a
                // height that follows its aspect ratio at the full width.
                image.setAdjustViewBounds(true);
                pics.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageLoader2.getInstance().loadUrlImage(activity, url, image, R.drawable.cbg_sp_detail_default);
            }
        }
        View close = findViewById(R.id.cbg_goods_popup_close);
        // With closable false the button is GONE, leaving the Dialog's own cancel handling, such
        // as back, to close it.
        close.setVisibility(closable ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
