/*
 * Builds its two children in code: the image first and the title second, so the title is drawn
 * above the image along the bottom edge. setData must be called with a material before anything
 * appears; until then the image is empty and the title is hidden.
 */
package calravio.talvavan.com.lib.weight;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import calravio.talvavan.com.lib.model.CalraVioEntity;
import image.ImageLoader2;

/**
 * One ad cell of a CalraVio section: the material's picture filling the cell, with its title over
 * the bottom when it has one.
 */
public class AdLayout extends FrameLayout {

    private ImageView imageView;
    private TextView titleView;

    public AdLayout(Context context) {
        this(context, null);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With adjustViewBounds and a wrap_content height, the cell's height follows the aspect
        // ratio of the loaded picture.
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Stays hidden until setData finds a non-empty title.
        titleView.setVisibility(View.GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setData(Activity activity, CalraVioEntity.MaterialBean materialBean) {
        // A null material leaves whatever the previous call showed.
        if (materialBean == null) {
            return;
        }
        ImageLoader2.getInstance().loadUrlImage(activity, materialBean.getImg_url(), imageView, 0);
        if (TextUtils.isEmpty(materialBean.getTitle())) {
            // Hides again a title that an earlier call showed when this material has none.
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(materialBean.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
    }
}
