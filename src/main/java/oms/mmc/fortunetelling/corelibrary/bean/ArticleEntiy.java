/*
 * Holds one article as a mutable bean: body content, title, keywords, image and web addresses,
 * plus integer fields for id, display switches, ordering, publish time, recommendation and views.
 * Each getter returns its field and each setter stores its argument unchecked, so nulls and
 * out-of-range numbers pass through unchanged.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

public class ArticleEntiy {
    /**
     * content and is_html are stored independently; nothing here checks that the text matches what
     * is_html says.
     */
    private String content;
    private int id;
    private String img_url;
    /**
     * is_html and is_show are ints rather than booleans, so any value is accepted; readers must
     * decide how to treat values other than 0 and 1.
     */
    private int is_html;
    private int is_show;
    private String keywords;
    private int list_order;
    /**
     * publish_at is a 32-bit int, at most 2,147,483,647; scaling it, e.g. multiplying by 1000,
     * overflows unless it is widened to long first.
     */
    private int publish_at;
    private int recommend;
    private String title;
    private int views;
    private String web_url;

    public String getContent() {
        return this.content;
    }

    public int getId() {
        return this.id;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public int getIs_html() {
        return this.is_html;
    }

    public int getIs_show() {
        return this.is_show;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public int getList_order() {
        return this.list_order;
    }

    public int getPublish_at() {
        return this.publish_at;
    }

    public int getRecommend() {
        return this.recommend;
    }

    public String getTitle() {
        return this.title;
    }

    public int getViews() {
        return this.views;
    }

    public String getWeb_url() {
        return this.web_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_html(int is_html) {
        this.is_html = is_html;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public void setPublish_at(int publish_at) {
        this.publish_at = publish_at;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
