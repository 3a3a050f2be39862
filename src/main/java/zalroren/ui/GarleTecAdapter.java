/*
 * Shows a list whose rows each hold an array of up to three packages, and fills three image, name
 * and price slots per row. convert hands each row to bindTaoCans. bindTaoCans counts the non-null
 * entries, wires the shared clickListener onto all three images, fills the first slots from the
 * front of the array, and hides the unused ones. Name text joins the package name with the user's
 * remaining count, which getSurplusText looks up in ZalroRenDataManager. Price text comes from
 * buildScoreText and string resources. Any exception thrown while binding is caught and printed,
 * so a row can be left half-bound.
 */
package zalroren.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import oms.mmc.fortunetelling.baselibrary.adapter.BaseListAdapter;
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;
import util.ResourceIdHelper;
import zalroren.db.ZalroRenDataManager;
import ui.adapter.ViewHolder2;
import oms.mmc.lingji.plug.R;

/**
 *  套餐列表的显示Adapter，每一行最多显示三个套餐。
 */
public class GarleTecAdapter extends BaseListAdapter<JiBaiTaoCan[]> {

    /**
     * Shared by every image slot of every row and attached at bind time. A row bound before
     * setClickListener keeps whatever value this held then. The listener receives the clicked
     * ImageView and must tell the slots apart itself.
     */
    public View.OnClickListener clickListener;

	public GarleTecAdapter(Context context, int resourceId) {
		super(context, resourceId);
	}

    @Override
    public void convert(ViewHolder2 helper, JiBaiTaoCan[] item) {
       // Every row goes through bindTaoCans, which also serves as a public entry point for binding
       // an array outside the list.
       bindTaoCans(helper, item);
    }

    /**
     * 绑定套餐数据
     */
    public final void bindTaoCans(ViewHolder2 helper, JiBaiTaoCan[] cans) {
        try {
            // Only non-null entries are counted, but slots are then filled from cans[0] upward, so
            // the non-null packages must sit at the front of the array; for example {a, b, null}
            // gives num 2 and fills slots 1 and 2.
            int num = 0;
            for (JiBaiTaoCan garleTec : cans) {
                if (garleTec != null) {
                    num++;
                }
            }
            // Listeners are set before the branch so that even slots about to be hidden have one.
            helper.setOnClickListener(R.id.zalroren_garletec_iv1, clickListener);
            helper.setOnClickListener(R.id.zalroren_garletec_iv2, clickListener);
            helper.setOnClickListener(R.id.zalroren_garletec_iv3, clickListener);
            // Three ways: 3 fills every slot, 2 fills two, and any other count (normally 1) falls
            // to the last branch, which reads only cans[0].
            if (num == 3) {
                JiBaiTaoCan garleTec = cans[0];
                JiBaiTaoCan garleTec2 = cans[1];
                JiBaiTaoCan garleTec3 = cans[2];
                // Each image gets the package picture plus a local resource id that
                // ResourceIdHelper looks up from the package id.
                ImageDisplayHelper.getInstance().displayImage(context, garleTec.getPackagepic(), (ImageView) helper.getView(R.id.zalroren_garletec_iv1), ResourceIdHelper.getGarleTecId(garleTec.getPackageid()));
                ImageDisplayHelper.getInstance().displayImage(context, garleTec2.getPackagepic(), (ImageView)helper.getView( R.id.zalroren_garletec_iv2), ResourceIdHelper.getGarleTecId(garleTec2.getPackageid()));
                ImageDisplayHelper.getInstance().displayImage(context, garleTec3.getPackagepic(), (ImageView) helper.getView(R.id.zalroren_garletec_iv3), ResourceIdHelper.getGarleTecId(garleTec3.getPackageid()));

                // The name line ends with the remaining count, e.g. "name*2".
                helper.setText(R.id.zalroren_garletec_name1, garleTec.getPackagename() + getSurplusText(garleTec));
                helper.setText(R.id.zalroren_garletec_score1, buildScoreText(garleTec));

                helper.setText(R.id.zalroren_garletec_name2, garleTec2.getPackagename() + getSurplusText(garleTec2));
                helper.setText(R.id.zalroren_garletec_score2, buildScoreText(garleTec2));

                helper.setText(R.id.zalroren_garletec_name3, garleTec3.getPackagename() + getSurplusText(garleTec3));
                helper.setText(R.id.zalroren_garletec_score3, buildScoreText(garleTec3));
                // Visibility is set explicitly in every branch because the same row views may have
                // been hidden by an earlier bind with fewer packages.
                helper.setVisible2(R.id.zalroren_garletec_iv1, true);
                helper.setVisible2(R.id.zalroren_garletec_name1, true);
                helper.setVisible2(R.id.zalroren_garletec_score1, true);
                helper.setVisible2(R.id.zalroren_garletec_iv2, true);
                helper.setVisible2(R.id.zalroren_garletec_name2, true);
                helper.setVisible2(R.id.zalroren_garletec_score2, true);
                helper.setVisible2(R.id.zalroren_garletec_iv3, true);
                helper.setVisible2(R.id.zalroren_garletec_name3, true);
                helper.setVisible2(R.id.zalroren_garletec_score3, true);
            } else if (num == 2) {
                JiBaiTaoCan garleTec = cans[0];
                JiBaiTaoCan garleTec2 = cans[1];
                ImageDisplayHelper.getInstance().displayImage(context, garleTec.getPackagepic(), (ImageView) helper.getView(R.id.zalroren_garletec_iv1), ResourceIdHelper.getGarleTecId(garleTec.getPackageid()));
                ImageDisplayHelper.getInstance().displayImage(context, garleTec2.getPackagepic(), (ImageView) helper.getView(R.id.zalroren_garletec_iv2), ResourceIdHelper.getGarleTecId(garleTec2.getPackageid()));
                helper.setText(R.id.zalroren_garletec_name1, garleTec.getPackagename() + getSurplusText(garleTec));
                helper.setText(R.id.zalroren_garletec_score1, buildScoreText(garleTec));
                helper.setText(R.id.zalroren_garletec_name2, garleTec2.getPackagename() + getSurplusText(garleTec2));
                helper.setText(R.id.zalroren_garletec_score2, buildScoreText(garleTec2));
                helper.setVisible2(R.id.zalroren_garletec_iv1, true);
                helper.setVisible2(R.id.zalroren_garletec_name1, true);
                helper.setVisible2(R.id.zalroren_garletec_score1, true);
                helper.setVisible2(R.id.zalroren_garletec_iv2, true);
                helper.setVisible2(R.id.zalroren_garletec_name2, true);
                helper.setVisible2(R.id.zalroren_garletec_score2, true);
                // With two packages, the third slot's image, name and price are hidden.
                helper.setVisible2(R.id.zalroren_garletec_iv3, false);
                helper.setVisible2(R.id.zalroren_garletec_name3, false);
                helper.setVisible2(R.id.zalroren_garletec_score3, false);
            } else {
                // Single-package case: slot 1 is filled and slots 2 and 3 are hidden.
                JiBaiTaoCan garleTec = cans[0];
                ImageDisplayHelper.getInstance().displayImage(context, garleTec.getPackagepic(), (ImageView) helper.getView(R.id.zalroren_garletec_iv1), ResourceIdHelper.getGarleTecId(garleTec.getPackageid()));
                helper.setText(R.id.zalroren_garletec_name1, garleTec.getPackagename() + getSurplusText(garleTec));
                helper.setText(R.id.zalroren_garletec_score1, buildScoreText(garleTec));
                helper.setVisible2(R.id.zalroren_garletec_iv1, true);
                helper.setVisible2(R.id.zalroren_garletec_name1, true);
                helper.setVisible2(R.id.zalroren_garletec_score1, true);
                helper.setVisible2(R.id.zalroren_garletec_iv2, false);
                helper.setVisible2(R.id.zalroren_garletec_name2, false);
                helper.setVisible2(R.id.zalroren_garletec_score2, false);
                helper.setVisible2(R.id.zalroren_garletec_iv3, false);
                helper.setVisible2(R.id.zalroren_garletec_name3, false);
                helper.setVisible2(R.id.zalroren_garletec_score3, false);
            }
        }catch (Exception e){
            // A failure partway leaves earlier setText and visibility changes in place for this
            // row.
            e.printStackTrace();
        }
    }

