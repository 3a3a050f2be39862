/*
 * Scrolls HTML-formatted strings across the screen one at a time by moving the translationX of an
 * inner scroll view with a repeating linear ObjectAnimator. addDatas pushes strings onto a stack,
 * so they play last-in first-out. startMove pops the first string and starts the animator
 * repeating forever, and each repeat pops the next string and recomputes the travel range from its
 * text length. When the stack is empty at a repeat, the view hides, repeating stops and the host
 * fragment is asked for more data. stopMove discards the animator, and startMove rebuilds it.
 */
package oms.mmc.qifumainview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.lingji.plug.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public class MarQueeView extends HorizontalScrollView {
    public TextView textView;
    public HorizontalScrollView scrollView;
    public int screenWidth; // 屏幕宽度
    public ObjectAnimator animator;
    public int loopCount = 1;
    /**
     * insertData pushes each string this many times, so a value of 2 plays every string twice in a
     * row.
     */
    public int copyCount = 1; // 拷贝次数 默认是一次  即不做任何拷贝
    /**
     * Milliseconds per pass. A pass always covers screenWidth plus the text width, so longer text
     * moves faster within the same 40 seconds.
     */
    public long duration = 40 * 1000;

    /**
     * Because this is a stack, the last string added plays first: adding "a" then "b" shows "b"
     * before "a".
     */
    public Stack<String> pending = new Stack<>(); // 待执行队列
    public PrayWishFragment hostFragment;

    /**
     * Static, so every instance shares it; addDatas only reads its size.
     */
    public static List<Long> TIME = new ArrayList<>(2);

    public MarQueeView(Context context) {
        this(context, null);
    }

    public MarQueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarQueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化属性动画  这里使用平移动画 可以根据自己需要更改。。。
     */
    public final void initAnimator() {
        // This single value is replaced by setFloatValues before every start and every repeat.
        animator = ObjectAnimator.ofFloat(scrollView, "translationX", new float[]{0});
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // 1 is ValueAnimator.RESTART, so each pass begins again from the right edge instead of
        // reversing.
        animator.setRepeatMode(1); // 重新开始
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {

                if (!pending.empty()) {
                    String text = pending.pop();
                    // 更新textView
                    textView.setText(Html.fromHtml(text));
                    int distance = getMoveWidth();
                    // Starts just past the right edge and ends once the whole text has left past
                    // the left edge.
                    animator.setFloatValues(screenWidth, -distance);
                    // 如果被隐藏就显示出来
                    if (!isShown()) {
                        setVisibility(VISIBLE);
                    }
                } else {
                    // 没有待显示的数据
                    setVisibility(INVISIBLE);
                    // Stops further repeats so the animation does not keep looping the old text.
                    animator.setRepeatCount(0);
                    if (hostFragment!=null){
                    hostFragment.getBroadcastData();
                    }
                }

            }
        });

    }

    /**
     * 初始化
     */

    public final void initView(Context context) {
        this.setBackgroundColor(Color.parseColor("#f7efce"));
        this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.qifu_marquee_view, this, false);

        // The animator moves this inner view, not the MarQueeView itself.
        this.scrollView = view.findViewById(R.id.qifult);

        this.textView = view.findViewById(R.id.qifu_text);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Read once at construction, so a later change in width is not picked up.
        screenWidth = dm.widthPixels; // 宽度

        initAnimator();
        addView(view);
        // Stays hidden until startMove, or a repeat that has pending text, makes it visible.
        setVisibility(GONE);
    }

    public void setHostFragment(PrayWishFragment fragment) {
        // A null fragment is ignored, and the previous host is kept.
        if (fragment != null) {
            hostFragment = fragment;
        }
    }

    /**
     * 设置数组数据 -- 可以设置内容
     */
    public void addDatas(List<String> data) {
        // Pending text is dropped only when TIME holds exactly one entry. Otherwise new strings
        // are pushed on top of whatever is still waiting.
        if (TIME.size() == 1) {
            pending.clear();
        }


        for (String content : data) {
            insertData(content);
        }

        // startMove pops without checking, so it is only called when something is pending.
        if (!pending.empty()) {
            startMove();
        }
    }

    public void insertData(String content) {
        // 设置执行次数
        for (int i = 0; i < this.copyCount; i++) {
            pending.push(content);
        }
    }

    private int getMoveWidth() {
        // Allows about 13dp per displayed character plus two spare: "hello" gives 13dp × 7 = 91dp.
        // The length is taken after Html.fromHtml, so tags are not counted, and trim ignores outer
        // spaces.
        return SuperChangeExtKt.dp2pxExt(13) * (textView.getText().toString().trim().length() + 2);
    }

    /**
     * 对外方法 开始滚动
     */
    public void startMove() {
        // After stopMove the animator is null, so it is rebuilt here together with its repeat
        // listener.
        if (animator == null) {
            initAnimator();
        }
        // Callers must make sure pending is not empty, because popping an empty Stack throws
        // EmptyStackException.
        String item = pending.pop();
        // 更新textView
        this.textView.setText(Html.fromHtml(item));
        int distance = getMoveWidth();
        animator.setFloatValues(screenWidth, -distance);

        // -1 is ValueAnimator.INFINITE. The repeat listener ends the loop by setting the count to
        // 0 when the stack runs dry.
        this.animator.setRepeatCount(-1);
        animator.start();
        // 如果被隐藏就显示出来
        if (!isShown()) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 对外方法 停止滚动
     */
    public void stopMove() {
        // 停止text滚动
        if (animator != null && animator.isRunning()) {
            // Listeners are removed first so that nothing attached reacts to the cancel.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            // Only a running animator is torn down here, and startMove then rebuilds it.
            animator = null;
        }
    }
}
