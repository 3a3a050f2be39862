/*
 * The head row and the pager are built in code in the constructor; setList copies the given wishes
 * into the view's own list and makes the pager rebuild every page, and pageText turns each bean
 * into its page's text. A page is only a TextView whose text is set once when the page is made, so
 * refreshing relies on the adapter dropping all pages on each change.
 */
package oms.mmc.wishtree.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader2;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.wishtree.R;

/**
 * The user's own line at the top of the wish ranking: avatar and name, then one page per ranked
 * wish (its place, name and blessings). A placeholder bean (wish_id -2) says why there is none:
 * order_status 1, no wish made yet; 2, no wish on the ranking.
 */
public class UserBangPagerView extends LinearLayout {

    private final ImageView avatarView;
    private final TextView nameView;
    private final ViewPager pager;
    private final List<ListBean> wishes = new ArrayList<>();
    private final WishPagerAdapter adapter = new WishPagerAdapter();

    public UserBangPagerView(Context context) {
        this(context, null);
    }

    public UserBangPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout head = new LinearLayout(context);
        head.setOrientation(HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        // The 40 dp avatar side also sets the name's left padding (a quarter, 10 dp) and the pager
        // height (twice, 80 dp).
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        avatarView = new ImageView(context);
        avatarView.setImageResource(R.drawable.aldalor_default_ic);
        head.addView(avatarView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setPadding(size / 4, 0, 0, 0);
        head.addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(head, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        // The pager is built in code without an id, so one is generated; Android saves a view's
        // state only when it has an id.
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, size * 2));
    }

    public void setUserAvatar(String url) {
        // A null or empty url keeps the current avatar, the default icon at first. The loader gets
        // the context as an Activity, or null when it is not one.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().loadUrlImage(getContext() instanceof Activity ? (Activity) getContext() : null, url, avatarView, R.drawable.aldalor_default_ic);
        }
    }

    public void setUserName(String name) {
        nameView.setText(name);
    }

    /** The user's ranked wishes, one page each. */
    public void setList(List<ListBean> list) {
        // The items are copied, so later changes to the caller's list reach the pager only through
        // another setList call; a null list empties it.
        wishes.clear();
        if (list != null) {
            wishes.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Jumps to the first page without animation after each new list.
        pager.setCurrentItem(0, false);
    }

    /** One wish only, or a placeholder. */
    public void setListBean(ListBean bean) {
        List<ListBean> one = new ArrayList<>();
        // Wrapped in a one-item list, so the pager shows a single page.
        one.add(bean);
        setList(one);
    }

    private String pageText(ListBean bean) {
        // Placeholder: order_status 2 gives the not-on-list text, and every other status gives the
        // make-a-wish tip.
        if (bean.getWish_id() == -2) {
            return getResources().getString(bean.getOrder_status() == 2
                    ? R.string.aldalor_bang_not_list : R.string.aldalor_bang_tip_praywish);
        }
        // Format arguments in order: place, name (null shown as empty), praise count.
        return getResources().getString(R.string.aldalor_bang_user_wish, bean.getSort(),
                bean.getWish_name() == null ? "" : bean.getWish_name(), bean.getPraise_num());
    }

    private final class WishPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return wishes.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so no page
            // keeps the text of an old bean.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setGravity(Gravity.CENTER_VERTICAL);
            page.setText(pageText(wishes.get(position)));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
