/*
 * Plain holder for one deity record. Every field is boxed, so an absent value stays null.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

/**
 * A deity that can be invited to the altar: its id, name, title (type), picture, introduction,
 * label picture, faction (Taoist or Buddhist) and sort order in the list.
 */
public class God {

    /**
     * This id is an Integer, the same type as CompleteWish.godid, whereas CompleteWish's own id is
     * a Long.
     */
    private Integer id;
    private String name;
    /**
     * type is a String here, not a number, unlike GarleTecGongPing.type.
     */
    private String type;
    private String url;
    private String introduce;
    private String label_image;
    private Integer faction;
    /**
     * sort is stored as given. Nothing in this class orders God objects by it.
     */
    private Integer sort;

    public God() {
    }

    /**
     * Takes all eight fields in declaration order. The no-argument constructor leaves them all
     * null.
     */
    public God(Integer id, String name, String type, String url, String introduce, String label_image, Integer faction, Integer sort) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        this.introduce = introduce;
        this.label_image = label_image;
        this.faction = faction;
        this.sort = sort;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLabel_image() {
        return label_image;
    }

    public void setLabel_image(String label_image) {
        this.label_image = label_image;
    }

    public Integer getFaction() {
        return faction;
    }

    public void setFaction(Integer faction) {
        this.faction = faction;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
