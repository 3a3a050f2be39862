/*
 * Plain data classes that Gson fills from the section-list JSON by field name, so the snake_case
 * fields such as img_url, content_type and extend_info must keep matching the server's keys. Both
 * classes are Serializable, so a section or a material can be put into an Intent or a Bundle, and
 * the public fields and the getters give the same values.
 */
package calravio.talvavan.com.lib.model;

import java.io.Serializable;
import java.util.List;

/**
 * One resource section ("calravio" position) as the server sends it: its display type, its title
 * and the materials shown in it.
 */
public class CalraVioEntity implements Serializable {

    /**
     * Compared against CalraVioController.TYPE_XUANFU (9) to pick out the floating entry; a
     * missing type reads as 0.
     */
    public int type;
    public String title;
    public String img_url;
    /**
     * Null when the JSON has no material key, rather than an empty list.
     */
    public List<MaterialBean> material;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public void setMaterial(List<MaterialBean> material) {
        this.material = material;
    }

    /**
     * One entry of a section: its picture, and what a click opens (content_type "internal-url",
     * "model" or "app", with content the url, module json or class name).
     */
    public static class MaterialBean implements Serializable {
        /**
         * Each MaterialBean field stays null when its key is missing from the JSON, so readers
         * must expect nulls.
         */
        public String title;
        public String img_url;
        public String content;
        public String content_type;
        public String extend_info;
        public String statistics;
        /**
         * Parsed as it comes; nothing in this class sorts materials by it, and it is 0 when
         * absent.
         */
        public int sort;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getExtend_info() {
            return extend_info;
        }

        public void setExtend_info(String extend_info) {
            this.extend_info = extend_info;
        }

        public String getStatistics() {
            return statistics;
        }

        public void setStatistics(String statistics) {
            this.statistics = statistics;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
