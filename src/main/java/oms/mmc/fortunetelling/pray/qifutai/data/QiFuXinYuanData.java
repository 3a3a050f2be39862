/*
 * Holds one page of the wish wall: the page position, the page count, a timestamp and that page's
 * wishes as Wish items. The class parses and checks nothing, so the page numbers and the list
 * arrive as whoever filled them set them.
 */
package oms.mmc.fortunetelling.pray.qifutai.data;

import java.util.List;

/**
 * 许愿墙数据
 */
public class QiFuXinYuanData {

    /**
     * One wish entry; id, content and date are all kept as strings, so the date is never parsed
     * into a time here.
     */
    public static class Wish {

        private String id;
        private String content;
        private String date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * Nothing checks that current_page stays at or below total_page.
     */
    private int current_page;
    private int total_page;
    private long timestamp;
    /**
     * Null until setLists runs; callers should expect null as well as an empty list.
     */
    private List<Wish> lists;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<Wish> getLists() {
        return lists;
    }

    public void setLists(List<Wish> lists) {
        this.lists = lists;
    }
}
