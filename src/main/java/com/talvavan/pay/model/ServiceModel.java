/*
 * Gson-mapped service bought for a record: a name, two ids and free-form params kept as a
 * JsonObject tree.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class ServiceModel implements Serializable {
    private String name;
    private JsonObject params;
    private String orderId;
    private String serviceId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
