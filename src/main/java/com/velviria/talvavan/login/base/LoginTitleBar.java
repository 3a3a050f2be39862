/*
 * A title bar for the login screens. Each constructor inflates talvavan_title_layout into this
 * FrameLayout and then binds four views: the back button, the left and right text buttons and the
 * center title. The preset methods first call setButtonVisibility to show a fixed combination of
 * those views, then fill in text and click listeners. By default the back button finishes the
 * Activity that created the bar; setBackClick replaces that behavior. The presets rely on the
 * fields bound during construction.
 */
package com.velviria.talvavan.login.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

/**
 * 登录模块的顶部标题栏
 */
public class LoginTitleBar extends FrameLayout {
    /**
     * These fields are public and replaceable through setters, and the presets act on whatever
     * view each field holds when they are called.
     */
    public ImageButton leftBackBtn;
    public Button leftTextBtn;
    public TextView centerTextTv;
    public Button rightTextBtn;

    public LoginTitleBar(Context context) {
        super(context);
        inflateLayout();
    }

    public LoginTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public LoginTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * Adds the layout's children to this view, with this as the attach root, then binds them;
     * every constructor calls it.
     */
    public final void inflateLayout() {
        View.inflate(getContext(), R.layout.talvavan_title_layout, this);
        findViews();
    }

    public final void findViews() {
        // Captured once, so the back click closes the Activity the bar was created with. With any
        // non-Activity context the default click does nothing.
        final Context context = getContext();
        leftBackBtn = findViewById(R.id.talvavan_login_left_back_btn);
        leftBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        leftTextBtn = findViewById(R.id.talvavan_login_left_text_btn);
        rightTextBtn = findViewById(R.id.talvavan_login_right_text_btn);
        centerTextTv = findViewById(R.id.talvavan_login_center_text_tv);
    }

    /**
     * Each argument is View.VISIBLE, INVISIBLE or GONE, in the order back button, left text,
     * center title, right text.
     */
    public final void setButtonVisibility(int backVisistility, int leftVisibility,
                                     int centerVisibility, int rightVisibility) {
        leftBackBtn.setVisibility(backVisistility);
        leftTextBtn.setVisibility(leftVisibility);
        centerTextTv.setVisibility(centerVisibility);
        rightTextBtn.setVisibility(rightVisibility);
    }

    public TextView getCenterTextTv() {
        return centerTextTv;
    }

    public ImageButton getLeftBackBtn() {
        return leftBackBtn;
    }

    public Button getLeftTextBtn() {
        return leftTextBtn;
    }

    public Button getRightTextBtn() {
        return rightTextBtn;
    }

    /**
     * A view keeps one click listener, so this discards the default finish behavior.
     */
    public void setBackClick(OnClickListener listener) {
        leftBackBtn.setOnClickListener(listener);
    }

    public void setCenterRight(int centerId, int rightId, OnClickListener listener) {
        // Shows back, center and right; hides the left text button.
        setButtonVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE);
        // The int overload takes string resource ids; a value that is not a valid resource throws.
        centerTextTv.setText(centerId);
        rightTextBtn.setText(rightId);
        rightTextBtn.setOnClickListener(listener);
    }

    public void setCenterRight(String centerId, String rightId, OnClickListener listener) {
        // Literal-text variant of the overload above, with the same visibility pattern.
        setButtonVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE);
        centerTextTv.setText(centerId);
        rightTextBtn.setText(rightId);
        rightTextBtn.setOnClickListener(listener);
    }

    /**
     * Only the reference changes: the given view is not added to this layout, and later presets
     * act on it instead of the inflated one.
     */
    public void setCenterTextTv(TextView centerTextTv) {
        this.centerTextTv = centerTextTv;
    }

    public void setLeftBackBtn(ImageButton leftBackBtn) {
        this.leftBackBtn = leftBackBtn;
    }

    public void setLeftRight(int leftId, OnClickListener leftListener,
                             int rightId, OnClickListener rightListener) {
        // Hides the back arrow and the title and shows only the two text buttons.
        setButtonVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        leftTextBtn.setText(leftId);
        leftTextBtn.setOnClickListener(leftListener);
        rightTextBtn.setText(rightId);
        rightTextBtn.setOnClickListener(rightListener);
    }

    public void setLeftRight(String leftId, OnClickListener leftListener,
                             String rightId, OnClickListener rightListener) {
        setButtonVisibility(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE);
        leftTextBtn.setText(leftId);
        leftTextBtn.setOnClickListener(leftListener);
        rightTextBtn.setText(rightId);
        rightTextBtn.setOnClickListener(rightListener);
    }

    public void setLeftTextBtn(Button leftTextBtn) {
        this.leftTextBtn = leftTextBtn;
    }

    public void setRightTextBtn(Button rightTextBtn) {
        this.rightTextBtn = rightTextBtn;
    }

    public void setTitle(int titleId) {
        // Back plus title. The right button is hidden but keeps any listener set earlier.
        setButtonVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(titleId);
    }

    public void setTitle(String title) {
        setButtonVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(title);
    }

    public void setTitleOnly(int titleId) {
        // Title alone, with no back button, so the bar offers no way to close the screen.
        setButtonVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(titleId);
    }

    public void setTitleOnly(String title) {
        setButtonVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        centerTextTv.setText(title);
    }
}
