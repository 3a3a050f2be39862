/*
 * Holds a paged list response: a result code and message wrap a DataBean, which carries one page
 * of ListBean entries, a PagerBean with paging counters and a service string. Every class in the
 * tree implements Serializable, so a whole response, with its nested entry lists and evaluation
 * tags, can go through Java serialization as one object. The classes only store values. Setters
 * assign fields and getters return them, with no validation, conversion or defaults, so a field
 * never set stays null for strings, lists and nested beans, false for booleans and 0 for ints.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope: code and msg describe the outcome of the call, and data holds the payload.
 */
public class MasterListBean implements Serializable {

    /**
     * code : 0
     * msg : 调用成功
     */

    private int code;
    /**
     * Payload of the response; stays null until setData is called, so a caller reaching for
     * getData().getList() must check both levels for null first.
     */
    private DataBean data;
    /**
     * Message text sent with code; kept as received and never checked against code.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataBean implements Serializable, so a MasterListBean whose data is set can be serialized
     * along with the outer class.
     */
    public static class DataBean implements Serializable {

        /**
         * Entries of the current page, in the order given; setList stores the caller's list
         * reference and getList returns that same reference, so later changes through either side
         * show up in this object.
         */
        private List<ListBean> list;
        /**
         * Paging counters for the list above; null when never set.
         */
        private PagerBean pager;
        /**
         * A single string here, unlike ListBean.service, which is a list of strings; the two are
         * separate fields and are not linked.
         */
        private String service;

        public List<ListBean> getList() {
            return list;
        }

        public PagerBean getPager() {
            return pager;
        }

