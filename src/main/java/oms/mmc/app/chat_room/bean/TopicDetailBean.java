/*
 * Models the reply for one topic post as a tree of plain mutable holders. The outer envelope
 * carries an int code, a message string and a DataBean payload. DataBean holds the post text,
 * counters, timestamps, type strings and a like flag, plus a nested SourceBean and a UserBean of
 * profile fields. SourceBean in turn lists ImagesBean entries. Setters store what they are given
 * and getters return it as-is, so nested objects and lists are shared rather than copied, and
 * unset object fields read as null.
 */
package oms.mmc.app.chat_room.bean;

import java.util.List;

public class TopicDetailBean {

    /**
     * This class gives its values no meaning, so any check of code before reading data is left to
     * the caller.
     */
    private int code;
    private String msg;
    /**
     * Null whenever no payload was set, so getData callers must check it before walking into
     * source, user or the lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Post payload. The like, comment and forward counters are ints that default to 0, so a
     * missing count and a real zero look the same.
     */
    public static class DataBean {

        private int id;
        private String content;
        private SourceBean source;
        private UserBean user;
        private int like;
        private int comment;
        private int forward;
        /**
         * Boxed Long rather than long, so an absent time stays null. Unboxing it into a long then
         * throws NullPointerException.
         */
        private Long create_time;
        private String global_type;
        private String func_type;
        private boolean is_like;
        /**
         * Wildcard element type: elements come back as Object, so callers must check or cast each
         * one before use.
         */
        private List<?> at_uids;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public SourceBean getSource() {
            return source;
        }

        public UserBean getUser() {
            return user;
        }

        public int getLike() {
            return like;
        }

        public int getComment() {
            return comment;
        }

        public int getForward() {
            return forward;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public String getGlobal_type() {
            return global_type;
        }

        public String getFunc_type() {
            return func_type;
        }

        /**
         * Boolean getter built by putting the is prefix in front of the field name is_like.
         */
        public boolean isIs_like() {
            return is_like;
        }

        public List<?> getAt_uids() {
            return at_uids;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSource(SourceBean source) {
            this.source = source;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public void setForward(int forward) {
            this.forward = forward;
        }

        /**
         * Accepts null, which clears the stored time.
         */
        public void setCreate_time(Long create_time) {
            this.create_time = create_time;
        }

        public void setGlobal_type(String global_type) {
            this.global_type = global_type;
        }

        public void setFunc_type(String func_type) {
            this.func_type = func_type;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }

        public void setAt_uids(List<?> at_uids) {
            this.at_uids = at_uids;
        }

        /**
         * Nested post record that repeats several DataBean fields with other types. Its
         * create_time is an int and its uid a long, while UserBean keeps uid as a String.
         */
        public static class SourceBean {

            private int id;
            private int source_id;
            private int parent_id;
            /**
             * long, unlike UserBean.uid which is a String, so comparing the two needs a conversion
             * such as String.valueOf(uid).
             */
            private long uid;
            private String content;
            private int user_type;
            /**
             * Primitive int, so a missing value reads as 0. Values above Integer.MAX_VALUE
             * (2147483647) cannot be held here.
             */
            private int create_time;
            private int status;
            private int report;
            private int like;
            private int share;
            private int forward;
            private int comment;
            /**
             * Null until set, so callers should check it before iterating.
             */
            private List<ImagesBean> images;
            private List<?> at_uids;

            public int getId() {
                return id;
            }

            public int getSource_id() {
                return source_id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public long getUid() {
                return uid;
            }

            public String getContent() {
                return content;
            }

            public int getUser_type() {
                return user_type;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getStatus() {
                return status;
            }

            public int getReport() {
                return report;
            }

            public int getLike() {
                return like;
            }

            public int getShare() {
                return share;
            }

            public int getForward() {
                return forward;
            }

            public int getComment() {
                return comment;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public List<?> getAt_uids() {
                return at_uids;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSource_id(int source_id) {
                this.source_id = source_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setUid(long uid) {
                this.uid = uid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setReport(int report) {
                this.report = report;
            }

            public void setLike(int like) {
                this.like = like;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public void setForward(int forward) {
                this.forward = forward;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            /**
             * Stores the caller's list reference itself, so later changes to that list show
             * through getImages.
             */
            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public void setAt_uids(List<?> at_uids) {
                this.at_uids = at_uids;
            }

            /**
             * Four independent string fields per image. Nothing ties image_url to thumb_url, and
             * any of them may be null on its own.
             */
            public static class ImagesBean {

                private String image_url;
                private String res_id;
                private String image_id;
                private String thumb_url;

                public String getImage_url() {
                    return image_url;
                }

                public String getRes_id() {
                    return res_id;
                }

                public String getImage_id() {
                    return image_id;
                }

                public String getThumb_url() {
                    return thumb_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public void setRes_id(String res_id) {
                    this.res_id = res_id;
                }

                public void setImage_id(String image_id) {
                    this.image_id = image_id;
                }

                public void setThumb_url(String thumb_url) {
                    this.thumb_url = thumb_url;
                }
            }
        }

        /**
         * Profile record. Its uid is a String, unlike the long uid in SourceBean.
         */
        public static class UserBean {

            private String uid;
            private String nickname;
            private String avatar;
            private int sex;
            private String introduce;
            /**
             * Kept as a String, so no parsing or range check happens here.
             */
            private String year;
            private int user_type;
            private int level;
            private String level_image;
            /**
             * double is binary floating point, so an amount like 0.1 is stored only approximately.
             * Sums of several amounts can drift in the last digits.
             */
            private double ask_money;
            private int answers;
            private String personality_sign;
            private String job_title;
            private String background_avatar;
            /**
             * int rather than boolean. This class gives no meaning to any particular value.
             */
            private int online;
            /**
             * String rather than a number, so callers must parse it and handle null or non-numeric
             * text themselves.
             */
            private String score;
            private boolean monthly;
            /**
             * Returned by getTags without copying, and null until set.
             */
            private List<String> tags;

            public String getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getSex() {
                return sex;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getYear() {
                return year;
            }

            public int getUser_type() {
                return user_type;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_image() {
                return level_image;
            }

            public double getAsk_money() {
                return ask_money;
            }

            public int getAnswers() {
                return answers;
            }

            public String getPersonality_sign() {
                return personality_sign;
            }

            public String getJob_title() {
                return job_title;
            }

            public String getBackground_avatar() {
                return background_avatar;
            }

            public int getOnline() {
                return online;
            }

            public String getScore() {
                return score;
            }

            public boolean isMonthly() {
                return monthly;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevel_image(String level_image) {
                this.level_image = level_image;
            }

            public void setAsk_money(double ask_money) {
                this.ask_money = ask_money;
            }

            public void setAnswers(int answers) {
                this.answers = answers;
            }

            public void setPersonality_sign(String personality_sign) {
                this.personality_sign = personality_sign;
            }

            public void setJob_title(String job_title) {
                this.job_title = job_title;
            }

            public void setBackground_avatar(String background_avatar) {
                this.background_avatar = background_avatar;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setMonthly(boolean monthly) {
                this.monthly = monthly;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }
        }
    }
}
