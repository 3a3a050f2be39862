/*
 * Inflates a coupon row layout and fills it from a CouponModel. prizeTitle turns the coupon type
 * into a value label. setData splits that label between a number view and a unit view, wires the
 * use button, and shows the days left before expiry. setData relies on the child views that the
 * constructor inflated.
 */
package com.velviria.cangbaoge.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 支付用的优惠券条目
 */

public class CouponItemView extends LinearLayout {
    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing true attaches the inflated children to this LinearLayout, so the findViewById
        // calls in setData find them.
        LayoutInflater.from(context).inflate(R.layout.cangbaoge_coupon_top_item,this,true);
    }
    /**
     * "random" and "save" both show the smaller of save and maxSave in yuan, and "0.##" drops
     * trailing zeros (20.0 gives "20元"). A discount is divided by ten (85 gives "8.5折"), and a
     * discount of 0 becomes "免费". Any other type yields an empty string.
     */
    public static String prizeTitle(CouponModel model){
        String text="";
        String type=model.getType();
        NumberFormat formater=new DecimalFormat("0.##");
        if("random".equals(type)){
            Float v=Math.min(model.getSave(),model.getMaxSave());
            text=formater.format(v)+"元";
        }else if("discount".equals(type)){
            if (model.getDiscount()==0)
                text="免费";
            else
                text=formater.format(model.getDiscount()==0?0:model.getDiscount()/10f)+"折";
        }else if("save".equals(type)){
            Float v=Math.min(model.getSave(),model.getMaxSave());
            text=formater.format(v)+"元";
        }
        return text;
    }
    public void setData(Context context, CouponModel model,View.OnClickListener onClickListener){

        TextView tv_num=(TextView)findViewById(R.id.tv_num);
        TextView tv_zhe=(TextView)findViewById(R.id.tv_zhe);
        TextView tv_title=(TextView)findViewById(R.id.tv_title);
        TextView tv_use=(TextView)findViewById(R.id.tv_use);
        TextView tv_time=(TextView)findViewById(R.id.tv_time);

        // An empty label from an unknown type falls to the else branch, where tv_zhe gets "元"
        // because the label contains no "折".
        if(prizeTitle(model).equals("免费")){
            tv_num.setText("免费");
            tv_num.setTextSize(40);
            tv_zhe.setText("");
        }else {
            tv_num.setText(prizeTitle(model).replace("折", "").replace("元", ""));
            tv_zhe.setText(prizeTitle(model).contains("折") ? "折" : "元");
        }


        tv_title.setText(model.getName());

        tv_use.setOnClickListener(onClickListener);

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Milliseconds from now until the expiry time, parsed in the default time zone. A
            // string that does not match the pattern throws ParseException, which leaves tv_time
            // unchanged.
            long time =sfd.parse(model.getExpiredAt()).getTime() - new Date(System.currentTimeMillis()).getTime();
            if (time > 0) {
                // Days are truncated, so 36 hours shows 1 and anything under a day shows 0. An
                // expiry that has already passed sets no text at all.
                String s = "<font color='red'>"+(int) (time / 3600 / 24 / 1000) + "天</font>后过期";
                // The flags overload of fromHtml exists only from API 24, so older devices use the
                // single-argument form.
                if(android.os.Build.VERSION.SDK_INT>=24) {
                    tv_time.setText(Html.fromHtml(s,Html.FROM_HTML_MODE_LEGACY));
                }else{
                    tv_time.setText(Html.fromHtml(s));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
