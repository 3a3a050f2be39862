/*
 * Carries an image string and a nested ContentBean holding two more strings, all through bare
 * getters and setters. Both classes implement Serializable, so a DialogBean with a non-null
 * content can go through Java serialization as a whole.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;

/**
 * 活动弹窗字段GSON
 */
public class DialogBean implements Serializable{

    private ContentBean content;
    private String img;

    public ContentBean getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public static class ContentBean implements Serializable{

        private String action;
        private String actioncontent;

        public String getAction() {
            return action;
        }

        public String getActioncontent() {
            return actioncontent;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setActioncontent(String actioncontent) {
            this.actioncontent = actioncontent;
        }
    }
}
