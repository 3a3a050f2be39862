/*
 * Runs the checkout screen for one product, from loading its price and details to reporting how
 * payment ended. The host passes an Intent holding PayIntentParams; onCreate unpacks it, probes
 * which payment SDKs are present and builds MMCPayController. onViewCreated then binds views,
 * loads product info from the server and lists the usable pay modes. doPay routes the chosen mode
 * to one of the go*Pay methods, and the controller reports back through onPaySuccessed,
 * onPayFailture or onPayCancel. Each of these sets resultCode, which sendResult hands back to the
 * host Activity along with payParams.
 */
package oms.mmc.pay;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velviria.base.http.HttpRequest;

import java.util.List;

import almanac.ActivityUtils;
import almanac.DateUtils;
import almanac.DeviceUtils;
import almanac.LingJiConfig;
import almanac.Logger;
import almanac.PreferenceHelper;

import alipay.AliPayHelper;

import analytics.OnlineParamManager;

import appinfo.AppUtils;

import dialog.DialogHelper;

import core.PayFragmentImpl;

import http.HttpClient;
import http.ResponseCallback;

import error.RequestError;

import payment.PayTracker;
import payment.ServerConfig;

import product.ProductInfoLoader;

import ui.BaseFragment;

import app.payment.UnionPayClient;

import widget.NoNetworkDialog;

import oms.mmc.R;
import oms.mmc.pay.prize.MMCPrizeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import wxpay.WXPay;

/**
 * Acts as the controller's PayResultListener, so every payment outcome lands in the three onPay*
 * callbacks below.
 */
public class PayFragment extends BaseFragment implements MMCPayController.PayResultListener, PayFragmentImpl {
	/**
	 * Passed to Class.forName in initPayChannels to test whether each SDK is on the classpath
	 * before its helper is built.
	 */
	public static final String UNION_PAY_CLASS = "com.unionpay.UPPayAssistEx";

	public static final String WX_PAY_CLASS = "com.tencent.mm.opensdk.openapi.IWXAPI";

	public static final String ALI_PAY_CLASS = "com.alipay.sdk.app.PayTask";

	public static final String TAG = PayFragment.class.getSimpleName();

	/**
	 * Matched against the result code in onActivityResult, not the request code, to detect a
	 * coupon chosen in MMCPrizeActivity.
	 */
	public static final int RES_CHOOSE_PRIZE_CODE = 10001;

	/** 读取手机信息权限请求码 */
	public static int REQ_READ_PHONE_STATUS_CODE = 10000;

	/**
	 * Index into payList, set by the adapter's selection listener; it starts at 0, so the first
	 * listed mode is used if the user never taps one.
	 */
	public int selectedPos = 0;

	/**
	 * Set in onCreate to true when the country code is anything other than 0.
	 */
	public boolean isOverseas = false; // 是否国外

	/** 支付结果 */
	public int resultCode = 1003;

	/* layout */

	public ListView listView;
	/**
	 * Only goGooglePay assigns this; the result callbacks pass it to dismissWaitingDialog.
	 */
	public ProgressDialog waitingDialog;

	/**
	 * showLoading and showOrderFailure switch between these three layouts, and initView starts
	 * with only the detail layout visible.
	 */
	public View proDetailLayout; // 详情布局
	public View loadLayout; // 加载布局
	public View successLayout;// 购买成功布局

	public TextView successProName;
	public Button payButton;
	public TextView debugInfoText;
	public TextView productNameText;
	public View moneyLayout;
	public View moneyLayout2;
	public TextView timeTipText;
	public TextView productNumberText;
	public TextView moneyText;
	public TextView countTimeText;
	public TextView originalPriceText;
	public TextView timeLimitPriceText;
	public View prizeLayout;
	public TextView couponPriceText;
	public TextView finalPriceText;
	public TextView prizeButton;
	public String prizeName;

	/* 支付方式 */

	public List<MMCPayOnLineParams> payList;
	public PayModeAdapter payAdapter;

	/* 支付参数与控制 */

	public PayIntentParams payParams;
	public MMCPayController payController;

	/* 三方支付的SDK */

	public AliPayHelper aliPayHelper;
	public WXPay wxPayHelper;
	public UnionPayClient unionPayHelper;

	/* dialog */

