/*
 * Stores one saved selection record for a yi/ji item: its item id, a type string, a start/end
 * range as longs, two optional Long parts, whether bazi is used, whether the item is yi, and a
 * nullable collected flag. The accessors use prefixed names such as getRid, getRstart and
 * getRparto that map onto these fields rather than matching them.
 */
package com.velviria.huangli.bean;

public class ZeriCollectRecord {
    /**
     * id
     */
    public Long id;
    /**
     * 宜忌项id
     */
    public int zeriId;
    /**
     * 类型
     */
    public String type;
    /**
     * 时间
     */
    public long start;
    public long end;
    /**
     * Boxed, so partOne and partTwo can be null, while start and end default to 0.
     */
    public Long partOne;
    public Long partTwo;
    /**
     * 是否使用八字
     */
    public boolean useBazi;
    /**
     * 是否是宜
     */
    public boolean isYi;
    /**
     * 是否收藏
     */
    public Boolean isCollect;

    public ZeriCollectRecord() {
    }

    public ZeriCollectRecord(Long id) {
        this.id = id;
    }

    /**
     * Takes the ten fields in declaration order. start and end are both long, so swapping them
     * compiles silently, and partOne and partTwo have the same risk.
     */
    public ZeriCollectRecord(Long id, int zeriId, String type, long start, long end, Long partOne, Long partTwo, boolean useBazi, boolean isYi, Boolean isCollect) {
        this.id = id;
        this.zeriId = zeriId;
        this.type = type;
        this.start = start;
        this.end = end;
        this.partOne = partOne;
        this.partTwo = partTwo;
        this.useBazi = useBazi;
        this.isYi = isYi;
        this.isCollect = isCollect;
    }

    /**
     * Returns the boxed flag unchanged; assigning a null result to a primitive boolean throws
     * NullPointerException on unboxing.
     */
    public Boolean getIscollect() {
        return isCollect;
    }

    public boolean getIsyi() {
        return isYi;
    }

    public long getRend() {
        return end;
    }

    public int getRid() {
        return zeriId;
    }

    public Long getRparto() {
        return partOne;
    }

    public Long getRpartt() {
        return partTwo;
    }

    public long getRstart() {
        return start;
    }

    public String getRtype() {
        return type;
    }

    public boolean getUsebazi() {
        return useBazi;
    }

    public Long get_id() {
        return id;
    }

    public void setIscollect(Boolean iscollect) {
        this.isCollect = iscollect;
    }

    public void setIsyi(boolean isyi) {
        this.isYi = isyi;
    }

    public void setRend(long rend) {
        this.end = rend;
    }

    public void setRid(int rid) {
        this.zeriId = rid;
    }

    public void setRparto(Long rparto) {
        this.partOne = rparto;
    }

    public void setRpartt(Long rpartt) {
        this.partTwo = rpartt;
    }

    public void setRstart(long rstart) {
        this.start = rstart;
    }

    public void setRtype(String rtype) {
        this.type = rtype;
    }

    public void setUsebazi(boolean usebazi) {
        this.useBazi = usebazi;
    }

    public void set_id(Long id) {
        this.id = id;
    }
}
