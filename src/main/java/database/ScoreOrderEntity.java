/*
 * Plain data holder for one order row, with empty and all-fields constructors, a getter and setter
 * per field, and a toString. ScoreOrderDao serves it in DaoSession2.
 */
package database;

/**
 * A score (points) purchase order kept on the device: its pay content, order id, status (0 unpaid, 1 paid) and user.
 */
public class ScoreOrderEntity {

    private Long id;
    private String orderid;
    private String content;
    /**
     * Boxed Integer, so null is possible besides the listed codes; compare with care before
     * unboxing.
     */
    private Integer status;
    /**
     * A Long, unlike orderid, which is text.
     */
    private Long userid;

    public ScoreOrderEntity() {
    }

    /**
     * orderid and content are adjacent Strings, so swapping them still compiles.
     */
    public ScoreOrderEntity(Long id, String orderid, String content, Integer status, Long userid) {
        this.id = id;
        this.orderid = orderid;
        this.content = content;
        this.status = status;
        this.userid = userid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Includes content in full when logged.
        return "ScoreOrderEntity{" + "id=" + id + ", " + "orderid=" + orderid + ", " + "content=" + content + ", " + "status=" + status + ", " + "userid=" + userid + "}";
    }
}
