/*
 * Supplies the layout of the fourth introduction page to BaseHolder, which inflates it through
 * onLayoutId; both constructors pass straight to BaseHolder.
 */
package oms.mmc.wishtree.ui.fragment;

import android.content.Context;
import android.view.ViewGroup;

import oms.mmc.wishtree.R;
import oms.mmc.wishtree.widget.holder.BaseHolder;

public class AldaLorHomeIntroductFourthPage extends BaseHolder {
    public AldaLorHomeIntroductFourthPage(Context context) {
        super(context);
    }

    public AldaLorHomeIntroductFourthPage(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int onLayoutId() {
        return R.layout.wishingtree_view_home_intoduct_fourth;
    }
}
