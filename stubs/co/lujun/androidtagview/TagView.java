// Stand-in for AndroidTagView (co.lujun.androidtagview, not served here): only the members this project uses.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** One rounded tag label inside a {@link TagContainerLayout}. */
public class TagView extends TextView {

    /** Tag events; the cross is never shown here, so onTagCrossClick is not called. */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * The look is fixed here, in the constructor. In AndroidTagView, TagContainerLayout passes its
     * own colours, padding, text size and corner radius to each tag.
     */
    TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF666666);
        int h = Math.round(10 * density);
        int v = Math.round(5 * density);
        setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setStroke(Math.max(1, Math.round(0.5f * density)), 0xFFDDDDDD);
        background.setCornerRadius(15 * density);
        setBackground(background);
    }
}
