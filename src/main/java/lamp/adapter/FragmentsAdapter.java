/*
 * Feeds a ViewPager from a fixed list of fragments and a parallel list of titles. The page count
 * comes from the fragment list only, so titles needs at least that many entries or getPageTitle
 * throws.
 */
package lamp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment的Adapter
 */
public class FragmentsAdapter extends FragmentPagerAdapter {

    public List<Fragment> list;
    public List<String> titles;

    public  FragmentsAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    /**
     * The superclass is never called here, so pages that scroll out of view stay attached rather
     * than being detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面，保留已创建的Fragment
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


}
