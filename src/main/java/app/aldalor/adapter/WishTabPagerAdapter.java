/*
 * Serves a fixed list of fragments to a pager by index, with the page count taken from the list's
 * size; the list passed in is held directly, replacing the empty default.
 */
package app.aldalor.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.BaseFragment;

public class WishTabPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> items = new ArrayList<>();

    public WishTabPagerAdapter(FragmentManager fillManager, List<BaseFragment> items) {
        super(fillManager);
        this.items = items;
    }

    @Override
    public BaseFragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
