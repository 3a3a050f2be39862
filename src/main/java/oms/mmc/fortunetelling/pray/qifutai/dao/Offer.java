/*
 * Plain data holder for one offering entry: an id, a type code and a time, each boxed so any of
 * them may be null, filled either through the full constructor or through the no-argument
 * constructor plus setters.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * One offering that the server reports on a user god (UserGod.getOffering): the offering id, its
 * type (1 flower, 2 fruit, 3 incense, 5 cup, 7 wall, 9 candle) and when it was set, in seconds.
 */
public class Offer {

    private Integer offerid;
    private Integer type;
    /**
     * Boxed, so an unset time is null rather than 0, and unboxing it without a check throws.
     */
    private Long create_time;

    public Offer() {
    }

    public Offer(Integer offerid, Integer type, Long create_time) {
        this.offerid = offerid;
        this.type = type;
        this.create_time = create_time;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
