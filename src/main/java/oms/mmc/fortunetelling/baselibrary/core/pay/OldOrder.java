/*
 * Describes a paged list of past orders as Gson-mapped objects: OldOrder holds status, msg and one
 * OrderList, OrderList holds paging numbers and the OldOrderModel rows, and each OldOrderModel
 * holds one order's fields. @SerializedName binds the fields whose JSON keys differ from their
 * Java names, so a body like
 * {"status":1,"content":{"current_page":2,"total_page":5,"lists":[...]}} yields
 * getLists().getCurrentPage() == 2, with the rows in getLists().getLists(). All three classes
 * declare fixed serialVersionUIDs, so Java serialization keeps reading stored instances after
 * compatible field changes.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OldOrder implements Serializable {

    /**
     * Fixed, so adding or removing fields does not by itself make earlier serialized instances
     * unreadable; changing this number does.
     */
    private static final long serialVersionUID = 6296157478179314555L;

    /**
     * Stays 0 when the key is absent, because Gson leaves missing primitive fields at their
     * default.
     */
    private int status;
    private String msg;
    /**
     * Filled from the JSON key content, not lists; renaming the Java field is harmless, but
     * changing the annotation value stops the mapping.
     */
    @SerializedName("content")
    private OrderList lists;

    /**
     * Returns the OrderList wrapper, not the rows, which sit one level deeper in
     * getLists().getLists(); null when the content key was missing.
     */
    public OldOrder.OrderList getLists() {
        return lists;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setLists(OldOrder.OrderList lists) {
        this.lists = lists;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One page of orders: a timestamp, the page position and the rows themselves.
     */
    public static class OrderList implements Serializable {


        /**
         * Its own fixed id, separate from the outer class's, kept for the same serialization
         * reason.
         */
        private static final long serialVersionUID = -5898832792285018719L;

        /**
         * An int, so it cannot hold values above 2147483647, unlike ordertime and paytime in
         * OldOrderModel, which are long.
         */
        private int timestamp;
        /**
         * current_page and total_page map to camelCase fields; for example, page 2 of 5 leaves
         * three later pages, but nothing here checks that currentPage does not exceed totalPage.
         */
        @SerializedName("current_page")
        private int currentPage;
        @SerializedName("total_page")
        private int totalPage;
        /**
         * The rows; the key lists inside content fills this by field name, with no annotation
         * needed.
         */
        private List<OldOrderModel> lists;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<OldOrderModel> getLists() {
            return lists;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setLists(List<OldOrderModel> lists) {
            this.lists = lists;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One order row; nearly every field is text, including numeric-looking ones such as price,
         * goldcoins and iscash, so callers parse them as needed.
         */
        public static class OldOrderModel implements Serializable {

            /**
             * Read from the key is_new and kept as a String, not a boolean, so callers compare
             * text.
             */
            @SerializedName("is_new")
            private String isNew;

            /**
             * Its place among the fields has no effect, since a static serialVersionUID is not one
             * of the serialized fields.
             */
            private static final long serialVersionUID = -4063239354832395703L;
            private String id;
            private String devicesn;
            private String system;
            private String terminaltype;
            private String channel;
            private String prizeid;
            private String countrycode;
            private String devictoken;
            private String del;
            private String importtype;
            /**
             * Text here, while OldOrder.status is an int, so the two statuses are read and
             * compared differently.
             */
            private String status;
            private String servicetype;
            private String servicecontent;
            private String productname;
            private String productcontent;
            private String productid;
            private String price;
            private String pic;
            private String iscash;
            /**
             * ordertime and paytime are the only long fields, while failtime stays a String, so
             * the three time-named values need different handling.
             */
            private long ordertime;
            private String ordersn;
            private String username;
            private long paytime;
            private String failtime;
            private String goldcoins;
            private String serverid;
            private String alipayno;
            /**
             * Bound to the key pay_id; renaming the field keeps working, changing the annotation
             * does not.
             */
            @SerializedName("pay_id")
            private String payId;

            public String getAlipayno() {
                return alipayno;
            }

            public String getChannel() {
                return channel;
            }

            public String getCountrycode() {
                return countrycode;
            }

            public String getDel() {
                return del;
            }

            public String getDevicesn() {
                return devicesn;
            }

            public String getDevictoken() {
                return devictoken;
            }

            public String getFailtime() {
                return failtime;
            }

            public String getGoldcoins() {
                return goldcoins;
            }

            public String getId() {
                return id;
            }

            public String getImporttype() {
                return importtype;
            }

            public String getIsNew() {
                return isNew;
            }

            public String getIscash() {
                return iscash;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public long getOrdertime() {
                return ordertime;
            }

            public String getPayId() {
                return payId;
            }

            public long getPaytime() {
                return paytime;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getPrizeid() {
                return prizeid;
            }

            public String getProductcontent() {
                return productcontent;
            }

            public String getProductid() {
                return productid;
            }

            public String getProductname() {
                return productname;
            }

            public String getServerid() {
                return serverid;
            }

            public String getServicecontent() {
                return servicecontent;
            }

            public String getServicetype() {
                return servicetype;
            }

            public String getStatus() {
                return status;
            }

            public String getSystem() {
                return system;
            }

            public String getTerminaltype() {
                return terminaltype;
            }

            public String getUsername() {
                return username;
            }


            public void setAlipayno(String alipayno) {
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

            public void setIsNew(String isNew) {
                this.isNew = isNew;
            }

            public void setIscash(String iscash) {
                this.iscash = iscash;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public void setOrdertime(long ordertime) {
                this.ordertime = ordertime;
            }

            public void setPayId(String payId) {
                this.payId = payId;
            }

            public void setPaytime(long paytime) {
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

            public void setServerid(String serverid) {
                this.serverid = serverid;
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
    }
}
