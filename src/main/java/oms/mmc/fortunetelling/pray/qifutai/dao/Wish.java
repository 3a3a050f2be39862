/*
 * Plain holder for one wish record. It links to a user god both through usergodid and through
 * godid, and it carries the user's id and name, the text of the wish and a creation time. Every
 * field is boxed or a String, so any of them may be null, and nothing here checks or derives
 * values.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * A wish made to one of the user's gods; create_time is in seconds.
 */
public class Wish {

    private Long id;
    /**
     * A Long like UserGod's key, while godid below is an Integer like UserGod's godid. The two are
     * set separately, and nothing here keeps them consistent.
     */
    private Long usergodid;
    private Integer godid;
    private String userid;
    private String userName;
    private String content;
    private Long create_time;

    public Wish() {
    }

    public Wish(Long id, Long usergodid, Integer godid, String userid, String userName, String content, Long create_time) {
        this.id = id;
        this.usergodid = usergodid;
        this.godid = godid;
        this.userid = userid;
        this.userName = userName;
        this.content = content;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUsergodid() {
        return usergodid;
    }

    public void setUsergodid(Long usergodid) {
        this.usergodid = usergodid;
    }

    public Integer getGodid() {
        return godid;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
