/*
 * Holds four strings behind getters and setters, and one type serves the hot list, search hits,
 * saved records and the single reading. Only the fields a given answer sends are set; the rest
 * stay null.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;

/**
 * One dream entry: a hot word, a search hit, a saved record or the full reading. The record list
 * carries dream_id (the entry it points at), the others id.
 */
public class DreamHot implements Serializable {
    private String id;
    /**
     * Null on hot-list and search entries; a record-list item has to use this value to reach its
     * reading.
     */
    private String dream_id;
    private String keyword;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDream_id() {
        return dream_id;
    }

    public void setDream_id(String dream_id) {
        this.dream_id = dream_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
