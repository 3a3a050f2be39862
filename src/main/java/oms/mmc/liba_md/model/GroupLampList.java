/*
 * Pairs two pack models for one list row; each is reachable both as a public field and through its
 * getter and setter.
 */
package oms.mmc.liba_md.model;

import java.io.Serializable;

/**
 * One row of the lamp-pack list: two packs side by side; an empty pack stands in for a missing
 * second one.
 */
public class GroupLampList implements Serializable {

    public GroupLampModel groupLamp1;
    /**
     * Nothing here fills or checks this field, so readers must handle null.
     */
    public GroupLampModel groupLamp2;

    public GroupLampModel getGroupLamp1() {
        return groupLamp1;
    }

    public void setGroupLamp1(GroupLampModel groupLamp1) {
        this.groupLamp1 = groupLamp1;
    }

    public GroupLampModel getGroupLamp2() {
        return groupLamp2;
    }

    public void setGroupLamp2(GroupLampModel groupLamp2) {
        this.groupLamp2 = groupLamp2;
    }
}
