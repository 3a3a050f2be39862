/*
 * Wraps one answer as code, msg and data in private fields behind getters and setters. code is a
 * String, so a status check compares text, not numbers; data carries the categories and the hot
 * list.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;

/**
 * The answer of the dream dictionary with the title page.
 */
public class DreamBean implements Serializable {
    private String code;
    private String msg;
    private DreamData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DreamData getData() {
        return data;
    }

    public void setData(DreamData data) {
        this.data = data;
    }
}
