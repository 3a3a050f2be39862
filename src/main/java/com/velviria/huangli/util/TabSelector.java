/*
 * Manages six tab TextViews as a single-choice strip. Clicks are mapped from view id to a fixed
 * index 0 to 5 and passed to selectTab, which restyles the old and new tab and optionally notifies
 * an OnTabClickListener. The constructor binds the views from a parent layout and applies the
 * initial selection without a callback, so setOnTabClickListener only affects later selections.
 */
package com.velviria.huangli.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velviria.huangli.R;

public class TabSelector implements View.OnClickListener {

    public TextView[] tabViews;                // tab views
    /**
     * This starts at -1, meaning no tab is selected yet, so the first selectTab call always applies
     * the selected style.
     */
    public int selectedIndex = -1;          // index of selected tab
    public OnTabClickListener listener;

    public TabSelector(View parent, int selected) {
        bindTabs(parent, selected);
    }

    public final void bindTabs(View parent, int selected) {
        TextView tabFrequently = parent.findViewById(R.id.almanac_zeri_tab_frequently);
        TextView tabMarry = parent.findViewById(R.id.almanac_zeri_tab_marry);
        TextView tabLife = parent.findViewById(R.id.almanac_zeri_tab_life);
        TextView tabBuilding = parent.findViewById(R.id.almanac_zeri_tab_building);
        TextView tabGs = parent.findViewById(R.id.almanac_zeri_tab_gs);
        TextView tabFete = parent.findViewById(R.id.almanac_zeri_tab_fete);
        tabFrequently.setOnClickListener(this);
        tabMarry.setOnClickListener(this);
        tabLife.setOnClickListener(this);
        tabBuilding.setOnClickListener(this);
        tabGs.setOnClickListener(this);
        tabFete.setOnClickListener(this);
        // Array order defines the indices used by onClick and the listener: frequently 0, marry 1,
        // life 2, building 3, gs 4, fete 5.
        tabViews = new TextView[]{tabFrequently, tabMarry, tabLife, tabBuilding, tabGs, tabFete};
        selectTab(selected, false);
    }

    public final void selectTab(int index, boolean isNeedCallback) {
        // Reselecting the current tab neither restyles nor calls back; calling bindTabs again with
        // the current index therefore leaves the newly found views in their default style.
        if (index == selectedIndex) {
            return;
        }

        // The bounds check skips the unselect step while selectedIndex is still -1.
        if (selectedIndex >= 0 && selectedIndex < tabViews.length) { // unselect current one
            tabViews[selectedIndex].setTextColor(Color.parseColor("#464646"));
            tabViews[selectedIndex].setBackgroundColor(Color.TRANSPARENT);
        }
        selectedIndex = index;
        // The index is not range checked here; selected() filters out-of-range values, while
        // bindTabs and onClick pass theirs directly.
        tabViews[index].setBackgroundResource(R.drawable.almanac_zeri_tab_bg);
        tabViews[index].setTextColor(Color.WHITE);

        // Only onClick passes true, so selected() and the initial bind never reach the listener.
        if (listener != null && isNeedCallback) {
            listener.onTabClick(index);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.almanac_zeri_tab_frequently) {
            selectTab(0, true);
        } else if (id == R.id.almanac_zeri_tab_marry) {
            selectTab(1, true);
        } else if (id == R.id.almanac_zeri_tab_life) {
            selectTab(2, true);
        } else if (id == R.id.almanac_zeri_tab_building) {
            selectTab(3, true);
        } else if (id == R.id.almanac_zeri_tab_gs) {
            selectTab(4, true);
        } else if (id == R.id.almanac_zeri_tab_fete) {
            selectTab(5, true);
        }
    }

    public void selected(int index0) {
        if (index0 >= 0 && index0 < tabViews.length) {
            selectTab(index0, false);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int index0);
    }

}
