/*
 * Plain holder for seven nullable values, with no id field. Every field is boxed, so an absent
 * value is null rather than zero.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * One item of an offering package (the packages_list JSON of a GongPing), mapped by
 * GarleTecGongPingDao. The constructor argument order matches the column order that the DAO reads.
 */
public class GarleTecGongPing {

    private Integer offerid;
    private String name;
    private Integer type;
    private String url;
    /**
     * Spelled descritption in the field and both accessors, so any lookup by property name must
     * use that spelling.
     */
    private String descritption;
    /**
     * create_at and update_at are Long with no unit fixed here. Nothing in this class keeps
     * update_at at or after create_at.
     */
    private Long create_at;
    private Long update_at;

    public GarleTecGongPing() {
    }

    /**
     * Assigns the arguments in declaration order with no checks, so nulls and any other values
     * pass through as given.
     */
    public GarleTecGongPing(Integer offerid, String name, Integer type, String url, String descritption,
                            Long create_at, Long update_at) {
        this.offerid = offerid;
        this.name = name;
        this.type = type;
        this.url = url;
        this.descritption = descritption;
        this.create_at = create_at;
        this.update_at = update_at;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescritption() {
        return descritption;
    }

    public void setDescritption(String descritption) {
        this.descritption = descritption;
    }

    public Long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public Long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Long update_at) {
        this.update_at = update_at;
    }
}
