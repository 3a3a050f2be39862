/*
 * Serializable bean for one bag entry in a user's list. It holds every field as a string: the ids,
 * the level text, the two wish names and the wish content. Each setter returns this, so calls can
 * be chained.
 */
package oms.mmc.CalteTor.Bean;

import java.io.Serializable;

public class FuDai implements Serializable {
    
    private String id;
    private String list_id;
    /**
     * Combined with the level to build the list image name, e.g. id "2" at level "lower" gives
     * "caltetor_image_2_0".
     */
    private String fudai_id;
    /**
     * The list adapter compares this with "lower"; any other value counts as the higher level.
     */
    private String fudai_level;
    private String wish_name_a;
    /**
     * May be null or empty, and the adapter then shows only wish_name_a in the title.
     */
    private String wish_name_b;
    private String wish_content;


    public String getId() {
        return id;
    }

    public String getList_id() {
        return list_id;
    }

    public String getFudai_id() {
        return fudai_id;
    }

    public String getFudai_level() {
        return fudai_level;
    }

    public String getWish_name_a() {
        return wish_name_a;
    }

    public String getWish_name_b() {
        return wish_name_b;
    }

    public String getWish_content() {
        return wish_content;
    }

    public FuDai setId(String id) {
        this.id = id;
        return this;
    }

    public FuDai setList_id(String list_id) {
        this.list_id = list_id;
        return this;
    }

    public FuDai setFudai_id(String fudai_id) {
        this.fudai_id = fudai_id;
        return this;
    }

    public FuDai setFudai_level(String fudai_level) {
        this.fudai_level = fudai_level;
        return this;
    }

    public FuDai setWish_name_a(String wish_name_a) {
        this.wish_name_a = wish_name_a;
        return this;
    }

    public FuDai setWish_name_b(String wish_name_b) {
        this.wish_name_b = wish_name_b;
        return this;
    }

    public FuDai setWish_content(String wish_content) {
        this.wish_content = wish_content;
        return this;
    }
}
