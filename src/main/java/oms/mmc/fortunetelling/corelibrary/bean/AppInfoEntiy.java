/*
 * Holds one app entry as a mutable bean: name, three icon addresses, click action, description,
 * flag, package name, star, link, id and use count, with one getter and one setter per field and
 * no other logic. Setters store their argument as given, including null, and nothing is validated
 * or derived. Fields never set keep Java defaults: null for the strings and 0 for id, star and
 * use_number.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

public class AppInfoEntiy {
    private String app_name;
    private String card_icon_url;
    /**
     * click_action and flag are free strings; no allowed values are checked, so code that branches
     * on them must handle unknown text and null.
     */
    private String click_action;
    private String description;
    private String flag;
    private String header_icon_url;
    /**
     * id, star and use_number are primitive ints, so a missing value reads back as 0 and cannot be
     * told apart from a real 0.
     */
    private int id;
    private String normal_icon_url;
    private String package_name;
    private int star;
    private String url;
    private int use_number;

    public String getApp_name() {
        return this.app_name;
    }

    public String getCard_icon_url() {
        return this.card_icon_url;
    }

    public String getClick_action() {
        return this.click_action;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getHeader_icon_url() {
        return this.header_icon_url;
    }

    public int getId() {
        return this.id;
    }

    public String getNormal_icon_url() {
        return this.normal_icon_url;
    }

    public String getPackage_name() {
        return this.package_name;
    }

    public int getStar() {
        return this.star;
    }

    public String getUrl() {
        return this.url;
    }

    public int getUse_number() {
        return this.use_number;
    }

    /**
     * Setters return void and cannot be chained, unlike GetOrderEntity.DataEntity.setV3Order,
     * which returns its object.
     */
    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setCard_icon_url(String card_icon_url) {
        this.card_icon_url = card_icon_url;
    }

    public void setClick_action(String click_action) {
        this.click_action = click_action;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHeader_icon_url(String header_icon_url) {
        this.header_icon_url = header_icon_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNormal_icon_url(String normal_icon_url) {
        this.normal_icon_url = normal_icon_url;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUse_number(int use_number) {
        this.use_number = use_number;
    }
}
