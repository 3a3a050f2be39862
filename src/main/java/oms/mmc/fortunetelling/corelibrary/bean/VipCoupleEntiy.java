/*
 * All fields are strings, and only is_fetch has a setter. That makes it the one value a caller can
 * change after the entry is built, for example to mark a gift as claimed.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

/**
 * One VIP welfare on the member discount page, as the server lists it: its id, title and picture;
 * type "goods" for a gift that is mailed (is_fetch "yes" once claimed), otherwise jump "web" or a
 * module, with url its target.
 */
public class VipCoupleEntiy {
    private String id;
    private String title;
    private String img;
    private String type;
    private String is_fetch;
    private String jump;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getIs_fetch() {
        return is_fetch;
    }

    public void setIs_fetch(String is_fetch) {
        this.is_fetch = is_fetch;
    }

    public String getJump() {
        return jump;
    }

    public String getUrl() {
        return url;
    }
}
