/*
 * Mutable row object for the GONG_PING table, read and written by GongPingDao, with twenty fields
 * in the table's column order. Every field is boxed and may be null except create_time, a
 * primitive long that matches the table's NOT NULL CREATE_TIME column.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * An offering of the altar shop (flower, fruit, incense, cup, wall, candle or a package): its price
 * in score, picture and, for a package, the JSON lists of the items it holds.
 */
public class GongPing {

    /**
     * Null until inserted; GongPingDao fills it from the row id cast to int, while the DAO key
     * itself is a Long.
     */
    private Integer id;
    private Integer offerid;
    private Integer type;
    private Integer subclassification;
    private String name;
    private String description;
    private String url;
    private String extend_url;
    private Integer nums;
    private Integer score;
    /**
     * Defaults to 0 when never set, and GongPingDao always writes it, so a new row without a time
     * is stored with CREATE_TIME 0.
     */
    private long create_time;
    private Integer remain;
    private String userid;
    private String background_url;
    private String background_color;
    private Integer status;
    private Integer is_show;
    private Integer grant_fude_num;
    /**
     * packages_list and packages_nums are kept as raw text exactly as given; nothing here parses
     * them or checks that the two agree.
     */
    private String packages_list;
    private String packages_nums;

    /**
     * Builds a new offering field by field; every boxed field starts null and create_time starts
     * at 0.
     */
    public GongPing() {
    }

    /**
     * Parameter order equals the column order, ordinal 0 to 19; GongPingDao.readEntity passes
     * cursor columns by position, so reordering either side silently swaps values of the same
     * type.
     */
    public GongPing(Integer id, Integer offerid, Integer type, Integer subclassification, String name, String description, String url, String extend_url, Integer nums, Integer score, long create_time, Integer remain, String userid, String background_url, String background_color, Integer status, Integer is_show, Integer grant_fude_num, String packages_list, String packages_nums) {
        this.id = id;
        this.offerid = offerid;
        this.type = type;
        this.subclassification = subclassification;
        this.name = name;
        this.description = description;
        this.url = url;
        this.extend_url = extend_url;
        this.nums = nums;
        this.score = score;
        this.create_time = create_time;
        this.remain = remain;
        this.userid = userid;
        this.background_url = background_url;
        this.background_color = background_color;
        this.status = status;
        this.is_show = is_show;
        this.grant_fude_num = grant_fude_num;
        this.packages_list = packages_list;
        this.packages_nums = packages_nums;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getSubclassification() {
        return subclassification;
    }

    public void setSubclassification(Integer subclassification) {
        this.subclassification = subclassification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtend_url() {
        return extend_url;
    }

    public void setExtend_url(String extend_url) {
        this.extend_url = extend_url;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    /**
     * Null when the row has no SCORE, which is distinct from a score of 0.
     */
    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public Integer getRemain() {
        return remain;
    }

    public void setRemain(Integer remain) {
        this.remain = remain;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIs_show() {
        return is_show;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    /**
     * Same null rule as score: a NULL GRANT_FUDE_NUM column reads back as null, not 0.
     */
    public Integer getGrant_fude_num() {
        return grant_fude_num;
    }

    public void setGrant_fude_num(Integer grant_fude_num) {
        this.grant_fude_num = grant_fude_num;
    }

    public String getPackages_list() {
        return packages_list;
    }

    public void setPackages_list(String packages_list) {
        this.packages_list = packages_list;
    }

    public String getPackages_nums() {
        return packages_nums;
    }

    /**
     * Stored as given; GongPingDao writes it as the last column, parameter 20, and leaves NULL
     * when it is null.
     */
    public void setPackages_nums(String packages_nums) {
        this.packages_nums = packages_nums;
    }
}
