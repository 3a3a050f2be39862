/*
 * Shows the goods home screen: a three-column category grid above a list of goods rows, plus an
 * optional coupon banner and a VIP banner. On create it asks GoodsManager for categories and for
 * goods of the type passed in the arguments. When the manager reports completion, storage
 * permission is requested; once it is granted, categories are read from GoodsDao, the first one is
 * selected and its goods load behind an out/in animation. It also checks whether local data needs
 * syncing, either prompting a login or syncing, and reacts to a login broadcast. Coupon state
 * lives in static fields that are cleared whenever the banner is hidden.
 */
package com.velviria.cangbaoge.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.http.JsonCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;
import com.velviria.cangbaoge.view.CouponItemView;

import app.goods.adapter.GoodsRowAdapter;
import app.goods.adapter.GoodsTypeAdapter;
import almanac.ActivityUtils;
import almanac.DisplayUtils;
import analytics.AnalyticsUtil;
import anim.AnimationEndListener;
import app.dialog2.IntroductionDialog;
import app.event.EventLogger;
import broadcast.CangBaoGeBroadcaster;
import app.callback2.StringCallback;
import app.data.BaseData2;
import app.data.ResponseParser;
import goods.db.GoodsDao;
import decoration.SpaceItemDecoration;
import dialog.BaseDialog;
import http.HttpClient;
import listener.ShengPinDataListener;
import net.sydalor.HttpResult;
import oms.mmc.permissionshelper.PermissionsHelper;
import permission.PermissionListener;
import ui.BaseTemplateFragment;
import sdk.AppSdk;
import util.DbUtil;
import util.GongQingEventTracker;
import util.GoodsListUtil;
import util.GoodsManager;
import util.CbgNavigator;
import util.UserUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CbgHomeFragment extends BaseTemplateFragment implements View.OnClickListener, ShengPinDataListener, GoodsManager.OnDataLoadFinishListener {

    /**
     * Set in onAttach, which runs before onCreate, and again in onViewCreated if still null, so
     * initData can already use them.
     */
    public Context context;
    public Activity activity;

    public View rootView;
    public RecyclerView goodsTypeRv; // 分类体验列表

    public GoodsTypeAdapter goodsTypeAdapter; // 分类列表适配器

    public TextView topRightText; // 右边
    public TextView titleText; // 标题

    public PermissionsHelper permissionsHelper = new PermissionsHelper();
    public LoginBroadCast loginReceiver;
    // 当前商品类型，由参数传入，默认为0
    public int goodsTypeId = 0;

    public RecyclerView goodsRv; // 体验列表

    public GoodsRowAdapter goodsAdapter; // 体验列表适配器

    public AnimationSet outAnim = null; // 切换的的时候动画
    public AnimationSet inAnim = null; // 切换的的时候动画

    public LinearLayoutManager layoutManager;

    public IntroductionDialog loadingDialog; // 弹窗

    // 权益、优惠券
    private final static String PRIZE_TYPE = "4";
    private final static String PRIZE_PHONE = "";

    // 优惠券实体类
    public static CouponModel couponModel;
    /**
     * Static, so the chosen coupon, its slot and its title are shared by every instance and
     * persist until loadCoupon, setHide or onActivityResult clears them; index itself is never
     * reset when the coupon is cleared.
     */
    public static int index; // 优惠券序号
    public static String prizeTitle; // 优惠券标题

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        GongQingEventTracker.onMainActivtyEvent(context);
        // Starts the category and goods requests before the view exists; their completion comes
        // back through onDataLoadFinish.
        initData();
    }

    @Nullable
    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbg_fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        if (context == null) {
            context = getContext();
        }
        initView(view);
        checkDataAsync();
    }

    /**
     * 检测是否有需要同步的数据
     */
    public final void checkDataAsync() {
        final DbUtil dbUtil = DbUtil.getInstance(getMMCApplication());
        dbUtil.checkDataIsAsync(new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                // Drops the response if the host activity is finishing, since the dialog below
                // needs a live activity.
                if (ActivityUtils.isFinishing(activity)) {
                    return;
                }
                BaseData2 baseData2 = ResponseParser.convert(response.body());
                if (baseData2.isSuccess()) {
                    final String token = UserUtils.getAccessToken(context);
                    try {
                        // optString gives an empty string for a missing field, so only the exact
                        // value yes leads to any action.
                        String result = new JSONObject(baseData2.getContent()).optString("result");
                        // An empty access token is treated as logged out, so the user is offered a
                        // login instead of a sync; LoginBroadCast, when it fires, calls
                        // syncUserData.
                        if (token.equals("")) {
                            // 没登陆
                            if (result.equals("yes")) {
                                // 询问用户是否要登录
                                final BaseDialog dialog = new BaseDialog(activity);
                                dialog.setContentView(R.layout.cbg_syncs_userdata_dialog);
                                dialog.setCanceledOnTouchOutside(false);
                                Button login_ok = dialog.findViewById(R.id.cbg_login_ok);
                                login_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // 去登录
                                        AppSdk.getInstance(context).getCangBaoGeClick().gotoLogin(activity);
                                    }
                                });
                                Button login_cancel = dialog.findViewById(R.id.cbg_login_cancel);
                                login_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            if (result.equals("yes")) {
                                // 开始同步数据
                                syncUserData();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 同步用户数据
     */
    public void syncUserData() {
        final String token = UserUtils.getAccessToken(context);
        // Checked again because this is also called from the login broadcast; without a token no
        // request is sent.
        if (!TextUtils.isEmpty(token)) {
            final DbUtil dbUtil = DbUtil.getInstance(context);
            dbUtil.asyncData(new StringCallback() {
                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onError(HttpResult<String> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    if (ActivityUtils.isFinishing(activity)) {
                        return;
                    }
                    BaseData2 baseData2 = ResponseParser.convert(response.body());
                    if (baseData2.isSuccess()) {
                        try {
                            JSONObject jsonObject = new JSONObject(baseData2.getContent());
                            // optInt returns 0 for a missing field, so the toast appears only when
                            // the server reports at least one synced item.
                            int syncNum = jsonObject.optInt("sync_items_num");
                            if (syncNum > 0) {
                                // 同步成功
                                Toast.makeText(getMMCApplication(), R.string.cbg_asyc_success, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public void initView(View rootView) {
        goodsTypeRv = DisplayUtils.findView(rootView, R.id.cbg_goods_type_rv);
        goodsRv = DisplayUtils.findView(rootView, R.id.cbg_goods_base_rv);
        goodsAdapter = new GoodsRowAdapter(activity);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        goodsRv.setItemAnimator(itemAnimator);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        goodsRv.setLayoutManager(layoutManager);
        DisplayUtils.findView(rootView, R.id.cbg_back_btn).setOnClickListener(this);
        topRightText = DisplayUtils.findView(rootView, R.id.cbg_top_right);
        titleText = DisplayUtils.findView(rootView, R.id.cbg_top_title);
        titleText.setText(R.string.cbg_main_top_title_new);
        topRightText.setOnClickListener(this);
        topRightText.setText(R.string.cbg_main_my_treasure);

        // Categories are laid out three per row; the goods list is vertical and gets its rows
        // pre-grouped into threes by loadGoodsByType.
        GridLayoutManager homeGoodsRvLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        goodsTypeRv.setLayoutManager(homeGoodsRvLayoutManager);
        int extraSpace = getResources().getDimensionPixelSize(R.dimen.cbg_main_rv_itemspace);
        goodsTypeRv.addItemDecoration(new SpaceItemDecoration(extraSpace));
        DefaultItemAnimator typeItemAnimator = new DefaultItemAnimator();
        goodsTypeRv.setItemAnimator(typeItemAnimator);
        // The casts require both anim resources to have a set as their root; the two objects are
        // reused on every category switch.
        inAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.cbg_bottom_in);
        outAnim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.cbg_bottom_out);

        // Must be assigned before loadCoupon and setHide, which reach the coupon and VIP views
        // through rootView.
        this.rootView = rootView;
        loadCoupon();

        // The VIP banner shows only for a non-VIP user when the SDK does not ask to hide it; every
        // other branch sets it to GONE. If isGm is true, the banner and the coupon are hidden
        // again right after setup.
        if (!AppSdk.getInstance(getActivity()).isVip()) {
            if (!AppSdk.getInstance(getActivity()).isHideVip()) {
                AnalyticsUtil.onEvent(getActivity(), "V10.0.0_vip_bottom", "显示：祈福开运全场7折");

                rootView.findViewById(R.id.vip_ad).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.iv_ask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsUtil.onEvent(getActivity(), "V10.0.0_vip_bottom", "点击问号：祈福开运全场7折");
                        AppSdk.getInstance(getActivity()).getCangBaoGeClick().gotoVip(getActivity(), "");
                    }
                });
                rootView.findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //藏宝阁底部会员点击v1024
                        EventLogger.onEvent(getContext(),"藏宝阁_底部VIP：v1024_cbg_vip");
                        AnalyticsUtil.onEvent(getActivity(), "V10.0.0_vip_bottom", "点击加入会员：祈福开运全场7折");
                        AppSdk.getInstance(getActivity()).getCangBaoGeClick().gotoVip(getActivity(), "1");
                    }
                });

                if (AppSdk.getInstance(getActivity().getApplicationContext()).isGm()) {
                    setHide();
                }
            } else {
                rootView.findViewById(R.id.vip_ad).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.vip_ad).setVisibility(View.GONE);
        }
    }

    /**
     * 获取优惠卷
     */
    public final void loadCoupon() {
        String lingjiUserId = AppSdk.getInstance(getActivity()).getLingjiUserId();
        // Without a user id no coupon request is made, so the banner keeps its layout visibility
        // and the static fields keep their old values.
        if (TextUtils.isEmpty(lingjiUserId)) {
            return;
        }

        Type type = new TypeToken<List<CouponModel>>() {
        }.getType();
        PayRequest.getCouponReq(getActivity(), PRIZE_PHONE, lingjiUserId, PRIZE_TYPE, "", "", "")
                .execute(new JsonCallback<List<CouponModel>>(type) {
                    @Override
                    public void onError(HttpResult<List<CouponModel>> response) {
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CouponModel>> response) {

                        if (ActivityChecker.isFinishing(getActivity())) {
                            return;
                        }

                        // Looked up through getRootView on each response, so this depends on
                        // rootView having been set in initView.
                        CouponItemView couponItemView = getRootView(CbgHomeFragment.this).findViewById(R.id.couponView);

                        // An empty list hides the banner, and the loop below then runs zero times.
                        if (response.body().size() == 0) {
                            couponModel = null;
                            prizeTitle = "";
                            couponItemView.setVisibility(View.GONE);
                        }


                        // Shared by whichever coupon gets bound; a tap asks GoodsManager for goods
                        // of type 23 and logs the click.
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                GoodsManager.getInstance().requestBaseGoodsByType(activity, 23);
                                AnalyticsUtil.onEvent(getActivity(), "V999_kaiyungedingbu_click", "V999_开运阁外部顶部优惠券_点击");

                            }
                        };

                        // Walks the coupons in order and binds the first one whose first module
                        // scope code contains 0714. Each non-matching entry before it hides the
                        // banner and clears the statics, so the end state reflects only the first
                        // match, or none. For example, codes 0801 then 0714002 end with the second
                        // coupon shown and index 1.
                        for (int i = 0; i < response.body().size(); i++) {
                            try {
                                if (response.body().get(i).getModuleScopes().get(0).getModuleCode().contains("0714")) {
                                    couponModel = response.body().get(i);
                                    couponItemView.setVisibility(View.VISIBLE);
                                    couponItemView.setData(getActivity(), response.body().get(i), clickListener);

                                    // Maps the three listed codes to slots 0, 1 and 2; any other
                                    // code containing 0714 leaves index at its previous value.
                                    if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714001")) {
                                        index = 0;
                                    } else if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714002")) {
                                        index = 1;
                                    } else if (response.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714003")) {
                                        index = 2;
                                    }
                                    // The title gets a price suffix only when an after-price is
                                    // present; for example, name X with after-price 9.9 becomes
                                    // X，券后9.9元.
                                    if (TextUtils.isEmpty(response.body().get(i).getExtend().getAfterPrice())) {
                                        prizeTitle = response.body().get(i).getName();
                                    } else {
                                        prizeTitle = response.body().get(i).getName() + "，券后" + response.body().get(i).getExtend().getAfterPrice() + "元";
                                    }
                                    break;
                                } else {
                                    couponModel = null;
                                    prizeTitle = "";
                                    couponItemView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // An entry that throws, for instance when its module scope list is
                                // empty and get(0) fails, counts as a non-match; it hides the
                                // banner and the loop continues.
                                e.printStackTrace();
                                couponModel = null;
                                prizeTitle = "";
                                couponItemView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    public void initData() {

        final GoodsManager manager = GoodsManager.getInstance();
        // Registers this fragment so that onDataLoadFinish runs when the manager finishes loading.
        manager.setOnDataLoadFinshListener(this);

        manager.requestGoodsType(activity);
        if (getArguments() != null) {
            // Read from argument key ext_data_8, defaulting to 0 when it is absent; the login
            // broadcast also uses it to reload purchased goods.
            goodsTypeId = getArguments().getInt("ext_data_8", 0);
        }

        manager.requestBaseGoodsByType(activity, goodsTypeId);

        // 注册登录广播
        loginReceiver = new LoginBroadCast();
        // Paired with the unregisterReceiver call in onDestroy.
        CangBaoGeBroadcaster.registCangBaoGeChange(context, loginReceiver);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned ext_flag of true clears the coupon state and banner, then rebuilds both lists
        // through refreshData; a null intent or a missing flag is ignored.
        if (data != null && data.getBooleanExtra("ext_flag", false)) {
            couponModel = null;
            prizeTitle = "";
            rootView.findViewById(R.id.couponView).setVisibility(View.GONE);
            refreshData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cbg_back_btn) {
            activity.onBackPressed();
        } else if (id == R.id.cbg_top_right) {
            //藏宝阁我的v10.24
            EventLogger.onEvent(getContext(),"藏宝阁_我的：v1024_cbg_my");
            CbgNavigator.goToMyGoods(context);
            GongQingEventTracker.onMyGoodsEvent(context);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient.getInstance().cancelTag(this); // 退出页面，取消全部请求
        // 解除广播注册
        if (loginReceiver != null) {
            // Runs only when initData has created the receiver.
            context.unregisterReceiver(loginReceiver);
        }

    }

    public void onAttachedToWindow() {
        // Shows the introduction dialog only on a first install.
        if (UserUtils.isFirstInstall(context)) {
            showLoadingDialog(activity, 0);
        }
    }

    public void showLoadingDialog(Activity activity, int theme) {
        // The dialog is built once and cached at the full display width; later calls only show it
        // if it is not already showing.
        if (loadingDialog == null) {
            loadingDialog = new IntroductionDialog(activity, theme, true);
            Display display = activity.getWindowManager().getDefaultDisplay();
            Window window = loadingDialog.getWindow();
            // If the window is unavailable, the first call returns without showing, but the dialog
            // stays cached, so the next call skips setup and shows it.
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth();
            loadingDialog.getWindow().setAttributes(lp);
            loadingDialog.setCancelable(false); // 返回键是否能取消
            loadingDialog.setCanceledOnTouchOutside(false); // 点击外部不消失
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onShengPinDataChanged() {
        //  当数据库的生品数据发生变化

        refreshData();
    }

    // 获得存储权限后加载商品分类
    public void requestStoragePermissions() {
        // Results return through onRequestPermissionsResult to this helper; only a grant calls
        // setupGoodsTypes, and a denial leaves the lists unchanged.
        permissionsHelper.setPermissionsListener(new PermissionListener() {
            @Override
            public void onGranted() {
                // 获取到权限
                setupGoodsTypes();
            }

            @Override
            public void onDenied(String[] deniedPermission) {

            }
        }).withActivity(activity).getPermissions(this, 100,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void setupGoodsTypes() {
        // Copies each stored category into a new object whose id is its list index, with only the
        // first selected; for example, three categories get ids 0, 1 and 2, with id 0 selected.
        List<ShengPinType> shengPinTypeList = GoodsDao.getInstance(context).findAllGoodTypenfo();
        // 塞入全部类型
        final List<ShengPinType> goodsInfos = new ArrayList<>();
        for (int i = 0; i < shengPinTypeList.size(); i++) {
            ShengPinType goodsItem = new ShengPinType();
            goodsItem.setGoodsType(shengPinTypeList.get(i).getGoodsType());
            goodsItem.setGoodsTypeName(shengPinTypeList.get(i).getGoodsTypeName());
            goodsItem.setId(i);
            if (i == 0) {
                goodsItem.setSelected(true);
            } else {
                goodsItem.setSelected(false);
            }
            goodsInfos.add(goodsItem);
        }
        // 神品分类适配器
        goodsTypeAdapter = new GoodsTypeAdapter(getActivity(), goodsInfos);
        goodsTypeRv.setAdapter(goodsTypeAdapter);
        goodsTypeAdapter.setOnItemClickListener(new GoodsTypeAdapter.GoodsTypeItemClickListener<ShengPinType>() {
            @Override
            public void onItemClick(View view, int position, ShengPinType shengPin) {
                //藏宝阁分类选择v10.24
                EventLogger.onEvent(getContext(), "藏宝阁分类选择：v1024_cbg_tab", shengPin.getGoodsTypeName());
                // Marks the selection by comparing each id with the clicked position, which
                // matches because the ids equal the list indices.
                for (ShengPinType data : goodsInfos) {
                    data.isSelected = (data.id == position);
                }
                loadGoodsByType(shengPin.getGoodsType());
                GongQingEventTracker.onClickTopType(context, shengPin.getGoodsTypeName());
            }
        });
        // With no categories, no goods are loaded and the goods list keeps its previous content.
        if (goodsInfos.size() > 0) {
            loadGoodsByType(goodsInfos.get(0).getGoodsType());
        }

        // Set again on every setup; goodsAdapter itself is created once in initView and reused.
        goodsAdapter.setItemClickListener(new GoodsRowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ShengPinBaseInfo goodsBaseInfo) {
                //藏宝阁_卡：点击v10.24
                EventLogger.onEvent(getContext(), "藏宝阁_卡_点击：v1024_cbg_card_click", goodsBaseInfo.getGoods_name());
                CbgNavigator.goToShengPinDetail(activity, goodsBaseInfo);
            }
        });

    }

    // 刷新数据
    public void refreshData() {
        requestStoragePermissions();
    }

    // 登陆成功
    public class LoginBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads purchased goods for the argument category, then syncs; syncUserData sends
            // only if a token is now present.
            GoodsManager.getInstance().getUserHasBuyGoods(activity, goodsTypeId, false);
            GongQingEventTracker.onLoginEvent(CbgHomeFragment.this.context, "登录成功");
            syncUserData();
        }
    }

    public class TurnToQiFuTaiBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes the host activity, not just this fragment.
            activity.finish();
        }
    }

    @Override
    public void onDataLoadFinish() {
        // Every completed GoodsManager load passes through the permission check before the lists
        // are rebuilt from the database.
        requestStoragePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so the listener set in requestStoragePermissions gets called.
        permissionsHelper.dealResult(requestCode, permissions, grantResults);
    }

    /**
     * 加载不同分类下的商品，刷新页面
     *
     * @param goodsType 商品类型
     */

    public void loadGoodsByType(String goodsType) {
        // Goods are read from the database up front; padding and regrouping happen in the
        // out-animation's end callback, so the swap occurs after the outgoing animation finishes.
        final List<ShengPinBaseInfo> goods = GoodsDao.getInstance(context).findShengPinByType(goodsType);
        // Both animation objects are shared, so their listeners are replaced on every call.
        inAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
            }
        });

        outAnim.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // A null or empty result skips both the update and the in-animation, so the
                // adapter keeps its previous rows.
                if (goods != null && goods.size() != 0) {
                    // 当剩余一个的时候，添加两个空整体位置、剩余两个添加一个空数据位置
                    if (goods.size() % 3 == 1) {
                        ShengPinBaseInfo baseGoodsInfo = new ShengPinBaseInfo();
                        goods.add(baseGoodsInfo);
                        goods.add(baseGoodsInfo);
                    } else if (goods.size() % 3 == 2) {
                        ShengPinBaseInfo baseGoodsInfo = new ShengPinBaseInfo();
                        goods.add(baseGoodsInfo);
                    }
                    if (!goods.isEmpty()) {
                        // Each inner list of three becomes one adapter row.
                        List<List<ShengPinBaseInfo>> items = GoodsListUtil.changeListThreeItemPerItemList(goods);
                        goodsAdapter.setShengPinListData(items);
                        goodsRv.setAdapter(goodsAdapter);
                    }
                    goodsRv.startAnimation(inAnim);
                }
            }
        });
        goodsRv.startAnimation(outAnim);
    }

    /**
     * 隐藏优惠券和会员广告
     */
    public void setHide() {
        // Clears the static coupon state and both views; it needs rootView, so it works only after
        // initView.
        couponModel = null;
        prizeTitle = "";
        rootView.findViewById(R.id.couponView).setVisibility(View.GONE);
        rootView.findViewById(R.id.vip_ad).setVisibility(View.GONE);
    }

    /**
     * Used by the coupon callback; returns null until initView has run.
     */
    public static View getRootView(CbgHomeFragment cbgHomeFragment) {
        return cbgHomeFragment.rootView;
    }
}
