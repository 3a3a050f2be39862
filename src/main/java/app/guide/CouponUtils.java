/*
 * Formats a coupon's face value and builds two coupon or VIP dialogs. getPrize checks, for a
 * logged-in VIP user, whether the server grants a reward. Only when its JSON "reward" flag is true
 * does it fetch a coupon and pass it to PrizeCallback. showVipGuide with type 1 can then show that
 * coupon, splitting the formatted value into a number view and a unit view. Every dialog button
 * hands navigation to the click handler held by MdConfig and does nothing when no handler is set.
 */
package app.guide;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.model.CouponModel;

import app.callback2.StringCallback;
import app.event.EventLogger;
import app.event.LampApi;
import app.login.facade.LoginManager2;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.R;

import net.sydalor.HttpResult;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CouponUtils {
    /**
     * 获取优惠券面值描述
     */
    public static String formatCouponValue(CouponModel couponEntity) {
        // The result is a number plus a unit suffix, "元" for amount types and "折" for discount.
        // Any other type returns an empty string.
        String type = couponEntity.getType();
        // The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 5.0 gives "5"
        // and 12.5 gives "12.5".
        NumberFormat ddf1 = new DecimalFormat("0.##");
        String price = "";
        if ("random".equals(type)) {
            // "random" uses the smaller of save and maxSave, the same as "save"; for example save
            // 20 and maxSave 15 give "15元".
            return ddf1.format(Math.min(couponEntity.getSave().floatValue(), couponEntity.getMaxSave().floatValue())) + "元";
        } else if ("discount".equals(type)) {
            // The stored discount is divided by ten, so 85 becomes 8.5 and then "8.5折"; a zero
            // discount gives "0折".
            float v = couponEntity.getDiscount() != 0.0F ? (couponEntity.getDiscount() / 10.0F) : 0.0F;
            price = ddf1.format(v) + "折";
        } else if ("save".equals(type)) {
            float v = Math.min(couponEntity.getSave().floatValue(), couponEntity.getMaxSave().floatValue());
            price = ddf1.format(v) + "元";
        }
        return price;
    }

    public static void getPrize(Activity activity, PrizeCallback callback) {
        // Users who are logged out or not VIP trigger no request, and the callback is never
        // called.
        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().getUserInFo().isVip()) {
            LampApi.requestVipFirstOrder(new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // optBoolean gives false when "reward" is missing, so a missing key means
                        // no coupon request.
                        boolean getPrize = jsonObject.optBoolean("reward");
                        if (getPrize) {
                            // The coupon request is chained only after a true reward flag.
                            LampApi.requestCoupons("55", new StringCallback() {
                                @Override
                                public void onSuccess(HttpResult<String> response) {
                                    CouponModel coupon = JsonParser.fromJson(response.body(), CouponModel.class);
                                    // A null parse result is dropped and the callback is not
                                    // called.
                                    if (coupon != null) {
                                        callback.onSuccess(coupon);
                                    }

                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any exception here, such as a body that is not a JSON object, ends the
                        // flow with no callback.
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    public static void showVipGuide(final Activity activity, int type, final CouponModel coupon) {
        Dialog dialog;
        // Type 1 needs a coupon. Type 1 with a null coupon falls through to the else branch and
        // finishes the activity.
        if (type == 1 && coupon != null) {
            dialog = new FullScreenDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.mingdeng_vip_get_coupon_dialog, null, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvNUM = view.findViewById(R.id.tv_num);
            TextView tvZhe = view.findViewById(R.id.tv_zhe);
            // The value is split in two: "8.5折" puts "8.5" in tv_num and "折" in tv_zhe. An empty
            // format shows "" and "折".
            tvNUM.setText(CouponUtils.formatCouponValue(coupon).replace("元", "").replace("折", ""));
            tvZhe.setText(CouponUtils.formatCouponValue(coupon).contains("元") ? "元" : "折");
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvOK = view.findViewById(R.id.tv_ok);
            tvTitle.setText(coupon.getName());
            // This reads the month from characters 5–6 and the day from characters 8–9, as in a
            // "yyyy-MM-dd" prefix, and shows them as "MM月dd日".
            tvTime.setText("有效期至:" + coupon.getExpiredAt().substring(5, 7) + "月" + coupon.getExpiredAt().substring(8, 10) + "日");
            tvOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unless extend has both a type and an action, the button opens a fixed
                    // fallback module.
                    if (coupon.getExtend().getType() != null && coupon.getExtend().getAction() != null) {

                        if ("url".equals(coupon.getExtend().getType())) {
                            String url = "";
                            // The coupon code is added with "&" when the action already has a
                            // query string, and with "?" otherwise.
                            if (coupon.getExtend().getAction().contains("?")) {
                                url = coupon.getExtend().getAction() + "&code=" + coupon.getCode();
                            } else {
                                url = coupon.getExtend().getAction() + "?code=" + coupon.getCode();
                            }

                            if (MdConfig.getInstance().getMdClickHandler() != null) {
                                MdConfig.getInstance().getMdClickHandler().openUrl(activity, url);
                            }
                        } else if ("module".equals(coupon.getExtend().getType())) {
                            if (MdConfig.getInstance().getMdClickHandler() != null) {
                                // For "module", the action is the module key and extend's data is
                                // its argument.
                                MdConfig.getInstance().getMdClickHandler().openModule(activity, coupon.getExtend().getAction(), coupon.getExtend().getData());
                            }
                        }
                    } else {
                        if (MdConfig.getInstance().getMdClickHandler() != null) {
                            MdConfig.getInstance().getMdClickHandler().openModule(activity, "LJMS_NEW_GiftAndCouponCro", "");
                        }
                    }


                }


            });
            dialog.setContentView(view);
        } else if (type == 2) {
            // Type 2 shows a membership guide that needs no coupon.
            dialog = new FullScreenDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.mingdeng_no_vip_guide_dialog, null, false);

            view.findViewById(R.id.iv_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.onEvent(activity, "明灯_首页_返回弹窗_成为会员：v1024_qfmd_sy_back_vip");
                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                        // The two buttons open the same module; "1" comes from the join button and
                        // "" from the learn-more button.
                        MdConfig.getInstance().getMdClickHandler().openModule(activity, "ljvip", "1");
                    }
                }
            });
            view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.onEvent(activity, "明灯_首页_返回弹窗_了解会员：v1024_qfmd_sy_back_vipkonw");
                    if (MdConfig.getInstance().getMdClickHandler() != null) {
                        MdConfig.getInstance().getMdClickHandler().openModule(activity, "ljvip", "");
                    }
                }
            });
            dialog.setContentView(view);
        } else {
            // For any other type, the activity is finished instead of showing a dialog. The early
            // return keeps the unassigned dialog from reaching show.
            activity.finish();
            return;
        }

        // Both dialog branches set their content view before they reach this shared show.
        dialog.show();
    }


    /**
     * Receives the coupon fetched by getPrize; it is called only on success with a non-null
     * coupon.
     */
    public interface PrizeCallback {
       public void onSuccess(CouponModel coupon);
    }
}
