/*
 * Groups a name string, an image string and a list of TrendsItem behind plain accessors. The final
 * class and final methods rule out subclassing and overriding.
 */
package oms.mmc.app.chat_room.bean;

import java.util.List;

public final class TrendsHolderBean {
    private String img;
    private String name;
    private List<TrendsItem> trendsList;

    public final String getImg() {
        return this.img;
    }

    public final String getName() {
        return this.name;
    }

    public final List<TrendsItem> getTrendsList() {
        return this.trendsList;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTrendsList(List<TrendsItem> trendsList) {
        this.trendsList = trendsList;
    }
}
