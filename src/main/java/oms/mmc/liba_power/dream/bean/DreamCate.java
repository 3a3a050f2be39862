/*
 * Holds one String behind a getter and setter, and is Serializable so a category can go into an
 * Intent extra.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;

/**
 * One dream category of the title page; value is the word the search page looks up.
 */
public class DreamCate implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
