/*
 * Offers merit amounts spread over two radio groups that act as a single choice, and passes the
 * chosen amount to a GongDeCommitListener. Checking a button in one group clears the other. The
 * commit button reads whichever group holds the selection, parses that button's label as an
 * integer and calls submit; the close button calls closeDialog. The window fills the screen width
 * and nearly the full height, and back presses and outside touches do not close it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import oms.mmc.lingji.plug.R;

/**
 * 添加功德的弹窗
 */

public class GongDeDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    public RadioGroup topGroup;
    public RadioGroup bottomGroup;
    public View commitButton;
    public View closeButton;
    public GongDeCommitListener commitListener;

    public GongDeDialog(Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public GongDeDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public final void initView() {
        setContentView(R.layout.fy_layout_huafu_gongde);
        adjustWindow();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        commitButton = findViewById(R.id.fy_huafu_gongde_commit);
        commitButton.setOnClickListener(this);
        closeButton = findViewById(R.id.fy_huafu_gongde_close);
        closeButton.setOnClickListener(this);
        topGroup = findViewById(R.id.fy_huafu_gongde_top);
        bottomGroup = findViewById(R.id.fy_huafu_gongde_bottom);

        topGroup.setOnCheckedChangeListener(this);
        bottomGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == topGroup) {
            // The listener is removed while clearing because clearCheck fires its own change
            // callback. Without this, that callback would clear the group the user just checked.
            bottomGroup.setOnCheckedChangeListener(null);
            bottomGroup.clearCheck();
            bottomGroup.setOnCheckedChangeListener(GongDeDialog.this);
        } else if (group == bottomGroup) {
            topGroup.setOnCheckedChangeListener(null);
            topGroup.clearCheck();
            topGroup.setOnCheckedChangeListener(GongDeDialog.this);
        }
    }

    public void setGongDeCommitListener(GongDeCommitListener listener) {
        this.commitListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == commitButton) {
            // The top group wins; the bottom group is read only when the top group has no check
            // (-1).
            int topChecked = topGroup.getCheckedRadioButtonId();
            RadioButton checkButton;
            if (topChecked == -1) {
                int bottomChecked = bottomGroup.getCheckedRadioButtonId();
                checkButton = findViewById(bottomChecked);
            } else {
                checkButton = findViewById(topChecked);
            }
            if (commitListener == null) return;
            // A null button here means neither group has a selection, and the click is ignored.
            if (checkButton == null) return;
            // Each radio button's label must be a plain integer because it is parsed directly; any
            // other text throws NumberFormatException.
            commitListener.submit(Integer.parseInt(checkButton.getText().toString()));

        } else if (v == closeButton) {
            if (commitListener == null) return;
            commitListener.closeDialog();
        } else {
            return;
        }
        dismiss();
    }

    public interface GongDeCommitListener {
        void submit(int scores);

        void closeDialog();
    }

    public final void adjustWindow() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Height is the screen height minus 180 pixels and width is the full screen width, shifted
        // 20 pixels on y.
        params.height = height - 180;
        params.width = width;
        params.y = 20;
        window.setAttributes(params);
    }
}
