/*
 * Holds one online-configured image as a serializable bean with a getter and a setter for each
 * field.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An image configured online: the picture, the link it opens, an optional title, and the version
 * codes in which it is hidden.
 */
public class OnlineNormalImageBean implements Serializable {
    private String title;
    private String img;
    /**
     * The link the image opens.
     */
    private String content;
    /**
     * Version codes in which the image is hidden. The elements are Integer objects, so compare
     * them by value and not with ==.
     */
    private List<Integer> closeVersion;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getCloseVersion() {
        return closeVersion;
    }

    public void setCloseVersion(List<Integer> closeVersion) {
        this.closeVersion = closeVersion;
    }
}
