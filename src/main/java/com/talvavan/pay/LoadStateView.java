/*
 * A white overlay that shows one of three panels over other content: a loading panel with a frame
 * animation, a failure panel that takes a click listener, and an empty-data panel. It can also
 * hide itself on success. The constructor inflates the layout into this view and initViews binds
 * the panels by id. Each setter then toggles panel visibility and starts or stops the animation.
 * The static setStatus pairs the overlay with a content view, and useAnotherLayout swaps in a
 * second layout and binds the fields again.
 */
package com.talvavan.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadStateView extends FrameLayout {
    /** 加载中 */
    public static final int LOADING = 0x01;
    /** 加载失败 */
    public static final int FAIL = 0x02;
    /** 加载无数据 */
    public static final int NONE = 0x03;
    /** 加载完毕 */
    public static final int SUCCESS = 0x04;
    /** 稍等 */
    public static final int WAIT = 0X05;

    public ViewGroup loadingLayout;
    /**
     * Read from the loading image's background in initViews. initViews(true) leaves it as it was,
     * which is why each setter null-checks it before starting or stopping.
     */
    public AnimationDrawable loadingAnimation;
    public ViewGroup failLayout;
    public ViewGroup noneLayout;
    public ImageView emptyImage;
    public TextView emptyText;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout, so initViews can find them with findViewById.
        View.inflate(context, R.layout.pay_loadstatus_view, this);
        initViews(false);
    }

    /**
     * 设置加载layout 状态
     */
    public static void setStatus(View target, LoadStateView loadState, int status) {
        setStatus(target, loadState, status, null);
    }

    /**
     * Any status other than the four named ones, including WAIT, falls to the default and shows
     * the loading panel. The target is hidden for every status except SUCCESS, which returns early
     * after making it visible. For example, status 0x05 leads to setLoading and leaves the target
     * GONE.
     */
    public static void setStatus(View target, LoadStateView loadState, int status, View.OnClickListener onClickListener) {
        switch (status) {
            case SUCCESS:
                loadState.setSuccess();
                target.setVisibility(View.VISIBLE);
                return;
            case LOADING:
                loadState.setLoading();
                break;
            case NONE:
                loadState.setNone();
                break;
            case FAIL:
                loadState.setFail(onClickListener);
                break;
            default:
                loadState.setLoading();
                break;
        }
        target.setVisibility(View.GONE);
    }

    /**
     * The cast requires the loading image's background in the first layout to be an
     * AnimationDrawable. Passing true skips reading it for the second layout.
     */
    public final void initViews(boolean isSecondLayout) {
        setBackgroundColor(Color.WHITE);
        loadingLayout = (ViewGroup) findViewById(R.id.pay_wait_loading_layout);
        if (!isSecondLayout){
            ImageView loadingImg = (ImageView) findViewById(R.id.pay_wait_loading_img);
            loadingAnimation = (AnimationDrawable) loadingImg.getBackground();
        }
        failLayout = (ViewGroup) findViewById(R.id.pay_wait_fail_layout);
        noneLayout = (ViewGroup) findViewById(R.id.pay_wait_none_layout);
        emptyImage = (ImageView) findViewById(R.id.pay_wait_empty_img);
        emptyText = (TextView) findViewById(R.id.pay_wait_empty_text);
    }

    /**
     * 加载失败的时候调用
     *
     * @param onClickListener 点击刷新的listener
     */
    public void setFail(View.OnClickListener onClickListener) {
        setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(GONE);
        // The null check covers the case where no animation was bound, and stopping only while it
        // runs avoids a redundant stop.
        if (null != loadingAnimation && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        failLayout.setVisibility(View.VISIBLE);
        // The listener sits on the whole failure panel, so a tap anywhere on it fires. The
        // three-argument setStatus passes null here, which replaces any earlier listener.
        failLayout.setOnClickListener(onClickListener);
        noneLayout.setVisibility(GONE);
    }

    /**
     * 加载中时调用
     */
    public void setLoading() {
        setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(VISIBLE);
        if (null != loadingAnimation && !loadingAnimation.isRunning())
            loadingAnimation.start();
        failLayout.setVisibility(GONE);
        noneLayout.setVisibility(GONE);
    }

    /** 数据为空时调用 */
    public void setNone() {
        setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(GONE);
        if (null != loadingAnimation && loadingAnimation.isRunning())
            loadingAnimation.stop();
        failLayout.setVisibility(GONE);
        noneLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the empty panel's text and image from resource ids and does not touch
     * visibility, so setNone is still needed to show the panel.
     */
    public void setNoneInfo(int strId, int drawableId) {
        emptyText.setText(strId);
        emptyImage.setImageResource(drawableId);
    }


    /** 成功加载时调用 */
    public void setSuccess() {
        // Hides the whole overlay. The inner panels keep their last visibility until the next
        // setter changes them.
        setVisibility(View.GONE);
    }

    public void useAnotherLayout(){
        // removeAllViews drops the first layout's children before inflating. Without it,
        // findViewById in initViews could bind to the old views instead of the new ones.
        removeAllViews();
        View.inflate(getContext(), R.layout.pay_loadstatus_view2, this);
        initViews(true);
    }
}
