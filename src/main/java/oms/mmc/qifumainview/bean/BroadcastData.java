/*
 * Gson model for one broadcast entry, mapping the JSON keys content and id into read-only getters.
 */
package oms.mmc.qifumainview.bean;

import com.google.gson.annotations.SerializedName;

public class BroadcastData {
    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private int id;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
