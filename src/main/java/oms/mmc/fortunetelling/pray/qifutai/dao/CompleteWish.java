/*
 * Plain holder for one COMPLETE_WISH row, read and written by CompleteWishDao. Every field is
 * boxed, so a NULL column comes back as null rather than zero. usergodid is a Long while godid is
 * an Integer, matching the Long and Integer properties the DAO declares for them.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * A wish that was fulfilled and its vow repaid; times are in seconds.
 */
public class CompleteWish {

    /**
     * Stays null until the row is inserted. CompleteWishDao then writes the SQLite row id back
     * through setId.
     */
    private Long id;
    private Long usergodid;
    private Integer godid;
    private String userid;
    private String userName;
    private String content;
    private Integer total_days;
    /**
     * Both times are plain INTEGER columns bound with bindLong. The DAO neither converts nor
     * checks them.
     */
    private Long create_time;
    private Long complete_time;

    public CompleteWish() {
    }

    /**
     * Argument order matches columns 0 to 8 exactly as CompleteWishDao.readEntity passes them.
     * Reordering same-typed parameters would silently swap fields there.
     */
    public CompleteWish(Long id, Long usergodid, Integer godid, String userid, String userName, String content, Integer total_days, Long create_time, Long complete_time) {
        this.id = id;
        this.usergodid = usergodid;
        this.godid = godid;
        this.userid = userid;
        this.userName = userName;
        this.content = content;
        this.total_days = total_days;
        this.create_time = create_time;
        this.complete_time = complete_time;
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

    public Integer getTotal_days() {
        return total_days;
    }

    public void setTotal_days(Integer total_days) {
        this.total_days = total_days;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Long getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(Long complete_time) {
        this.complete_time = complete_time;
    }
}
