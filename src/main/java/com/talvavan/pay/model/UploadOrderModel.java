/*
 * Gson-mapped upload form of one order: snake_case keys map onto the order, user and installation
 * ids, module, texts, amount, currency, payment state and times, all passed through as given
 * strings or a boxed Float. The products are a list of PayParams.Products, and the person is a
 * full RecordModel nested as entity_attributes, so its own key mapping applies inside. Only
 * setProduct does more than copy one field.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order made before the v3 pay server, as it is uploaded there: the order and its payment,
 * the products bought, and the person (entityName "contact", "couple_contact", "user" or
 * "unique", with entityAttributes) it was for.
 */
public class UploadOrderModel implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("installation_id")
    private String installationId;
    private String module;
    private String subject;
    private String description;
    /**
     * Boxed with no default, unlike the pay point's prices: null when unset, and then left out by
     * a default Gson when writing.
     */
    private Float amount;
    private String currency;
    /**
     * The payment state as pay_status text; no value is checked here.
     */
    @SerializedName("pay_status")
    private String payStatus;
    private String channel;
    private String location;
    /**
     * Plain strings passed through unparsed; their format is whatever the caller stored.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("paid_at")
    private String paidAt;
    /**
     * Replaced as a whole by setProducts or setProduct; setProducts keeps the caller's list
     * itself, not a copy.
     */
    private List<PayParams.Products> products;
    @SerializedName("entity_name")
    private String entityName;
    @SerializedName("entity_attributes")
    private RecordModel entityAttributes;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public List<PayParams.Products> getProducts() {
        return products;
    }

    public void setProducts(List<PayParams.Products> products) {
        this.products = products;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public RecordModel getEntityAttributes() {
        return entityAttributes;
    }

    public void setEntityAttributes(RecordModel entityAttributes) {
        this.entityAttributes = entityAttributes;
    }

    /** An order of a single product. */
    public void setProduct(PayParams.Products product) {
        // Always a fresh ArrayList holding just this product, discarding any list set before; a
        // null product gives a one-element list holding null.
        List<PayParams.Products> list = new ArrayList<>();
        list.add(product);
        this.products = list;
    }

}
