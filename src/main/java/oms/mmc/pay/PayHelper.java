/*
 * Static helpers for the payment flow. Signed server results ({"content", "sign"}) are checked
 * with ServerConfig.verify, decoded to UTF-8 JSON, and read for "orderid". The resulting id and
 * status go to every PrizeCallback and to MMCPayController. A blocking dialog lets the user
 * re-request an order id through OrderPayManager or cancel the payment.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.List;

import almanac.Logger;

import oms.mmc.R;

import org.json.JSONObject;

import payment.CodecUtil;
import payment.ServerConfig;

public class PayHelper {

	public static final String TAG = "PayHelper";

	/**
	 * 通过支付结果获取订单号
	 * <p>
	 * @param result
	 *        支付结果
	 * @return 如果为null为解析结果错误
	 */
	public static String getOrderIdFromResult(String result) {
		// Null is returned when verification fails, when decoding or parsing throws, or when
		// "orderid" is missing.
		String orderId = null;
		try {
			JSONObject json = new JSONObject(result);
			String content = json.getString("content");
			String sign = json.getString("sign");
			if (!ServerConfig.verify(content, sign)) {
				Logger.e(TAG, "[Pay] verify error!" + result);
				return null;
			}
			String resultStr = new String(CodecUtil.decode(content), "UTF-8");
			new StringBuilder().append("[Pay] 订单内容 ===> ").append(resultStr);
			json = new JSONObject(resultStr);
			orderId = json.getString("orderid");
		} catch (Exception e) {
			Logger.e(TAG, "[Pay] getOrderIdFromResult方法执行出错", e);
			orderId = null;
		}
		return orderId;
	}

	/**
	 * 订单回调
	 * <p>
	 * @param callbacks
	 *        回调
	 * @param orderId
	 *        订单号
	 * @param status
	 *        状态
	 */
	public static void orderCallBackHelper(
			List<MMCPayController.PrizeCallback> callbacks, String orderId,
			int status) {
		// callbacks must not be null; an empty list does nothing.
		if (callbacks.size() > 0) {
			for (MMCPayController.PrizeCallback callback : callbacks) {
				callback.callback(orderId, status);
			}
		}
	}

	public static void payFree(String result, int status, String productId,
			String merchantId, MMCPayController.ServiceContent serviceContent,
			List<MMCPayController.PrizeCallback> callbacks,
			MMCPayController cpController) {
		try {
			JSONObject json = new JSONObject(result);
			String content = json.getString("content");
			String sign = json.getString("sign");
			// A failed verification, like an empty order id below, returns without notifying the
			// controller or any callback.
			if (!ServerConfig.verify(content, sign)) {
				Logger.e(TAG, "[Pay][Free] verify error!" + result);
				return;
			}
			String resultString = new String(CodecUtil.decode(content), "UTF-8");
			new StringBuilder().append("[Pay][Free] 订单内容 ===> ")
					.append(resultString);
			json = new JSONObject(resultString);
			String orderId = json.getString("orderid");
			if (TextUtils.isEmpty(orderId)) {
				return;
			}

			// Callbacks hear about the order before the controller reports success.
			orderCallBackHelper(callbacks, orderId, status);
			cpController.onPaySuccessed(orderId, productId, merchantId,
					serviceContent);
		} catch (Exception e) {
			Logger.e(TAG, "[Pay][Free] payFree方法执行出错", e);
			// Any exception reports failure with a null order id.
			cpController.onPayFailture(null, productId, merchantId,
					serviceContent, null);
		}
	}

	/**
	 * 显示重试增加订单的弹出框
	 * <p>
	 * @param activity
	 *        Activity
	 * @param requestString
	 *        请求字符串
	 * @param callback
	 *        Callback
	 * @param orderPayer
	 *        OrderPayer
	 */
	public static void showRetryAddOrderDialog(final Activity activity,
			final String requestString,
			final MMCPayController.PrizeCallback callback,
			final OrderPayManager orderPayer, final MMCPayController cpController) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(R.string.com_velviria_pay_retry_message);
		builder.setPositiveButton(R.string.com_velviria_pay_confirm,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Re-sends the same request string with the same callback, so the retry
						// follows the normal order-id path.
						orderPayer.asyncRequestOrderId(activity, requestString,
								callback);
					}
				});
		builder.setNegativeButton(R.string.com_velviria_pay_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						cpController.onPayCancel(null, null, null, null);
					}
				});
		// Not cancelable, so the back key cannot close it; the user must choose retry or cancel.
		builder.setCancelable(false);
		builder.create().show();
	}

}
