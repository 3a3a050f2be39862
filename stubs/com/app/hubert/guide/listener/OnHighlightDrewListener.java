// Stand-in for NewbieGuide (com.app.hubert.guide, not served here): only the members this project uses.
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Called after a highlight has been cut out, with its bounds in the guide layer. */
public interface OnHighlightDrewListener {
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
