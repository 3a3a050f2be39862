/*
 * Plain row object for the JI_BAI_QING_SU table, built and read by JiBaiQingSuDao. It is
 * Serializable, so a whole message can be passed through Java serialization; every field is a
 * serializable type.
 */
package oms.mmc.fortunetelling.jibai.dao;

/**
 * A message left to a remembered person (qingsu): its server id, text, picture urls and time;
 * time -1 marks a message not yet confirmed by the server.
 */
public class JiBaiQingSu implements java.io.Serializable {

    /**
     * Primary key in column _id. It is null until an insert sets it from the row id.
     */
    private Long id;
    private Integer confideid;
    private String content;
    private String picurls;
    /**
     * Primitive, so it is 0 on a new object until set and can never be null, unlike the boxed
     * fields above it.
     */
    private long time;

    public JiBaiQingSu() {
    }

    public JiBaiQingSu(Long id, Integer confideid, String content, String picurls, long time) {
        this.id = id;
        this.confideid = confideid;
        this.content = content;
        this.picurls = picurls;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getConfideid() {
        return confideid;
    }

    public void setConfideid(Integer confideid) {
        this.confideid = confideid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicurls() {
        return picurls;
    }

    public void setPicurls(String picurls) {
        this.picurls = picurls;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
