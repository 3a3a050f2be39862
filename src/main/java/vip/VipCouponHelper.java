/*
 * Grants and shows a VIP first-order coupon. getPrize checks login and VIP status and asks the
 * server whether a reward applies. If it does, it requests the coupon whose code matches the
 * product type and passes the parsed CouponModel to PrizeCallback. showVipGuide then shows either
 * a coupon dialog or a guide-to-VIP dialog, or finishes the activity, logging analytics events on
 * show and click. prizeTitle formats the coupon value shown in the coupon dialog.
 */
package vip;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.model.CouponModel;

import app.api.RequestApi;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import analytics.AnalyticsUtil;
import net.sydalor.HttpResult;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.lingji.plug.R;

import org.json.JSONObject;

public class VipCouponHelper {
    /**
     * Product types accepted by getPrize; each maps to one fixed coupon code string in the coupon
     * request.
     */
    public static final int MINGDENG_QUAN = 1;
    public static final int CANGBAOGE_QUAN = 2;
    public static final int FUBI_QUAN = 3;
    public static final int XUNYUANSHU_QUAN = 4;

    /**
     * Does nothing unless the user is logged in and a VIP. The callback fires only when a non-null
     * coupon is parsed. There is no call for no reward, a network failure or a JSON error, so
     * callers must not wait on it.
     */
    public static void getPrize(final Activity activity, final int type, final PrizeCallback callback) {
        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
            RequestApi.getInstance().requestVipFirstOrder(new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> response) {
                    try {
                        JSONObject result = new JSONObject(response.body());
                        // optBoolean returns false when "reward" is missing or not a boolean, so a
                        // missing field means no coupon request.
                        if (result.optBoolean("reward")) {
                            String couponCode = "";
                            if (type == MINGDENG_QUAN) {
                                couponCode = "54";
                            } else if (type == CANGBAOGE_QUAN) {
                                couponCode = "55";
                            } else if (type == FUBI_QUAN) {
                                couponCode = "56";
                            } else if (type == XUNYUANSHU_QUAN) {
                                couponCode = "57";
                            }
                            // A type outside the four constants leaves couponCode empty, and the
                            // request is still sent.
                            RequestApi.getInstance().RequestCoupons(couponCode, new StringCallback() {
                                @Override
                                public void onSuccess(HttpResult<String> response) {
                                    CouponModel couponModel = JsonParser.fromJson(response.body(), CouponModel.class);
                                    if (couponModel != null) {
                                        callback.onSuccess(couponModel);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Parse errors in the first response are only logged, and the callback is
                        // not invoked.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 显示会员首单优惠券弹窗或引导会员弹窗
     *
     * @param activity    当前的activity
     * @param type        0 紫微，1 八字，2 福币
     * @param vipType     1 显示优惠券弹窗，2 显示引导会员弹窗，其余关闭activity
     * @param couponModel 优惠券发放结果
     */
    public static void showVipGuide(final Activity activity, final int type, int vipType, final CouponModel couponModel) {
        // vipType 1 with a null coupon falls to the else branch. Since vipType is not 2, the
        // activity is finished.
        if (vipType == 1 && couponModel != null) {
            String productType = "";
            // This label is used only in analytics; any other type logs an empty label.
            switch (type) {
                case 0:
                    productType = "紫微";
                    break;
                case 1:
                    productType = "八字";
                    break;
                case 2:
                    productType = "福币";
                    break;
                default:
                    productType = "";
            }
            AnalyticsUtil.onEvent(activity, "v10.0.6_vip_first_dialog_show", "会员首单赠送优惠券弹窗显示:" + productType);
            final String finalProductType = productType;
            BaseAnimDialog dialog = new BaseAnimDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.lingji_vip_get_coupon_dialog, null, false);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView num = (TextView) view.findViewById(R.id.tv_num);
            TextView zhe = (TextView) view.findViewById(R.id.tv_zhe);
            // The unit markers are stripped for the number, and the unit is chosen by whether the
            // title contains the yuan marker. For example, a title of "8.5折" gives "8.5" and "折",
            // and "10元" gives "10" and "元". An empty title gives "" and "折".
            num.setText(prizeTitle(couponModel).replace("元", "").replace("折", ""));
            zhe.setText(prizeTitle(couponModel).contains("元") ? "元" : "折");
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
            tvTitle.setText(couponModel.getName());
            // Reads characters 5–6 as the month and 8–9 as the day, which assumes a yyyy-MM-dd
            // prefix. A string shorter than 10 characters throws StringIndexOutOfBoundsException.
            tvTime.setText("有效期至:" + couponModel.getExpiredAt().substring(5, 7) + "月" + couponModel.getExpiredAt().substring(8, 10) + "日");
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtil.onEvent(activity, "v10.0.6_vip_first_dialog_click", "会员首单赠送优惠券弹窗点击：" + finalProductType);
                    // Without both a type and an action, the click falls back to a fixed module
                    // with empty data.
                    if (couponModel.getExtend().getType() == null || couponModel.getExtend().getAction() == null) {
                        BaseLingJiApplication.getApp().getPluginService().openModule(activity, "LJMS_NEW_GiftAndCouponCro", "");
                        return;
                    }
                    if ("url".equals(couponModel.getExtend().getType())) {
                        // The code is added as a query parameter, joined with "&" when the action
                        // already has a query and with "?" otherwise. For example, "page?a=1"
                        // becomes "page?a=1&code=X".
                        if (couponModel.getExtend().getAction().contains("?")) {
                            BaseLingJiApplication.getApp().getPluginService().openUrl(activity, couponModel.getExtend().getAction() + "&code=" + couponModel.getCode());
                        } else {
                            BaseLingJiApplication.getApp().getPluginService().openUrl(activity, couponModel.getExtend().getAction() + "?code=" + couponModel.getCode());
                        }
                    } else {
                        // An extend type other than "url" or "module" makes the click do nothing
                        // beyond logging.
                        if ("module".equals(couponModel.getExtend().getType())) {
                            BaseLingJiApplication.getApp().getPluginService().openModule(activity, couponModel.getExtend().getAction(), couponModel.getExtend().getData());
                        }
                    }
                }
            });
            dialog.setContentView(view);
            dialog.show();
        } else {
            if (vipType == 2) {
                String productType = "";
                // Only type 0 gets its own label; every other type, including 2, is logged with
                // the second label.
                switch (type) {
                    case 0:
                        productType = "紫微";
                        break;
                    default:
                        productType = "八字";
                }
                AnalyticsUtil.onEvent(activity, "v10.0.6_guide_vip_dialog_show", "引导会员弹窗显示：" + productType);
                final String finalProductType1 = productType;
                BaseAnimDialog dialog = new BaseAnimDialog(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.lingji_no_vip_guide_dialog, null, false);
                ImageView bg = (ImageView) view.findViewById(R.id.iv_bg);
                // Types other than 0 and 1 keep the layout's default background.
                if (type == 0) {
                    bg.setBackgroundResource(R.drawable.lingji_no_vip_elrevan_dialog);
                } else if (type == 1) {
                    bg.setBackgroundResource(R.drawable.lingji_no_vip_bazi_dialog);
                }

                view.findViewById(R.id.iv_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent(activity, "v10.0.6_guide_vip_dialog_click", "引导会员弹窗点击购买：" + (type == 0 ? "紫微" : "八字"));
                        // Both buttons open the same module; the buy button passes "1" as data,
                        // and the learn-more button passes an empty string.
                        BaseLingJiApplication.getApp().getPluginService().openModule(activity, "ljvip", "1");
                    }
                });
                view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent(activity, "v10.0.6_guide_vip_dialog_click", "引导会员弹窗点击了解：" + finalProductType1);
                        BaseLingJiApplication.getApp().getPluginService().openModule(activity, "ljvip", "");
                    }
                });
                dialog.setContentView(view);
                dialog.show();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Formats the coupon value with "0.##", which drops trailing zeros, so 10.0 shows as "10" and
     * 8.50 as "8.5". An unknown type returns "".
     */
    public static String prizeTitle(CouponModel couponModel) {
        String prizeType = couponModel.getType();
        NumberFormat format = new DecimalFormat("0.##");
        if ("random".equals(prizeType)) {
            // The amount is capped by maxSave. For example, save 12.5 with maxSave 10 yields
            // "10元".
            return format.format(Math.min(couponModel.getSave().floatValue(), couponModel.getMaxSave().floatValue())) + "元";
        } else if ("discount".equals(prizeType)) {
            // Divides by 10, so a discount of 85 gives 8.5 and "8.5折". A discount of 0 gives "0折".
            float zhe = couponModel.getDiscount().floatValue() != 0 ? couponModel.getDiscount().floatValue() / 10 : 0;
            return format.format(zhe) + "折";
        } else if ("save".equals(prizeType)) {
            float money = Math.min(couponModel.getSave().floatValue(), couponModel.getMaxSave().floatValue());
            return format.format(money) + "元";
        }
        // showVipGuide renders this empty result as an empty number with the "折" unit.
        return "";
    }

    public interface PrizeCallback {
        void onSuccess(CouponModel couponModel);
    }
}
