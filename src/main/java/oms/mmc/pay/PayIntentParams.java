/*
 * Carries one order's ids, product texts, price and channel switches between an activity and the
 * pay screen as a Parcelable extra. startPay puts the params under KEY_PAY_INTENT_PARAMS and
 * starts the screen for result with REQUEST_CODE_PAY, so the caller's onActivityResult matches on
 * that code. The Parcel constructor and writeToParcel must list the fields in the same order and
 * types, because a Parcel holds no field names.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the pay screen needs for one order, passed in and back under the Intent extra
 * "com_velviria_pay_intent_params".
 */
public class PayIntentParams implements Parcelable {

    public String orderId;
    public String productid;
    public String serverid;
    public MMCPayController.ServiceContent serviceContent;
    public boolean isWxPayV3;
    public boolean useAndroidM;
    public boolean enableAliPay;
    public boolean enabWxPay;
    public boolean enabUnionPay;
    public boolean enabBraraTra;
    public boolean enablePrize;
    public boolean hiddenPrice;
    public boolean useCustomerProName;
    public String userid;
    public String username;
    public String channel;
    public String productName;
    public String productContent;
    public float productPrice;
    public String productOriginPrice;
    public String couponTitle;
    public String prizeid;
    public String prizeRuldid;
    public String onLineParamsKey;
    public String onLineOrderId;
    public String onLineServerId;
    public int orderPlatformid;
    public String[] consumableSkus;

    /**
     * Fields start at Java defaults: null strings, false switches, and 0 for the price and
     * platform id. Callers fill in what the order needs.
     */
    public PayIntentParams() {
    }

    protected PayIntentParams(Parcel in) {
        orderId = in.readString();
        productid = in.readString();
        serverid = in.readString();
        // ServiceContent is read with its own class loader, and a null written by writeParcelable
        // reads back as null.
        serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
        // Each boolean travels as one byte, 1 or 0, and reads back as true for any nonzero byte.
        isWxPayV3 = in.readByte() != 0;
        useAndroidM = in.readByte() != 0;
        enableAliPay = in.readByte() != 0;
        enabWxPay = in.readByte() != 0;
        enabUnionPay = in.readByte() != 0;
        enabBraraTra = in.readByte() != 0;
        enablePrize = in.readByte() != 0;
        hiddenPrice = in.readByte() != 0;
        useCustomerProName = in.readByte() != 0;
        userid = in.readString();
        username = in.readString();
        channel = in.readString();
        productName = in.readString();
        productContent = in.readString();
        productPrice = in.readFloat();
        productOriginPrice = in.readString();
        couponTitle = in.readString();
        prizeid = in.readString();
        prizeRuldid = in.readString();
        onLineParamsKey = in.readString();
        onLineOrderId = in.readString();
        onLineServerId = in.readString();
        orderPlatformid = in.readInt();
        // createStringArray matches writeStringArray and keeps a null array null.
        consumableSkus = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(productid);
        dest.writeString(serverid);
        // This must stay fourth, matching readParcelable in the Parcel constructor. A new field
        // goes in at the same position in both methods.
        dest.writeParcelable(serviceContent, flags);
        dest.writeByte((byte) (isWxPayV3 ? 1 : 0));
        dest.writeByte((byte) (useAndroidM ? 1 : 0));
        dest.writeByte((byte) (enableAliPay ? 1 : 0));
        dest.writeByte((byte) (enabWxPay ? 1 : 0));
        dest.writeByte((byte) (enabUnionPay ? 1 : 0));
        dest.writeByte((byte) (enabBraraTra ? 1 : 0));
        dest.writeByte((byte) (enablePrize ? 1 : 0));
        dest.writeByte((byte) (hiddenPrice ? 1 : 0));
        dest.writeByte((byte) (useCustomerProName ? 1 : 0));
        dest.writeString(userid);
        dest.writeString(username);
        dest.writeString(channel);
        dest.writeString(productName);
        dest.writeString(productContent);
        dest.writeFloat(productPrice);
        dest.writeString(productOriginPrice);
        dest.writeString(couponTitle);
        dest.writeString(prizeid);
        dest.writeString(prizeRuldid);
        dest.writeString(onLineParamsKey);
        dest.writeString(onLineOrderId);
        dest.writeString(onLineServerId);
        dest.writeInt(orderPlatformid);
        dest.writeStringArray(consumableSkus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * getParcelableExtra uses this to rebuild the params on the pay screen's side.
     */
    public static final Creator<PayIntentParams> CREATOR = new Creator<PayIntentParams>() {
        @Override
        public PayIntentParams createFromParcel(Parcel in) {
            return new PayIntentParams(in);
        }

        @Override
        public PayIntentParams[] newArray(int size) {
            return new PayIntentParams[size];
        }
    };

    /** The extra the params travel under, to the pay screen and back in its result. */
    public static final String KEY_PAY_INTENT_PARAMS = "com_velviria_pay_intent_params";
    /**
     * Both startPay forms pass this to startActivityForResult, so one code covers both screens.
     */
    public static final int REQUEST_CODE_PAY = 10001;
    /**
     * Looked up by name inside the calling app's package. The default screen has to be declared
     * there, or startActivityForResult throws ActivityNotFoundException.
     */
    private static final String PAY_ACTIVITY = "oms.mmc.pay.MMCPayActivity";

    /** Opens the default pay screen for the order; its result comes back to the activity. */
    public static void startPay(Activity activity, PayIntentParams params) {
        Intent intent = new Intent();
        intent.setClassName(activity, PAY_ACTIVITY);
        intent.putExtra(KEY_PAY_INTENT_PARAMS, params);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    /** Opens the given pay screen for the order; its result comes back to the activity. */
    public static void startPay(Activity activity, PayIntentParams params, Class<?> targetClass) {
        // Same as the first form but with an explicit class, which must be an activity declared in
        // the manifest.
        Intent intent = new Intent(activity, targetClass);
        intent.putExtra(KEY_PAY_INTENT_PARAMS, params);
        activity.startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    /** Whether the product's server id and texts come from the pay server's online settings. */
    public static boolean isUrlOnline(PayIntentParams params) {
        // Null params, a null key or an empty key give false, and any non-empty key gives true.
        return params != null && params.onLineParamsKey != null && params.onLineParamsKey.length() > 0;
    }
}
