/*
 * Fragment pager adapter built from a list of tabs, each holding a title, a fragment class and
 * arguments; getItem creates new fragments from them. instantiateItem and destroyItem keep a map
 * from position to the currently attached fragment. When this adapter is registered as the pager's
 * page-change listener, onPageSelected uses that map to tell the selected fragment to load, if it
 * implements LoadPageListener. getBaseFragment looks a fragment up by tab title and falls back to
 * creating one.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import dialog.callback.LoadPageListener;
import fragment.BasePageFragment;

public class TabPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    public Context context;
    public FragmentManager fragmentManager;

    public final ArrayList<TabInfo> tabs;
    /**
     * Holds only fragments between instantiateItem and destroyItem, so pages the pager has
     * destroyed cannot be reached from onPageSelected.
     */
    private final SparseArray<Fragment> instantiated = new SparseArray<Fragment>();

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        this.fragmentManager = fm;
        this.tabs = new ArrayList<TabInfo>();
    }

    public void addTab(String tabTitle, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(tabTitle, clss, args);
        this.tabs.add(info);
        notifyDataSetChanged();
    }

    public void clearTab() {
        tabs.clear();
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        TabInfo info = tabs.get(position);
        // FragmentPagerAdapter calls this only when it has no stored fragment for the position;
        // the new instance receives the tab's Bundle as its arguments.
        return Fragment.instantiate(context, TabInfo.getClazz(info).getName(), TabInfo.getArgs(info));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The parent returns either an existing fragment or a new one from getItem; recording it
        // here is what lets onPageSelected reach it.
        Object item = super.instantiateItem(container, position);
        instantiated.put(position, (Fragment) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        instantiated.remove(position);
        super.destroyItem(container, position, object);
    }

    public String getTab(int position) {
        return TabInfo.getTitle(tabs.get(position));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public void onPageSelected(int position) {
        // Finds the fragment this adapter instantiated for the position. Otherwise nothing is
        // loaded.
        Fragment fragment = instantiated.get(position);
        if (fragment != null && fragment instanceof LoadPageListener) {
            LoadPageListener page = (LoadPageListener) fragment;
            page.onLoadPage();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public BasePageFragment getBaseFragment(int position) {
        String tabName = getTab(position);
        // The tab title is used as the fragment tag. On a miss, getItem builds a fresh instance
        // that is not added to the FragmentManager. A tab class that is not a BasePageFragment
        // throws ClassCastException here.
        BasePageFragment fragment = ((BasePageFragment) fragmentManager
                .findFragmentByTag(tabName));
        if (fragment == null) {
            fragment = (BasePageFragment) getItem(position);
        }
        return fragment;
    }


    /**
     * Immutable tab description; the static accessors return the same values as the public final
     * fields.
     */
    public static final class TabInfo {
        public final String title;
        public final Class<?> clazz;
        public final Bundle args;

        public TabInfo(String title, Class<?> clazz, Bundle args) {
            this.title = title;
            this.clazz = clazz;
            this.args = args;
        }
        public static Class getClazz(TabInfo info) {
            return info.clazz;
        }
        public static Bundle getArgs(TabInfo info) {
            return info.args;
        }
        public static String getTitle(TabInfo info) {
            return info.title;
        }
    }

}
