/*
 * Holds the online recommendation list as a serializable list of groups, each with a banner, a
 * picture and a link.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 在线测算推荐：每组一张横幅和几项测算（图片与链接）
 */
public class OnlineCalraVioBean implements Serializable {

    /**
     * Null until set, since no default list is made.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * All three fields are nullable strings, and nothing here checks their form.
         */
        private String banner;
        private String pic;
        private String link;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
