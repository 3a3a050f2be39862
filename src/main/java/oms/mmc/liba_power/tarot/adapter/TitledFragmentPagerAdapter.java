/*
 * Feeds a ViewPager from a list of fragments and a parallel list of titles, matched by index. The
 * lists are stored as given, not copied, and the page count comes from the fragments alone.
 */
package oms.mmc.liba_power.tarot.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter that pairs each fragment with a page title.
 */
public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    public TitledFragmentPagerAdapter(FragmentManager fm,List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int positon) {
        return fragments.get(positon);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles holds fewer entries than fragments.
        return titles.get(position);
    }
}
