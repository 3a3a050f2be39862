/*
 * Models a two-level list: the outer object carries an int version and a list of DataBean groups,
 * and each group pairs a title with a list of AppData entries. Data is reached through getData()
 * on the outer object, then getData() on each group, then the entry getters. No sorting, filtering
 * or lookup happens here, so list order is whatever the setters received. Lists are stored and
 * returned by reference, so changing a returned list changes the bean.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.util.List;

public class BangDanEntity {
    /**
     * Stays null until setData is called, so iteration over getData() needs a null check.
     */
    private List<DataBean> data;
    private int version;

    public List<DataBean> getData() {
        return this.data;
    }

    public int getVersion() {
        return this.version;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Declared static, so a DataBean can be built and held without any enclosing BangDanEntity.
     */
    public static class DataBean {
        private List<AppData> data;
        private String title;

        /**
         * Static nested inside DataBean; creating one needs no DataBean or BangDanEntity instance.
         */
        public static class AppData {
            /**
             * action_type, apptype and flag are int codes with no range check; code branching on
             * them must handle unexpected values.
             */
            private int action_type;
            private int appid;
            private int apptype;
            private String channel;
            /**
             * create_time is an int, so any arithmetic that scales it must widen to long to avoid
             * overflow past 2,147,483,647.
             */
            private int create_time;
            private int flag;
            private String icon;
            private int id;
            private String introduction;
            /**
             * order is only stored; to display entries by it a caller must sort the list, e.g. by
             * comparing getOrder().
             */
            private int order;
            private String target;
            private String title;

            public int getAction_type() {
                return this.action_type;
            }

            public int getAppid() {
                return this.appid;
            }

            public int getApptype() {
                return this.apptype;
            }

            public String getChannel() {
                return this.channel;
            }

            public int getCreate_time() {
                return this.create_time;
            }

            public int getFlag() {
                return this.flag;
            }

            public String getIcon() {
                return this.icon;
            }

            public int getId() {
                return this.id;
            }

            public String getIntroduction() {
                return this.introduction;
            }

            public int getOrder() {
                return this.order;
            }

            public String getTarget() {
                return this.target;
            }

            public String getTitle() {
                return this.title;
            }

            public void setAction_type(int action_type) {
                this.action_type = action_type;
            }

            public void setAppid(int appid) {
                this.appid = appid;
            }

            public void setApptype(int apptype) {
                this.apptype = apptype;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public List<AppData> getData() {
            return this.data;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show up in this group.
         */
        public void setData(List<AppData> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
