/*
 * Serializable order record whose public fields are set once by the all-argument constructor and
 * read back through plain getters. The static getSign builds a signature from a fixed subset of
 * those fields and passes its UTF-8 bytes to ChecksumUtils.getCheckSumData. If that step throws,
 * the exception is printed and the concatenated source text is returned unchanged. A caller
 * therefore gets either the checksum or the raw string, and cannot tell which from the return
 * type.
 */
package oms.mmc.fortunetelling.baselibrary.order;

import java.io.Serializable;

import checksum.ChecksumUtils;

public class LingJiOrderData implements Serializable {

    /**
     * Values for the status field. getSign appends the status number to its source, so an order's
     * signature changes when it moves from 0 to 1.
     */
    public static final int STATUS_NOPAY = 0;
    public static final int STATUS_PAY = 1;

    /**
     * A pinned serial version keeps instances serialized earlier readable, as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 526948889815139511L;
    public String orderId;
    public String userId;
    public String deviceId;
    public String productId;
    public String serviceId;
    public String content;

    public int contentVersion;
    public String importType;
    public int status;
    public String fingerprint;
    public long createTime;
    public long updateTime;

    public LingJiOrderData(String orderId, String userId, String deviceId, String productId, String serviceId, String content,
                           int contentVersion,
                           String importType,
                           int status,
                           String fingerprint,
                           long createTime,
                           long updateTime) {
        this.orderId = orderId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.productId = productId;
        this.serviceId = serviceId;
        this.content = content;
        this.contentVersion = contentVersion;
        this.importType = importType;
        this.status = status;
        this.fingerprint = fingerprint;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getContent() {
        return content;
    }

    public int getContentVersion() {
        return contentVersion;
    }

    public String getImportType() {
        return importType;
    }

    public int getStatus() {
        return status;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * 获取订单数据的签名
     *
     * @param data orderData
     * @return 返回签名数据，计算失败时返回拼接的原文
     */
    public static String getSign(LingJiOrderData data) {
        // The order here is fixed, and reordering it would change every signature. contentVersion,
        // importType, fingerprint and both timestamps are not covered. A null field is
        // concatenated as the text "null", so userId "u1" with a null deviceId contributes
        // "u1null". Status is appended as a decimal, for example "...content1" for a paid order.
        String signSrc = data.userId + data.deviceId + data.productId + data.serviceId + data.content + data.status;
        try {
            // getBytes with a charset name declares UnsupportedEncodingException, which is one
            // reason the call sits inside the try.
            signSrc = ChecksumUtils.getCheckSumData(signSrc.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signSrc;
    }
}
