// Stand-in for the pull-to-refresh library's helper (Ultra-PTR, not served): a pull may start
// only when the content is scrolled to its top.
package ptr;

import android.view.View;
import android.widget.AbsListView;

import oms.mmc.widget.refresh.PtrFrameLayout;

public final class PtrUtils {
    private PtrUtils() {
    }

    public static boolean canChildScrollUp(View view) {
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            return list.getChildCount() > 0
                    && (list.getFirstVisiblePosition() > 0
                    || list.getChildAt(0).getTop() < list.getPaddingTop());
        }
        return view.canScrollVertically(-1);
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        // A null content gives false here, where Ultra-PTR's helper has no null check.
        return content != null && !canChildScrollUp(content);
    }
}
