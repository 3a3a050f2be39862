/*
 * Gson model for one entry, holding an app type, image URL, package name, title and URL. Gson
 * fills the fields from the matching JSON keys, and only getters expose them. A missing key leaves
 * apptype at 0 and the strings null.
 */
package oms.mmc.qifumainview.bean;

import com.google.gson.annotations.SerializedName;

public class PrayData {

    @SerializedName("apptype")
    private int apptype;

    @SerializedName("image_url")
    private String image_url;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public int getApptype() {
        return apptype;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
