/*
 * Holds a nested response: a status code and a list of ContentBean entries, each carrying an
 * InfoBean that links one Products record and three lists of rule, package-count and package-list
 * records. Every type here only stores values through plain getters and setters, with no checks or
 * derived values, except that is_show starts at 1. Every class implements Serializable without a
 * declared serialVersionUID, so the JVM derives one from each class's shape, and adding, removing
 * or retyping a member makes instances serialized earlier unreadable. Getters hand back the stored
 * List references themselves, so a caller that edits a returned list edits the bean.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose two fields start as 0 and null and stay so until they are assigned.
 */
public class GarleTecBean implements Serializable {

    /**
     * Only stored; nothing here reads meaning into the value, so a 0 cannot be told apart from a
     * status that was never set.
     */
    private int status;
    /**
     * May be null when never assigned, so callers iterating it must check for null as well as for
     * an empty list. Java serialization of this bean also needs the stored List implementation to
     * be serializable; its ContentBean elements are.
     */
    private List<ContentBean> content;

    /**
     * Returns the same list object that was stored, not a copy, so changes made through it show up
     * in every holder of this bean.
     */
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
     * One entry of content; its int fields read 0 and its object fields null when never set, so a
     * 0 offerid looks the same as an absent one.
     */
    public static class ContentBean implements Serializable {

        /**
         * Stored apart from InfoBean.offerid and PackagesListBean.offerid; no code here keeps
         * these values equal.
         */
        private int offerid;
        /**
         * A String here, while InfoBean.type and PackagesListBean.type are ints, so the types at
         * the two levels cannot be compared directly.
         */
        private String type;
        private int surplus;
        private String image;
        private InfoBean info;
        /**
         * Keeps the exact list passed to setSpecial, with no copy and no null check.
         */
        private List<String> special;

        public String getImage() {
            return image;
        }

        public InfoBean getInfo() {
            return info;
        }

        public int getOfferid() {
            return offerid;
        }

        public List<String> getSpecial() {
            return special;
        }

        public int getSurplus() {
            return surplus;
        }

