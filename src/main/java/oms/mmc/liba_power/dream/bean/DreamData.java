/*
 * Groups the cate and hot lists, stored by reference and null until set, so readers check before
 * looping; hot items are DreamHot, the type the search and record answers also use.
 */
package oms.mmc.liba_power.dream.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The title page of the dream dictionary: the categories and the hot dreams.
 */
public class DreamData implements Serializable {
    private List<DreamCate> cate;
    private List<DreamHot> hot;

    public List<DreamCate> getCate() {
        return cate;
    }

    public void setCate(List<DreamCate> cate) {
        this.cate = cate;
    }

    public List<DreamHot> getHot() {
        return hot;
    }

    public void setHot(List<DreamHot> hot) {
        this.hot = hot;
    }
}