	public DialogHelper dialogHelper;
	/**
	 * Created at most once per fragment, because countDownStarted guards it, and cancelled in
	 * onDestroy.
	 */
	public CountDownTimer countDownTimer;
	/**
	 * Set in onRestart and cleared by checkPendingPay, so the order check runs once each time the
	 * screen comes back to the front.
	 */
	public boolean checkOnResume = false;// 是否需要检查待支付
	public boolean countDownStarted = false;// 是否开始计时

	/**
	 * 显示订单获取失败时的布局
	 */
	public void showOrderFailure() {
		// When an online order id exists, failure goes straight back to the host; otherwise the
		// detail layout and a failure dialog let the user try again.
		if (!TextUtils.isEmpty(payParams.onLineOrderId)) {
			sendResult();
			finishActivity();
		} else {
			proDetailLayout.setVisibility(View.VISIBLE);
			successLayout.setVisibility(View.GONE);
			loadLayout.setVisibility(View.GONE);
			dialogHelper.showFailureDialog();
		}
	}

	/** 显示订单获取时的布局 */
	public void showLoading() {
		proDetailLayout.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);
		loadLayout.setVisibility(View.VISIBLE);
	}

	/** 支付宝支付 */
	public void goAliPay() {
		// 1004 marks a payment in progress: the pay button's switch has no case for it, so
		// repeated taps do nothing, and checkPendingPay checks the order only in this state.
		resultCode = 1004;
		PayTracker.chooseAliPay(getActivity());
		// mFlow is static, so one value is shared by every controller instance; it is set before
		// goPay is called.
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.ALIPAY;
		payController.goPay(getActivity(), payParams);
	}

	/** 银联支付 */
	public void goUnionPay() {
		resultCode = 1004;
		PayTracker.chooseUnion(getActivity());
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.UNIONPAY;
		payController.goPay(getActivity(), payParams);
	}

	public void checkWxOrder() {
		// orderId is filled only by OrderIdCallback once an order exists, so nothing is checked
		// before the first order.
		if (TextUtils.isEmpty(payParams.orderId))
			return;

		final ProgressDialog dialog = dialogHelper.showWaitingDialog(R.string.com_velviria_pay_order_check);
		String url = ServerConfig.getCheckOrderUrl(payParams.isWxPayV3);

		// Asks the check-order endpoint (chosen by the isWxPayV3 flag) about this order, sending
		// the app key, order number, product id and service id.
		HttpRequest request = new HttpRequest.Builder(url).setRetryPolicy(7000, 2, 1.0F).setMethod(1)
				.addParam("appkey", ServerConfig.getAppKey()).addParam("ordersn", payParams.orderId)
				.addParam("product_id", payParams.productid).addParam("service_id", payParams.serverid).build();

		// onError or onSuccess fills result and onFinish then reads it; passing this as the tag
		// lets onDestroy cancel the request.
		HttpClient.getInstance(getActivity()).request(request, new ResponseCallback<String>() {
			OrderPayManager.BaseData2 result;

			@Override
			public void onError(RequestError error) {
				result = OrderPayManager.getErrorData();
			}

			@Override
			public void onFinish() {
				dialogHelper.dismissWaitingDialog(dialog);
				if (result.isSuccess()) {
					// Reuses the normal success path, so the coupon is consumed and the result is
					// sent exactly as after a direct SDK success.
					PayFragment.this.onPaySuccessed(payParams.productid, payParams.serverid, payParams.serviceContent);
				}
			}

			@Override
			public void onSuccess(String data) {
				result = OrderPayManager.getBaseData(data);
			}
		}, this);
	}

	/** 检查待支付 */
	public void checkPendingPay() {
		// The flag is cleared first, so another resume without a restart does not check again.
		checkOnResume = false;
		if (payList != null && payList.size() > 0) {
			MMCPayOnLineParams onLineParams = payList.get(selectedPos);
			// Only mode "2", the mode doPay sends to goWechatPay, is checked on resume, and only
			// while resultCode is still 1004.
			if ("2".equals(onLineParams.paymodeId)) {
				// 微信支付
				if (resultCode == 1004) {
					checkWxOrder();
				}
			}
		}
	}

	/** 确保finish Activity */
	public final void finishActivity() {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	/**
	 * 处理权限提示结果
	 * 
	 * @param requestCode
	 */
	public final void handlePermissionResult(int requestCode, int[] grantedResults) {
		if (requestCode == REQ_READ_PHONE_STATUS_CODE) {
			// An empty grant array, as when the permission request is interrupted, counts as a
			// denial and opens the permission dialog.
			if (grantedResults.length > 0 && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
				// 有权限
				goUnionPay();
			} else {
				// 显示提示打开权限的对话框
				dialogHelper.reqPermissionDialog();
			}
		}
	}

	/** 各个渠道初始化 */
	public void initPayChannels() {
		if (payParams.enableAliPay) {
			try {
				// Class.forName throws ClassNotFoundException when the SDK is missing; the helper
				// then stays null, and doPay skips any mode whose helper is null.
				Class.forName(ALI_PAY_CLASS);
				aliPayHelper = payController.getAliPay(getActivity());
			} catch (ClassNotFoundException e) {
				aliPayHelper = null;
				Logger.e(TAG, "没有引入支付宝支付的SDK\n" + "compile 'com.alipay:msp:15.1.3:sdk'\n" + "compile 'com.taobao:utdid:1.0.0'");
			}
		}
		if (payParams.enabWxPay) {
			try {
				Class.forName(WX_PAY_CLASS);
				wxPayHelper = payController.getWXPay(getActivity());
			} catch (ClassNotFoundException e) {
				wxPayHelper = null;
				Logger.e(TAG, "没有引入微信支付的SDK\n" + "compile 'com.tencent:mmsdk:1.8'");
			}
		}
		if (payParams.enabUnionPay) {
			try {
				Class.forName(UNION_PAY_CLASS);
				unionPayHelper = payController.getUnionPay(getActivity());
			} catch (ClassNotFoundException e) {
				Logger.e(TAG, "没有引入银联支付的SDK\n" + "compile 'com.union:biiiling:3.3.5'");
				unionPayHelper = null;
			}
		}
		// The order-id callback is registered only when at least one helper exists, since without
		// one no order can be created.
		if (aliPayHelper != null || wxPayHelper != null || unionPayHelper != null) {
			payController.addOnOrderCallBack(new OrderIdCallback());
		}
	}

	/** 支付成功之后关闭Activity */
	public void finishAfterPay() {
		sendResult();
		finishActivity();
	}

	/** 显示重试获取商品信息 */
	public final void showRetry() {
		// Retrying runs loadProductInfo again, which shows its own waiting dialog.
		dialogHelper.showRetryAddOrderDialog(new DialogHelper.RetryClickListener() {
			@Override
			public void onClick() {
				loadProductInfo();
			}
		});
	}

	/** 点击事件处理类 */
	public class ClickHandler implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// The pay button's meaning depends on resultCode: 1003 (cancel or never paid) and 1002
			// (failed) start a payment, and 1001 (paid) returns the result and closes.
			if (view == payButton) {
				// 可以点击支付按钮
				switch (resultCode) {
				case 1003:
				case 1002:
					// The offline check comes first, so doPay never starts without a network
					// connection.
					if (!AppUtils.hasNetWork(getActivity())) {
						new NoNetworkDialog(getActivity(), R.style.OMSMMCDialog).show();
						break;
					}
					// 支付失败，其他支付异常则按钮将显示为重新支付
					if (!TextUtils.isEmpty(payParams.serverid)) {
						doPay();
					}
					break;
				case 1001:
					sendResult();
					// Sends the result before finishing, because the host can only read it through
					// setResult before the Activity closes.
					finishHost(PayFragment.this);
					break;
				}
			} else if (view == prizeButton) {
				Intent intent = new Intent(getActivity(), MMCPrizeActivity.class);
				intent.putExtra("com_velviria_pay_intent_params", payParams);
				// The answer is told apart in onActivityResult by the result code
				// RES_CHOOSE_PRIZE_CODE, not by this request code.
				startActivityForResult(intent, REQ_READ_PHONE_STATUS_CODE);
			}

		}
	}

	/** 订单号获取回调 */
	public class OrderIdCallback implements MMCPayController.PrizeCallback {

		@Override
		public void callback(String ordersn, int orderid) {
			// Stores the order number under "last_order_id" and in payParams.orderId, which
			// checkWxOrder needs; the integer orderid is ignored.
			PreferenceHelper.put(getActivity(), "last_order_id", ordersn);
			payParams.orderId = ordersn;
		}
	}

	/**
	 * These static helpers just forward to instance methods and are called from the anonymous
	 * callbacks in loadProductInfo.
	 */
	public static void finishHost(PayFragment fragment) {
		fragment.finishActivity();
	}

	public static void showRetryDialog(PayFragment fragment) {
		fragment.showRetry();
	}

	public static void applyProductInfo(PayFragment fragment, ProductInfoLoader.ProductInfo info) {
		fragment.showProductInfo(info);
	}

	/**
	 * 实例生成
	 */
	public static PayFragment newInstance(Intent params) {
		// Arguments are set only for a non-null Intent; without them onCreate finishes the
		// Activity.
		PayFragment fragment = new PayFragment();
		Bundle bundle = new Bundle();
		if (null != params) {
			// The Intent is stored under the same key that onCreate later uses twice: once for the
			// Intent in the Bundle and once for the PayIntentParams extra inside it.
			bundle.putParcelable("com_velviria_pay_intent_params", params);
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	/** 高版本可以接收到权限申请的结果 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantedResults);
		handlePermissionResult(requestCode, grantedResults);
	}

	/** 检测权限结果 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public boolean shouldShowRequestPermissionRationale(String permisson) {
		return super.shouldShowRequestPermissionRationale(permisson);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.com_velviria_pay_activity_main, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The order matters: initView binds the views that loadProductInfo in initData writes to,
		// and initData builds payList before bindListeners hands it to the adapter.
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		initData();
		bindListeners();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Each missing piece (arguments, Intent, params, or an empty productid) closes the
		// Activity and returns before any controller or dialog helper is made.
		Bundle bundle = getArguments();
		if (bundle == null) {
			finishActivity();
			return;
		}

		Intent i = bundle.getParcelable("com_velviria_pay_intent_params");
		if (i == null) {
			finishActivity();
			return;
		}

		payParams = i.getParcelableExtra("com_velviria_pay_intent_params");
		if (payParams == null) {
			finishActivity();
			return;
		}

		if (TextUtils.isEmpty(payParams.productid)) {
			finishActivity();
			return;
		}

		// payController must exist before initPayChannels, which asks it for each SDK helper.
		LingJiConfig.update(getActivity());

		isOverseas = ActivityUtils.getCountryCode(getActivity()) != 0;
		payController = new MMCPayController(getActivity(), this);
		dialogHelper = new DialogHelper(getActivity());

		initPayChannels();
	}

	/** 初始化支付方式 */
	public void initData() {
		loadProductInfo();
		// The default list is built first and then passed to getFinalParams together with the
		// helpers set in onCreate, which may be null.
		payList = MMCPayOnLineParams.getDefaultParams(getActivity(), payParams.enabBraraTra);
		payList = MMCPayOnLineParams.getFinalParams(payList, aliPayHelper, wxPayHelper, unionPayHelper);
	}

	/**
	 * 页面初始化
	 */
	public final void initView(View root) {
		listView = (ListView) root.findViewById(R.id.com_velviria_pay_choice_listview);
		proDetailLayout = (LinearLayout) root.findViewById(R.id.com_velviria_pay_pro_detail);
		loadLayout = (LinearLayout) root.findViewById(R.id.com_velviria_pay_load_layout);

		successLayout = (LinearLayout) root.findViewById(R.id.com_velviria_pay_suc_layout);
		successProName = (TextView) root.findViewById(R.id.com_velviria_pay_suc_pro_name);

		payButton = (Button) root.findViewById(R.id.com_velviria_pay_button);
		debugInfoText = (TextView) root.findViewById(R.id.com_velviria_pay_duct_debug_info);
		debugInfoText.setVisibility(View.GONE);

		productNameText = (TextView) root.findViewById(R.id.com_velviria_pay_duct_name);
		moneyLayout = (LinearLayout) root.findViewById(R.id.com_velviria_pay_duct_money_layout);
		productNumberText = (TextView) root.findViewById(R.id.com_velviria_pay_duct_number);
		moneyText = (TextView) root.findViewById(R.id.com_velviria_pay_duct_money);
		prizeButton = (TextView) root.findViewById(R.id.com_velviria_prize_button);

		moneyLayout2 = (RelativeLayout) root.findViewById(R.id.com_velviria_pay_duct_money_layout2);
		timeTipText = (TextView) root.findViewById(R.id.com_velviria_pay_tv_time_tip);
		countTimeText = (TextView) root.findViewById(R.id.com_velviria_pay_tv_count_time);
		originalPriceText = (TextView) root.findViewById(R.id.com_velviria_pay_tv_original_price);
		timeLimitPriceText = (TextView) root.findViewById(R.id.com_velviria_pay_tv_time_limit_price);
		prizeLayout = root.findViewById(R.id.com_velviria_pay_prize_layout);
		couponPriceText = (TextView) root.findViewById(R.id.com_velviria_pay_tv_coupon_price);
		finalPriceText = (TextView) root.findViewById(R.id.com_velviria_pay_tv_final_price);

		// The coupon button appears only when coupons are enabled and userid, channel and
		// productid are all non-null.
		if (payParams.enablePrize && (payParams.userid != null && payParams.channel != null && payParams.productid != null)) {
			// 只有开启优惠券且productid、userid、channel三个值同时存在才显示优惠券按钮
			prizeButton.setVisibility(View.VISIBLE);
		}
		// Both price layouts stay hidden until showProductInfo picks one of them.
		proDetailLayout.setVisibility(View.VISIBLE);
		moneyLayout.setVisibility(View.GONE);
		moneyLayout2.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);
		loadLayout.setVisibility(View.GONE);
	}

	public void goWechatPay() {
		resultCode = 1004;
		PayTracker.chooseWechat(getActivity());
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.WECHAT;
		payController.goPay(getActivity(), payParams);
	}

	/** 绑定监听 */
	public void bindListeners() {
		// 支付方式列表，记录选中的位置
		payAdapter = new PayModeAdapter(getActivity(), payList);
		// The adapter handles item clicks itself and reports the chosen index here.
		payAdapter.setListener(new PayModeAdapter.PosSelectedListener() {
			@Override
			public void onPosSelected(int pos) {
				selectedPos = pos;
			}
		});
		listView.setOnItemClickListener(payAdapter);
		listView.setAdapter(payAdapter);

		// 按钮触发
		ClickHandler handler = new ClickHandler();
		payButton.setOnClickListener(handler);
		prizeButton.setOnClickListener(handler);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The controller is released and the countdown stopped so that neither runs after the
		// fragment is gone.
		payController.onDestroy();
		if (null != countDownTimer) {
			countDownTimer.cancel();
		}
		if (getActivity() != null) {
			// Cancels only requests tagged with this fragment, such as the order check;
			// consumePrize sends no tag.
			HttpClient.getInstance(getActivity()).cancelRequest(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onBackPressed() {
		// The current result is set on the Activity before back navigation goes on, so leaving
		// this way still reports resultCode.
		sendResult();
		return false;
	}

	@Override
	public void onPayCancel(String msg, String payInfo, MMCPayController.ServiceContent service) {
		// Cancel goes back to 1003 and failure below sets 1002; both let the pay button start a
		// new payment.
		resultCode = 1003;

		dialogHelper.dismissWaitingDialog(waitingDialog);
		showOrderFailure();
	}

	@Override
	public void onPayFailture(String errorMsg, String payMode, MMCPayController.ServiceContent service) {
		resultCode = 1002;

		dialogHelper.dismissWaitingDialog(waitingDialog);
		showOrderFailure();
	}

	@Override
	public void onPaySuccessed(String orderSn, String payInfo, final MMCPayController.ServiceContent service) {
		// 1001 is the code the host receives; the coupon is consumed only when one was chosen, and
		// then the result is sent and the Activity closes.
		resultCode = 1001;
		dialogHelper.dismissFailureDialog();
		dialogHelper.dismissWaitingDialog(waitingDialog);
		// 支付成功，消耗优惠券
		if (!TextUtils.isEmpty(payParams.prizeid)) {
			consumePrize();
		}
		finishAfterPay();
	}

	@Override
	public void onRestart() {
		// onRestart runs before onResume, so the flag is already set when onResume reads it.
		checkOnResume = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (checkOnResume) {
			checkPendingPay();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// payParams carries values filled at run time, such as orderId, prizeid and
		// serviceContent, so it is saved whole.
		outState.putParcelable("com_velviria_pay_intent_params", payParams);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		payParams = savedInstanceState.getParcelable("com_velviria_pay_intent_params");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A coupon result stores its id and name and reloads product info so that the discounted
		// price is shown.
		if (resultCode == RES_CHOOSE_PRIZE_CODE) {
			// 获取优惠券信息
			String prizeid = data.getStringExtra("prize");
			payParams.prizeid = prizeid;
			// 优惠券名字
			prizeName = data.getStringExtra("prize_name");
			// 重新加载商品信息
			loadProductInfo();
		} else {
			// Every other result, such as one coming back from a payment SDK screen, is passed on
			// to the controller.
			payController.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void reloadUrl() {}

	/**
	 * The host receives resultCode as the Activity result and payParams in the extras, for example
	 * 1001 with the filled serviceContent after success.
	 */
	public void sendResult() {
		Intent data = new Intent();
		Bundle bundle = new Bundle();
		bundle.putParcelable("com_velviria_pay_intent_params", payParams);
		data.putExtras(bundle);
		if (getActivity() != null) {
			getActivity().setResult(resultCode, data);
		}
	}

	/** 加载商品信息 */
	public void loadProductInfo() {

		boolean isDebugServer = ServerConfig.isTestUrl();
		// The debug line appears when logging is on or the test server is in use, and shows which
		// of the two applies.
		if (Logger.Debug || isDebugServer) {
			debugInfoText.setVisibility(View.VISIBLE);
            String info = "当前支付接口:";
            info += isDebugServer ? "测试接口" : "正式接口";

            info = info + "\n当前应用Log状态L.debug:";
            info += Logger.Debug ? "true" : "false";
            info = "此调试信息在正式环境会自动隐藏\n" + info;
			debugInfoText.setText(info);
		}
		String skuName = payParams.productContent;
		if (!TextUtils.isEmpty(skuName)) {
			String strName = getString(R.string.com_velviria_pay_act_product_name) + skuName;
			productNameText.setText(strName);
		}
		final ProgressDialog dialog = dialogHelper.showWaitingDialog(R.string.com_velviria_pay_order_info_request);
		String url = ServerConfig.getGoodInfoUrl();
		// 如果是由支付服务器判断的，必须在线才走OnlineGoodInfoUrl接口
		if (PayIntentParams.isUrlOnline(payParams)) {
			url = ServerConfig.getOnlineGoodInfoUrl();
		}

		ProductInfoLoader.getProductInfo(getActivity(), url, payParams, new ProductInfoLoader.ProductInfoCallback() {
			@Override
			public void onSuccess(ProductInfoLoader.ProductInfo data) {
				// Callbacks that arrive after the Activity begins finishing are dropped, so no
				// dialog or view is touched on a dying screen.
				if (ActivityUtils.isFinishing(getActivity())) {
					return;
				}
				dialogHelper.dismissWaitingDialog(dialog);
				applyProductInfo(PayFragment.this, data);
			}

			@Override
			public void onError(String error) {
				if (ActivityUtils.isFinishing(getActivity())) {
					return;
				}
				dialogHelper.dismissWaitingDialog(dialog);
				showRetryDialog(PayFragment.this);
				Toast.makeText(getActivity(), R.string.com_velviria_pay_retry_message, Toast.LENGTH_SHORT).show();
			}

		});

	}

	/** 加载结果处理 */
	public final void showProductInfo(ProductInfoLoader.ProductInfo data) {
		// 只有由客服端判断的才从online接口那边拿真实的服务器id
		if (PayIntentParams.isUrlOnline(payParams)) {
			// Only in online mode do the server's serverid, names and serviceContent overwrite
			// what the caller passed.
			fillServiceContent(data);
		}
		// A non-empty productOriginPrice selects the countdown layout (2); otherwise the plain
		// price layout (1) is used.
		int payType = TextUtils.isEmpty(payParams.productOriginPrice) ? 1 : 2;
		String strNum;
		String strMoney;
		String strName = getString(R.string.com_velviria_pay_act_product_name);
		strNum = getString(R.string.com_velviria_pay_act_product_num);
		strMoney = getString(R.string.com_velviria_pay_act_product_money);

		if (payType == 2) {
			// 显示消费金额和限时优惠以及过期时间
			moneyLayout2.setVisibility(View.VISIBLE);
			String newStrName = payParams.useCustomerProName ? strName + payParams.productContent : strName
					+ data.productContent;
			productNameText.setText(newStrName);
			if (TextUtils.isEmpty(payParams.couponTitle)) {
				prizeLayout.setVisibility(View.GONE);
			} else {
				prizeLayout.setVisibility(View.VISIBLE);
				couponPriceText.setText(payParams.couponTitle);
			}
			String strOriginalPrice = getString(R.string.com_velviria_pay_act_original_price, payParams.productOriginPrice);
			originalPriceText.setText(strOriginalPrice);
			// setFlags replaces all paint flags, so only strike-through and anti-aliasing stay on
			// the original price.
			originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 代表删除线
			// INVISIBLE rather than GONE keeps the layout's spacing when the original price is
			// "0".
			if ("0".equals(payParams.productOriginPrice)) {
				// 如果商品原价为0，则隐藏
				originalPriceText.setVisibility(View.INVISIBLE);
			}
			String strTimeLimitPrice = getString(R.string.com_velviria_pay_act_time_limit_price, data.priceOriginal);
			timeLimitPriceText.setText(Html.fromHtml(strTimeLimitPrice));
			String finalPrice;
			// 选择了优惠券且有折扣价时显示折扣价，否则显示原价
			if (TextUtils.isEmpty(data.priceDiscount) || TextUtils.isEmpty(payParams.prizeid)) {
				finalPrice = data.priceOriginal;
			} else {
				finalPrice = data.priceDiscount;
			}
			String strFinalPrice = getString(R.string.com_velviria_pay_act_final_price, finalPrice);
			finalPriceText.setText(Html.fromHtml(strFinalPrice));

			OnlineParamManager manager = OnlineParamManager.getInstance();
			// 如果配置了隐藏倒计时参数，则不显示倒计时
			String show_mmc_pay_count_time = manager.getKey("show_mmc_pay_count_time", "true");
			// 判断是否显示倒计时
			boolean isShow = Boolean.parseBoolean(show_mmc_pay_count_time);
			// Boolean.parseBoolean is true only for "true" in any case, so any other online value,
			// such as "no", hides the countdown.
			if (!isShow) {
				timeTipText.setVisibility(View.INVISIBLE);
				countTimeText.setVisibility(View.INVISIBLE);
			}
			// A reload after choosing a coupon reaches this again, but the flag stops a second
			// timer from starting.
			if (!countDownStarted) {
				countDownStarted = true;
				// 设置倒计时时间，默认15分钟
				String str_countTime = manager.getKey("mmc_pay_count_time", "15");
				// The online value is read as whole minutes: "15" gives 15 * 60 * 1000 = 900000
				// ms, with onTick once every 1000 ms showing the remaining seconds.
				int countTime = Integer.parseInt(str_countTime.trim());
				countDownTimer = new CountDownTimer(countTime * 60 * 1000, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
						// 格式化显示时间
						countTimeText.setText(DateUtils.secToTime((int) (millisUntilFinished / 1000)));
					}

					@Override
					public void onFinish() {
						// The timer only changes this text; when it ends, paying is still allowed.
						countTimeText.setText("00:00");
					}
				}.start();
			}
		} else {
			moneyLayout.setVisibility(View.VISIBLE);
			String newStrName = payParams.useCustomerProName ? strName + payParams.productContent : strName
					+ data.productContent;
			productNameText.setText(newStrName);

			String num = data.productNum;

			productNumberText.setText(strNum + num);
			// hiddenPrice removes the price line but still shows the product name and count.
			if (payParams.hiddenPrice) {
				// 隐藏价格
				moneyText.setVisibility(View.GONE);
			} else {
				SpannableStringBuilder ssbMoney = new SpannableStringBuilder(strMoney);
				// With a coupon and a discount, the original price is struck through and followed
				// by the discounted price in larger orange text, and the coupon name goes on the
				// button.
				if (!TextUtils.isEmpty(data.priceDiscount) && !TextUtils.isEmpty(payParams.prizeid)) {

					ActivityUtils.appendSsb(ssbMoney, data.priceOriginal, new StrikethroughSpan());
					ssbMoney.append("    ");
					ActivityUtils.appendSsb(ssbMoney, data.priceDiscount,
							new ForegroundColorSpan(0xffff6900), new AbsoluteSizeSpan(25, true));
					//优惠券名称
                    boolean isEmpty = TextUtils.isEmpty(prizeName);
					if (!isEmpty) {
						prizeButton.setText("已选择：" + prizeName);
						prizeButton.setTextColor(0xffff6900);
					}
				} else {
					ActivityUtils.appendSsb(ssbMoney, data.priceOriginal,
							new ForegroundColorSpan(0xffff6900), new AbsoluteSizeSpan(25, true));
				}
				moneyText.setText(ssbMoney);
			}
		}
	}

	/**
	 * 补齐serverId之类的数据
	 */
	public final void fillServiceContent(ProductInfoLoader.ProductInfo data) {
		// 使用服务器返回的值
		payParams.serverid = data.serverid;
		payParams.productName = data.productName;
		payParams.productContent = data.productContent;

		// 服务器没有返回serviceContent则自己构造一个
		if (payParams.serviceContent == null) {
			JSONObject oResMsg = new JSONObject();
			try {
				oResMsg.put("product_id", payParams.productid);
				oResMsg.put("server_id", payParams.serverid);
				oResMsg.put("online_server_id", payParams.onLineServerId);
				oResMsg.put("online_order_id", payParams.onLineOrderId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			payParams.serviceContent = new MMCPayController.ServiceContent(1, oResMsg.toString());
		}
	}

	public void doPay() {
		// Mode ids route payment: "2" to goWechatPay, "3" to goUnionPay, "4" to goGooglePay, and
		// any other id to goAliPay.
		MMCPayOnLineParams onLineParams = payList.get(selectedPos);
		if (Logger.Debug) {
			Toast.makeText(getActivity(), onLineParams.paymodeName, Toast.LENGTH_SHORT).show();
		}
		if (onLineParams.paymodeId.equals("2")) {
			if (wxPayHelper != null) {
				// 微信支付
				goWechatPay();
			}
		} else if (onLineParams.paymodeId.equals("3")) {
			if (unionPayHelper != null) {
				// 银联支付
				try {
					// On API 23 and later, with useAndroidM set and READ_PHONE_STATE not granted,
					// the method asks for it and returns before showLoading;
					// handlePermissionResult later calls goUnionPay.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && payParams.useAndroidM
							&& ContextCompat.checkSelfPermission(getActivity(),
									Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
						// 请求读取手机信息权限，结果在onRequestPermissionsResult中处理
						ActivityCompat.requestPermissions(getActivity(),
								new String[] { Manifest.permission.READ_PHONE_STATE }, REQ_READ_PHONE_STATUS_CODE);
						return;
					}
				} catch (Exception e) {
					// 权限检查出错时直接走银联支付
				}
				goUnionPay();
			}
		} else if (onLineParams.paymodeId.equals("4")) {
			goGooglePay();
		} else {
			if (aliPayHelper != null) {
				// 支付宝支付
				goAliPay();
			}
		}
		// Shown after any branch that does not return, including one whose helper was null and so
		// started no payment.
		showLoading();
	}

	/**
	 * Unlike the other go* methods, this one opens a waiting dialog, which the result callbacks
	 * dismiss through waitingDialog.
	 */
	public void goGooglePay() {
		resultCode = 1004;
		PayTracker.chooseGoogle(getActivity());
		waitingDialog = dialogHelper.showWaitingDialog(R.string.com_velviria_pay_order_paying);
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.BRARATRA;
		payController.goPay(getActivity(), payParams);
	}

	/** 消耗优惠券 */
	public final void consumePrize() {
		// The coupon is marked as used without waiting for the answer: all three callbacks are
		// empty, so a failure leaves no trace here.
		String url = ServerConfig.getPrizeOverUrl();
		HttpRequest request = new HttpRequest.Builder(url).setRetryPolicy(7000, 2, 1.0F).setMethod(1)
				.addParam("prizeid", payParams.prizeid).addParam("userid", payParams.userid)
				.addParam("devicesn", DeviceUtils.getUUID(getActivity()))
				.addParam("type", 0)
				.build();
		HttpClient.getInstance(getActivity()).request(request, new ResponseCallback<String>() {

			@Override
			public void onError(RequestError error) {}

			@Override
			public void onFinish() {}

			@Override
			public void onSuccess(String rse) {}

		});
	}
}