        public String getType() {
            return type;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setOfferid(int offerid) {
            this.offerid = offerid;
        }

        public void setSpecial(List<String> special) {
            this.special = special;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Detail record of an entry; next to its plain values it links one Products record and
         * three lists, each of which is null until assigned.
         */
        public static class InfoBean implements Serializable {

            private String description;
            private String background_color;
            private String version;
            private String sketch;
            /**
             * Held as raw text; nothing here checks the format of these URL and colour strings.
             */
            private String background_url;
            private int status;
            private int use_time;
            private int score;
            private String name;
            private String extend_url;
            private String url;
            private int offerid;
            private int id;
            private int subclassification;
            /**
             * Plain int codes; nothing here names their values or limits their range.
             */
            private int type;
            private int hearts;
            private int nums;
            private int grant_score_num;
            private int grant_fude_num;
            /**
             * The only field with a non-zero default: a freshly constructed InfoBean reports 1
             * from getIs_show, while every other int field reports 0 until set.
             */
            private int is_show = 1;

            private Products products;
            /**
             * The three lists are independent: nothing ties an element of packages_nums to one of
             * packages_list by index or by id.
             */
            private List<RuleContentBean> rule_content;
            private List<PackagesNumsBean> packages_nums;
            private List<PackagesListBean> packages_list;

            public String getBackground_color() {
                return background_color;
            }

            public String getBackground_url() {
                return background_url;
            }

            public String getDescription() {
                return description;
            }

            public String getExtend_url() {
                return extend_url;
            }

            public int getGrant_fude_num() {
                return grant_fude_num;
            }

            public int getGrant_score_num() {
                return grant_score_num;
            }

            public int getHearts() {
                return hearts;
            }

            public int getId() {
                return id;
            }

            public int getIs_show() {
                return is_show;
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

            public List<PackagesListBean> getPackages_list() {
                return packages_list;
            }

            public List<PackagesNumsBean> getPackages_nums() {
                return packages_nums;
            }

            public Products getProducts() {
                return products;
            }

            public List<RuleContentBean> getRule_content() {
                return rule_content;
            }

            public int getScore() {
                return score;
            }

            public String getSketch() {
                return sketch;
            }

            public int getStatus() {
                return status;
            }

            public int getSubclassification() {
                return subclassification;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public int getUse_time() {
                return use_time;
            }

            public String getVersion() {
                return version;
            }

            public void setBackground_color(String background_color) {
                this.background_color = background_color;
            }

            public void setBackground_url(String background_url) {
                this.background_url = background_url;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setExtend_url(String extend_url) {
                this.extend_url = extend_url;
            }

            public void setGrant_fude_num(int grant_fude_num) {
                this.grant_fude_num = grant_fude_num;
            }

            public void setGrant_score_num(int grant_score_num) {
                this.grant_score_num = grant_score_num;
            }

            public void setHearts(int hearts) {
                this.hearts = hearts;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Unlike the void setters, returns this bean so calls can be chained, as in
             * info.setIs_show(0).setProducts(p). Because of the non-void return type, java.beans
             * introspection, which looks for void setters, does not report it as the write method
             * of is_show.
             */
            public InfoBean setIs_show(int is_show) {
                this.is_show = is_show;
                return this;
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

            public void setPackages_list(List<PackagesListBean> packages_list) {
                this.packages_list = packages_list;
            }

            public void setPackages_nums(List<PackagesNumsBean> packages_nums) {
                this.packages_nums = packages_nums;
            }

            /**
             * Returns this bean for chaining, like setIs_show, and stores the reference passed in,
             * including null.
             */
            public InfoBean setProducts(Products products) {
                this.products = products;
                return this;
            }

            public void setRule_content(List<RuleContentBean> rule_content) {
                this.rule_content = rule_content;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSketch(String sketch) {
                this.sketch = sketch;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubclassification(int subclassification) {
                this.subclassification = subclassification;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUse_time(int use_time) {
                this.use_time = use_time;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * Product attached to an InfoBean; its id, name and description are held apart from
             * the InfoBean fields of the same names.
             */
            public static class Products implements Serializable {

                private String pay_point;
                /**
                 * Kept as a String, so callers that compute with the amount have to parse it
                 * themselves and handle text that is not a number.
                 */
                private String amount;
                private String name;
                private String description;
                private int id;
                private String type;
                /**
                 * Nested attribute record, null until setAttribute is called.
                 */
                private AttributeBean attribute;

                public String getAmount() {
                    return amount;
                }

                public AttributeBean getAttribute() {
                    return attribute;
                }

                public String getDescription() {
                    return description;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPay_point() {
                    return pay_point;
                }

                public String getType() {
                    return type;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setAttribute(AttributeBean attribute) {
                    this.attribute = attribute;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPay_point(String pay_point) {
                    this.pay_point = pay_point;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * A pair of ints that only stores values; both read 0 when never set.
                 */
                public static class AttributeBean implements Serializable {

                    private int offering_id;
                    private int offering_num;

                    public int getOffering_id() {
                        return offering_id;
                    }

                    public int getOffering_num() {
                        return offering_num;
                    }

                    public void setOffering_id(int offering_id) {
                        this.offering_id = offering_id;
                    }

                    public void setOffering_num(int offering_num) {
                        this.offering_num = offering_num;
                    }
                }
            }

            /**
             * Title and content text pair; neither field is checked, trimmed or required.
             */
            public static class RuleContentBean implements Serializable {

                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Four ints with no relation kept between them; for example, create_at is not required
             * to be at or before update_at.
             */
            public static class PackagesNumsBean implements Serializable {

                private int create_at;
                private int nums;
                private int score;
                private int update_at;

                public int getCreate_at() {
                    return create_at;
                }

                public int getNums() {
                    return nums;
                }

                public int getScore() {
                    return score;
                }

                public int getUpdate_at() {
                    return update_at;
                }

                public void setCreate_at(int create_at) {
                    this.create_at = create_at;
                }

                public void setNums(int nums) {
                    this.nums = nums;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public void setUpdate_at(int update_at) {
                    this.update_at = update_at;
                }
            }

            /**
             * Package entry with its own offerid, type and subclassification, stored apart from
             * the InfoBean fields of the same names.
             */
            public static class PackagesListBean implements Serializable {

                private int create_at;
                private String descritption;
                private String name;
                private int offerid;
                private int subclassification;
                private int type;
                private int update_at;
                /**
                 * Plain text with no format check.
                 */
                private String url;

                public int getCreate_at() {
                    return create_at;
                }

                public String getDescritption() {
                    return descritption;
                }

                public String getName() {
                    return name;
                }

                public int getOfferid() {
                    return offerid;
                }

                public int getSubclassification() {
                    return subclassification;
                }

                public int getType() {
                    return type;
                }

                public int getUpdate_at() {
                    return update_at;
                }

                public String getUrl() {
                    return url;
                }

                public void setCreate_at(int create_at) {
                    this.create_at = create_at;
                }

                public void setDescritption(String descritption) {
                    this.descritption = descritption;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOfferid(int offerid) {
                    this.offerid = offerid;
                }

                public void setSubclassification(int subclassification) {
                    this.subclassification = subclassification;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUpdate_at(int update_at) {
                    this.update_at = update_at;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

}
