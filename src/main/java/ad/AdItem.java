/*
 * Holds one ad's settings as parsed from the ad JSON, the raw JSON text itself, and the local file
 * its image is cached in. LingJiAd builds it with the content-only constructor and then fills each
 * field by setter.
 */
package ad;

import android.graphics.Bitmap;

import java.io.File;

public class AdItem {
    public int v;
    public int type;
    public String imageUrl;
    public String pkg;
    /**
     * LingJiAd compares this with the installed versionCode of pkg; an install at or above it
     * means the ad is not shown.
     */
    public int vc;
    /**
     * Defaults to true, so an item counts as enabled until a setter says otherwise.
     */
    public boolean enable = true;
    /**
     * The raw JSON the item came from; it is saved as the last acted-on ad so that the same JSON
     * is not shown again.
     */
    public String content;
    /**
     * Cache path derived from the MD5 of imageUrl; its existence gates showing.
     */
    public File imageFile;

    public AdItem(String content) {
        this.content = content;
    }

    public AdItem(int v, int type, String url, String pkg, int vc, boolean enable, Bitmap bitmap) {
        this.v = v;
        this.type = type;
        this.imageUrl = url;
        this.pkg = pkg;
        this.vc = vc;
        this.enable = enable;
    }

    public String getContent() {
        return content;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPkg() {
        return pkg;
    }

    public int getType() {
        return type;
    }

    public int getV() {
        return v;
    }

    public int getVc() {
        return vc;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setV(int v) {
        this.v = v;
    }

    public void setVc(int vc) {
        this.vc = vc;
    }

}
