/*
 * Holds one guide entry's title, detail text, sub text and an int image. All four are supplied
 * together through the only constructor, so no instance exists with them unset.
 */
package com.velviria.huangli.bean;

public class GuideItem {
    public String title;
    public String detail;
    /**
     * Stored as a plain int; nothing here checks or resolves its value.
     */
    public int image;
    public String sub;

    public GuideItem(String title,String detail,int image,String sub){
        this.title = title;
        this.detail = detail;
        this.image = image;
        this.sub = sub;
    }

    public String getDetail() {
        return detail;
    }

    public int getImage() {
        return image;
    }

    public String getSub() {
        return sub;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
