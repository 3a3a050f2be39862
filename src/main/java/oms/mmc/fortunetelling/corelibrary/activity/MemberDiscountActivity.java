/*
 * Member-center screen that shows the logged-in user's VIP status, a strip of claimable welfare
 * items and a list of member offers, and drives VIP renewal payment. onCreate reads the user from
 * LoginManager2 and, only when one exists, builds the views and fires three list requests. The two
 * adapters write the tapped row's index into itemPosition or headerPosition, and the later network
 * callbacks read it back to update or remove that row. Goods offers open an address form whose
 * area comes back through onActivityResult, and the same callback receives the payment outcome,
 * which triggers a delayed purchase request, a user refresh and a reload. A successful renewal
 * also sets a flag that onBackPressed consumes at most once per day.
 */
package oms.mmc.fortunetelling.corelibrary.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;

import almanac.ClickListener;
import almanac.PreferenceHelper;

import app.api.RequestApi;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.order.PluginAppController;
import app.webbridge.PayActivityProvider;

import dialog.callback.LoadingStringSubscriber;

import image.ImageLoader2;

import login.core.AccountManager;

import net.sydalor.HttpResult;

import sdk.AppSdk;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.OnlineNormalImageBean;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.ui.activity.LingjiAreaChoiceActivity;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.baselibrary.widget.VipRenewDialog;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.bean.VipCoupleEntiy;

import org.json.JSONObject;

/**
 * Implements PayActivityProvider so the pay flow can be pointed back at this class through
 * getPayActClass.
 */
public class MemberDiscountActivity extends BaseActivity implements PayActivityProvider {

    //列表
    private VipAdapter vipAdapter;
    /**
     * Adapter for the claimable items inside headerView; unlike vipAdapter it has no header row,
     * so its adapter positions equal data indexes.
     */
    private VipHeaderAdapter headerAdapter;

    private RecyclerView rvContent;
    /**
     * Lives inside headerView, not the activity layout, and stays GONE until loadVipHeader
     * receives a non-empty list.
     */
    private RecyclerView rvHeader;
    //内容头布局
    private View headerView;

    // TalvavanUserInFo: 用户信息实体类，包含用户基本信息和会员状态
    private TalvavanUserInFo userInfo;


    /**
     * 联系信息
     **/
    //国家
    private String country;
    //省
    private String province;
    //市
    private String city;
    //是否已选择地区
    private int areaSelected = 0;
    //区
    private String district;
    //地区选择文本
    private TextView tvSelectAddress;
    //点击单位索引
    private int itemPosition = 0;
    /**
     * Data index of the last tapped header-strip item; claimVipWeal reads it after the request
     * returns to title the dialog and to remove that item.
     */
    private int headerPosition = 0;
    //加载框
    private LoadingDialog loadingDialog;
    //续费弹窗是否已尝试显示过，防止重复弹窗
    private boolean renewDialogShowing = false;
    //续费成功后，返回时待打开线下仪式页面
    private boolean offlineCeremonyPending = false;

