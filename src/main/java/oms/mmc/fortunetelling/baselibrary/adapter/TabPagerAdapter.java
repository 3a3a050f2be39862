/*
 * Fragment pager that builds each page from a TabInfo holding a title, a fragment class and
 * arguments. addTab, removeTab and clearTab edit the tab list and then notify the pager. Because
 * getItemPosition always returns POSITION_NONE, the ViewPager treats every current page as gone
 * after each change and asks for it again. getItem creates a fragment by class name with the
 * stored arguments, and getTab gives the title for a position.
 */
package oms.mmc.fortunetelling.baselibrary.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<TabInfo> tabs;
    public FragmentManager fragmentManager;
    public Context context;

    public TabPagerAdapter(FragmentManager fm,Context context) {
        super(fm);
        this.context = context;
        this.fragmentManager = fm;

        tabs = new ArrayList<>();
    }

    public void addTab(String title, Class<?> fragmentClass, Bundle args) {
        tabs.add(new TabInfo(title, fragmentClass, args));

        notifyDataSetChanged();
    }

    public void removeTab(int position){
        // A position out of range throws from ArrayList.remove.
        tabs.remove(position);
        notifyDataSetChanged();
    }
    public void clearTab() {
        tabs.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int i) {
        TabInfo tabInfo = tabs.get(i);

        // Fragment.instantiate creates the class through its public no-argument constructor and
        // sets the Bundle as its arguments.
        return Fragment.instantiate(context,
                TabInfo.getFragmentClass(tabInfo).getName(),
                TabInfo.getArgs(tabInfo));
    }

    public String getTab(int i) {
        TabInfo tabInfo = tabs.get(i);
        return TabInfo.getTitle(tabInfo);
    }

    /**
     * Holds one tab's title, class and arguments in final fields; the static getters only read
     * those fields.
     */
    public static final class TabInfo {
        public final String title;
        public final Class<?> fragmentClass;
        public final Bundle args;

        public TabInfo(String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public static Bundle getArgs(TabInfo tabInfo) {
            return tabInfo.args;
        }

        public static String getTitle(TabInfo tabInfo) {
            return tabInfo.title;
        }

        public static Class getFragmentClass(TabInfo tabInfo) {
            return tabInfo.fragmentClass;
        }
    }
}
