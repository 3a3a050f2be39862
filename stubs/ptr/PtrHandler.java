// Stand-in for the pull-to-refresh library's handler interface (Ultra-PTR, not served): the
// frame asks it whether a pull may start and tells it when a refresh begins.
package ptr;

import android.view.View;

import oms.mmc.widget.refresh.PtrFrameLayout;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
