/*
 * Plain row object for the JI_BAI_GONG_PING table, built and read by JiBaiGongPingDao through its
 * constructor, getters and setters.
 */
package oms.mmc.fortunetelling.jibai.dao;

/**
 * An offering of the memorial hall: its product id and picture.
 */
public class JiBaiGongPing {

    /**
     * Primary key stored in column _id. It stays null on a new object until an insert writes the
     * row id back.
     */
    private Long id;
    private Integer productid;
    private String productpic;

    public JiBaiGongPing() {
    }

    public JiBaiGongPing(Long id, Integer productid, String productpic) {
        this.id = id;
        this.productid = productid;
        this.productpic = productpic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    public String getProductpic() {
        return productpic;
    }

    public void setProductpic(String productpic) {
        this.productpic = productpic;
    }
}
