// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The full-screen picture viewer of asImageViewer: the picture fitted to the screen; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {

    private final Object url;

    public ImageViewerPopupView(Context context, Object url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void addInnerContent() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Shows one fitted picture only, whereas XPopup's viewer also pages and zooms through
        // pictures and animates from the source view.
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Glide.with(getContext()).load(url).into(imageView);
    }
}
