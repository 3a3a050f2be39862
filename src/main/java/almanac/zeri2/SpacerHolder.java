/*
 * Builds a blank, full-width view to fill the rest of the window. Its height is the window height
 * minus the status bar, the action bar and an extra 80dp, and it is handed to the delegate base as
 * its item view.
 */
package almanac.zeri2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.huangli.util.ResourceUtil;
import com.velviria.huangli.util.ScreenUtils;

import recycler.delegate.DefaultDelegate;

public class SpacerHolder extends DefaultDelegate {

    public SpacerHolder(Context context) {
        super(createSpacerView(context));
    }

    /**
     * 构造占满剩余屏幕高度的占位 view
     *
     * @param context context
     * @return View
     */
    public static View createSpacerView(Context context) {
        View spacer = new View(context);
        // Example: a 2000px window, 80dp scaled to 240px, a 168px action bar and a 72px status bar
        // give 1520px; the value is not clamped.
        int height = (int) (ScreenUtils.getWindowSize(context)[1]
                - ResourceUtil.dp2px(context, 80.0F)
                - ScreenUtils.getActionBarSize(context))
                - ScreenUtils.getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        spacer.setLayoutParams(lp);
        return spacer;
    }
}
