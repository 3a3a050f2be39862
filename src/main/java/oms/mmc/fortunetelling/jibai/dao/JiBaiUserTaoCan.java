/*
 * Plain holder for one JI_BAI_USER_TAO_CAN row, read and written by JiBaiUserTaoCanDao. All three
 * fields are boxed, so a SQL NULL maps to null rather than zero.
 */
package oms.mmc.fortunetelling.jibai.dao;

/**
 * How many uses of one offering package the user has left.
 */
public class JiBaiUserTaoCan {

    private Long id;
    private Integer packageid;
    private Integer surplucount;

    public JiBaiUserTaoCan() {
    }

    /**
     * Argument order matches the column order readEntity passes (id, packageid, surplucount). A
     * null id marks a row not yet inserted.
     */
    public JiBaiUserTaoCan(Long id, Integer packageid, Integer surplucount) {
        this.id = id;
        this.packageid = packageid;
        this.surplucount = surplucount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPackageid() {
        return packageid;
    }

    public void setPackageid(Integer packageid) {
        this.packageid = packageid;
    }

    public Integer getSurplucount() {
        return surplucount;
    }

    public void setSurplucount(Integer surplucount) {
        this.surplucount = surplucount;
    }
}
