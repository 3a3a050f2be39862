/*
 * A holder for paging values, with four int counters and two string bounds that are read and
 * written through plain accessors. No value is derived from another, so setTotal(45) with per_page
 * 20 leaves total_page at whatever was last set, and whoever fills the bean must keep the values
 * consistent.
 */
package oms.mmc.aldalor.bean;

public class PageBean implements BaseAldaLorData {

    private static final long serialVersionUID = -9023290669007101941L;

    private int total;
    private int per_page;
    private int current;
    private int total_page;
    private String from;
    private String to;

    public int getCurrent() {
        return current;
    }

    public String getFrom() {
        return from;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Unlike ListBean.toString, this prints from and to without quotes, so a null bound and the
     * string "null" look the same.
     */
    @Override
    public String toString() {
        return "PageBean{" +
                "total=" + total +
                ", per_page=" + per_page +
                ", current=" + current +
                ", total_page=" + total_page +
                ", from=" + from +
                ", to=" + to +
                '}';
    }
}
