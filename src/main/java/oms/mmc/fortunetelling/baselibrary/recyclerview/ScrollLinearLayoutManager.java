/*
 * LinearLayoutManager whose vertical scrolling can be switched off at runtime. canScrollVertically
 * reports true only when the public flag is set and the base manager's orientation already allows
 * vertical scrolling.
 */
package oms.mmc.fortunetelling.baselibrary.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    public boolean canVerticalScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }


    @Override
    public boolean canScrollVertically() {
        return canVerticalScroll && super.canScrollVertically();
    }

    /**
     * The RecyclerView queries canScrollVertically again on later scroll attempts, so the change
     * applies from then on.
     */
    public void setmCanVerticalScroll(boolean mCanVerticalScroll) {
        canVerticalScroll = mCanVerticalScroll;
    }

}
