/*
 * Holds one cached entry: a string key, its string content, and upTime as a long update stamp,
 * plus a boxed id that stays null until a constructor or set_id supplies it.
 */
package com.velviria.huangli.bean;

public class CacheRecord {

    public Long id;
    /**
     * 键
     */
    public String key;
    /**
     * 内容
     */
    public String data;
    /**
     * 更新时间
     */
    public long upTime;

    public CacheRecord() {
    }

    public CacheRecord(Long id) {
        this.id = id;
    }

    public CacheRecord(Long id, String key, String data, long upTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.upTime = upTime;
    }

    public String getData() {
        return data;
    }

    public String getKey() {
        return key;
    }

    /**
     * getUp_time/setUp_time and get_id/set_id expose upTime and id under different spellings, so
     * renaming either side breaks callers that use those accessor names.
     */
    public long getUp_time() {
        return upTime;
    }

    public Long get_id() {
        return id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUp_time(long upTime) {
        this.upTime = upTime;
    }

    public void set_id(Long id) {
        this.id = id;
    }
}
