/*
 * Feeds a ViewPager from a list of fragment and title pairs. The pager asks for a page's fragment
 * and tab title by position.
 */
package oms.mmc.fortunetelling.baselibrary.baserainadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, each with the title its tab shows.
 */
public class NormalFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept as given, not copied, and not changed here.
     */
    private final List<NormalBean> beans;

    public NormalFragmentPagerAdapter(FragmentManager fm, List<NormalBean> beans) {
        // With this behaviour only the shown page's fragment is resumed, and the other pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.beans = beans;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the bean's own fragment instance. The state adapter asks for it when it has to
        // create that page.
        return beans.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem and getPageTitle are then not called.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return beans.get(position).getTitle();
    }

    public static class NormalBean {
        private Fragment fragment;
        private String title;

        public NormalBean(Fragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public void setFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