    /**
     * 生成套餐的价格text
     */
    public final String buildScoreText(JiBaiTaoCan garleTec){
        // Two formats: a count of 1 uses the zalroren_garletec strings with no number, while any
        // other count inserts the count between the per and num strings; e.g. price 30, count 3
        // gives "30" + score + per + "3" + num.
        StringBuilder sb = new StringBuilder();
        if(garleTec.getCount() == 1){
            sb.append(garleTec.getPrice())
                    .append(context.getString(R.string.zalroren_garletec_item_score))
                    .append(context.getString(R.string.zalroren_garletec_item_per))
                    .append(context.getString(R.string.zalroren_garletec_item_num));
        }else{
            sb.append(garleTec.getPrice())
                    .append(context.getString(R.string.qifu_gongping_score))
                    .append(context.getString(R.string.qifu_gongping_per))
                    .append(garleTec.getCount())
                    .append(context.getString(R.string.qifu_gongping_num));
        }
        return sb.toString();
    }

    /**
     * 生成套餐的剩余次数text
     */
    public final String getSurplusText(JiBaiTaoCan garleTec){
        int surplsuCount = 0;//默认剩余次数
        // Queries the data manager on every call, which means once per visible package on each
        // bind, using the package id.
        JiBaiUserTaoCan userGarleTec = ZalroRenDataManager.getInstance().queryUserGarleTecById(garleTec.getPackageid());
        // If the user holds no record for this package, the count stays 0 and the text is "*0".
        if(userGarleTec!=null){
            surplsuCount = userGarleTec.getSurplucount();
        }
        return "*"+surplsuCount;
    }

    /**
     * 设置点击事件监听
     */
    public void setClickListener(View.OnClickListener listener){
        // Takes effect only for rows bound after this call, since the listener is read in
        // bindTaoCans.
        this.clickListener = listener;
    }

}
