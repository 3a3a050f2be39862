/*
 * Second step of the home guide. Its button logs an event and dismisses the dialog, and the
 * dismiss listener then records in GuidePrefs that the guide has been seen.
 */
package aldalor;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import app.elvevex.GuidePrefs;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.aldalor.R;

public class HomeGuideTwoDialog extends GuideDialog {

    public HomeGuideTwoDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wishingtree_view_home_guide_two;
    }

    @Override
    public void onContentClick() {

    }

    @Override
    public void initViews() {
        super.initViews();

        // Set on dismiss rather than on the button, so closing by an outside touch or a key also
        // records the guide as seen.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 标记已经不再是第一次进入了
                GuidePrefs.setNotFirstShowGuide();
            }
        });

        ((ImageView) getRootLayout().findViewById(R.id.now_experience_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.onEvent("许愿树_引导图体验：v1024_xys_ydt_tiyan");
                HomeGuideTwoDialog.this.dismiss();
            }
        });
    }
}
