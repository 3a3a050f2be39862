/*
 * Carries the product id, service id, order id and ServiceContent of a purchase between
 * components, either as a Parcel or as a JSON string. parseData reads the four keys with getString
 * and toJson writes them back. ServiceContent is stored as its content string and rebuilt with
 * parseServiceContent, so the output of toJson can be fed back into parseData.
 */
package oms.mmc.pay.braratra;

import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.pay.MMCPayController;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayExtra implements Parcelable {

    public static final String KEY_PRODUCT_ID = "productId";
    public static final String KEY_SERVICE_ID = "serviceId";
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_SERVICE_CONTENT_ID = "serviceContent";

    public String productId;
    public String serviceId;
    public String orderId;
    public MMCPayController.ServiceContent serviceContent;


    public GooglePayExtra() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    public GooglePayExtra(Parcel in) {
        productId = in.readString();
        serviceId = in.readString();
        orderId = in.readString();
        // ServiceContent's class loader is passed so that the nested Parcelable class can be
        // resolved when unparcelling.
        serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
    }

    /**
     * Required by Parcelable; rebuilds an instance through the Parcel constructor.
     */
    public static final Creator<GooglePayExtra> CREATOR = new Creator<GooglePayExtra>() {
        @Override
        public GooglePayExtra createFromParcel(Parcel in) {
            return new GooglePayExtra(in);
        }

        @Override
        public GooglePayExtra[] newArray(int size) {
            return new GooglePayExtra[size];
        }
    };

    public GooglePayExtra(String productId, String serviceId, String orderId, MMCPayController.ServiceContent serviceContent) {
        this.productId = productId;
        this.serviceId = serviceId;
        this.orderId = orderId;
        this.serviceContent = serviceContent;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServiceContent(MMCPayController.ServiceContent serviceContent) {
        this.serviceContent = serviceContent;
    }

    /**
     * Returns null when extraData is not JSON or lacks any of the four keys, since getString
     * throws JSONException for a missing key; callers must check for null.
     */
    public static GooglePayExtra parseData(String extraData) {
        try {
            JSONObject jsonObject = new JSONObject(extraData);
            GooglePayExtra extra = new GooglePayExtra();
            extra.setProductId(jsonObject.getString(KEY_PRODUCT_ID));
            extra.setServiceId(jsonObject.getString(KEY_SERVICE_ID));
            extra.setOrderId(jsonObject.getString(KEY_ORDER_ID));
            extra.setServiceContent(MMCPayController.ServiceContent.parseServiceContent(jsonObject.getString(KEY_SERVICE_CONTENT_ID)));
            return extra;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A JSONException during put is swallowed, and whatever keys were added before it are still
     * returned.
     */
    public final String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_PRODUCT_ID, productId);
            object.put(KEY_SERVICE_ID, serviceId);
            object.put(KEY_ORDER_ID, orderId);
            // Only the content string is stored, not the object; parseData turns it back into a
            // ServiceContent.
            object.put(KEY_SERVICE_CONTENT_ID, serviceContent.getContentString());
        } catch (JSONException e) {

        }
        return object.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(serviceId);
        dest.writeString(orderId);
        dest.writeParcelable(serviceContent, flags);
    }
}
