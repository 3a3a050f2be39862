/*
 * First step of the home guide. The know button in its layout logs an event, opens
 * HomeGuideTwoDialog and dismisses this one, while taps elsewhere on the content do nothing.
 */
package aldalor;

import android.content.Context;
import android.view.View;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.aldalor.R;

public class HomeGuideOneDialog extends GuideDialog {

    public HomeGuideOneDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wishingtree_view_home_guide_one;
    }

    @Override
    public void onContentClick() {

    }

    @Override
    public void initViews() {
        super.initViews();
        getRootLayout().findViewById(R.id.know_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("许愿树_引导图确认：v1024_xys_ydt_ok");
                // Showing the next step before dismissing this one keeps a guide on screen during
                // the switch.
                new HomeGuideTwoDialog(getContext()).show();
                HomeGuideOneDialog.this.dismiss();
            }
        });
    }
}
