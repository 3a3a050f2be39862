/*
 * Holds one user-god record. It keeps counters (days, hearts, god_fude), create and update times,
 * paired item ids and timestamps for offerings such as flower, cup, wall, lazhu and garletec, a
 * treasure string and an in-memory offering list. Setters store their arguments unchanged. Some
 * getters pass the value through QiFuUtils.checkIn or checkLong, while the id/time pairs and
 * treasure are returned exactly as stored. The 27-argument constructor fills every persisted
 * field, but it never touches the offering list.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.pray.qifutai.util.QiFuUtils;

public class UserGod {

    /**
     * Boxed id, so an unsaved record can carry null.
     */
    private Long id;
    private Integer godid;
    private Integer is_complete;
    private Long update_time;
    private Integer is_init;
    private Long create_time;
    private Integer wishid;
    private Integer total_days;
    private Integer continue_days;
    private Integer hearts;
    private Long god_fude;
    private Integer flowerId;
    private Long flowerTime;
    private Integer friutId;
    private Long friutTime;
    private Integer xiangId;
    private Long xiangTime;
    private Integer cupId;
    private Long cupTime;
    private Integer wallId;
    private Long wallTime;
    private Integer lazhuId;
    private Long lazhuTime;
    private Integer stop_days;
    private Integer garletecId;
    private Long garletecTime;
    private String treasure;

    /**
     * Starts as an empty ArrayList, so getOffering returns a non-null list until setOffering
     * stores something else. None of the constructors sets it.
     */
    private List<Offer> offering = new ArrayList<>();

    /**
     * Sets only id. Every other field stays null and offering stays empty.
     */
    public UserGod(Long id) {
        this.id = id;
    }

    public UserGod() {
        super();
    }

    /**
     * Argument order follows the field declarations: id, godid, status and time fields, counters,
     * then each item id followed by its time, then stop_days, garletec id and time, and treasure.
     */
    public UserGod(Long id, Integer godid, Integer is_complete, Long update_time,
                   Integer is_init, Long create_time, Integer wishid, Integer total_days,
                   Integer continue_days, Integer hearts, Long god_fude, Integer flowerId,
                   Long flowerTime, Integer friutId, Long friutTime, Integer xiangId,
                   Long xiangTime, Integer cupId, Long cupTime, Integer wallId,
                   Long wallTime, Integer lazhuId, Long lazhuTime, Integer stop_days,
                   Integer garletecId, Long garletecTime, String treasure) {
        this.id = id;
        this.godid = godid;
        this.is_complete = is_complete;
        this.update_time = update_time;
        this.is_init = is_init;
        this.create_time = create_time;
        this.wishid = wishid;
        this.total_days = total_days;
        this.continue_days = continue_days;
        this.hearts = hearts;
        this.god_fude = god_fude;
        this.flowerId = flowerId;
        this.flowerTime = flowerTime;
        this.friutId = friutId;
        this.friutTime = friutTime;
        this.xiangId = xiangId;
        this.xiangTime = xiangTime;
        this.cupId = cupId;
        this.cupTime = cupTime;
        this.wallId = wallId;
        this.wallTime = wallTime;
        this.lazhuId = lazhuId;
        this.lazhuTime = lazhuTime;
        this.stop_days = stop_days;
        this.garletecId = garletecId;
        this.garletecTime = garletecTime;
        this.treasure = treasure;
    }

    /**
     * The read goes through QiFuUtils.checkIn, while setContinue_days stores its argument
     * unchanged. A value read back is therefore the checked form, not necessarily the raw field.
     */
    public Integer getContinue_days() {
        return QiFuUtils.checkIn(continue_days);
    }

    /**
     * create_time, update_time and god_fude are read through QiFuUtils.checkLong, unlike the raw
     * item timestamps such as cupTime.
     */
    public Long getCreate_time() {
        return QiFuUtils.checkLong(create_time);
    }

    /**
     * Item ids and times are returned as stored, so callers get null for any pair never set.
     */
    public Integer getCupId() {
        return cupId;
    }

    public Long getCupTime() {
        return cupTime;
    }

    public Integer getFlowerId() {
        return flowerId;
    }

    public Long getFlowerTime() {
        return flowerTime;
    }

    public Integer getFriutId() {
        return friutId;
    }

    public Long getFriutTime() {
        return friutTime;
    }

    public Long getGod_fude() {
        return QiFuUtils.checkLong(god_fude);
    }

    public Integer getGodid() {
        return godid;
    }

    public Integer getHearts() {
        return QiFuUtils.checkIn(hearts);
    }

    public Long getId() {
        return id;
    }

    public Integer getIs_complete() {
        return QiFuUtils.checkIn(is_complete);
    }

    public Integer getIs_init() {
        return QiFuUtils.checkIn(is_init);
    }

    public Integer getLazhuId() {
        return lazhuId;
    }

    public Long getLazhuTime() {
        return lazhuTime;
    }

    /**
     * Returns the field itself, not a copy, so adding to the result changes this object's list.
     */
    public List<Offer> getOffering() {
        return offering;
    }

    public Integer getStop_days() {
        return QiFuUtils.checkIn(stop_days);
    }

    /**
     * garletecId goes through checkIn, but garletecTime is returned raw, so the two can differ in how
     * an unset value appears.
     */
    public Integer getGarletecId() {
        return QiFuUtils.checkIn(garletecId);
    }

    public Long getGarletecTime() {
        return garletecTime;
    }

    public Integer getTotal_days() {
        return QiFuUtils.checkIn(total_days);
    }

    /**
     * treasure is an unparsed string; nothing here converts it to a Treasure.
     */
    public String getTreasure() {
        return treasure;
    }

    public Long getUpdate_time() {
        return QiFuUtils.checkLong(update_time);
    }

    public Integer getWallId() {
        return wallId;
    }

    public Long getWallTime() {
        return wallTime;
    }

    public Integer getWishid() {
        return QiFuUtils.checkIn(wishid);
    }

    public Integer getXiangId() {
        return xiangId;
    }

    public Long getXiangTime() {
        return xiangTime;
    }

    public void setContinue_days(Integer continue_days) {
        this.continue_days = continue_days;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setCupId(Integer cupId) {
        this.cupId = cupId;
    }

    public void setCupTime(Long cupTime) {
        this.cupTime = cupTime;
    }

    public void setFlowerId(Integer flowerId) {
        this.flowerId = flowerId;
    }

    public void setFlowerTime(Long flowerTime) {
        this.flowerTime = flowerTime;
    }

    public void setFriutId(Integer friutId) {
        this.friutId = friutId;
    }

    public void setFriutTime(Long friutTime) {
        this.friutTime = friutTime;
    }

    public void setGod_fude(Long god_fude) {
        this.god_fude = god_fude;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_complete(Integer is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_init(Integer is_init) {
        this.is_init = is_init;
    }

    public void setLazhuId(Integer lazhuId) {
        this.lazhuId = lazhuId;
    }

    public void setLazhuTime(Long lazhuTime) {
        this.lazhuTime = lazhuTime;
    }

    /**
     * Replaces the list reference. Passing null makes getOffering return null from then on.
     */
    public void setOffering(List<Offer> offering) {
        this.offering = offering;
    }

    public void setStop_days(Integer stop_days) {
        this.stop_days = stop_days;
    }

    public void setGarletecId(Integer garletecId) {
        this.garletecId = garletecId;
    }

    public void setGarletecTime(Long garletecTime) {
        this.garletecTime = garletecTime;
    }

    public void setTotal_days(Integer total_days) {
        this.total_days = total_days;
    }

    public void setTreasure(String treasure) {
        this.treasure = treasure;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }

    public void setWallId(Integer wallId) {
        this.wallId = wallId;
    }

    public void setWallTime(Long wallTime) {
        this.wallTime = wallTime;
    }

    public void setWishid(Integer wishid) {
        this.wishid = wishid;
    }

    public void setXiangId(Integer xiangId) {
        this.xiangId = xiangId;
    }

    public void setXiangTime(Long xiangTime) {
        this.xiangTime = xiangTime;
    }
}
