/*
 * Shows one coupon row. The constructor inflates md_coupon_top_item into this layout, and setData
 * then fills in the amount, name, use-button listener and expiry countdown from a CouponModel.
 * prizeTitle is static, so the same amount label can be built without a view.
 */
package oms.mmc.liba_md.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oms.mmc.liba_md.R;

/**
 * 卡券条目
 */
public class CouponItemView extends LinearLayout {

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.md_coupon_top_item, this, true);
    }

    /**
     * Builds the amount label by type. "random" and "save" show the smaller of save and maxSave in
     * yuan, "discount" shows tenths, and any other type gives an empty string. The "0.##" format
     * drops trailing zeros, so 20.0 prints as "20" and 12.5 as "12.5".
     */
    public static String prizeTitle(CouponModel data) {
        String title = "";
        String type = data.getType();
        NumberFormat NF = new DecimalFormat("0.##");
        if ("random".equals(type)) {
            title = NF.format(Math.min(data.getSave(), data.getMaxSave())) + "元";
        } else if ("discount".equals(type)) {
            // A discount of 0 is shown as free rather than as a zero discount.
            if (data.getDiscount() == 0)
                title = "免费";
            else {
                // Divides by 10, so a stored 85 becomes 8.5 and prints as "8.5折".
                float discount = data.getDiscount() != 0 ? (float) data.getDiscount() / 10 : 0;
                title = NF.format(discount) + "折";
            }
        } else if ("save".equals(type)) {
            title = NF.format(Math.min(data.getSave(), data.getMaxSave())) + "元";
        }
        return title;
    }

    /**
     * The caller's listener is attached only to the use button; the name and amount views get text
     * only.
     */
    public void setData(Context context, final CouponModel data, final View.OnClickListener onClickListener) {
        TextView tvNum = (TextView) findViewById(R.id.tv_num);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvUse = (TextView) findViewById(R.id.tv_use);
        TextView tvtime = (TextView) findViewById(R.id.tv_time);


        tvNum.setText(prizeTitle(data));
        tvTitle.setText(data.getName());
        tvUse.setOnClickListener(onClickListener);

        // The expiry string must match this pattern exactly, or parse throws and the time line is
        // left unchanged.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date myDate = simpleDateFormat.parse(data.getExpiredAt());
            Date nowDate = new Date(System.currentTimeMillis());
            long time = myDate.getTime() - nowDate.getTime();
            // An expiry that has already passed writes nothing, so the time view keeps whatever
            // text it had.
            if (time > 0) {
                // Whole days come from integer division: 36 hours left gives 1, and under 24 hours
                // gives 0, shown as "0天".
                long day = time / 3600 / 24 / 1000;
                String str = "后过期";
                String string = "<font color='red'>" + (int) day + "天</font>" + str;
                // The flags overload of Html.fromHtml needs API 24, so older devices use the
                // one-argument form; the red day count renders on both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvtime.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tvtime.setText(Html.fromHtml(string));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
