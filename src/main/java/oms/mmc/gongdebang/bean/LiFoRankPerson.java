/*
 * Holds one person's row in a ranking: god_id, user_id, nickname, avatar and fude. With no
 * explicit constructor, instances start with every field null and are filled only through the
 * setters.
 */
package oms.mmc.gongdebang.bean;

public class LiFoRankPerson {

    private Integer god_id ;
    private  String  nickname ;
    private  Long    user_id ;
    private  String  avatar ;
    private  Integer fude ;

    public String getAvatar() {
        return avatar;
    }

    public Integer getFude() {
        return fude;
    }

    public Integer getGod_id() {
        return god_id;
    }

    public String getNickname() {
        return nickname;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFude(Integer fude) {
        this.fude = fude;
    }

    public void setGod_id(Integer god_id) {
        this.god_id = god_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
