/*
 * Holds one card activity: image and web addresses, a title, an int type and a show switch, each
 * stored unchecked by its setter.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

public class CardActivityEntiy {
    private String imgUrl;
    private boolean isShow;
    private String title;
    private int type;
    private String webUrl;

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getWebUrl() {
        return this.webUrl;
    }

    /**
     * With field isShow, the getter becomes isIsShow and the setter setIsShow, so JavaBeans naming
     * sees a boolean property called isShow.
     */
    public boolean isIsShow() {
        return this.isShow;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
