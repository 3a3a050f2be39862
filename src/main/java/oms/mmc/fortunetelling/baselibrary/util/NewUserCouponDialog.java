/*
 * Shows a new-user coupon popup. check compares a stored day string with today's; if they differ
 * and a user is present, it requests the coupon list. A non-empty result is passed to show, which
 * builds a BaseAnimDialog with a RecyclerView of coupons and a confirm button, and sends tracking
 * events. Two specific server error codes store today's date, so later checks that day skip the
 * request. prizeTitle builds the value text used both for the list cells and for the coupon
 * category sent in tracking.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.api.RequestApi;
import app.callback2.StringCallback;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.Coupon;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewUserCouponDialog {


    public static void check(final Activity activity, TalvavanUserInFo userInfo) {

        // Holds the yyyyMMdd day string last written by onError. When it equals today, no request
        // is sent.
        String prizeShow = (String) PreferenceUtils.get(activity, "lingji_new_prize_show", "");

        // Formatted with the default time zone, so the day rolls over at local midnight.
        final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        boolean isShowPrize = !prizeShow.equals(today);

        if (userInfo != null && isShowPrize) {
            // A successful response does not write the preference, so the popup can appear again
            // on another check the same day. Only the two error codes below suppress it.
            RequestApi.getInstance().RequestCoupons(new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    try {
                        Gson gson = new Gson();
                        List<Coupon> coupons = gson.fromJson(result.body(), new TypeToken<List<Coupon>>() {
                        }.getType());
                        if (coupons != null && coupons.size() > 0) {
                            show(activity, coupons);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(HttpResult<String> t) {
                    try {
                        // The error body is read as JSON with an integer "code" field. If parsing
                        // fails, the exception is printed and nothing is stored.
                        JSONObject object = new JSONObject(t.getRawResponse().body().string());
                        int code = object.getInt("code");
                        // Only these two codes mark today as done; every other error leaves the
                        // next check free to request again.
                        if (code == 300056 || code == 300060) {
                            PreferenceUtils.put(activity, "lingji_new_prize_show", today);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    public static void show(Activity activity, final List<Coupon> coupons) {
        final BaseAnimDialog dialog = new BaseAnimDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.lingji_xinshou_prize_dialog, null, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button always acts on the first coupon, so show expects a list with
                // at least one element.
                Coupon h = coupons.get(0);
                if (h.getExtend() != null && h.getExtend().getType() != null && h.getExtend().getAction() != null) {
                    // "url" opens the action as a web address, and "module" opens a module with
                    // the action and its data. Tracking is sent whenever extend, type and action
                    // are all present, even for other types. The dialog is dismissed in every
                    // case.
                    if ("url".equals(h.getExtend().getType())) {
                        String url = h.getExtend().getAction();
                        BaseLingJiApplication.getApp().getPluginService().openUrl(activity, url);


                    } else if ("module".equals(h.getExtend().getType())) {
                        BaseLingJiApplication.getApp().getPluginService().openModule(activity, h.getExtend().getAction(), h.getExtend().getData());
                    }
                    ActionTracker.onClick(activity, "V999_shiyong_click", "V999_马上使用_点击");
                }
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.lingji_xinshou_prize_item, coupons) {
            @Override
            public void convert(BaseViewHolder holder, final Coupon h) {

                // getExtend() may be null here, so it is checked as in the click handlers.
                if (h.getExtend() != null && !StringUtils.isEmpty(h.getExtend().getOriginal_price())) {
                    holder.setText(R.id.tv_before1, "￥" + h.getExtend().getOriginal_price());
                    TextView tv_before1 = holder.getView(R.id.tv_before1);
                    tv_before1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                if (h.getExtend() != null && !StringUtils.isEmpty(h.getExtend().getAfter_price())) {
                    holder.setText(R.id.tv_after1, "￥" + h.getExtend().getAfter_price());
                }
                holder.setText(R.id.tv_title1, h.getName());


                // The title is split into number and unit: "8.5折" shows "8.5" with "折", and "20元"
                // shows "20" with "元". An empty title shows "" with "元".
                holder.setText(R.id.tv_num1, prizeTitle(h).replace("折", "").replace("元", ""));
                holder.setText(R.id.tv_zhe1, prizeTitle(h).contains("折") ? "折" : "元");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (h.getExtend() != null && h.getExtend().getType() != null && h.getExtend().getAction() != null) {

                            if ("url".equals(h.getExtend().getType())) {
                                String url = h.getExtend().getAction();
                                BaseLingJiApplication.getApp().getPluginService().openUrl(activity, url);

                            } else if ("module".equals(h.getExtend().getType())) {
                                BaseLingJiApplication.getApp().getPluginService().openModule(activity, h.getExtend().getAction(), h.getExtend().getData());
                            }
                            ActionTracker.onClick(activity, "V999_xinyouhuiquan_click", h.getName());
                        }
                        dialog.dismiss();
                    }
                });
            }


        });
        // The click handlers capture dialog, so it must be the same instance that receives the
        // view and is shown here.
        dialog.setContentView(view);
        dialog.show();
        ActionTracker.onClick(activity, "V999_xinyouhuiquan", "V999_新优惠券弹窗出现次数");
        // For each coupon, the module_code is taken from the first object of its module_scopes
        // JSON array and sent with a category label. The label is 折扣券 when the title contains 折,
        // otherwise 满减券. A coupon whose scopes fail to parse is skipped without tracking.
        for (int i = 0; i < coupons.size(); i++) {
            Coupon h = coupons.get(i);
            try {
                JSONArray array = new JSONArray(h.getModule_scopes());
                String module_code = array.getJSONObject(0).optString("module_code");
                ActionTracker.prize(activity, module_code, h.getName(), prizeTitle(h).contains("折") ? "折扣券" : "满减券");
            } catch (Exception e) {

            }
        }
    }


    /**
     * For "discount", the value is divided by ten and formatted with at most two decimals: 85
     * becomes "8.5折", and 0 becomes "0折". For "save", the smaller of subtraction and
     * max_subtraction is used: 30 and 20 give "20元". Any other type gives an empty string.
     */
    public static String prizeTitle(Coupon h) {
        String type = h.getType();
        DecimalFormat df = new DecimalFormat("0.##");
        if ("discount".equals(type)) {
            if (h.getDiscount() == 0) {
                return "0折";
            }
            return df.format(h.getDiscount() != 0 ? (h.getDiscount() /
                    10f) : 0) + "折";
        } else if ("save".equals(type)) {
            return df.format(Math.min(h.getSubtraction(), h.getMax_subtraction())) + "元";
        }
        return "";
    }

}
