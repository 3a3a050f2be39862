/*
 * Fixes the setup order for its subclasses: after the parent onCreate it sets a translucent status
 * bar and no title bar, then the layout from setupContentView, then creates the presenter, and
 * runs initDataBeforeInitView before initView. On destroy the presenter drops its view before the
 * parent teardown.
 */
package base.mvp;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ui.BaseTemplateActivity;

public abstract class BaseActivity<T extends BasePresenter> extends BaseTemplateActivity {

    public T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // A window feature must be requested before setContentView, which comes two lines later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestTopView(false);
        setContentView(setupContentView());
        presenter = setupPresenter();
        initDataBeforeInitView();
        initView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    public abstract int setupContentView();
    public abstract T setupPresenter();
    public abstract void initDataBeforeInitView();
    public abstract void initView();

}