        public String getService() {
            return service;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPager(PagerBean pager) {
            this.pager = pager;
        }

        public void setService(String service) {
            this.service = service;
        }

        /**
         * One entry of the list. Money, counts and scores (ask_money, original_money, discount,
         * score, answers, evaluate_total, service_score) are held as strings, so a caller must
         * parse them before comparing or doing arithmetic and must handle text that does not
         * parse.
         */
        public static class ListBean implements Serializable {
            private String activity;
            private String answer_id;
            private String answers;
            private String ask_money;
            private String avatar;
            private String discount;
            private String evaluate_total;
            /**
             * The is_ flags here are booleans, except is_free_chat, which is a String and so must
             * be compared as text rather than tested directly.
             */
            private boolean is_busy;
            private boolean is_coupon;
            private String is_free_chat;
            private boolean is_popular;
            private boolean is_speed;
            private boolean is_year;
            private String job_title;
            private String location;
            private boolean monthly;
            private String nickname;
            private boolean online;
            private String original_money;
            private String score;
            private String service_id;
            private String service_score;
            private String sort;
            private String switch_setup;
            private String year;
            /**
             * Tag list for this entry; null when never set, and may be empty.
             */
            private List<EvaluateTagsBean> evaluate_tags;
            /**
             * List of service strings for this entry, distinct from DataBean.service.
             */
            private List<String> service;
            /**
             * Free-form tag strings; null when never set.
             */
            private List<String> tags;

            public String getActivity() {
                return activity;
            }

            public String getAnswer_id() {
                return answer_id;
            }

            public String getAnswers() {
                return answers;
            }

            public String getAsk_money() {
                return ask_money;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getDiscount() {
                return discount;
            }

            public List<EvaluateTagsBean> getEvaluate_tags() {
                return evaluate_tags;
            }

            public String getEvaluate_total() {
                return evaluate_total;
            }

            public String getIs_free_chat() {
                return is_free_chat;
            }

            public String getJob_title() {
                return job_title;
            }

            public String getLocation() {
                return location;
            }

            public String getNickname() {
                return nickname;
            }

            public String getOriginal_money() {
                return original_money;
            }

            public String getScore() {
                return score;
            }

            public List<String> getService() {
                return service;
            }

            public String getService_id() {
                return service_id;
            }

            public String getService_score() {
                return service_score;
            }

            public String getSort() {
                return sort;
            }

            public String getSwitch_setup() {
                return switch_setup;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getYear() {
                return year;
            }

            /**
             * Boolean getters add an "is" prefix to the field name, so field is_busy becomes
             * isIs_busy; the same pattern gives isIs_coupon, isIs_popular, isIs_speed and
             * isIs_year.
             */
            public boolean isIs_busy() {
                return is_busy;
            }

            public boolean isIs_coupon() {
                return is_coupon;
            }

            public boolean isIs_popular() {
                return is_popular;
            }

            public boolean isIs_speed() {
                return is_speed;
            }

            public boolean isIs_year() {
                return is_year;
            }

            public boolean isMonthly() {
                return monthly;
            }

            public boolean isOnline() {
                return online;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }

            public void setAnswer_id(String answer_id) {
                this.answer_id = answer_id;
            }

            public void setAnswers(String answers) {
                this.answers = answers;
            }

            public void setAsk_money(String ask_money) {
                this.ask_money = ask_money;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setEvaluate_tags(List<EvaluateTagsBean> evaluate_tags) {
                this.evaluate_tags = evaluate_tags;
            }

            public void setEvaluate_total(String evaluate_total) {
                this.evaluate_total = evaluate_total;
            }

            public void setIs_busy(boolean is_busy) {
                this.is_busy = is_busy;
            }

            public void setIs_coupon(boolean is_coupon) {
                this.is_coupon = is_coupon;
            }

            public void setIs_free_chat(String is_free_chat) {
                this.is_free_chat = is_free_chat;
            }

            public void setIs_popular(boolean is_popular) {
                this.is_popular = is_popular;
            }

            public void setIs_speed(boolean is_speed) {
                this.is_speed = is_speed;
            }

            public void setIs_year(boolean is_year) {
                this.is_year = is_year;
            }

            public void setJob_title(String job_title) {
                this.job_title = job_title;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setMonthly(boolean monthly) {
                this.monthly = monthly;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOnline(boolean online) {
                this.online = online;
            }

            public void setOriginal_money(String original_money) {
                this.original_money = original_money;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setService(List<String> service) {
                this.service = service;
            }

            public void setService_id(String service_id) {
                this.service_id = service_id;
            }

            public void setService_score(String service_score) {
                this.service_score = service_score;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setSwitch_setup(String switch_setup) {
                this.switch_setup = switch_setup;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setYear(String year) {
                this.year = year;
            }

            /**
             * One evaluation tag of an entry. The sample shows numeric id, num and type, but all
             * four fields are strings, so numeric comparisons need a parse first.
             */
            public static class EvaluateTagsBean implements Serializable {
                /**
                 * id : 11
                 * num : 0
                 * tag : 合作礼仪
                 * type : 0
                 */

                private String id;
                private String num;
                private String tag;
                private String type;

                public String getId() {
                    return id;
                }

                public String getNum() {
                    return num;
                }

                public String getTag() {
                    return tag;
                }

                public String getType() {
                    return type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }

        /**
         * Paging state as received. Nothing here derives total_page from total_count and
         * page_size, or checks that current_page lies between first_page and last_page, so callers
         * must not assume these values agree with each other.
         */
        public static class PagerBean implements Serializable {
            /**
             * current_page : 1
             * first_page : 1
             * last_page : 5
             * next_page : 2
             * page_size : 15
             * prev_page : null
             * total_count : 11
             * total_page : 1
             */

            private int current_page;
            private int first_page;
            private int last_page;
            private int next_page;
            private int page_size;
            private int prev_page;
            private int total_count;
            private int total_page;

            public int getCurrent_page() {
                return current_page;
            }

            public int getFirst_page() {
                return first_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public int getNext_page() {
                return next_page;
            }

            public int getPage_size() {
                return page_size;
            }

            public int getPrev_page() {
                return prev_page;
            }

            public int getTotal_count() {
                return total_count;
            }

            public int getTotal_page() {
                return total_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public void setFirst_page(int first_page) {
                this.first_page = first_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public void setNext_page(int next_page) {
                this.next_page = next_page;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public void setPrev_page(int prev_page) {
                this.prev_page = prev_page;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public void setTotal_page(int total_page) {
                this.total_page = total_page;
            }
        }
    }
}
