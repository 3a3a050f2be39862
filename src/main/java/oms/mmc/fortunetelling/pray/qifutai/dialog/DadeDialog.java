/*
 * Dialog shown when a prayer completes. It offers three charms plus a button that opens the charm
 * choice screen. onCreate looks up the views, wires the clicks and then calls loadData, which
 * picks random indices and shows the matching names and icons. A tap on a charm launches it with
 * the same index that was used for its displayed name. Every handled click also logs stats events
 * and closes the dialog.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import almanac.RandomUtil;
import analytics.AnalyticsUtil;
import app.fu.track.FuLauncher;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.lingji.plug.R;

/**
 * 祈祷完成弹窗
 *
 */
public class DadeDialog extends FullScreenDialog implements View.OnClickListener {

    public TextView titleText;
    public Button goButton;
    public LinearLayout layout1;
    public LinearLayout layout2;
    public LinearLayout layout3;
    public ImageView icon1;
    public ImageView icon2;
    public ImageView icon3;
    public TextView nameText1;
    public TextView nameText2;
    public TextView nameText3;
    public Context context;


    /**
     * Fixed type codes passed to FuLauncher for the three slots; only the name indices change
     * between showings.
     */
    public int dalroZaType1 = 1;
    public int dalroZaType2 = 7;
    public int dalroZaType3 = 4;
    /**
     * Positions into jinqianNameIndices and taisuiNameIndices, which loadData reassigns before
     * use.
     */
    public int jinqianIndex = 1;
    public int taisuiIndex = 7;
    public int taohuaIndex = 1;
    /**
     * Fallback title name; setGodName must run before onCreate, because loadData reads the name
     * only once.
     */
    public String godName = "祈福大仙";
    /**
     * Map the random positions to entries in the name string arrays; for example taisuiIndex 2
     * picks taisuiNameIndices[2] = 6.
     */
    public int[] jinqianNameIndices = {5, 8};
    public int[] taisuiNameIndices = {3, 4, 6, 7, 9};
    /**
     * Indexed by taisuiIndex, so it must stay the same length (5) as taisuiNameIndices.
     */
    public int[] statusDrawables = {R.drawable.fy_dade_box_status_qing_geren, R.drawable.fy_dade_box_status_qing_hejia, R.drawable.fy_dade_box_status_qing_cy, R.drawable.fy_dade_box_status_qing_ll, R.drawable.fy_dade_box_status_qing_fubao};//5个状态

    public DadeDialog(Context context) {
        super(context, R.style.qifu_dade_dialog);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The go button opens the general choice screen and passes no type or index.
        if (view.getId() == R.id.go_dade_btn) {
            FuLauncher.launchDalroZaChoice(context);
            MobclickAgent.onEvent(context, "V888_qifu_dade_click", "更多灵符");
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v889_qifutai_fu_push_click","查看更多灵符");
        } else {
            // Passes the mapped name index, so the launched charm matches the name that loadData
            // displayed.
            if (view.getId() == R.id.qifu_dade_layout1) {
                FuLauncher.launchDalroZaWithQing(context, dalroZaType1, jinqianNameIndices[jinqianIndex]);
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v889_qifutai_fu_push_click","立即请符");
                MobclickAgent.onEvent(context, "V888_qifu_dade_click", "第一个tab");
            } else if (view.getId() == R.id.qifu_dade_layout2) {
                FuLauncher.launchDalroZaWithQing(context, dalroZaType2, taisuiNameIndices[taisuiIndex]);
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v889_qifutai_fu_push_click","立即请符");
                MobclickAgent.onEvent(context, "V888_qifu_dade_click", "第二个tab");
            } else if (view.getId() == R.id.qifu_dade_layout3) {
                // The third slot passes taohuaIndex directly, with no mapping array, and the same
                // value selects its displayed name.
                FuLauncher.launchDalroZaWithQing(context, dalroZaType3, taohuaIndex);
                AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v889_qifutai_fu_push_click","立即请符");
                MobclickAgent.onEvent(context, "V888_qifu_dade_click", "第三个tab");
            } else {
                // Unknown views return early, so the dialog stays open.
                return;
            }
        }

        // Reached only after one of the four handled clicks.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_dade_dialog);
        // initView has to run before the listeners and loadData, since both use the fields it
        // assigns.
        initView();
        goButton.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);

        loadData();
        MobclickAgent.onEvent(context, "V888_qifu_dade_show", "展示");
    }

    private void loadData() {
        titleText.setText(String.format(getStringRes(R.string.qifu_dade_dialog_text1), godName));
        icon1.setImageDrawable(context.getDrawable(R.drawable.fy_dade_box_status_qing));
        // The bounds 2 and 5 equal the lengths of jinqianNameIndices and taisuiNameIndices, so the
        // result must stay below them to index those arrays.
        jinqianIndex = RandomUtil.nextInt(2);
        taisuiIndex = RandomUtil.nextInt(5);
        // Each slot reads its own string array, and each mapped index must fall inside that array.
        nameText1.setText(context.getResources().getStringArray(R.array.fy_dade_dalroza_jinqiancaiyun_names)[jinqianNameIndices[jinqianIndex]]);
        nameText2.setText(context.getResources().getStringArray(R.array.fy_dade_dalroza_taisui_names)[taisuiNameIndices[taisuiIndex]]);
        nameText3.setText(context.getResources().getStringArray(R.array.fy_dade_dalroza_taohuayinyuan_names)[taohuaIndex]);

        // One random taisuiIndex picks both the second name and this icon; for example taisuiIndex
        // 0 gives name index 3 and the first status drawable.
        icon2.setImageDrawable(context.getDrawable(statusDrawables[taisuiIndex]));
    }

    private void initView() {
        goButton = findViewById(R.id.go_dade_btn);
        layout1 = findViewById(R.id.qifu_dade_layout1);
        layout2 = findViewById(R.id.qifu_dade_layout2);
        layout3 = findViewById(R.id.qifu_dade_layout3);

        icon1 = findViewById(R.id.qifu_dade_iv1);
        icon2 = findViewById(R.id.qifu_dade_iv2);
        icon3 = findViewById(R.id.qifu_dade_iv3);
        titleText = findViewById(R.id.qifu_title_tv);
        nameText1 = findViewById(R.id.dade_name1);
        nameText2 = findViewById(R.id.dade_name2);
        nameText3 = findViewById(R.id.dade_name3);
    }

    @Override
    public void show() {
        // Logs the impression before super.show, so the event fires even though onCreate also logs
        // a show event later.
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(),"v889_qifutai_fu_push");
        super.show();
    }

    public void setGodName(String godName) {
        this.godName = godName;
    }
}
