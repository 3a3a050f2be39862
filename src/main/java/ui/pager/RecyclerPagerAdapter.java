/*
 * Pager adapter whose pages are RecyclerViews built and supplied by the caller. Instantiating a
 * page adds that view to the container and returns the view itself as the page key. Destroying a
 * page removes it again, and setList swaps the whole list and notifies the pager.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class RecyclerPagerAdapter extends PagerAdapter {


    public List<RecyclerView> pages;

    public RecyclerPagerAdapter(List<RecyclerView> data) {
        this.pages = data;
    }

    public void setList(List<RecyclerView> data) {
        this.pages = data;
        // Without this notification the pager would keep using the old count and pages.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returning the same view that was added is what the identity check in isViewFromObject
        // relies on. Since a view can have only one parent, a page must not already be attached
        // elsewhere.
        container.addView(pages.get(position));
        return pages.get(position);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
