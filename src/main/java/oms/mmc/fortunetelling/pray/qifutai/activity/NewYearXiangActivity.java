/*
 * Shows one purchasable item and takes the user through buying it. The item comes from the "data"
 * intent extra, or it is fetched by `loadGarleTecList`, which picks the list entry whose info id
 * is 179. Buying has two stages. `buy` asks the server for an order id, and `pay` hands that id to
 * `PayHelper`. The payment result comes back through `onActivityResult`, which calls `notifyBuy`
 * and then `showSuccessDialog`. `uniqueId` is shared across these steps: it is set once an order
 * exists, so a repeat tap skips order creation, and it is cleared after a confirmed purchase.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.Collections;

import almanac.ClickListener;
import almanac.ActivityUtils;
import almanac.Logger;

import analytics.AnalyticsUtil;

import app.api.RequestApi;

import base.BaseActivity;

import app.callback2.JsonCallback;
import app.callback2.StringCallback;

import net.gardanex.ErrorUtils;

import image.ImageLoader2;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.bean.GarleTecBean;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.lingji.plug.R;

import org.json.JSONObject;

import net.sydalor.HttpResult;

public class NewYearXiangActivity extends BaseActivity {

    /**
     * Item being sold, read by `initView`, `pay`, `buy` and `showSuccessDialog`; it comes from the
     * intent extra or from the matching entry in the fetched list.
     */
    public GarleTecBean.ContentBean content;
    /**
     * `onCreate` finishes the activity when this is null, so the request methods can call
     * `getUserId` on it.
     */
    public TalvavanUserInFo uinfo;
    /**
     * Order id from the server. Empty means `buy` must first create an order. A failed or
     * cancelled payment leaves it set, so the next tap pays the same order again.
     */
    public String uniqueId;//订单号
    public static final int CODE = 1001;
    public TextView titleView;

    @Override
    public void setTitleView(TextView tv) {
        super.setTitleView(tv);
        // Kept so `initView` can show the item name as the screen title.
        titleView = tv;
    }

    public final void initView() {
        ImageView icon = findViewById(R.id.qifutai_new_year_xiang_icon_iv);
        TextView title = findViewById(R.id.qifutai_new_year_xiang_title_tv);
        TextView buy = findViewById(R.id.qifutai_new_year_xiang_buy_tv);
        TextView title1 = findViewById(R.id.qifutai_new_year_xiang_des_title1_tv);
        TextView title2 = findViewById(R.id.qifutai_new_year_xiang_des_title2_tv);
        TextView content1 = findViewById(R.id.qifutai_new_year_xiang_des_content1_tv);
        TextView content2 = findViewById(R.id.qifutai_new_year_xiang_des_content2_tv);
        // Any null field, or a `rule_content` list with fewer than two entries, throws here and is
        // only logged. The views then stay unbound and the buy button gets no listener.
        try {
            titleView.setText(content.getInfo().getName());
            ImageLoader2.getInstance().loadUrlImage(this, content.getImage(), icon, 0);
            title.setText(content.getInfo().getName());
            // The amount is prefixed with a yuan sign, so an amount of 9.9 shows as "¥9.9马上请购".
            buy.setText("¥" + content.getInfo().getProducts().getAmount() + "马上请购");
            title1.setText(content.getInfo().getRule_content().get(0).getTitle());
            title2.setText(content.getInfo().getRule_content().get(1).getTitle());
            content1.setText(content.getInfo().getRule_content().get(0).getContent());
            content2.setText(content.getInfo().getRule_content().get(1).getContent());

            buy.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    AnalyticsUtil.onEvent(getActivity(), "V1014_xinnianxiangpage_bug_click");
                    // Without an order id an order is created first; `buy` then calls `pay`
                    // itself. Otherwise the existing order goes straight to payment.
                    if (TextUtils.isEmpty(uniqueId)) {
                        buy();
                    } else {
                        pay(uniqueId);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decodes the result of the payment screen started by `PayHelper.goPay`. On success, the
        // paid order id is passed on so the server can confirm the purchase.
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayCallback() {
            @Override
            public void onSuccess(String uniqueId, String msg) {
                /*show success*/
                notifyBuy(uniqueId);
            }

            @Override
            public void onFail() {
                Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_qifutai_new_year_xiang_activity);
        content = (GarleTecBean.ContentBean) getIntent().getSerializableExtra("data");
        uinfo = LoginManager2.getMsgHandler().getUserInFo();
        // Returning here keeps the later steps from running without a user id.
        if (uinfo == null) {
            finish();
            return;
        }
        // When there is no extra, the list request fills `content` and calls `initView` once a
        // matching entry arrives.
        if (content == null) {
            /*获取套餐接口*/
            loadGarleTecList();
        } else {
            initView();
        }
        initView();
    }

    /**
     * Builds a single product whose id is the item's pay point. The order id is attached both as
     * the `list_id` parameter and as the record id, and the item name is used as the subject. The
     * result comes back to `onActivityResult`.
     */
    public final void pay(String listId) {
        PayParams.Products products = new PayParams.Products();
        products.setId(content.getInfo().getProducts().getPay_point());

        JsonObject object = new JsonObject();
        object.addProperty("list_id", listId);
        products.setParameters(object);

        RecordModel recordModel = new RecordModel();
        recordModel.setId(listId);

        PayParams payParams = PayParams.genPayParams(this,
                "10205", "qifu_daoju", "unique", recordModel
                , Collections.singletonList(products));
        payParams.setSubject(content.getInfo().getName());
        PayHelper.goPay(this, payParams);
    }

    public final void showSuccessDialog() {
        // Clearing the order id makes the next purchase create a fresh order.
        uniqueId = "";
        final BaseAnimDialog dialog = new BaseAnimDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qifutai_new_year_xiang_success_dialog, null, false);
        ImageView icon = view.findViewById(R.id.qifutai_new_year_xiang_success_dialog_icon);
        TextView title = view.findViewById(R.id.qifutai_new_year_xiang_success_dialog_title_tv);
        TextView use = view.findViewById(R.id.qifutai_new_year_xiang_success_dialog_use_tv);
        ImageLoader2.getInstance().loadUrlImage(getActivity(), content.getImage(), icon, 0);
        title.setText(content.getInfo().getName() + "购买成功");
        // "Use" returns `RESULT_OK` with `use=true` to the caller and closes the screen. The close
        // icon only dismisses the dialog; `notifyBuy` has already set `RESULT_OK`.
        use.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("use", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * 加载套餐列表
     */
    public final void loadGarleTecList() {
        // Cached data is routed through the same `onSuccess`, so both a cached and a network
        // response can each select the item and call `initView`.
        RequestApi.getInstance().getQiFuTaiGarleTecList(uinfo.getUserId(), new JsonCallback<GarleTecBean>() {
            @Override
            public void onCacheSuccess(HttpResult<GarleTecBean> response) {
                onSuccess(response);
            }

            @Override
            public void onError(HttpResult<GarleTecBean> response) {
                Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(HttpResult<GarleTecBean> response) {
                // Skips UI work once the activity is finishing.
                if (ActivityUtils.isFinishing(getActivity())) {
                    return;
                }
                // Only a status of 1 with a non-null list is searched. The loop stops at the first
                // entry with info id 179; if none matches, nothing is shown and no message
                // appears.
                if (response.body().getStatus() == 1 && response.body().getContent() != null) {
                    for (GarleTecBean.ContentBean bean : response.body().getContent()) {
                        if (bean.getInfo().getId() == 179) {
                            content=bean;
                            initView();
                            return;
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), ErrorUtils.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * 请购新年香
     */
    public final void buy() {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Shows a loading dialog, then creates an order from the user id and the product id. The
        // response body is parsed by hand.
        RequestApi.getInstance().buyNewYearXiang(uinfo.getUserId(), content.getInfo().getProducts().getId(), new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                loadingDialog.dismiss();
                Toast.makeText(NewYearXiangActivity.this, "请求错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                loadingDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response.body());
                    // The `content` field is itself a JSON string holding `unique_id`. A status
                    // other than 1, or a parse failure, only prints a stack trace, and the user
                    // sees no message.
                    if (object.getInt("status") == 1) {
                        String content = object.getString("content");
                        JSONObject object1 = new JSONObject(content);
                        uniqueId = object1.getString("unique_id");
                        /*请求成功后去支付*/
                        pay(uniqueId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Runs after the payment succeeds. It tells the server which order was paid; on failure it
     * asks the user to contact support and leaves `uniqueId` unchanged.
     */
    public final void notifyBuy(String uniqueId) {
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        RequestApi.getInstance().buyNewYearXiangNotify(uniqueId, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                loadingDialog.dismiss();
                Toast.makeText(NewYearXiangActivity.this, "请求错误，请联系客服", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                loadingDialog.dismiss();
                // The result is set before the dialog, so the caller sees success even if the user
                // just closes the dialog.
                setResult(RESULT_OK);
                showSuccessDialog();
            }
        });

    }
}