    /**
     * 领取对应vip的福利
     *
     * @param id
     */
    private void claimVipWeal(String id) {
        // The LoadingStringSubscriber built with this activity is the callback, and only onSuccess
        // is overridden here.
        RequestApi.getInstance().RequestVipWEALOne(id, new LoadingStringSubscriber(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                final BaseAnimDialog dialog = new BaseAnimDialog(MemberDiscountActivity.this);
                View dialogView = (View) LayoutInflater.from(MemberDiscountActivity.this).inflate(R.layout.lingji_dialog_vip_tip_dialog, null);
                TextView tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
                TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok);
                List<VipCoupleEntiy> lis = headerAdapter.getData();
                // headerPosition is read when the response arrives, not when the request was sent,
                // so it names whichever item was tapped last.
                tvContent.setText(lis.get(headerPosition).getTitle()+ "已领取");
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        MemberDiscountActivity.this.startActivity(new Intent(MemberDiscountActivity.this, PrizeActivity.class));
                    }
                });
                dialog.setContentView(dialogView);
                dialog.show();
                // Removal happens after the dialog is built, so the title above was taken from the
                // still-present item.
                headerAdapter.remove(headerPosition);
            }
        });
    }

    /**
     * VIP福利
     */
    private void loadVipWeal() {
        RequestApi.getInstance().RequestVipWEAL(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {

            }
        });
    }

    /**
     * 加载VIP对应的列表数据
     */
    private void loadVipInfoList() {
        RequestApi.getInstance().RequestVipInfoList(new LoadingStringSubscriber(this) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                Gson gson = new Gson();
                // The body is parsed as a JSON array of VipCoupleEntiy through TypeToken; a null
                // result keeps the current rows, otherwise setNewData replaces all of them.
                List<VipCoupleEntiy> list = gson.fromJson(result.body(), new TypeToken<List<VipCoupleEntiy>>() {
                }.getType());
                if (list != null) {
                    vipAdapter.setNewData(list);
                }
            }
        });
    }

    /**
     * 加载Vip头部数据
     */
    private void loadVipHeader() {
        RequestApi.getInstance().RequestVipInfoHeader(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                Gson gson = new Gson();
                List<VipCoupleEntiy> list = gson.fromJson(result.body(), new TypeToken<List<VipCoupleEntiy>>() {
                }.getType());
                // A null parse leaves the strip's visibility unchanged; an empty array hides it
                // but leaves the old items in the adapter.
                if (list != null) {
                    if (list.size() > 0) {
                        rvHeader.setVisibility(View.VISIBLE);
                        headerAdapter.setNewData(list);
                    } else {
                        rvHeader.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 支付成功后延时请求会员购买接口
     */
    private void purchaseCoupon(final String id) {

        // Without a cached user there is no id to send, so neither the loading dialog nor the
        // purchase request happens.
        if (userInfo == null)
            return;

        // A new LoadingDialog replaces the one created in onCreate, and both callbacks below
        // dismiss this instance.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The request is sent 2000 ms after payment success is reported; if the activity is
        // finishing by then, run returns early and no purchase request goes out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The user-center id is sent when it is non-empty, otherwise the plain user id;
                // for example a user-center id of "" falls back to getUserId().
                String userId = (userInfo == null || userInfo.getUserCenterId() == null || userInfo.getUserCenterId().isEmpty()) ? userInfo.getUserId() : userInfo.getUserCenterId();
                RequestApi.getInstance().RequestVipBug(id, userId, new LoadingStringSubscriber(MemberDiscountActivity.this) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        loadingDialog.dismiss();
                        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_huiyuan_buy");
                        // refreshUserInfo updates the cached user and the validity date, and
                        // initData re-requests all three lists so the rows reflect the new
                        // membership.
                        refreshUserInfo();
                        initData();
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        loadingDialog.dismiss();
                        Toast.makeText(MemberDiscountActivity.this, "续费失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, 2000);
    }


    /**
     * 提交商品订单
     *
     * @param linkName
     * @param productid
     * @param linkAddress
     * @param linkPhone
     */
    private void submitShopOrder(String linkName, String productid, String linkAddress, String linkPhone) {

        // Province, city, district and areaSelected come from fields filled by onActivityResult
        // after the area picker returns, not from the parameters.
        RequestApi.getInstance().RequestShopPrize(linkName, productid, linkAddress, linkPhone
                , province, city, district, areaSelected, new LoadingStringSubscriber(this) {
                    @Override
                    public void onError(HttpResult<String> result) {
                        Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_discount_send_order_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // itemPosition was set by VipAdapter when the goods row was tapped;
                        // marking it "yes" makes the next tap on that row show the already-owned
                        // toast instead of the form.
                        VipCoupleEntiy entiy = vipAdapter.getItem(itemPosition);
                        entiy.setIs_fetch("yes");
                        vipAdapter.getData().set(itemPosition, entiy);
                        vipAdapter.notifyDataSetChanged();
                        // After the order succeeds, the welfare request for the same id is sent
                        // with a callback that ignores the response.
                        requestWealOne(entiy.getId());
                        Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_discount_send_order_success, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 填写联系方式的弹窗
     */
    private void showAddressDialog() {
        final BaseAnimDialog dialog = new BaseAnimDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.lingji_dialog_vip_address, null);
        // Kept in a field so onActivityResult can write the chosen area into this dialog's text
        // view.
        tvSelectAddress = dialogView.findViewById(R.id.tv_select_address);
        final EditText etName = dialogView.findViewById(R.id.et_name);
        final EditText etPhone = dialogView.findViewById(R.id.et_phone);
        final EditText etAddress = dialogView.findViewById(R.id.et_address);

        tvSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MemberDiscountActivity.this, LingjiAreaChoiceActivity.class);
                // Request code 1 launches the area picker; onActivityResult reacts to its result
                // code 2 without checking this request code.
                startActivityForResult(intent, 1);
            }
        });
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, phone, address, area and stop at the first empty
                // one, so only one toast appears per tap.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_fill_name_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_fill_phone_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_fill_address_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                // areaSelected turns 1 only after the area picker returns result code 2 and is not
                // reset here, so a later dialog in the same activity passes this check with the
                // earlier area.
                if (areaSelected == 0) {
                    Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_fill_area_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A confirmation dialog sits between validation and submission; only its positive
                // button closes the form and sends the order, with field values read at that
                // moment.
                new AlertDialog.Builder(MemberDiscountActivity.this).setTitle("提示")
                        .setMessage(R.string.lingji_vip_shop_tip).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.dismiss();
                        submitShopOrder(etName.getText().toString(), "2793", etAddress.getText().toString(), etPhone.getText().toString());
                    }
                }).show();
            }
        });

        dialog.setContentView(dialogView);
        dialog.show();
    }


    @Override
    public void setupRightButton(Button btnRight) {
        super.setupRightButton(btnRight);
        // The base setup runs first, then the button is forced visible and relabelled to open the
        // rules page.
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.lingji_vip_discount_shuoming);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAppController.gotoOnlineListPage(MemberDiscountActivity.this, "https://protocol.vip.example/ljms/stategm.html");
            }
        });
    }

    @Override
    public void setupTitle(TextView tvTitle) {
        super.setupTitle(tvTitle);
        tvTitle.setText(R.string.lingji_vip_discount_title);
    }

    private void refreshUserInfo() {
        AccountManager mgr = new AccountManager();
        // The callback may arrive after purchaseCoupon's success; a null user is ignored and
        // exceptions are printed rather than thrown.
        mgr.getUserInFo(this, new AccountManager.UserInfoCallback() {
            @Override
            public void onReceivedUserInFo(TalvavanUserInFo talvavanUserInFo) {
                if (talvavanUserInFo != null) {
                    try {
                        // The SDK VIP flag is updated before the cached user, so it follows the
                        // server state even when the user is not a VIP.
                        AppSdk.getInstance(MemberDiscountActivity.this).setVip(talvavanUserInFo.isVip());
                        userInfo = talvavanUserInFo;
                        // The date line and the success toast appear only when the refreshed user
                        // is a VIP; otherwise the old text remains.
                        if (userInfo.isVip()){
                            TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
                            tvDate.setText(getString(R.string.lingji_huiyuan_youxiaoqi) + userInfo.getVipEndDate());
                            Toast.makeText(MemberDiscountActivity.this, "续费成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * VIP福利
     */
    private void requestWealOne(String id) {
        RequestApi.getInstance().RequestVipWEALOne(id, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {

            }
        });
    }


    @Override
    public Class<?> getPayActClass() {
        // The pay flow is told to return to this activity class.
        return MemberDiscountActivity.class;
    }

    /**
     * 初始化VIP数据
     */
    private void initData() {
        // The three requests are independent, so their callbacks may complete in any order.
        loadVipInfoList();
        loadVipHeader();
        loadVipWeal();
    }

    /**
     * 初始化View
     */
    private void initView() {
        rvContent = (RecyclerView) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));

        // Inflated without a parent and later attached to vipAdapter as its header, which shifts
        // every content row's adapter position by one.
        headerView = (View) LayoutInflater.from(this).inflate(R.layout.lingji_vip_couple_header, null);
        rvHeader = (RecyclerView) headerView.findViewById(R.id.rv_header);
        rvHeader.setLayoutManager(new LinearLayoutManager(this));

        ImageView ivHead = (ImageView) headerView.findViewById(R.id.iv_head);
        TextView tvName = (TextView) headerView.findViewById(R.id.tv_name);
        TextView tvDate = (TextView) headerView.findViewById(R.id.tv_date);
        LinearLayout vLlOnline = headerView.findViewById(R.id.vLlOnline);
        TextView vTvOnline = headerView.findViewById(R.id.vTvOnline);
        ImageView vIvOnline = headerView.findViewById(R.id.vIvOnline);
        // When no online image bean exists under this key the promotional block is hidden;
        // otherwise its title, image and tap target come from the bean.
        OnlineNormalImageBean onlineNormalImageBean = OnlineDataManager.getNormalImgBean("lingji_vip_center_res", "");
        if (onlineNormalImageBean == null) {
            vLlOnline.setVisibility(View.GONE);
        } else {
            vLlOnline.setVisibility(View.VISIBLE);
            vTvOnline.setText(onlineNormalImageBean.getTitle());
            ImageLoader2.getInstance().loadUrlImage(this, onlineNormalImageBean.getImg(), vIvOnline, 0);
            vIvOnline.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    BaseLingJiApplication.getApp().getPluginService().openUrl(MemberDiscountActivity.this, onlineNormalImageBean.getContent());
                }
            });
        }

        // This runs only after onCreate found userInfo non-null, so these reads depend on that
        // guard staying in place.
        ImageLoader2.getInstance().loadUrlImageToRound(this, userInfo.getAvatar(), ivHead, R.drawable.lingji_user_icon);
        tvName.setText(userInfo.getNickName());
        if (userInfo.isVip()) {
            tvDate.setText(getString(R.string.lingji_huiyuan_youxiaoqi) + userInfo.getVipEndDate());
        }
        // A default click target is set first so the button still works if the config below fails
        // to parse or says not to show.
        final ImageView ivBtn = findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAppController.gotoOnlineListPage(MemberDiscountActivity.this, "https://hd.vip.example/spa/qrcode?open=1");
            }
        });
        try {
            // The config is a JSON object with show, link and imgUrl; show true replaces the
            // default listener with one that opens link and logs a click, while show false leaves
            // the layout's visibility and the default listener as they were.
            String conFig = OnlineParamManager.getInstance().getKey(this, "lingji_vip_btn", "{\"imgUrl\":\"\",\"link\":\"https://hd.vip.example/spa/qrcode?open=1\",\"show\":true}");
            JSONObject jsonObject = new JSONObject(conFig);
            boolean show = jsonObject.getBoolean("show");
            if (show) {
                ivBtn.setVisibility(View.VISIBLE);
                String link = jsonObject.getString("link");
                String imgUrl = jsonObject.getString("imgUrl");
                ImageLoader2.getInstance().loadUrlImage(this, imgUrl, ivBtn, R.drawable.lingji_vip_youhui_btn);
                ivBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PluginAppController.gotoOnlineListPage(MemberDiscountActivity.this, link);
                        AnalyticsUtil.onEvent(MemberDiscountActivity.this, "lingji_vip_btn_click", "vip底部按钮点击");
                    }
                });
            }
        } catch (Exception e) {
            // A malformed config or a missing key lands here and keeps the default listener.
            e.printStackTrace();
        }

        //续费价格：从云端配置读取，默认89
        String renewPrice = OnlineParamManager.getInstance().getKey(this, "lingji_vip_renew_price", "89");
        TextView tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        // The price string, for example "89" from the default, is formatted into the renew label
        // resource.
        tvPrice.setText(getString(R.string.lingji_format_renew_price, renewPrice));

        headerView.findViewById(R.id.cl_renew).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                AnalyticsUtil.onEvent(MemberDiscountActivity.this, "v1016_vip_renew_click", "vip-续费点击");
                goRenewPay();
            }
        });

        headerAdapter = new VipHeaderAdapter(R.layout.lingji_vip_introduce_item, new ArrayList<VipCoupleEntiy>());
        rvHeader.setAdapter(headerAdapter);
        // Hidden until loadVipHeader gets a non-empty list.
        rvHeader.setVisibility(View.GONE);

        vipAdapter = new VipAdapter(R.layout.lingji_vip_couple_item, new ArrayList<VipCoupleEntiy>());
        // From here on the header occupies adapter position 0, which VipAdapter accounts for by
        // subtracting one.
        vipAdapter.addHeaderView(headerView);
        rvContent.setAdapter(vipAdapter);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 用户开始拖动列表时弹出续费弹窗
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Every drag start calls this, but renewDialogShowing limits it to one attempt
                    // per activity instance.
                    showRenewDialog();
                }
            }
        });
    }

    /**
     * 根据云端配置的次数显示续费弹窗
     */
    private void showRenewDialog() {
        // Set before any check, so even a suppressed or failed attempt blocks further attempts
        // until the activity is recreated.
        if (renewDialogShowing) return;
        renewDialogShowing = true;
        try {
            // The stored value has the form "date&count"; the default "0&0" never equals today's
            // date, so a first run takes the else branch.
            String countStr = (String) PreferenceHelper.get(this, "SHOW_VIP_RENEW_DIALOG_COUNT", "0&0");
            String[] parts = countStr.split("&");
            // A stored value that does not split into exactly two parts shows nothing and is not
            // rewritten.
            if (parts.length == 2) {
                // Same day: stored "<today>&2" with a cloud limit of "3" shows the dialog and
                // stores "<today>&3"; the next instance then finds 3 >= 3 and returns.
                if (parts[0].equals(DateUtil.getStringDateShort())) {
                    String cloudCount = OnlineParamManager.getInstance().getKey(this, "lingji_vip_renew_dialog_count", "0");
                    // A non-numeric cloud value throws NumberFormatException, which the catch
                    // below prints, so no dialog is shown.
                    int maxCount = Integer.valueOf(cloudCount);
                    int shownCount = Integer.valueOf(parts[1]);
                    if (shownCount >= maxCount) return;
                    VipRenewDialog dialog = new VipRenewDialog(this, true);
                    dialog.setmEnterListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.onEvent(MemberDiscountActivity.this, "v1016_vip_renew_click", "vip-续费点击");
                            goRenewPay();
                        }
                    });
                    dialog.show();
                    PreferenceHelper.put(this, "SHOW_VIP_RENEW_DIALOG_COUNT", DateUtil.getStringDateShort() + "&" + (shownCount + 1));
                } else {
                    String cloudCount = OnlineParamManager.getInstance().getKey(this, "lingji_vip_renew_dialog_count", "0");
                    int maxCount = Integer.valueOf(cloudCount);
                    if (maxCount <= 0) return;
                    VipRenewDialog dialog = new VipRenewDialog(this, true);
                    dialog.setmEnterListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsUtil.onEvent(MemberDiscountActivity.this, "v1016_vip_renew_click", "vip-续费点击");
                            goRenewPay();
                        }
                    });
                    dialog.show();
                    PreferenceHelper.put(this, "SHOW_VIP_RENEW_DIALOG_COUNT", DateUtil.getStringDateShort() + "&1");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转续费支付
     */
    private void goRenewPay() {
        // Reads the current logged-in user from LoginManager2 instead of the userInfo field; with
        // no user the renew tap does nothing.
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo == null) return;
        PayParams.Products products = new PayParams.Products();
        products.setId(PayHelper.VIP_RENEWAL_POINT_V3);
        JsonObject params = new JsonObject();
        // 3600 * 24 * 365 = 31,536,000 seconds, one 365-day year.
        params.addProperty("_duration", 3600 * 24 * 365);
        // user_center_id is added only when non-empty; otherwise the product parameters carry just
        // the duration.
        if (!TextUtils.isEmpty(userInFo.getUserCenterId())) {
            params.addProperty("user_center_id", userInFo.getUserCenterId());
        }
        products.setParameters(params);
        PayParams mPayParams = PayParams.genPayParams(getActivity(), "10205", "vip", "user", new RecordModel(), Collections.singletonList(products));
        mPayParams.setCouponRule("0716001");
        mPayParams.setUseCoupon(true);
        mPayParams.setCouponAppId("4");
        mPayParams.setPriceProductId("vip_renew");
        // onActivityResult passes results to PayHelper.handlePayResult, whose onSuccess starts
        // purchaseCoupon with the order id.
        PayHelper.goPay(getActivity(), mPayParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_activity_member_discount);
        AnalyticsUtil.onEvent(this, "huiyuanzhongxin", "会员中心页进入次数");
        // Created here so the field is non-null before any request; purchaseCoupon later replaces
        // it.
        loadingDialog = new LoadingDialog(this);
        userInfo = LoginManager2.getMsgHandler().getUserInFo();
        // With no logged-in user neither the views nor the data are set up, so the screen stays as
        // the bare layout.
        if (userInfo != null) {
            initView();
            initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 comes from the area picker; the dialog text is updated only while the
        // address dialog's view is held in tvSelectAddress.
        if (resultCode == 2) {
            areaSelected = 1;
            country = data.getStringExtra("country");
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            if (tvSelectAddress != null) {
                tvSelectAddress.setText(country + province + city + district);
            }
        }
        // Every result, including the area picker's, is also passed on to
        // PayHelper.handlePayResult.
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayCallback() {
            @Override
            public void onFail() { Toast.makeText(MemberDiscountActivity.this, "续费失败", Toast.LENGTH_SHORT).show(); }
            @Override
            public void onSuccess(String orderId, String purchaseId) {
                // 续费成功后，返回时打开线下仪式页面
                offlineCeremonyPending = true;
                // The order id from the payment callback is the id sent to the purchase request.
                purchaseCoupon(orderId);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Holds the date the ceremony page was last opened; the default "0" means never.
        String lastShown = (String) PreferenceHelper.get(this, "SHOW_OFFLINE_CEREMONY", "0");
        // The page opens at most once per day: a renewal today after an earlier opening today
        // falls through to the normal back behaviour.
        if (offlineCeremonyPending && !lastShown.equals(DateUtil.getStringDateShort())) {
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "会员返回进入");
            PluginAppController.gotoOnlineListPage(getActivity(), OnlineDataManager.getStringValue("lingji_offline_ceremony", ""));
            // This back press is consumed by opening the page and the activity stays, so the next
            // back press leaves unless another renewal sets the flag again.
            offlineCeremonyPending = false;
            PreferenceHelper.put(this, "SHOW_OFFLINE_CEREMONY", DateUtil.getStringDateShort());
        } else {
            super.onBackPressed();
        }
    }


    public class VipHeaderAdapter extends BaseQuickAdapter<VipCoupleEntiy, BaseViewHolder> {
        public VipHeaderAdapter(int layoutResId, List<VipCoupleEntiy> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(final BaseViewHolder helper, final VipCoupleEntiy item) {
            ImageView img = helper.getView(R.id.iv_img);
            ImageLoader2.getInstance().loadUrlImage(MemberDiscountActivity.this, item.getImg(), img, 0);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtil.onEvent(MemberDiscountActivity.this, "huiyuan_qifuki_click", item.getTitle());
                    // getAdapterPosition is read at tap time, so it still matches the data index
                    // after earlier items were removed by claimVipWeal.
                    headerPosition = helper.getAdapterPosition();
                    claimVipWeal(item.getId());
                }
            });
        }
    }

    public class VipAdapter extends BaseQuickAdapter<VipCoupleEntiy, BaseViewHolder> {
        public VipAdapter(int layoutResId, List<VipCoupleEntiy> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(final BaseViewHolder helper, final VipCoupleEntiy item) {
            ImageView img = helper.getView(R.id.iv_img);
            ImageLoader2.getInstance().loadUrlImage(MemberDiscountActivity.this, item.getImg(), img, 0);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsUtil.onEvent(MemberDiscountActivity.this, "huiyuan_qifuki_click", item.getTitle());
                    // Subtracts one for the header view added in initView: the first offer sits at
                    // adapter position 1 and maps to data index 0.
                    itemPosition = helper.getAdapterPosition() - 1;

                    // "goods" rows go through the address form unless already fetched; every other
                    // type is routed by its jump field, and jump values other than "web" or
                    // "module" do nothing.
                    if ("goods".equals(item.getType())) {
                        if ("yes".equals(item.getIs_fetch())) {
                            Toast.makeText(MemberDiscountActivity.this, R.string.lingji_vip_discount_you_haver, Toast.LENGTH_SHORT).show();
                        } else {
                            showAddressDialog();
                        }
                    } else {
                        String jumpType = item.getJump();
                        if ("web".equals(jumpType)) {
                            PluginAppController.gotoOnlineListPage(MemberDiscountActivity.this, item.getUrl());
                        } else if ("module".equals(jumpType)) {
                            try {
                                // For "module" the url field holds JSON with a required modulename
                                // and an optional data string, which optString turns into "" when
                                // absent; parse errors are printed and nothing opens.
                                JSONObject jsonObject = new JSONObject(item.getUrl());
                                PluginAppController.getInstance().openModule(MemberDiscountActivity.this, jsonObject.getString("modulename"), jsonObject.optString("data"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                }
            });
        }
    }
}
