/*
 * Holds one page of orders: current_page, total_page, an int timestamp and a list of DataEntity
 * records, each describing one order. Both the page and each record implement Serializable, so a
 * page can go through Java serialization as a unit. A record keeps almost all values as strings,
 * including price and goldcoins, keeps alipayno and paytime as plain Object, and has one extra
 * boolean isV3Order whose setter returns the record. Nothing here parses, checks or links the
 * fields.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.io.Serializable;
import java.util.List;

public class GetOrderEntity implements Serializable {
    /**
     * Nothing here checks that current_page does not exceed total_page or that either is positive.
     */
    private int current_page;
    /**
     * Serializing the page also serializes this list, so the list implementation behind it
     * (ArrayList is) and every element must be Serializable.
     */
    private List<DataEntity> lists;
    /**
     * timestamp is an int; widen to long before scaling it, since e.g. 2,000,000,000 * 1000
     * overflows int.
     */
    private int timestamp;
    private int total_page;

    /**
     * Implements Serializable on its own; being nested in a Serializable class does not make it
     * serializable.
     */
    public static class DataEntity implements Serializable {
        /**
         * alipayno and paytime are typed Object, so any value or null fits; callers must check the
         * runtime type before casting, and a non-serializable value makes serializing the page
         * throw NotSerializableException.
         */
        private Object alipayno;
        private String channel;
        private String countrycode;
        private String del;
        private String devicesn;
        private String devictoken;
        private String failtime;
        private String goldcoins;
        private String id;
        private String importtype;
        private String is_new;
        private String iscash;
        /**
         * Starts false on every new record and is only changed through setV3Order.
         */
        private boolean isV3Order = false;
        private String ordersn;
        private String ordertime;
        private String pay_id;
        private Object paytime;
        private String pic;
        /**
         * price and goldcoins are strings, so arithmetic needs parsing first, e.g. new
         * BigDecimal(getPrice()), which throws on null or non-numeric text.
         */
        private String price;
        private String prizeid;
        private String productcontent;
        private String productid;
        private String productname;
        /**
         * recordId is camelCase while neighbouring fields such as pay_id use underscores; any
         * name-based mapping must match each spelling exactly.
         */
        private String recordId;
        private String serverid;
        private String serviceParams;
        private String servicecontent;
        private String servicetype;
        /**
         * status, del and iscash are free strings; no set of allowed values is defined here.
         */
        private String status;
        private String system;
        private String terminaltype;
        private String username;

        public Object getAlipayno() {
            return this.alipayno;
        }

        public String getChannel() {
            return this.channel;
        }

        public String getCountrycode() {
            return this.countrycode;
        }

        public String getDel() {
            return this.del;
        }

        public String getDevicesn() {
            return this.devicesn;
        }

        public String getDevictoken() {
            return this.devictoken;
        }

        public String getFailtime() {
            return this.failtime;
        }

        public String getGoldcoins() {
            return this.goldcoins;
        }

        public String getId() {
            return this.id;
        }

        public String getImporttype() {
            return this.importtype;
        }

        public String getIs_new() {
            return this.is_new;
        }

        public String getIscash() {
            return this.iscash;
        }

        public String getOrdersn() {
            return this.ordersn;
        }

        public String getOrdertime() {
            return this.ordertime;
        }

        public String getPay_id() {
            return this.pay_id;
        }

        public Object getPaytime() {
            return this.paytime;
        }

        public String getPic() {
            return this.pic;
        }

        public String getPrice() {
            return this.price;
        }

        public String getPrizeid() {
            return this.prizeid;
        }

        public String getProductcontent() {
            return this.productcontent;
        }

        public String getProductid() {
            return this.productid;
        }

        public String getProductname() {
            return this.productname;
        }

        public String getRecordId() {
            return this.recordId;
        }

        public String getServerid() {
            return this.serverid;
        }

        public String getServiceParams() {
            return this.serviceParams;
        }

        public String getServicecontent() {
            return this.servicecontent;
        }

        public String getServicetype() {
            return this.servicetype;
        }

        public String getStatus() {
            return this.status;
        }

        public String getSystem() {
            return this.system;
        }

        public String getTerminaltype() {
            return this.terminaltype;
        }

        public String getUsername() {
            return this.username;
        }

        /**
         * Returns the boolean isV3Order, so JavaBeans naming sees a property called v3Order.
         */
        public boolean isV3Order() {
            return this.isV3Order;
        }

        public void setAlipayno(Object alipayno) {
            this.alipayno = alipayno;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCountrycode(String countrycode) {
            this.countrycode = countrycode;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDevicesn(String devicesn) {
            this.devicesn = devicesn;
        }

        public void setDevictoken(String devictoken) {
            this.devictoken = devictoken;
        }

        public void setFailtime(String failtime) {
            this.failtime = failtime;
        }

        public void setGoldcoins(String goldcoins) {
            this.goldcoins = goldcoins;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImporttype(String importtype) {
            this.importtype = importtype;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public void setIscash(String iscash) {
            this.iscash = iscash;
        }

        /**
         * Returns this so calls can chain, e.g. record.setV3Order(true).setPic(p) is not possible
         * since setPic returns void, but new DataEntity().setV3Order(true) yields the record
         * itself. Because of the non-void return, the standard java.beans Introspector does not
         * treat this as the write method for v3Order.
         */
        public DataEntity setV3Order(boolean v3Order) {
            this.isV3Order = v3Order;
            return this;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        /**
         * Accepts any Object, which ends up in serialization with the rest of the record.
         */
        public void setPaytime(Object paytime) {
            this.paytime = paytime;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrizeid(String prizeid) {
            this.prizeid = prizeid;
        }

        public void setProductcontent(String productcontent) {
            this.productcontent = productcontent;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setServerid(String serverid) {
            this.serverid = serverid;
        }

        public void setServiceParams(String serviceParams) {
            this.serviceParams = serviceParams;
        }

        public void setServicecontent(String servicecontent) {
            this.servicecontent = servicecontent;
        }

        public void setServicetype(String servicetype) {
            this.servicetype = servicetype;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setTerminaltype(String terminaltype) {
            this.terminaltype = terminaltype;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    public int getCurrent_page() {
        return this.current_page;
    }

    public List<DataEntity> getLists() {
        return this.lists;
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public int getTotal_page() {
        return this.total_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Keeps the caller's list itself, so changes made to it afterwards show in this page.
     */
    public void setLists(List<DataEntity> lists) {
        this.lists = lists;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
