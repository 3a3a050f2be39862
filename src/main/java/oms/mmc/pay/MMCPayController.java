// Stand-in for the legacy MMC pay SDK controller. The pay channels (Alipay, WeChat, UnionPay,
// Google Play) are not served here: goPay never completes a purchase and always reports failure.
package oms.mmc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MMCPayController {

    /** The channel last chosen on the pay screen; shared by every controller. */
    public static MMCPayFlow mFlow;

    /**
     * goPay reports the chosen constant's name as the pay mode, and the helper getters pass the
     * names ALIPAY, WECHAT and UNIONPAY to their callbacks.
     */
    public enum MMCPayFlow {
        ALIPAY, WECHAT, UNIONPAY, BRARATRA
    }

    /** Pay result keyed by product and service id. */
    public interface OnOrderResult {
        void onPaySuccessed(String productid, String serverid, ServiceContent content);

        void onPayFailture(String productid, String serverid, ServiceContent content);

        void onPayCancel(String productid, String serverid, ServiceContent content);
    }

    /** Pay result that also carries the order id. */
    public interface OnOrderIdResult extends OnOrderResult {
        /**
         * These forms put the order id first and keep the other three arguments of OnOrderResult.
         */
        void onPaySuccessed(String orderId, String productid, String serverid, ServiceContent content);

        void onPayFailture(String orderId, String productid, String serverid, ServiceContent content);

        void onPayCancel(String orderId, String productid, String serverid, ServiceContent content);
    }

    /**
     * Listener that may override either form. The order-id form hands over to the short form
     * without the order id; the short form does nothing unless overridden.
     */
    public interface OnPayResultListener extends OnOrderIdResult {
        @Override
        default void onPaySuccessed(String productid, String serverid, ServiceContent content) {
        }

        @Override
        default void onPayFailture(String productid, String serverid, ServiceContent content) {
        }

        @Override
        default void onPayCancel(String productid, String serverid, ServiceContent content) {
        }

        @Override
        default void onPaySuccessed(String orderId, String productid, String serverid, ServiceContent content) {
            // Dropping orderId lets an implementer override only the three-argument forms and
            // still receive results from callers that use the order-id forms.
            onPaySuccessed(productid, serverid, content);
        }

        @Override
        default void onPayFailture(String orderId, String productid, String serverid, ServiceContent content) {
            onPayFailture(productid, serverid, content);
        }

        @Override
        default void onPayCancel(String orderId, String productid, String serverid, ServiceContent content) {
            onPayCancel(productid, serverid, content);
        }
    }

    /** Result of one payment attempt, as the pay screen receives it. */
    public interface PayResultListener {
        /**
         * The controller fills the second slot with the product id from its own success and cancel
         * methods. It uses the pay mode on failure and in every channel callback.
         */
        void onPaySuccessed(String orderSn, String payInfo, ServiceContent service);

        void onPayFailture(String errorMsg, String payMode, ServiceContent service);

        void onPayCancel(String msg, String payInfo, ServiceContent service);
    }

    /** Generic (result, status) callback used for order numbers and coupon lists. */
    public interface PrizeCallback {
        void callback(String result, int status);
    }

    /** The service an order is for: a version number and its content text. */
    public static class ServiceContent implements Parcelable {
        public int version;
        public String content;

        public ServiceContent(int version, String content) {
            this.version = version;
            this.content = content;
        }

        protected ServiceContent(Parcel in) {
            version = in.readInt();
            content = in.readString();
        }

        public int getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        /** The form parseServiceContent reads back. */
        public String getContentString() {
            // Writes {"version": n, "content": text}. With org.json a null content puts no content
            // key, and parseServiceContent then returns null for that text.
            JSONObject json = new JSONObject();
            try {
                json.put("version", version);
                json.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return json.toString();
        }

        /** Reads the form written by getContentString; null when the text is not of that form. */
        public static ServiceContent parseServiceContent(String contentString) {
            try {
                JSONObject json = new JSONObject(contentString);
                // Both keys must be present; a missing one, or text that is not a JSON object,
                // ends in the catch.
                return new ServiceContent(json.getInt("version"), json.getString("content"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public String toString() {
            // Gives the same JSON as getContentString, so content that is logged or concatenated
            // can be read back with parseServiceContent.
            return getContentString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order, an int and then a string, must match the Parcel constructor.
            dest.writeInt(version);
            dest.writeString(content);
        }

        /**
         * Rebuilds ServiceContent from a Parcel, for example inside PayIntentParams through
         * readParcelable.
         */
        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel in) {
                return new ServiceContent(in);
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }

    public Activity activity;
    public PayResultListener listener;
    /**
     * Collects callbacks through addOnOrderCallBack, and onDestroy empties the list.
     */
    public List<PrizeCallback> orderCallbacks = new ArrayList<PrizeCallback>();

    /**
     * Results go to the listener given here. Every reporting method checks it for null, so after
     * onDestroy they do nothing.
     */
    public MMCPayController(Activity activity, PayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void addOnOrderCallBack(PrizeCallback callback) {
        // A null callback is ignored rather than stored.
        if (callback != null) {
            orderCallbacks.add(callback);
        }
    }

    /**
     * Starts a payment through the channel in mFlow. No pay channel is available in this build, so
     * the attempt is reported as failed and nothing is charged or granted.
     */
    public void goPay(Activity activity, PayIntentParams params) {
        // mFlow is static, so the mode comes from whatever code set it last, and an unset mFlow
        // gives a null pay mode. Null params pass a null service.
        String payMode = mFlow == null ? null : mFlow.name();
        if (listener != null) {
            listener.onPayFailture("pay channel unavailable", payMode, params == null ? null : params.serviceContent);
        }
    }

    /** Reports a paid order to the listener. */
    public void onPaySuccessed(String orderId, String productId, String merchantId, ServiceContent serviceContent) {
        if (listener != null) {
            // orderId goes in as orderSn and productId as payInfo.
            listener.onPaySuccessed(orderId, productId, serviceContent);
        }
    }

    /** Reports a failed payment to the listener. */
    public void onPayFailture(String errorMsg, String productId, String merchantId, ServiceContent serviceContent,
                              String payMode) {
        if (listener != null) {
            // errorMsg and payMode fill the listener's first two slots.
            listener.onPayFailture(errorMsg, payMode, serviceContent);
        }
    }

    /** Reports a cancelled payment to the listener. */
    public void onPayCancel(String msg, String productId, String merchantId, ServiceContent serviceContent) {
        if (listener != null) {
            // msg fills the first slot and productId goes in as payInfo.
            listener.onPayCancel(msg, productId, serviceContent);
        }
    }

    /** The pay helpers report to this controller's listener. */
    public wxpay.PayCallback channelCallback(final String payMode) {
        // Each event reaches the listener with the bound payMode in the second slot and no
        // ServiceContent, so a WeChat success arrives as (orderId, "WECHAT", null).
        return new wxpay.PayCallback() {
            @Override
            public void onInitFinished() {
            }

            @Override
            public void onPayFailture(String msg, String orderId) {
                if (listener != null) {
                    listener.onPayFailture(msg, payMode, null);
                }
            }

            @Override
            public void onPayCancel(String orderId) {
                // On cancel the order id takes the message slot.
                if (listener != null) {
                    listener.onPayCancel(orderId, payMode, null);
                }
            }

            @Override
            public void onPaySuccessed(String orderId) {
                if (listener != null) {
                    listener.onPaySuccessed(orderId, payMode, null);
                }
            }
        };
    }

    public alipay.AliPayHelper getAliPay(Activity activity) {
        // Each getter builds a new helper tied to the given activity, with a callback that names
        // its channel through MMCPayFlow.
        return new alipay.AliPayHelper(activity, channelCallback(MMCPayFlow.ALIPAY.name()));
    }

    public wxpay.WXPay getWXPay(Activity activity) {
        return new wxpay.WXPay(activity, channelCallback(MMCPayFlow.WECHAT.name()));
    }

    public app.payment.UnionPayClient getUnionPay(Activity activity) {
        return new app.payment.UnionPayClient(activity, channelCallback(MMCPayFlow.UNIONPAY.name()));
    }

    /** Channel screens are never started, so no result belongs to this controller. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Clearing the callbacks and nulling listener and activity drops this controller's references
     * to them, and later reports are ignored.
     */
    public void onDestroy() {
        orderCallbacks.clear();
        listener = null;
        activity = null;
    }
}
