/*
 * Holds one count of an owned offering: a nullable Long key, an offering id and a count, with no
 * logic beyond the getters, setters and two constructors.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * How many of one offering (offerid) the user owns.
 */
public class UserGongPing {

    /**
     * Stays null until the row is inserted, when UserGongPingDao writes the new row id back here.
     */
    private Long id;
    private Integer offerid;
    private Integer nums;

    public UserGongPing() {
    }

    public UserGongPing(Long id, Integer offerid, Integer nums) {
        this.id = id;
        this.offerid = offerid;
        this.nums = nums;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }
}
