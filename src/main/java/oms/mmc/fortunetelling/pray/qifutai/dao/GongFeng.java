/*
 * Mutable row object that GongFengDao reads from and writes to the GONG_FENG table, one boxed
 * field per column, so any column can be held as null.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * A worship made to a user god that is still to be reported to the server; time is in milliseconds.
 */
public class GongFeng {

    /**
     * Null until the row is inserted; GongFengDao then sets it from the SQLite row id.
     */
    private Long id;
    private String userid;
    private Integer godid;
    private Long usergodid;
    private Long time;

    public GongFeng() {
    }

    /**
     * Arguments follow the column order id, userid, godid, usergodid, time, which
     * GongFengDao.readEntity relies on when it passes cursor values by position.
     */
    public GongFeng(Long id, String userid, Integer godid, Long usergodid, Long time) {
        this.id = id;
        this.userid = userid;
        this.godid = godid;
        this.usergodid = usergodid;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Integer getGodid() {
        return godid;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public Long getUsergodid() {
        return usergodid;
    }

    public void setUsergodid(Long usergodid) {
        this.usergodid = usergodid;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
