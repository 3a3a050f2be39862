/*
 * Holds the draw page's reply in three levels: status, then content, which holds the prize list
 * and the user's counts. Callers only read it, except that a prize's name can be changed.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.util.List;

/**
 * The prizes of the New Year red-packet draw (/api/v4/luck/prize): status, and content with the
 * prize list and the user's total and used free draws.
 */
public class LucyPrizeBean {
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<PrizeBean> prize;
        private UserBean user;

        public List<PrizeBean> getPrize() {
            return prize;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            /**
             * Both counts are plain ints, so a missing value reads as 0.
             */
            private int total_luck;
            private int use_luck;

            public int getTotal_luck() {
                return total_luck;
            }

            public int getUse_luck() {
                return use_luck;
            }
        }

        /**
         * One prize on the draw board. Its id is the one a draw result reports as won.
         */
        public static class PrizeBean {
            private int id;
            private String name;
            private String image;
            private String type;

            /**
             * The only constructor takes all four fields, so code can build prizes itself as well
             * as read them from a reply.
             */
            public PrizeBean(int id, String name, String image, String type) {
                this.id = id;
                this.name = name;
                this.image = image;
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
