/*
 * Read-only to callers: the fields are private and have getters but no setters.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

/**
 * The result of one red-packet draw (/api/v4/luck/lottery): status, and content with the id of the
 * prize won.
 */
public class LotteryResultBean {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * The id of the prize won. It is an int, so an unset id reads as 0.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
