/*
 * Routes the template's top bar callbacks to empty setup hooks. A wish screen overrides
 * setupTopBarView, setupTopTitleView or setupTopLeftButton and gets the template's own set-up
 * first, because the super call always runs before the hook. Each screen also owns one loading
 * dialog: showLoading creates it on first use and sets its cancelable flag on every call, and
 * hideLoading dismisses it only while it is showing.
 */
package base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import aldalor.LoadingDialog;
import oms.mmc.widget.MMCTopBarView;

/**
 * Base of the wish tree (许愿树) screens: the template's top bar hooks under the names these
 * screens use, and short forms for finding views, click listeners and toasts.
 */
public class BaseWishActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wish screens draw their own title row; those that want the template's bar ask for it.
        requestTopView(false);
    }

    @Override
    public void onTopBarReady(MMCTopBarView topBarView) {
        super.onTopBarReady(topBarView);
        setupTopBarView(topBarView);
    }

    @Override
    public void onTitleReady(TextView title) {
        super.onTitleReady(title);
        setupTopTitleView(title);
    }

    @Override
    public void setLeftButtonListener(Button leftBtn) {
        super.setLeftButtonListener(leftBtn);
        setupTopLeftButton(leftBtn);
    }

    public void setupTopBarView(MMCTopBarView topView) {
    }

    public void setupTopTitleView(TextView tv) {
    }

    public void setupTopLeftButton(Button tv) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the result is used.
        return (T) findViewById(id);
    }

    public void setViewClickListener(int id, View.OnClickListener listener) {
        // Does nothing when the layout has no view with this id.
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * Shows the wish loading dialog, made on first use and reused after that.
     */
    public void showLoading(boolean cancelable) {
        // Showing a dialog on a finishing activity can fail with a window token error, so nothing
        // is shown then.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setWtCancelable(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when the dialog was never made or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called when a dialog this screen listens to is dismissed; nothing to do by default.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
