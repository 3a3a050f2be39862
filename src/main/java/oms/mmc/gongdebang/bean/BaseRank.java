/*
 * Holds one ranking row as eight boxed fields, filled either through the full constructor or
 * through the no-argument constructor and setters. The class has no logic beyond reading and
 * writing these fields. Because every field is a wrapper type, a value that was never set reads
 * back as null rather than 0, so callers that unbox counts or ids must handle null.
 */
package oms.mmc.gongdebang.bean;

public class BaseRank {
    private  Integer god_id ;

    public BaseRank() {
    }

    /**
     * Arguments are assigned in declaration order; the three Integer values after avatar share a
     * type, so swapping them at a call site compiles silently.
     */
    public BaseRank(Integer god_id, Long user_id, Integer hearts, String nickname, String avatar, Integer user_num, Integer user_heart, Integer is_user) {
        this.god_id = god_id;
        this.user_id = user_id;
        this.hearts = hearts;
        this.nickname = nickname;
        this.avatar = avatar;
        this.user_num = user_num;
        this.user_heart = user_heart;
        this.is_user = is_user;
    }

    private Long   user_id ;

    private Integer hearts ;

    private String nickname ;

    private String avatar ;

    private Integer user_num ;

    private Integer user_heart ;

    private   Integer is_user  ;

    public String getAvatar() {
        return avatar;
    }

    public Integer getGod_id() {
        return god_id;
    }

    public Integer getHearts() {
        return hearts;
    }

    public Integer getIs_user() {
        return is_user;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getUser_heart() {
        return user_heart;
    }

    public Long getUser_id() {
        return user_id;
    }

    public Integer getUser_num() {
        return user_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGod_id(Integer god_id) {
        this.god_id = god_id;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public void setIs_user(Integer is_user) {
        this.is_user = is_user;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_heart(Integer user_heart) {
        this.user_heart = user_heart;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setUser_num(Integer user_num) {
        this.user_num = user_num;
    }
}
