/*
 * Plain row object for the JI_BAI_MISS_PERSON table. JiBaiMissPersonDao builds it through the
 * five-argument constructor in column order and reads it back through the getters.
 */
package oms.mmc.fortunetelling.jibai.dao;

/**
 * A person remembered in the memorial hall: the server id (missid), the name, and the offering
 * package set before them with the time it has left.
 */
public class JiBaiMissPerson {

    /**
     * Local primary key in column _id, separate from missid. It is null until an insert sets it to
     * the new row id.
     */
    private Long id;
    private Integer missid;
    private String name;
    private Integer packageid;
    /**
     * Boxed type, so a missing value stays null and is stored as SQL NULL rather than 0.
     */
    private Long surplustime;

    public JiBaiMissPerson() {
    }

    public JiBaiMissPerson(Long id, Integer missid, String name, Integer packageid, Long surplustime) {
        this.id = id;
        this.missid = missid;
        this.name = name;
        this.packageid = packageid;
        this.surplustime = surplustime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMissid() {
        return missid;
    }

    public void setMissid(Integer missid) {
        this.missid = missid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPackageid() {
        return packageid;
    }

    public void setPackageid(Integer packageid) {
        this.packageid = packageid;
    }

    public Long getSurplustime() {
        return surplustime;
    }

    public void setSurplustime(Long surplustime) {
        this.surplustime = surplustime;
    }
}
