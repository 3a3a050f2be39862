/*
 * Describes one lamp inside a group order as public fields, with bean accessors over the same
 * values; Serializable lets a list of them be passed along with the order.
 */
package oms.mmc.liba_md.model;

import java.io.Serializable;

/**
 * One lamp of a group order: the lamp, the list id it is lit under, its validity in seconds and
 * whether it is created or renewed ("create" / "update").
 */
public class QiFuLampOrder implements Serializable {

    /**
     * An int here, while LampModel and MyLampModel keep lamp_id as a String; converting from them
     * with Integer.parseInt throws on a non-numeric id.
     */
    public int lamp_id;
    public String list_id;
    public String buy_time;
    public String type;

    public int getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(int lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
