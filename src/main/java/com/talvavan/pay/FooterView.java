/*
 * Footer row built in code, with a small spinner and a label side by side and centred.
 * changeVisible is the only way to switch state: loading shows the spinner and the loading text,
 * error hides the spinner and shows the failure text, and any other value hides the whole row. The
 * row starts hidden because the constructor ends by calling changeVisible(STATE_IDLE).
 */
package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "load more" row under a LoadMoreListView: 1 loading (spinner), 2 failed (tap to retry),
 * 3 idle (hidden until the next load).
 */
public class FooterView extends LinearLayout {

    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_IDLE = 3;

    private final ProgressBar progressBar;
    private final TextView textView;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Density turns dp into pixels: 12 dp on a 2.0-density screen is 24 px of padding on each
        // side, and the label's left margin is half that, 12 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        // The spinner is a 20 dp square, e.g. 40 x 40 px at density 2.0, so it lines up with one
        // line of text.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding / 2;
        addView(textView, textParams);
        changeVisible(STATE_IDLE);
    }

    public void changeVisible(int state) {
        if (state == STATE_LOADING) {
            progressBar.setVisibility(View.VISIBLE);
            textView.setText(R.string.pay_loading);
            setVisibility(View.VISIBLE);
        } else if (state == STATE_ERROR) {
            progressBar.setVisibility(View.GONE);
            textView.setText(R.string.pay_load_fail);
            setVisibility(View.VISIBLE);
        } else {
            // Every state other than 1 or 2 ends up here, not only STATE_IDLE. GONE, not
            // INVISIBLE, means the hidden footer takes no space at the end of the list.
            progressBar.setVisibility(View.GONE);
            textView.setText("");
            setVisibility(View.GONE);
        }
    }
}
