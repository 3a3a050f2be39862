/*
 * A flat holder with four numbered slots instead of a list. Filling proceeds slot by slot, 0 to 3,
 * and a fifth record of the same day has nowhere to go.
 */
package oms.mmc.fortunetelling.pray.qifutai.modul;

/**
 * One day of a wish's prayer log as the record list shows it: the day (create_time, seconds) and
 * up to four records of that day, each a type and a text. A record slot is free while its
 * content is null.
 */
public class WishPrayProgressData {

    private long create_time;
    /**
     * A type field defaults to 0 even for a free slot, so a slot's use must be judged by its
     * content, never by its type.
     */
    private int type0;
    private String content0;
    private int type1;
    private String content1;
    private int type2;
    private String content2;
    private int type3;
    /**
     * The last slot; once content3 is non-null the day is full.
     */
    private String content3;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getType0() {
        return type0;
    }

    public void setType0(int type0) {
        this.type0 = type0;
    }

    public String getContent0() {
        return content0;
    }

    public void setContent0(String content0) {
        this.content0 = content0;
    }

    public int getType1() {
        return type1;
    }

    public void setType1(int type1) {
        this.type1 = type1;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public int getType2() {
        return type2;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public int getType3() {
        return type3;
    }

    public void setType3(int type3) {
        this.type3 = type3;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }
}
