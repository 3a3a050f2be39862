/*
 * Lists the user's coupons and returns the chosen one, with the amount left to pay, as the
 * activity result. onCreate reads the pay parameters, currency and order price from the arguments.
 * onViewCreated binds the views, starts the first load and only then creates the adapter in
 * setupListeners, which the request callback dereferences. The callback sets the list or a state
 * view. Pull-to-refresh is allowed at most once a minute after the last non-empty load.
 */
package pay.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.R;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.refresh.RefreshLayout;
import http.HttpClient;
import ui.BaseFragment;

import java.util.List;

/**
 * 优惠券的列表页
 */
public class CouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 优惠券ID
     */
    public static final String KEY_COUPON_ID = "KEY_COUPON_ID";
    /**
     * 优惠券码
     */
    public static final String KEY_COUPON_CODE = "KEY_COUPON_CODE";
    /**
     * 优惠券的名称
     */
    public static final String KEY_COUPON_TITLE = "KEY_COUPON_TITLE";
    /**
     * 优惠券模型的JSON
     */
    public static final String KEY_MODEL = "KEY_MODEL";
    /**
     * 货币
     */
    public static final String KEY_CURRENCY = "KEY_CURRENCY";
    /**
     * 结账的金额
     */
    public static final String KEY_PRICE = "KEY_PRICE";

    /**
     * 优惠券请求优惠券列表的Tag
     */
    public static final String TAG = CouponFragment.class.getSimpleName();
    /**
     * 列表的等待状态
     */
    public LoadStateView loadStateView;
    /**
     * 列表的下拉刷新控件
     */
    public RefreshLayout refreshLayout;
    public ListView listView;
    /**
     * 优惠券的列表适配器
     */
    public CouponAdapter adapter;
    /**
     * 结账参数，优惠券的请求接口需要需要的一些必要参数
     */
    public PayParams payParams;
    /**
     * 货币符号，展示用
     */
    public String currency;
    /**
     * 格式化工具
     */
    public java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat("0.##");
    /**
     * 支付订单的金额
     */
    public Float price = Float.valueOf(0f);

    /**
     * 上一次优惠券刷新的时间，防止频繁刷新
     */
    public long lastRefreshTime = 0;

    /**
     * Public factory, so a subclass can supply its own adapter.
     */
    public CouponAdapter createAdapter(java.text.DecimalFormat format, String currency) {
        return new CouponAdapter(format, currency);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_coupon_fragment, container, false);
    }

    /**
     * 初始优惠券的控件
     */
    public void initView(View view) {
        loadStateView = (LoadStateView) view.findViewById(R.id.pay_coupon_list_wait);
        loadStateView.setNoneInfo(R.string.pay_coupon_none, R.drawable.pay_coupon_empty);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.pay_coupon_list_refresh);
        listView = (ListView) view.findViewById(R.id.pay_coupon_list_view);
    }

    /**
     * 获取优惠券
     *
     * @param isRefresh true-下拉带过来的刷新
     *                  false-默认的加载效果
     */
    public void loadCoupons(boolean isRefresh) {
        // Refresh loads skip the state view, so the swipe spinner is the only indicator.
        if (!isRefresh) {
            showState(1);
        }
        // Without params or a user id no request is made, and a non-refresh load stays in the waiting state.
        if (payParams == null || payParams.getUserId() == null) {
            return;
        }
        // 没有灵机ID时，使用userId
        String uid = payParams.getUserId();
        // An empty Lingji id also falls back to userId, since TextUtils.isEmpty treats "" like
        // null.
        String lingjiId = !TextUtils.isEmpty(payParams.getLingjiUserId()) ?
                payParams.getLingjiUserId() : uid;

        PayRequest.reqCoupon(getActivity(), TAG,
                lingjiId,
                payParams.getCouponAppId(),
                payParams.getCouponRule(),
                payParams.getCouponExtend(),
                payParams.getCouponExtend2(),
                payParams.getAdhibitionId(),
                new ResultCallback<List<CouponModel>>() {
                    @Override
                    public void onCallBack(List<CouponModel> result) {
                        // The spinner is stopped for every outcome.
                        refreshLayout.setRefreshing(false);
                        // A null result shows state 2 only when nothing is listed, so a failed
                        // refresh keeps the old coupons visible.
                        if (null == result) {
                            if (adapter.getCount() <= 0) {
                                showState(2);
                            }
                        } else if (!result.isEmpty()) {
                            // Only a non-empty result stamps lastRefreshTime, so failures and
                            // empty results don't start the one-minute throttle.
                            lastRefreshTime = System.currentTimeMillis();
                            showState(4);
                            adapter.setData(result);
                        } else if (adapter.getCount() <= 0) {
                            showState(3);
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
        loadCoupons(false);
        setupListeners();
    }

    public void setupListeners() {
        refreshLayout.setOnRefreshListener(this);
        // The four spinner colours are given as plain RGB ints with no alpha byte.
        refreshLayout.setColorSchemeColors(0xe61e23, 0xc03000, 0xe84e40, 0xf69998);
        adapter = createAdapter(decimalFormat, currency);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final CouponModel model = adapter.getItem(position);
                final CouponModel.ScopeModel scope = model.getScope();
                // For example, with price 50 and a minimum spend of 100, a toast names the
                // threshold and nothing is returned.
                if (scope.getAmount() > price) {
                    final String msg = getString(R.string.pay_coupon_check,
                            currency, decimalFormat.format(scope.getAmount()));
                    ToastUtil.show(getActivity(), msg);
                    return;
                }

                // Unknown coupon types fall through with the full price.
                float pay = price;

                final String type = model.getType();
                if ("random".equals(type)) {
                    // 随机减免
                    pay = Math.max(price - model.getSave().floatValue(), price - model.getMaxSave().floatValue());
                } else if ("discount".equals(type)) {
                    // 折扣
                    float discount = model.getDiscount() == 0 ? 0 : model.getDiscount() / 100f;
                    // With price 200, discount 85 and maxSave 20, this compares 170 with 180 and
                    // picks 180, so maxSave caps the reduction. A zero discount gives max(0, price
                    // - maxSave).
                    pay = Math.max(price * discount, price - model.getMaxSave().floatValue());

                    // 最少0.01元
                    if (pay > 0 && pay < 0.01f) {
                        pay = 0.01f;
                    }
                } else if ("save".equals(type)) {
                    // 固定减免
                    pay = Math.max(price - model.getSave().floatValue(), price - model.getMaxSave().floatValue());
                }
                finishWithCoupon(scope.getCouponId(), model.getCode(), model.getName(), pay, model);
            }
        });
    }

    /**
     * 显示不同的加载等待状态
     *
     * @param state 加载状态
     */
    public void showState(int state) {
        // Tapping retry on the state view reloads with the state view shown, not the spinner.
        LoadStateView.setStatus(refreshLayout, loadStateView, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCoupons(false);
            }
        });
    }

    /**
     * 结束，返回优惠券
     *
     * @param couponId    优惠券ID
     * @param couponKey   优惠券的CODE
     * @param couponTitle 优惠券的名称
     * @param price       优惠后的实际需要支付的金额
     * @param model       整个优惠券的模型
     */
    public void finishWithCoupon(String couponId, String couponKey, String couponTitle,
                                 float price, CouponModel model) {
        Intent data = new Intent();
        data.putExtra(KEY_COUPON_ID, couponId);
        data.putExtra(KEY_COUPON_CODE, couponKey);
        data.putExtra(KEY_COUPON_TITLE, couponTitle);
        data.putExtra(KEY_PRICE, price);
        // The whole coupon is passed back as JSON, alongside its id, code, name and the float
        // amount left to pay.
        data.putExtra(KEY_MODEL, JsonParser.toJson(model));
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    /**
     * 读取优惠券列表需要需要的数据域，包括
     * + 基本的货币符号
     * + 结账的金额
     * + 结账参数，用于请求优惠券列表
     */
    public void readArguments() {
        final Bundle bundle = getArguments();
        // If params are missing, the activity is finished. The fragment still reaches
        // onViewCreated, where loadCoupons returns early.
        payParams = (PayParams) bundle.getSerializable("com_velviria_pay_intent_params");
        currency = bundle.getString(KEY_CURRENCY);
        // Bundle.getFloat returns 0 when the key is missing, and then any coupon with a positive
        // minimum spend is rejected on click.
        price = bundle.getFloat(KEY_PRICE);

        if (payParams == null) {
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh() {
        // lastRefreshTime starts at 0, so the first pull always loads. Within 60000 ms of the last
        // stamp, the spinner is cancelled at once.
        long delta = System.currentTimeMillis() - lastRefreshTime;
        final SwipeRefreshLayout refreshLayout = this.refreshLayout;
        if (delta > (1000 * 60)) {
            refreshLayout.setRefreshing(true);
            loadCoupons(true);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by the same TAG that loadCoupons passes to the coupon request.
        HttpClient.getInstance().cancelTag(TAG);
    }
}
