/*
 * Wraps a single DreamHot in data, the same type the lists use, here with its reading; code is a
 * String like in the other dream answers.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;

/**
 * The answer of the dream dictionary with one entry with its reading.
 */
public class DreamResultBean implements Serializable {
    private String code;
    private String msg;
    private DreamHot data;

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

    public DreamHot getData() {
        return data;
    }

    public void setData(DreamHot data) {
        this.data = data;
    }
}
