/*
 * Describes the pay modes a pay screen lists. getDefaultParams builds them in the order 1, 2, 3
 * and optionally 4, with localized names and descriptions. getFinalParams then filters that list
 * against the pay helpers that were created. Both steps match modes by their id string.
 */
package oms.mmc.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import alipay.AliPayHelper;
import app.payment.UnionPayClient;
import oms.mmc.R;
import wxpay.WXPay;

/**
 * One pay mode of the pay screen: "1" Alipay, "2" WeChat, "3" UnionPay, "4" Google Play.
 */
public class MMCPayOnLineParams {
    public String paymodeId;
    public String paymodeName;
    public String description;
    public String isRecommend = "0";
    public String recommendString = "";

    public MMCPayOnLineParams(String paymodeId, String paymodeName, String description) {
        this.paymodeId = paymodeId;
        this.paymodeName = paymodeName;
        this.description = description;
    }

    /** The modes the pay screen offers; Google Play only when enabled. */
    public static List<MMCPayOnLineParams> getDefaultParams(Context context, boolean enabBraraTra) {
        List<MMCPayOnLineParams> list = new ArrayList<MMCPayOnLineParams>();
        list.add(new MMCPayOnLineParams("1", context.getString(R.string.com_velviria_pay_mode_ali_pay2),
                context.getString(R.string.com_velviria_pay_mode_ali_desc_pay2)));
        list.add(new MMCPayOnLineParams("2", context.getString(R.string.com_velviria_pay_mode_wx_pay2),
                context.getString(R.string.com_velviria_pay_mode_wx_desc_pay2)));
        list.add(new MMCPayOnLineParams("3", context.getString(R.string.com_velviria_pay_mode_union_pay2),
                context.getString(R.string.com_velviria_pay_mode_union_desc_pay2)));
        // Only mode 4 depends on the flag; modes 1 to 3 are always offered before filtering.
        if (enabBraraTra) {
            list.add(new MMCPayOnLineParams("4", context.getString(R.string.com_velviria_pay_mode_gm_pay2),
                    context.getString(R.string.com_velviria_pay_mode_gm_desc_pay2)));
        }
        return list;
    }

    /** Drops the modes whose pay helper could not be set up. */
    public static List<MMCPayOnLineParams> getFinalParams(List<MMCPayOnLineParams> params, AliPayHelper aliPay,
                                                          WXPay wxPay, UnionPayClient unionPay) {
        List<MMCPayOnLineParams> list = new ArrayList<MMCPayOnLineParams>();
        // The order is kept and a new list is returned, leaving the input unchanged.
        for (MMCPayOnLineParams p : params) {
            if ("1".equals(p.paymodeId) && aliPay == null) {
                continue;
            }
            if ("2".equals(p.paymodeId) && wxPay == null) {
                continue;
            }
            if ("3".equals(p.paymodeId) && unionPay == null) {
                continue;
            }
            // Mode 4 and any other id have no helper check and always pass. With aliPay null and
            // enabBraraTra on, for example, 1, 2, 3, 4 becomes 2, 3, 4.
            list.add(p);
        }
        return list;
    }
}
