/*
 * Models a paged list: an int status wraps a ContentBean carrying page counters and a list of
 * DataBean records, each with ids, a prize name and a creation time string. None of these classes
 * implements Serializable, so passing one through Java object serialization throws
 * NotSerializableException.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.util.List;

public class LotteryRecordBean {

    private int status;

    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * The four page counters are independent ints defaulting to 0; nothing checks that
         * current_page stays within total_page or that total_num matches the size of the data
         * list.
         */
        private int current_page;
        private int pre_page;
        private int total_num;
        private int total_page;

        /**
         * Holds only the records as set; getData returns this instance directly, or null when
         * unset.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getPre_page() {
            return pre_page;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setPre_page(int pre_page) {
            this.pre_page = pre_page;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Kept as text, so any date parsing or sorting by time happens in the caller.
             */
            private String created_at;
            private int id;
            private int prize_id;
            private String prize_name;

            public String getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            public int getPrize_id() {
                return prize_id;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPrize_id(int prize_id) {
                this.prize_id = prize_id;
            }

            public void setPrize_name(String prize_name) {
                this.prize_name = prize_name;
            }
        }
    }
}
