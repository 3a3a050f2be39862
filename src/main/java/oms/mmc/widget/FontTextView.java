/*
 * Each constructor sets the typeface FontManager holds for FONT_PATH, asking FontManager to load
 * it when none is held yet. A static flag records a failed load so that later instances stop
 * trying.
 */
package oms.mmc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velviria.huangli.util.FontManager;

/**
 * A TextView in the app's display font (assets fonts/mingchaoti.OTF); where the font asset is
 * missing it keeps the default typeface.
 */
@SuppressLint("AppCompatCustomView")
public class FontTextView extends TextView {

    public static final String FONT_PATH = "fonts/mingchaoti.OTF";

    /**
     * Shared by all instances. Once set after a failed load, it stays true for the life of the
     * process.
     */
    private static boolean fontMissing;

    public FontTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    private void applyFont(Context context) {
        // Nothing is loaded in the layout editor preview.
        if (isInEditMode() || fontMissing) {
            return;
        }
        Typeface typeface = FontManager.getTypeface(FONT_PATH);
        if (typeface == null) {
            // Uses the application context for the load. Only a RuntimeException is treated as the
            // font being absent, and the view keeps its default typeface.
            try {
                typeface = FontManager.addFont(context.getApplicationContext(), FONT_PATH);
            } catch (RuntimeException e) {
                fontMissing = true;
                return;
            }
        }
        setTypeface(typeface);
    }
}
