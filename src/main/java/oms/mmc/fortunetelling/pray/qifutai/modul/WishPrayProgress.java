/*
 * A bean of three fields with accessors and no validation. type holds whatever value the source
 * sends, and content may be null.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

/**
 * One entry of a wish's prayer log from the server: when it happened (seconds), what kind of
 * record it is and its text.
 */
public class WishPrayProgress {

    private long create_time;
    /**
     * The class gives no meaning to the values; the code that reads the record decides what each
     * one stands for.
     */
    private int type;
    private String content;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
