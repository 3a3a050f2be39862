/*
 * Supplies one detail fragment per page, passing it the image id and the message at the same
 * index. getCount follows imageIds, so a shorter messages array makes getItem throw for the extra
 * pages.
 */
package app.caltetor.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ui.bagdetail.BagDetailFragment;

public class CalteTorPagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public int layoutRes;
    public int[] imageIds;
    public String[] messages;

    public CalteTorPagerAdapter(FragmentManager fm, Context context, int layoutRes, int[] imageIds, String[] messages) {
        super(fm);
        this.context = context;
        this.layoutRes = layoutRes;
        this.imageIds = imageIds;
        this.messages = messages;
    }

    /**
     * @return 总共几页
     */
    @Override
    public int getCount() {
        return imageIds.length;
    }

    /**
     * 每页显示的内容
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new BagDetailFragment();
        Bundle bundle = new Bundle();
        // Putting these values in the arguments rather than in fields lets them survive when the
        // FragmentManager recreates the fragment.
        bundle.putInt("bagImageImageId", imageIds[position]);
        bundle.putString("bagMessages", messages[position]);
        fragment.setArguments(bundle);
        return fragment;
    }
}
