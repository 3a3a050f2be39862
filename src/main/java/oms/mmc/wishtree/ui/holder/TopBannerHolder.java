/*
 * Each TreeAllWishBean event replaces the wish list and restarts a loop: showNextWish slides one
 * wish across the banner, then posts showNext on the banner layout to run again when that slide
 * ends. Registration on the bus follows the layout's attach state, and detaching stops the loop
 * and the animation; after reattaching, scrolling resumes only with the next data event.
 */
package oms.mmc.wishtree.ui.holder;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.elvevex.BannerText;
import app.elvevex.EventBusHelper;
import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.aldalor.bean.TreeAllWishBean;

/**
 * The line at the top of the wish tree that scrolls the wishes hung on the tree, one after the
 * other ("某某施主于…许下心愿「…」"). It takes the tree's data from the event bus (TreeEventBus)
 * while its layout is on screen.
 */
public class TopBannerHolder implements View.OnAttachStateChangeListener {

    private final Activity activity;
    private final FrameLayout bannerLayout;
    private final TextView textView;
    private final List<ListBean> wishes = new ArrayList<>();
    /**
     * Count of wishes shown since the last data event, taken modulo the list size to pick the next
     * one.
     */
    private int next;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            showNextWish();
        }
    };

    public TopBannerHolder(Activity activity, FrameLayout bannerLayout) {
        this.activity = activity;
        this.bannerLayout = bannerLayout;
        textView = new TextView(activity);
        textView.setSingleLine(true);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        bannerLayout.addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        bannerLayout.setVisibility(View.GONE);
        bannerLayout.addOnAttachStateChangeListener(this);
        // An already attached layout gets no onViewAttachedToWindow for that attach, so it
        // registers here.
        if (bannerLayout.isAttachedToWindow()) {
            EventBusHelper.register(this);
        }
    }

    /**
     * Wishes are kept in the order max_praise, high_still, middle_still, low_still. Any pending
     * showNext is removed before starting again, so two loops never run side by side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTreeData(TreeAllWishBean allWish) {
        wishes.clear();
        if (allWish.getMax_praise() != null) {
            add(allWish.getMax_praise().getList());
        }
        if (allWish.getHigh_still() != null) {
            add(allWish.getHigh_still().getList());
        }
        if (allWish.getMiddle_still() != null) {
            add(allWish.getMiddle_still().getList());
        }
        if (allWish.getLow_still() != null) {
            add(allWish.getLow_still().getList());
        }
        next = 0;
        bannerLayout.removeCallbacks(showNext);
        bannerLayout.setVisibility(wishes.isEmpty() ? View.GONE : View.VISIBLE);
        if (!wishes.isEmpty()) {
            showNextWish();
        }
    }

    private void add(List<ListBean> list) {
        if (list == null) {
            return;
        }
        for (ListBean bean : list) {
            // Beans lacking content or name are skipped, so only wishes with both texts are
            // scrolled.
            if (bean != null && bean.getWish_content() != null && bean.getWish_name() != null) {
                wishes.add(bean);
            }
        }
    }

    private void showNextWish() {
        // Stops the loop for good once the activity is finishing, since nothing posts showNext
        // again.
        if (wishes.isEmpty() || activity.isFinishing()) {
            return;
        }
        // Cycles through the list: with 3 wishes, next runs 0, 1, 2, 3 and picks items 0, 1, 2, 0.
        ListBean bean = wishes.get(next % wishes.size());
        next++;
        // The returned time serves as both the slide duration and the delay before the next wish;
        // multiplying by 1000L makes the time argument a long.
        long time = BannerText.setText(activity, bean.getWish_content(), bean.getWish_name(),
                bean.getCreated_at() * 1000L, textView);
        textView.animate().cancel();
        // Starts just off the right edge and ends at minus the text's full single-line width, just
        // off the left: a 1000 px banner and 600 px text travel 1600 px.
        textView.setTranslationX(bannerLayout.getWidth());
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(unspecified, unspecified);
        textView.animate().translationX(-textView.getMeasuredWidth())
                .setInterpolator(new LinearInterpolator()).setDuration(time).start();
        bannerLayout.postDelayed(showNext, time);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        EventBusHelper.register(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        bannerLayout.removeCallbacks(showNext);
        textView.animate().cancel();
        EventBusHelper.unregister(this);
    }
}
