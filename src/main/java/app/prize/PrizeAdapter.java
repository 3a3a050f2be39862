/*
 * Fills one list row per PrizeEntity. It picks an icon and a background from the big type parsed
 * out of the prize's rule id. The usage status then sets the status text and may override that
 * background. The title is built from priceType and num, with help from
 * PrizeEntity.getSaleDiscount. The expiry is shown as a date taken from overtime in epoch seconds.
 */
package app.prize;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.adapter.ViewHolder2;
import adapter.QuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oms.mmc.R;

public class PrizeAdapter extends QuickAdapter<PrizeEntity> {

    /**
     * Kept so convert can resolve string resources. It is set by both constructors.
     */
    public Context context;

    public PrizeAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
    }

    public PrizeAdapter(Context context, List<PrizeEntity> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder2 helper, PrizeEntity item) {
        // 图标
        PrizeType ruleType = PrizeType.getPrizeType(item.getPrizeruleid());
        // getPrizeType falls back to rule id "0601001", whose big type is 6, for a null, malformed
        // or non-7-digit id. Such prizes land in the default branch with the app icon.
        int bigType = ruleType.getBigType();
        int iconResId;
        int prizeBg;
        switch (bigType) {
            case 1:
                iconResId = R.drawable.oms_mmc_prize_gift_wap;
                prizeBg = R.drawable.oms_mmc_prize_item_no_use_act;
                break;
            case 2:
            case 3:
                iconResId = R.drawable.oms_mmc_prize_gift_shop;
                prizeBg = R.drawable.oms_mmc_prize_item_no_use_act;
                break;
            default:
                iconResId = R.drawable.oms_mmc_prize_gift_app;
                prizeBg = R.drawable.oms_mmc_prize_item_no_use_nor;
                break;
        }
        helper.setImageResource(R.id.lingji_prize_listview_item_icon, iconResId);
        // 判断使用状态
        LinearLayout container = (LinearLayout) helper.getView(R.id.lingji_prize_listview_item_container);
        TextView tvUse = (TextView) helper.getView(R.id.lingji_prize_listview_item_use);
        // Statuses 1 and 3 replace the big-type background with the used look, while 0, 2 and 4
        // keep it. Any other value sets no text on tvUse.
        if (item.getPrizestatus() == 0) { // 能使用
            tvUse.setText(R.string.oms_mmc_prize_text_use);
        } else if (item.getPrizestatus() == 1) { // 已经使用
            tvUse.setText(R.string.oms_mmc_prize_text_used);
            prizeBg = R.drawable.oms_mmc_prize_item_used;
        } else if (item.getPrizestatus() == 2) { // 使用中
            tvUse.setText(R.string.oms_mmc_prize_text_using);
        } else if (item.getPrizestatus() == 3) { // 超过有效期
            tvUse.setText(R.string.oms_mmc_prize_text_over_time);
            prizeBg = R.drawable.oms_mmc_prize_item_used;
        } else if (item.getPrizestatus() == 4) { // 待激活
            tvUse.setText(R.string.oms_mmc_prize_text_wait_active);
        }
        // The background is applied only after the status check, because statuses 1 and 3 override
        // the choice made in the switch.
        container.setBackgroundResource(prizeBg);
        // 标题
        if ("1".equals(item.getPriceType()) && (int) item.getNum() != 0) { // 时间券
            int num = (int) item.getNum();
            helper.setText(R.id.lingji_prize_listview_item_title, item.getPrizename() + num + context.getString(R.string.com_velviria_pay_act_time_coupon));
        } else { // 折扣券
            // getSaleDiscount returns null for a num of 0, which takes the plain-title branch.
            String saleDiscount = PrizeEntity.getSaleDiscount(item.getNum());
            if (TextUtils.isEmpty(saleDiscount)) { // 不是折扣券
                helper.setText(R.id.lingji_prize_listview_item_title, item.getPrizename());
            } else {
                // For num 85 the title is the name plus "85折". For num 80, getSaleDiscount gives
                // "8", so the suffix is "8折".
                helper.setText(R.id.lingji_prize_listview_item_title, item.getPrizename() + saleDiscount + "折");
            }
        }
        // 有效期
        long overLong = Long.parseLong(item.getOvertime()) * 1000;
        // A new formatter is built for every row. The date is rendered in the device's default
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = context.getString(R.string.oms_mmc_prize_text_limit_time) + format.format(new Date(overLong));
        helper.setText(R.id.lingji_prize_listview_item_date, date);
    }
}
