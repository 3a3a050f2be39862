/*
 * Pager adapter whose pages are caller-supplied Views, each serving as its own page object.
 * addView and removeView change the list and notify the pager. Because getItemPosition reports
 * every page as changed, each notification rebuilds all attached pages.
 */
package app.evlenix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends androidx.viewpager.widget.PagerAdapter {

    public List<View> views = new ArrayList<View>();

    public Context context;

    public GuideAdapter(Context context) {
        this.context = context;
    }

    public void addView(View resId) {
        views.add(resId);
        notifyDataSetChanged();
    }

    public void addView(View resId, int index) {
        views.add(index, resId);
        notifyDataSetChanged();
    }

    public void setAdapterRes(List<View> views) {
        // Swaps the list without notifying, so the caller must call notifyDataSetChanged before
        // the pager reflects it.
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    public View getList(int position) {
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A context that implements OnItemViewCreatedListener is called back each time a page is
        // attached, including re-attachments after destroyItem.
        if (context instanceof OnItemViewCreatedListener) {
            ((OnItemViewCreatedListener) context).onCreateItemView(view, position);
        }
        // The same View instance is reused, so it must have been removed by destroyItem before
        // being added again, or addView rejects a child that already has a parent.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // 重写此方法返回POSITION_NONE，当调用 notifyDataSetChanged后会刷新界面
        return POSITION_NONE;
    }

    public void removeView(int position) {
        views.remove(position);
        notifyDataSetChanged();
    }
}
