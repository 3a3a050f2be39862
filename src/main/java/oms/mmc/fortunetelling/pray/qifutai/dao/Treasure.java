/*
 * Groups two TreasureBean records, one under lamp and one under treasure, each describing an item
 * tied to a god through god_id, user_god_id and the r_* fields. The class only holds and exposes
 * values; it does no parsing or validation.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

public class Treasure {

    /**
     * Either bean may be null, since nothing here initialises them.
     */
    private TreasureBean lamp;
    private TreasureBean treasure;

    public TreasureBean getLamp() {
        return lamp;
    }

    public TreasureBean getTreasure() {
        return treasure;
    }

    public void setLamp(TreasureBean lamp) {
        this.lamp = lamp;
    }

    public void setTreasure(TreasureBean treasure) {
        this.treasure = treasure;
    }

    /**
     * Fields are held as given. The int fields default to 0 and the String fields to null until
     * set.
     */
    public static class TreasureBean {
        /**
         * created_at and end_time are kept as raw strings; no date parsing happens here.
         */
        private String created_at;
        private String end_time;
        private int god_id;
        private String list_id;
        private int r_id;
        private String r_image;
        private String r_name;
        private String r_type;
        private int user_god_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getGod_id() {
            return god_id;
        }

        public String getList_id() {
            return list_id;
        }

        public int getR_id() {
            return r_id;
        }

        public String getR_image() {
            return r_image;
        }

        public String getR_name() {
            return r_name;
        }

        public String getR_type() {
            return r_type;
        }

        public int getUser_god_id() {
            return user_god_id;
        }

        /**
         * Returns this, unlike every other setter, so a call can be chained, e.g. new
         * TreasureBean().setCreated_at(s).setEnd_time(e).
         */
        public TreasureBean setCreated_at(String created_at) {
            this.created_at = created_at;
            return this;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGod_id(int god_id) {
            this.god_id = god_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setR_id(int r_id) {
            this.r_id = r_id;
        }

        public void setR_image(String r_image) {
            this.r_image = r_image;
        }

        public void setR_name(String r_name) {
            this.r_name = r_name;
        }

        public void setR_type(String r_type) {
            this.r_type = r_type;
        }

        public void setUser_god_id(int user_god_id) {
            this.user_god_id = user_god_id;
        }
    }
}
