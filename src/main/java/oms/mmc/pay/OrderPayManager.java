/*
 * Talks to the payment server for orders. getRequest encodes and signs a JSON body, and the async
 * methods send it through HttpClient. getBaseData turns each reply into a BaseData2 status/content
 * pair, which a Callback receives. orderRecover makes a blocking request, verifies and decodes the
 * signed payload, and records the outcome in the shared errorCode field. Failed Google Play result
 * uploads are rebuilt as OrderTask entries and handed to the task queue and SaveOrderService. One
 * shared instance is reached through getInstance.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import almanac.PreferenceHelper;
import almanac.Logger;

import oms.mmc.R;
import oms.mmc.pay.braratra.GooglePayExtra;
import oms.mmc.pay.service.SaveOrderService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.PayTracker;
import payment.ServerConfig;
import payment.CodecUtil;
import digest.Md5Utils;

import http.HttpClient;
import http.ResponseCallback;
import error.RequestError;

public class OrderPayManager {
	
	public static final String TAG = "c";
	
	/**
	 * Outcome codes that orderRecover stores through setErrorCode; callers read them with
	 * getErrorCode after a null result.
	 */
	public static final int ERROR_SUCCESS = 0;
	public static final int ERROR_NETWORK = -1;
	public static final int ERROR_VERIFY = -2;
	public static final int ERROR_ILLEGALSTATE = -3;
	public static final int ERROR_EMPTY = -4;
	
	/**
	 * Outcome of the most recent orderRecover call; each call overwrites it, so it only describes
	 * the latest recovery.
	 */
	public int errorCode = 0;
	
	public Context context;
	
	public DalroZaAdapter taskQueue;
	
	public static OrderPayManager instance;
	
	public OrderPayManager(Context context) {
		// Keeping the application context lets the shared instance outlive any Activity that was
		// passed in.
		this.context = context.getApplicationContext();
		this.taskQueue = new DalroZaAdapter(this.context);
	}
	
	/**
	 * Joins five build fields with '#', e.g. manufacturer, model and device names followed by
	 * "#30#11" for SDK 30 and release "11"; sent as the "system" field of an order.
	 */
	public static String getDeviceInfo() {
		StringBuilder sb = new StringBuilder();
		sb.append(Build.MANUFACTURER);
		sb.append("#");
		sb.append(Build.MODEL);
		sb.append("#");
		sb.append(Build.DEVICE);
		sb.append("#");
		sb.append(Build.VERSION.SDK_INT);
		sb.append("#");
		sb.append(Build.VERSION.RELEASE);
		return sb.toString();
	}
	
	/**
	 * A null or empty body gives STATUS_ERROR with ERROR_MESSAGE_EMPTY. A body that is not JSON,
	 * or lacks an int "status" or a string "content", gives STATUS_ERROR carrying the raw text.
	 * orderRecover relies on that difference to tell a missing reply from a rejected one.
	 */
	public static BaseData2 getBaseData(String result) {
		if (TextUtils.isEmpty(result)) {
			Logger.e(TAG, "服务器返回内容为空");
			BaseData2 data = new BaseData2();
			data.setStatus(BaseData2.STATUS_ERROR);
			data.setContent(BaseData2.ERROR_MESSAGE_EMPTY);
			return data;
		}
		try {
			JSONObject json = new JSONObject(result);
			new StringBuilder().append("服务器返回内容:").append(json.toString());
			BaseData2 data = new BaseData2();
			data.setStatus(json.getInt(BaseData2.STATUS));
			data.setContent(json.getString(BaseData2.CONTENT));
			return data;
		} catch (JSONException e) {
			Logger.e(TAG, "服务器返回的内容不能转换成Json失败", e);
			BaseData2 data = new BaseData2();
			data.setStatus(BaseData2.STATUS_ERROR);
			data.setContent(result);
			return data;
		}
	}
	
	/**
	 * Same marker result as an empty body, so callers cannot tell a transport error from an empty
	 * reply.
	 */
	public static BaseData2 getErrorData() {
		BaseData2 data = new BaseData2();
		data.setStatus(BaseData2.STATUS_ERROR);
		data.setContent(BaseData2.ERROR_MESSAGE_EMPTY);
		return data;
	}

	/**
	 * Double-checked lazy creation: only the first caller's context is used, and contexts passed
	 * later are ignored.
	 */
	public static OrderPayManager getInstance(Context context) {
		if (null == instance) {
			synchronized (OrderPayManager.class) {
				if (null == instance) {
					instance = new OrderPayManager(context);
				}
			}
		}
		return instance;
	}
	
	public static String getLastOrderId(Context context) {
		// Reads the "last_order_id" preference and falls back to "" when it is absent.
		return (String) PreferenceHelper.get(context, "last_order_id", "");
	}

	/**
	 * Builds the order body. "is_new" is always "1". "prizeid" is added only when non-empty.
	 * online_id and order_platform_id are added together and only when onlineId is non-empty, so
	 * orderPldId is dropped otherwise. A JSON error is logged, and whatever was added so far is
	 * returned.
	 */
	public static JSONObject getOrderContentJsonObject(String terminaltype,
			String productid, String serverid, String servicecontent,
			String channel, String payId, String username, String devicesn,
			String countrycode, String prizeid, String onlineId, int orderPldId) {
		JSONObject json = new JSONObject();
		try {
			json.put("terminaltype", terminaltype);
			json.put("productid", productid);
			json.put("serverid", serverid);
			json.put("channel", channel);
			json.put("pay_id", payId);
			json.put("username", username);
			json.put("servicecontent", servicecontent);
			json.put("devicesn", devicesn);
			json.put("countrycode", countrycode);
			json.put("system", getDeviceInfo());
			json.put("is_new", "1");
			if (!TextUtils.isEmpty(prizeid)) {
				json.put("prizeid", prizeid);
			}
			if (!TextUtils.isEmpty(onlineId)) {
				json.put("online_id", onlineId);
				json.put("order_platform_id", orderPldId);
			}
		} catch (Exception e) {
			Logger.e(TAG, "getOrderContentJsonObject方法执行出错", e);
		}
		return json;
	}
	
	public static HttpRequest getRequest(String content, String url) {
		// Defaults: a 12000 ms timeout and no retries.
		return getRequest(content, url, 12000, 0);
	}

	/**
	 * The server receives appkey, the encoded content and a sign computed over the encoded text,
	 * not the raw JSON. The timeout and retry count are passed through with a backoff multiplier
	 * of 1.0.
	 */
	public static HttpRequest getRequest(String content, String url,
			int timeoutMs, int maxNumRetries) {
		new StringBuilder().append("[Pay] [Req] 请求POST内容 : ").append(content);
		String appkey = ServerConfig.getAppKey();
		content = CodecUtil.encode(content.getBytes());
		String sign = ServerConfig.sign(content);
		new StringBuilder().append("[Pay] [Req] 请求URL : ").append(url);
		HttpRequest request = new HttpRequest.Builder(url)
				.setRetryPolicy(timeoutMs, maxNumRetries, 1.0f)
				.setMethod(1).addParam("appkey", appkey)
				.addParam("content", content).addParam("sign", sign).build();
		if (Logger.Debug) {
			new StringBuilder().append("[Pay] [Req] 请求参数 appkey : ").append(appkey);
			new StringBuilder().append("[Pay] [Req] 请求参数 content : ").append(content);
			new StringBuilder().append("[Pay] [Req] 请求参数 sign : ").append(sign);
		}
		return request;
	}

	public boolean addOrderUploadFile(String orderId, String key, String fileName,
			String filePath, List<Object> fileList) {
		return true;
	}

	public void asyncGoogleVerifyData(final String orderId, final String content, String url,
			final Callback<BaseData2> callback) {
		// order_id is added after signing, so it travels as a plain parameter outside the signed
		// content.
		final HttpRequest req = getRequest(content, url, 7000, 0);
		req.getParams().put("order_id", orderId);
		HttpClient client = HttpClient.getInstance(context);
		client.request(req, new ResponseCallback<String>() {
			
			// Set by onSuccess or onError before onFinish hands it to the caller.
			private BaseData2 result;
			
			@Override
			public void onSuccess(String response) {
				result = getBaseData(response);
			}
			
			@Override
			public void onFinish() {
				callback.onCallBack(result);
			}
			
			@Override
			public void onError(RequestError error) {
				result = getErrorData();
			}
		});
	}
	
	/**
	 * With a null callback nothing is sent. Otherwise orderRecover runs on an AsyncTask background
	 * thread, because it blocks on the network, and its string (null on any failure) is delivered
	 * on the main thread.
	 */
	public void asyncOrderRecover(final String username, final String password,
			final String devicesn, final String productid, final String channel,
			final Callback<String> callback) {
		if (null == callback) {
			return;
		}
		new AsyncTask<Void, Void, String>(){

			@Override
			protected String doInBackground(Void... params) {
				return orderRecover(username, password, devicesn, productid, channel);
			}
			
			@Override
			protected void onPostExecute(String result) {
				callback.onCallBack(result);
			}
			
		}.execute();
	}
	
	/**
	 * Works like asyncOrderRecover but delivers parsed OrderRecoverData; null means recovery
	 * failed, and getErrorCode gives the reason.
	 */
	public void asyncOrderRecoverData(final String username, final String password,
			final String devicesn, final String productid, final String channel,
			final Callback<OrderRecoverData> callback) {
		if (null == callback) {
			return;
		}
		new AsyncTask<Void, Void, OrderRecoverData>(){

			@Override
			protected OrderRecoverData doInBackground(Void... params) {
				return getOrderRecoverData(username, password, devicesn, productid, channel);
			}
			
			@Override
			protected void onPostExecute(OrderRecoverData result) {
				callback.onCallBack(result);
			}
			
		}.execute();
	}
	
	/**
	 * Signed request with a 7000 ms timeout and no retries. The callback always gets a BaseData2,
	 * an error marker when the request fails.
	 */
	public void asyncRequestBaseData(String content, String url,
			final Callback<BaseData2> callback) {
		final HttpRequest req = getRequest(content, url, 7000, 0);
		HttpClient client = HttpClient.getInstance(context);
		client.request(req, new ResponseCallback<String>() {
			
			private BaseData2 result;
			
			@Override
			public void onSuccess(String response) {
				result = getBaseData(response);
			}
			
			@Override
			public void onFinish() {
				callback.onCallBack(result);
			}
			
			@Override
			public void onError(RequestError error) {
				result = getErrorData();
			}
		});
	}

	public void asyncRequestOrderId(final Activity activity, String requestString,
			final MMCPayController.PrizeCallback callback) {
		PayTracker.reqOrder(activity);
		// A non-cancelable progress dialog blocks the user until the reply arrives; it is
		// dismissed first thing in the callback.
		final ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(activity
				.getString(R.string.com_velviria_pay_order_request));
		dialog.setCancelable(false);
		dialog.show();
		asyncRequestBaseData(requestString, ServerConfig.getAddOrderUrl(),
				new Callback<BaseData2>() {
					@Override
					public void onCallBack(BaseData2 result) {
						dialog.dismiss();
						int status = result.getStatus();
						String orderId = result.getContent();
						// Only STATUS_SUCCESS (1) and STATUS_FREE (2) keep content as the order
						// id; for any other status the callback gets a null id alongside the raw
						// status.
						if (status != BaseData2.STATUS_SUCCESS
								&& status != BaseData2.STATUS_FREE) {
							orderId = null;
						}
						// Tracking splits on STATUS_ERROR alone.
						if (status == BaseData2.STATUS_ERROR) {
							PayTracker.reqOrderFail(activity);
						} else {
							PayTracker.reqOrderSucc(activity);
						}
						if (null != callback) {
							callback.callback(orderId, result.getStatus());
						}
					}
				});
	}
	
	public void asyncRequestPrize(String userid, String productid, String prizeruleid,
			final int page, String channel, String appid,
			final MMCPayController.PrizeCallback callback) {
		// Unlike getRequest, these parameters are sent as plain values with no encoding or sign.
		final String appkey = ServerConfig.getAppKey();
		HttpRequest request = new HttpRequest.Builder(ServerConfig.getPrizeInfoUrl())
		.setMethod(1)
		.addParam("appkey", appkey)
		.addParam("userid", userid)
		.addParam("productid", productid)
		.addParam("prizeruleid", prizeruleid)
		.addParam("apptype", "1")
		.addParam("page", page + "")
		.addParam("channel", channel)
		.addParam("appid", appid)
		.build();

		HttpClient client = HttpClient.getInstance(context);
		client.request(request, new ResponseCallback<String>() {
			
			private BaseData2 result;
			
			@Override
			public void onSuccess(String response) {
				result = getBaseData(response);
			}
			
			@Override
			public void onFinish() {
				// On a failed request the callback receives ERROR_MESSAGE_EMPTY as content with
				// STATUS_ERROR.
				callback.callback(result.getContent(), result.getStatus());
			}
			
			@Override
			public void onError(RequestError error) {
				result = getErrorData();
			}
		});
	}

	public void asyncSendGooglePayResult(final String orderId, final int responseCode,
			String inapp_purchase_data, final String inapp_data_signature,
			final String promocode, final ResultCallback callback) {
		final StringBuilder log = new StringBuilder();
		log.append("支付成功，开始发送Google订单到后台===>");
		// If developerPayload parses as GooglePayExtra, it is replaced by that order id before
		// upload. A JSON error leaves the purchase data as it came.
		try {
			JSONObject jsobj = new JSONObject(inapp_purchase_data);
			GooglePayExtra extra = GooglePayExtra.parseData(jsobj
					.getString("developerPayload"));
			if (extra != null) {
				// 统一使用自己生成的订单号
				jsobj.put("developerPayload", extra.getOrderId());
				inapp_purchase_data = jsobj.toString();
			}
			log.append("===>订单号:" + jsobj.getString("developerPayload"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		new StringBuilder().append("GooglePay async send data to server:")
				.append(inapp_purchase_data);
		JSONObject json = new JSONObject();
		try {
			// The purchase data is encoded here, and getRequest encodes the whole content again,
			// so the server receives it encoded twice.
			json.put("INAPP_PURCHASE_DATA",
					CodecUtil.encode(inapp_purchase_data.getBytes()));
			json.put("INAPP_DATA_SIGNATURE", inapp_data_signature);
			json.put("RESPONSE_CODE", responseCode);
			if (!TextUtils.isEmpty(promocode)) {
				json.put("promocode", promocode);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String content = json.toString();
		asyncGoogleVerifyData(orderId, content, ServerConfig.getGooglePlayUrl(),
				new Callback<BaseData2>() {
					@Override
					public void onCallBack(BaseData2 result) {
						// isSuccess accepts only STATUS_SUCCESS, so a STATUS_FREE reply takes the
						// failure branch.
						if (result.isSuccess()) {
							log.append("===>改变订单状态成功");
							PayTracker.googlePlaySendOrder(context, log.toString());
							if (null != callback) {
								callback.sendResultSuccess(true);
							}
						} else {
							log.append("===>改变订单状态失败");
							PayTracker.googlePlaySendOrder(context, log.toString());
							if (null != callback) {
								callback.sendResultSuccess(false);
							}
							// Rebuilds the same appkey/content/sign parameters that getRequest
							// sent, plus order_id. The task is queued and SaveOrderService is
							// started so the upload can be sent again later.
							HashMap<String, String> params = new HashMap<String, String>();
							String appkey = ServerConfig.getAppKey();
							String encodeContent = CodecUtil.encode(content.getBytes());
							String sign = ServerConfig.sign(encodeContent);
							params.put("appkey", appkey);
							params.put("content", encodeContent);
							params.put("sign", sign);
							params.put("order_id", orderId);
							OrderTask task = new OrderTask(ServerConfig.getGooglePlayUrl(),
									"post", params);
							taskQueue.addTask(task);
							SaveOrderService.start(context);
						}
					}
				});
	}
	
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns null when orderRecover fails. dataMD5 is the MD5 of the decoded text, so two
	 * recoveries with the same hash carry the same payload. A JSON error part-way returns the
	 * orders parsed up to that point.
	 */
	public OrderRecoverData getOrderRecoverData(final String username,
			final String password, final String devicesn, final String productid,
			final String channel) {
		final String content = orderRecover(username, password, devicesn, productid, channel);
		if (TextUtils.isEmpty(content)) {
			return null;
		}
		OrderRecoverData data = new OrderRecoverData();
		data.dataMD5 = Md5Utils.getMD5Str(content);
		try {
			JSONObject json = new JSONObject(content);
			data.devicesn = json.optString("devicesn");
			data.productid = json.optString("productid");
			data.username = json.optString("username");
			JSONArray jsonarray = json.optJSONArray("servicecontents");
			if (null != jsonarray) {
				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject orderJson = jsonarray.getJSONObject(i);
					OrderContentData order = new OrderContentData();
					order.id = orderJson.optString("id");
					order.serverid = orderJson.optString("serverid");
					order.serviceType = orderJson.optString("servicetype");
					order.importType = orderJson.optString("importtype");
					// The server sends seconds; e.g. 1700 becomes 1700000 milliseconds.
					order.orderTime = orderJson.optLong("ordertime") * 1000;
					order.ordersn = orderJson.optString("ordersn");
					order.productname = orderJson.optString("productname");
					order.productcontent = orderJson.optString("productcontent");
					order.serviceContent = MMCPayController.ServiceContent.parseServiceContent(orderJson.optString("servicecontent"));
					data.orderContentDatas.add(order);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Blocking; call it off the main thread, as the async wrappers do. Username and password are
	 * sent only when non-empty. A successful reply's content must itself be JSON with "content"
	 * and "sign"; after verification, "content" is decoded as UTF-8 and returned.
	 */
	public String orderRecover(final String username, final String password,
			final String devicesn, final String productid, final String channel) {
		JSONObject json = new JSONObject();
		try {
			if (!TextUtils.isEmpty(username)) {
				json.put("username", username);
			}
			if (!TextUtils.isEmpty(password)) {
				json.put("password", password);
			}
			json.put("devicesn", devicesn);
			json.put("productid", productid);
			json.put("terminaltype", "1");
			json.put("channel", channel);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		PayTracker.recoverOrder(context);
		HttpRequest request = getRequest(json.toString(), ServerConfig.getOrderBackUrl());
		HttpClient client = HttpClient.getInstance(context);
		// 同步请求
		String response = client.syncRequest(request, null);
		BaseData2 data;
		// A null or empty response becomes the ERROR_MESSAGE_EMPTY marker, which maps to
		// ERROR_NETWORK below.
		if (TextUtils.isEmpty(response)) {
			data = getErrorData();
		} else {
			data = getBaseData(response);
		}
		int errorCode;
		if (data.isSuccess()) {
			PayTracker.recoverOrderSucc(context);
			try {
				JSONObject entity = new JSONObject(data.getContent());
				String content = entity.getString("content");
				String sign = entity.getString("sign");
				if (!ServerConfig.verify(content, sign)) {
					Logger.e(TAG, "[Pay] verify error!" + data.getContent());
					errorCode = ERROR_VERIFY;
					setErrorCode(errorCode);
					return null;
				}
				String resultStr = new String(CodecUtil.decode(content), "UTF-8");
				new StringBuilder().append("[OrderRecover] 订单内容 ===> ").append(resultStr);
				errorCode = ERROR_SUCCESS;
				setErrorCode(errorCode);
				return resultStr;
			} catch (Exception e) {
				Logger.e(TAG, "解析服务器返回的订单信息失败", e);
				errorCode = ERROR_ILLEGALSTATE;
				setErrorCode(errorCode);
				return null;
			}
		} else {
			PayTracker.recoverOrderFail(context);
			// The marker comes only from a missing reply, so that case is ERROR_NETWORK. Any other
			// failure, including a non-JSON body, is ERROR_EMPTY.
			if (BaseData2.ERROR_MESSAGE_EMPTY.equals(data.getContent())) {
				errorCode = ERROR_NETWORK;
			} else {
				errorCode = ERROR_EMPTY;
			}
			setErrorCode(errorCode);
			return null;
		}
	}
	
	public void setErrorCode(int code) {
		this.errorCode = code;
	}

	public void startAsync() {
		// Starts the same service that is started after a failed Google Play upload is queued.
		SaveOrderService.start(context);
	}

	public interface Callback<T> {
		/**
		 * 回调
		 * @param result
		 *        结果
		 */
		public void onCallBack(T result);

	}
	
	public static final class OrderContentData {
		public String id;
		public String ordersn;
		public String serverid;
		public String serviceType;
		public String importType;
		public String productcontent;
		public String productname;
		/**
		 * Milliseconds, converted from the server's seconds.
		 */
		public long orderTime;
		public MMCPayController.ServiceContent serviceContent;

		/**
		 * @return 返回 id。
		 */
		public String getId() {
			return id;
		}

		/**
		 * @return 返回 importType。
		 */
		public String getImportType() {
			return importType;
		}

		/**
		 * @return 返回 orderTime。
		 */
		public long getOrderTime() {
			return orderTime;
		}

		/**
		 * @return 返回 ordersn。
		 */
		public String getOrdersn() {
			return ordersn;
		}

		/**
		 * @return 返回 productcontent。
		 */
		public String getProductcontent() {
			return productcontent;
		}

		/**
		 * @return 返回 productname。
		 */
		public String getProductname() {
			return productname;
		}

		/**
		 * @return 返回 serverid。
		 */
		public String getServerid() {
			return serverid;
		}

		/**
		 * @return 返回 serviceContent。
		 */
		public MMCPayController.ServiceContent getServiceContent() {
			return serviceContent;
		}

		/**
		 * @return 返回 serviceType。
		 */
		public String getServiceType() {
			return serviceType;
		}

		@Override
		public String toString() {
			return "OrderContentData [id=" + id + ", ordersn=" + ordersn
					+ ", serverid=" + serverid + ", serviceType=" + serviceType
					+ ", importType=" + importType + ", orderTime=" + orderTime
					+ ", serviceContent=" + serviceContent + "]";
		}
		
	}
	
	/**
	 * 基本数据
	 */
	public static class BaseData2 {
		
		/**
		 * 请求失败，网络或者是其他因素。
		 */
		public static final int STATUS_ERROR = 0;

		/**
		 * 请求成功。
		 */
		public static final int STATUS_SUCCESS = 1;

		/**
		 * A free order: asyncRequestOrderId accepts its content as an order id, but isSuccess
		 * returns false.
		 */
		public static final int STATUS_FREE = 2;

		public static final String STATUS = "status";
		public static final String CONTENT = "content";

		/**
		 * Content marker for an empty or failed response, compared by orderRecover to detect
		 * network failure.
		 */
		public static final String ERROR_MESSAGE_EMPTY = "Empty Error!";

		/**
		 * 状态
		 */
		public int status;

		/**
		 * 原始字符
		 */
		public String content;

		public BaseData2() {
			
		}
		
		/**
		 * 构造器
		 * <p>
		 * @param data
		 *        数据
		 */
		public BaseData2(BaseData2 data) {
			// A null source copies as STATUS_ERROR with ERROR_MESSAGE_EMPTY, matching
			// getErrorData.
			if (data == null) {
				data = new BaseData2();
				data.setStatus(STATUS_ERROR);
				data.setContent(ERROR_MESSAGE_EMPTY);
			}
			
			status = data.status;
			content = data.content;
		}

		public String getContent() {
			return content;
		}

		public int getStatus() {
			return status;
		}

		public boolean isSuccess() {
			return status == STATUS_SUCCESS;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		@Override
		public String toString() {
			return "BaseData [status=" + status + ", content=" + content + "]";
		}
		
	}
	
	public static final class OrderRecoverData {
		
		public String dataMD5;
		public String productid;
		public String username;
		public String devicesn;
		/**
		 * Starts empty and is never null; entries keep the order of the server's servicecontents
		 * array.
		 */
		public List<OrderContentData> orderContentDatas = new ArrayList<OrderPayManager.OrderContentData>();
		
		public String getDataMD5() {
			return dataMD5;
		}

		public String getDevicesn() {
			return devicesn;
		}

		public List<OrderContentData> getOrderContentDatas() {
			return orderContentDatas;
		}

		public String getProductid() {
			return productid;
		}

		public String getUsername() {
			return username;
		}

		@Override
		public String toString() {
			// Each order appears as "{...}," so the list text ends with a trailing comma before
			// "]".
			StringBuilder sb = new StringBuilder(
					"OrderRecoverData [dataMD5=" + dataMD5 + ", productid="
							+ productid + ", username=" + username
							+ ", devicesn=" + devicesn
							+ ", orderContentDatas=");
			for (OrderContentData i : orderContentDatas) {
				sb.append("{");
				sb.append(i.toString());
				sb.append("},");
			}
			sb.append("]");
			return sb.toString();
		}
		
		
	}
	
	/**
	 * Receives true only when the server's reply for the Google Play upload had STATUS_SUCCESS.
	 */
	public interface ResultCallback{
		public void sendResultSuccess(boolean success);
	}
}
