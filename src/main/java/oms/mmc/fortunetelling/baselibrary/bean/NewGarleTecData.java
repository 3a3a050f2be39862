/*
 * Holds a status and a list of content items, each describing a sized entry (width, height,
 * image_url, name, type) with an action code, action text and an optional nested package. A
 * package carries a description, an id, counts and a score, plus a list of PackageScoreBean
 * options that each pair nums with score and hold a mutable isCheck flag that the sample JSON does
 * not show. Gson's @SerializedName maps the JSON key "package", a Java reserved word, onto the
 * field packageX. Each Serializable class declares its own fixed serialVersionUID, so stored
 * instances stay readable while the class stays compatible.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewGarleTecData implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -4205219607612953532L;
    /**
     * Content items in the order given; null when never set.
     */
    private List<ContentBean> content;
    private int status;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One content item. action is an int code and action_content its string argument, which the
     * sample shows as empty.
     */
    public static class ContentBean implements Serializable {

        /**
         * action : 1
         * action_content :
         * height : 497
         * name : 赠送版_6_VIP
         * package : {}
         * type : 2
         * width : 720
         */

        private static final long serialVersionUID = 8111335309432338104L;
        private int action;
        private String action_content;
        private int height;
        private String image_url;
        private String name;
        /**
         * The JSON key is "package", which Java cannot use as a field name, so the value is stored
         * in packageX and exposed through getPackageX.
         */
        @SerializedName("package")
        private PackageBean packageX;
        /**
         * Stored as text although the sample value is numeric, so comparisons against it must use
         * strings.
         */
        private String type;
        private int width;

        public int getAction() {
            return action;
        }

        public String getAction_content() {
            return action_content;
        }

        public int getHeight() {
            return height;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public PackageBean getPackageX() {
            return packageX;
        }

        public String getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setAction_content(String action_content) {
            this.action_content = action_content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageX(PackageBean packageX) {
            this.packageX = packageX;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Nested package of a content item. description and name start as "" rather than null, so
         * their getters return an empty string when no value was ever set.
         */
        public static class PackageBean implements Serializable {
            /**
             * description : 10代表您要赠送价值10元的流年大运测算！
             * height : 598.7
             * id : 1
             * name : 紫微流年大运测算
             * nums : 10
             * score : 100
             * url :
             * width : 600
             */

            private static final long serialVersionUID = -1240975200464499602L;
            /**
             * Starts as "" so getDescription returns an empty string, not null, when nothing was
             * set.
             */
            private String description = "";
            /**
             * The sample shows a fractional height of 598.7, so the field is a double.
             */
            private double height;
            private int id;
            private String image_url;
            private String name = "";
            private int nums;
            /**
             * Not in the sample above; stays 0 unless set.
             */
            private int offerid;
            /**
             * Selectable count and score options for this package; null when never set.
             */
            private List<PackageScoreBean> package_score;
            private int score;
            private String tail_image;
            private String url;
            private int width;

            public String getDescription() {
                return description;
            }

            public double getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getName() {
                return name;
            }

            public int getNums() {
                return nums;
            }

            public int getOfferid() {
                return offerid;
            }

            public List<PackageScoreBean> getPackage_score() {
                return package_score;
            }

            public int getScore() {
                return score;
            }

            public String getTail_image() {
                return tail_image;
            }

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public void setOfferid(int offerid) {
                this.offerid = offerid;
            }

            public void setPackage_score(List<PackageScoreBean> package_score) {
                this.package_score = package_score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setTail_image(String tail_image) {
                this.tail_image = tail_image;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            /**
             * One nums and score option of a package. isCheck is not part of the sample data, so
             * it starts false and changes only through setCheck.
             */
            public static class PackageScoreBean implements Serializable {

                /**
                 * nums : 10
                 * score : 100
                 */

                private static final long serialVersionUID = -8382442118873104178L;
                private int nums;
                private int score;
                /**
                 * Defaults to false; the getter is named isCheck and the setter setCheck,
                 * following the boolean prefix.
                 */
                private boolean isCheck;

                public int getNums() {
                    return nums;
                }

                public int getScore() {
                    return score;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }

                public void setNums(int nums) {
                    this.nums = nums;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }
    }
}
