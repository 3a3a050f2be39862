/*
 * One-time explanation dialog for the plate pay list, built on BaseAldaLorDialog. onInit wires
 * clicks on the root, the content panel and the OK text. The OK text, a tap on the root and onExit
 * all run markExplainShown, which writes the seen flag to PlatePayPrefs before dismissing.
 */
package aldalor;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.elvevex.PlatePayPrefs;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.aldalor.R;

public class PlatePayExplainDialog extends BaseAldaLorDialog implements View.OnClickListener {

    public PlatePayExplainDialog(Context context) {
        super(context);
    }

    @Override
    public void onExit() {
        markExplainShown();
    }

    @Override
    public void onInit() {
        super.onInit();

        RelativeLayout rootLayout = getRootLayout().findViewById(R.id.root_layout);
        LinearLayout contentLayout = getRootLayout().findViewById(R.id.content_layout);
        TextView okView = getRootLayout().findViewById(R.id.ok_tv);

        rootLayout.setOnClickListener(this);
        // onClick has no branch for the content panel; its listener only keeps taps inside the
        // panel from reaching the root, which would close the dialog.
        contentLayout.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wishingtree_wish_view_plate_pay_list_explain_dialog;

    }

    public final void markExplainShown() {
        PlatePayPrefs.setNotFirstShowPlatePayListExplain();

        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_tv) {
            EventUtils.onEvent("许愿流程_说明确认：v1024_xys_xy_ok");
            markExplainShown();
        } else if (id == R.id.root_layout) {
            markExplainShown();
        }
    }
}
