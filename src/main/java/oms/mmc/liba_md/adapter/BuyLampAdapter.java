/*
 * Binds rows of a lamp shop list in which each row shows up to three lamps side by side. Every
 * adapter item is a list of LampModel, and convert reads its first three entries into the name,
 * image and flag views of the three slots. It hides any slot whose lamp_id is null and wires both
 * the button and the image of each slot through bindLampClick. A tap on a slot that has a lamp_id
 * logs an event and opens the lamp detail screen with that id.
 */
package oms.mmc.liba_md.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.event.EventLogger;

import java.util.List;

import image.ImageLoader2;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.model.LampModel;

public class BuyLampAdapter extends BaseQuickAdapter<List<LampModel>, BaseViewHolder>
{

    /**
     * Context for image loading and for launching the detail screen.
     */
    public Activity activity;

    public BuyLampAdapter(Activity activity, List<List<LampModel>> data) {
        super(R.layout.qfmd_buy_lamp_item_new, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, List<LampModel> item) {
        if (getData().size() == 0) {
            return;
        }
        // The row list is read from the adapter data at the holder's layout position rather than
        // from the item argument, and a null row leaves the views as they were. Each row list
        // needs at least three entries, since get(2) throws on a shorter one.
        List<LampModel> lampModels = getData().get(helper.getLayoutPosition());
        if (lampModels == null) {
            return;
        }
        final LampModel model1 = lampModels.get(0);
        final LampModel model2 = lampModels.get(1);
        final LampModel model3 = lampModels.get(2);
        helper.setText(R.id.qfmdBuyLampName1, model1.getName());
        helper.setText(R.id.qfmdBuyLampName2, model2.getName());
        helper.setText(R.id.qfmdBuyLampName3, model3.getName());
        // Lamp images fall back to qifu_lamp_default; the flag icons below pass 0 instead.
        ImageLoader2.getInstance().loadUrlImage(activity, model1.getImage(), (ImageView) helper.getView(R.id.qfmdBuyLampImage1), R.drawable.qifu_lamp_default);
        ImageLoader2.getInstance().loadUrlImage(activity, model2.getImage(), (ImageView) helper.getView(R.id.qfmdBuyLampImage2), R.drawable.qifu_lamp_default);
        ImageLoader2.getInstance().loadUrlImage(activity, model3.getImage(), (ImageView) helper.getView(R.id.qfmdBuyLampImage3), R.drawable.qifu_lamp_default);
        ImageLoader2.getInstance().loadUrlImage(activity, model1.getFlag_icon(), (ImageView) helper.getView(R.id.vIvLampTag1), 0);
        ImageLoader2.getInstance().loadUrlImage(activity, model2.getFlag_icon(), (ImageView) helper.getView(R.id.vIvLampTag2), 0);
        ImageLoader2.getInstance().loadUrlImage(activity, model3.getFlag_icon(), (ImageView) helper.getView(R.id.vIvLampTag3), 0);

        // Both the commit button and the image of a slot lead to the same detail screen.
        bindLampClick(helper.getView(R.id.qfmdBuyLampCommit1), model1);
        bindLampClick(helper.getView(R.id.qfmdBuyLampCommit2), model2);
        bindLampClick(helper.getView(R.id.qfmdBuyLampCommit3), model3);

        bindLampClick(helper.getView(R.id.qfmdBuyLampImage1), model1);
        bindLampClick(helper.getView(R.id.qfmdBuyLampImage2), model2);
        bindLampClick(helper.getView(R.id.qfmdBuyLampImage3), model3);

        // A null lamp_id marks an empty slot. INVISIBLE rather than GONE keeps the slot's space,
        // so the other lamps stay in their columns. The VISIBLE branches are needed because
        // holders are reused: a slot hidden for one row must be shown again when the holder binds
        // a row that has a lamp there.
        String lamp_id = model1.getLamp_id();
        View lampBtn1 = helper.getView(R.id.qfmdBuyLampCommit1);
        if (lamp_id == null) {
            lampBtn1.setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampImage1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampName1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampMask1).setVisibility(View.INVISIBLE);
        } else {
            lampBtn1.setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampImage1).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampName1).setVisibility(View.VISIBLE);
        }
        if (model2.getLamp_id() == null) {
            helper.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampImage2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampName2).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampMask2).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampImage2).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampName2).setVisibility(View.VISIBLE);
        }
        if (model3.getLamp_id() == null) {
            helper.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampImage3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampName3).setVisibility(View.INVISIBLE);
            helper.getView(R.id.qfmdBuyLampMask3).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampImage3).setVisibility(View.VISIBLE);
            helper.getView(R.id.qfmdBuyLampName3).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every bind, so a reused view's previous listener is replaced by one for the current
     * model. lamp_id is checked at tap time, so an empty slot ignores taps; the two trailing
     * arguments to startActivity are passed as null.
     */
    public final void bindLampClick(View view, final LampModel model) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.getLamp_id() != null) {
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click", model.getName());
                    SelreTorDetailActivity.Companion.startActivity(activity,model.getLamp_id(),null,null);
                }
            }
        });
    }

}
