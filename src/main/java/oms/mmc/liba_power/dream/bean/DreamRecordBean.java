/*
 * Wraps a list of days, each a DreamRecordData with its date and DreamHot entries.
 * DreamRecordModel reports 0 when this list is empty and -1 when it is null, with the message in
 * msg.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the dream dictionary with the saved dreams, by day.
 */
public class DreamRecordBean implements Serializable {
    private String code;
    private String msg;
    private List<DreamRecordData> data;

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

    public List<DreamRecordData> getData() {
        return data;
    }

    public void setData(List<DreamRecordData> data) {
        this.data = data;
    }
}
