/*
 * Serializable carrier for one plate's display and pay data. WishPlateTypeConverterBaseData fills
 * every field except listBean from a table row; listBean is set separately when the plate stands
 * for a wish on the tree.
 */
package oms.mmc.wishtree.wrapper;

import java.io.Serializable;

/**
 * One wish plate of a type at one level (0 free, 1 normal paid, 2 special), as the plate table stores it; passed between the wish tree screens.
 */
public class WishPlateTypeWrapper implements Serializable {

    private String title;
    private int wishId;
    private int type;
    private int level;
    private String content;
    private String coverUrl;
    /**
     * payId is a string while wishId is an int; the converter copies both from the row unchanged.
     */
    private String payId;
    private String backFaceUrl;
    /** The plate's wish on the tree, when the wrapper stands for one (a tap on the tree). */
    private oms.mmc.aldalor.bean.ListBean listBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWishId() {
        return wishId;
    }

    public void setWishId(int wishId) {
        this.wishId = wishId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getBackFaceUrl() {
        return backFaceUrl;
    }

    public void setBackFaceUrl(String backFaceUrl) {
        this.backFaceUrl = backFaceUrl;
    }

    public oms.mmc.aldalor.bean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(oms.mmc.aldalor.bean.ListBean listBean) {
        this.listBean = listBean;
    }
}
