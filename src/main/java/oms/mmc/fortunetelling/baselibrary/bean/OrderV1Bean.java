/*
 * Groups the details of one order in one object: order number, product name and content, order
 * time, server and service ids, an import type and the payment library's ServiceContent. The
 * fields are public and also have getters and setters, so reading or writing either way has the
 * same effect. Nothing is validated or derived, and unset fields stay null, or 0 for orderTime.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import oms.mmc.pay.MMCPayController;

public class OrderV1Bean {
    public String ordersn;
    public String productname;
    public String productcontent;
    public long orderTime;
    public String serverid;
    public String serviceType;
    public String id;
    /**
     * Typed by MMCPayController.ServiceContent, so this bean depends on the pay library; null
     * until set.
     */
    public MMCPayController.ServiceContent serviceContent;
    public String importType;

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductcontent() {
        return productcontent;
    }

    public void setProductcontent(String productcontent) {
        this.productcontent = productcontent;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(MMCPayController.ServiceContent serviceContent) {
        this.serviceContent = serviceContent;
    }

    public String getImportType() {
        return importType;
    }

    public void setImportType(String importType) {
        this.importType = importType;
    }
}
