/*
 * Holds one parsed record: an id and an ordered list of texts that only ever grows.
 */
package oms.mmc.fortunetelling.independent.ziwei.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One "data" element of a month-fortune XML file, filled by app.xml.XmlObjectParser: the "id"
 * attribute, then each "urlDatas" child element's value appended in document order
 * (one key-influence text per palace/slot).
 */
public class LiuYueGuanjianDataBean {
    private int id;
    /**
     * Starts empty and is never null; parsing into the same bean again keeps appending.
     */
    private List<String> urlDatas = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up here.
     */
    public List<String> getUrlDatas() {
        return urlDatas;
    }

    /** Called by the parser once per "urlDatas" element: appends, does not replace. */
    public void setUrlDatas(String value) {
        urlDatas.add(value);
    }
}
