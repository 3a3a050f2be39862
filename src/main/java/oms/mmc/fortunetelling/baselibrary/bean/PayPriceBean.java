/*
 * Holds price data for one product: original price, product id, a vip value and a product
 * description. Gson's @SerializedName maps the snake_case JSON keys onto the camelCase fields. All
 * four fields are strings, so a price such as the sample's 19.99 must be parsed by the caller
 * before any arithmetic.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

public class PayPriceBean {

    /**
     * original_price : 19.99
     * product_id : 16_8
     * vip : 1_8
     */

    @SerializedName("original_price")
    private String originalPrice;
    /**
     * Kept as a string because values such as the sample's 16_8 include an underscore and are not
     * numbers.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("vip")
    private String vip;
    /**
     * Not in the sample above; null when the JSON lacks product_info.
     */
    @SerializedName("product_info")
    private String productInfo;  // 产品的描述


    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getVip() {
        return vip;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
