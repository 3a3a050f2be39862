/*
 * Wraps the hits as a list of DreamHot; a null list and an empty list are separate cases for the
 * reader, and code is kept as text.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the dream dictionary with the entries that match a searched word.
 */
public class DreamSearchBean implements Serializable {
    private String code;
    private String msg;
    private List<DreamHot> data;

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

    public List<DreamHot> getData() {
        return data;
    }

    public void setData(List<DreamHot> data) {
        this.data = data;
    }
}
