/*
 * Joins the text of its direct EditText children into one string. Each text is trimmed, and empty
 * ones are skipped. EditTexts nested inside other child views are not read. For children "Li ", ""
 * and " Ming" the result is "Li Ming".
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of text boxes (one name each); toString gives the filled-in texts joined by spaces.
 */
public class EditBySpaceLayout extends LinearLayout {

    public EditBySpaceLayout(Context context) {
        super(context);
    }

    public EditBySpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString().trim();
                if (!text.isEmpty()) {
                    // A space goes only before the second and later non-empty texts, so there are
                    // no leading or doubled spaces.
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(text);
                }
            }
        }
        return sb.toString();
    }
}
