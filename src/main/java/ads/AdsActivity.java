/*
 * Relays the base template's top-bar and title callbacks to two hooks that do nothing here, so
 * subclasses style the bar by overriding only the hooks. Super runs first, so the base setup is
 * finished before a hook sees the views.
 */
package ads;

import android.app.Activity;
import android.widget.TextView;

import oms.mmc.widget.MMCTopBarView;
import ui.BaseTemplateActivity;

/**
 * Template activity of the almanac screens: the top bar and its title are handed to
 * applyTopBarStyle / applyTopBarTitle once the bars are built.
 */
public class AdsActivity extends BaseTemplateActivity {

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onTopBarReady(MMCTopBarView topBarView) {
        super.onTopBarReady(topBarView);
        applyTopBarStyle(topBarView);
    }

    @Override
    public void onTitleReady(TextView title) {
        super.onTitleReady(title);
        applyTopBarTitle(title);
    }

    public void applyTopBarStyle(MMCTopBarView topBar) {
    }

    public void applyTopBarTitle(TextView title) {
    }

    /**
     * Shows the given text as the top bar title.
     */
    public void setShownTitle(String title) {
        MMCTopBarView topBar = getTopBarView();
        // Before the bar is built, or when it has no text view, the call does nothing.
        if (topBar != null && topBar.getTopTextView() != null) {
            topBar.getTopTextView().setText(title);
        }
    }
}
