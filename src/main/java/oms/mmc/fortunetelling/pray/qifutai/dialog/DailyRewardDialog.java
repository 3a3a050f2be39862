/*
 * Daily gift dialog whose texts and pictures all depend on the login flag passed to the
 * constructor. The constructor builds the views at once. The close button logs an event and
 * dismisses. The reward button's action comes from the caller through setOnClickListener.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

/**
 * 每日回礼领取福币对话框
 */

public class DailyRewardDialog extends BaseAnimDialog implements View.OnClickListener {


    public Button rewardButton;
    /**
     * Fixed when the views are built; changing it later does not update them unless
     * fillRewardViews runs again.
     */
    public boolean isLogin;

    public DailyRewardDialog(Context context, boolean isLogin) {
        super(context);
        // Must be assigned before initViews, because every text and image choice below branches on
        // it.
        this.isLogin = isLogin;
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.qifu_dailyreward_dialog);
        findViewById(R.id.qifu_close_reward).setOnClickListener(this);
        rewardButton = findViewById(R.id.qifu_get_rewardbtn);
        // Only the label is set here; no click handler is attached to this button by the class.
        rewardButton.setText(getStringRes(isLogin ? R.string.qifu_get_reward_login : R.string.qifu_get_reward_nologin));
        fillRewardViews();
    }

    public final void fillRewardViews() {
        TextView tvTip1, tvLibaoTitle, tvFlowerName, tvXiangName, tvFruitName, tvLoginTip;
        ImageView ivLibao, ivFlower, ivXiang, ivFruit;

        tvTip1 = findViewById(R.id.qifu_tip_reward);
        tvLibaoTitle = findViewById(R.id.qifu_libaotitle_reward);
        tvFlowerName = findViewById(R.id.qifu_flowername_reward);
        tvXiangName = findViewById(R.id.qifu_xiangname_reward);
        tvFruitName = findViewById(R.id.qifu_fruitname_reward);
        tvLoginTip = findViewById(R.id.qifu_logintip_reward);

        ivLibao = findViewById(R.id.qifu_libao_reward);
        ivFlower = findViewById(R.id.qifu_flower_reward);
        ivXiang = findViewById(R.id.qifu_xiang_reward);
        ivFruit = findViewById(R.id.qifu_fruit_reward);


        // Each view gets the login or the guest version of its text; for example isLogin false
        // picks the nologin strings throughout.
        tvTip1.setText(getStringRes(isLogin ? R.string.qifu_text1_reward_login : R.string.qifu_text1_reward_nologin));
        tvLibaoTitle.setText(getStringRes(isLogin ? R.string.qifu_text2_reward_login : R.string.qifu_text2_reward_nologin));
        tvLoginTip.setText(getStringRes(isLogin ? R.string.qifu_text3_reward_login : R.string.qifu_text3_reward_nologin));
        tvFlowerName.setText(getStringRes(isLogin ? R.string.qifu_jintree_reward_login : R.string.qifu_jintree_reward_nologin));
        tvXiangName.setText(getStringRes(isLogin ? R.string.qifu_xiang_reward_login : R.string.qifu_xiang_reward_nologin));
        tvFruitName.setText(getStringRes(isLogin ? R.string.qifu_jvzi_reward_login : R.string.qifu_jvzi_reward_nologin));


        ivLibao.setImageResource(isLogin ? R.drawable.qifu_caiyun_dailreward : R.drawable.qifu_libao_dailyreward);
        ivFlower.setImageResource(isLogin ? R.drawable.gp_1127_flower_tc : R.drawable.gp_1123_flower_tc);
        ivXiang.setImageResource(isLogin ? R.drawable.gp_1129_xiang_tc : R.drawable.gp_1125_xiang_tc);
        ivFruit.setImageResource(isLogin ? R.drawable.gp_1128_fruit_tc : R.drawable.gp_1124_fruit_tc);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_close_reward){
            EventUtils.onEvent("祈福台领取贡品弹窗关闭：v1024_qifutai_gongpin_close");
            // The extra Umeng event is sent only for logged-in users; guests get only the first
            // event.
            if (isLogin){
                MobclickAgent.onEvent(getContext(), "V950_qifu_denglulibaotanchuang_click", "关闭");
            }
            dismiss();
        }
    }

    /**
     * Gives the reward button the caller's listener; nothing in this class dismisses the dialog
     * when it is tapped, so that is left to the listener.
     */
    public void setOnClickListener(View.OnClickListener listener){
        if (rewardButton != null){
            rewardButton.setOnClickListener(listener);
        }
    }
}
