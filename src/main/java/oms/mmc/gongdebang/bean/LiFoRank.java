/*
 * Plain data holder for one ranked entry keyed by god_id: display text (name, introduce, url,
 * type), ordering and status integers, and the totals count and hearts. It has no logic; all
 * eleven fields are wrappers that stay null until the full constructor or a setter fills them.
 */
package oms.mmc.gongdebang.bean;

public class LiFoRank {
    private  Integer god_id ;
    private  Integer  faction;
    private  Integer  sort;
    private  String  name ;
    private String url ;
    private String introduce ;
    private  String  type ;
    private  Integer status ;
    /**
     * users is kept as a single String; nothing in this class splits or parses it.
     */
    private String  users ;
    /**
     * count and hearts are Long while the other numeric fields are Integer, so totals larger than
     * an int can be held here without overflow.
     */
    private  Long  count ;
    private  Long hearts ;

    public LiFoRank() {
    }

    /**
     * Eleven positional arguments in the same order as the fields above; several neighbouring
     * parameters share a type (Integer or String), so argument order must be checked by eye.
     */
    public LiFoRank(Integer god_id, Integer faction, Integer sort, String name, String url, String introduce, String type, Integer status, String users, Long count, Long hearts) {
        this.god_id = god_id;
        this.faction = faction;
        this.sort = sort;
        this.name = name;
        this.url = url;
        this.introduce = introduce;
        this.type = type;
        this.status = status;
        this.users = users;
        this.count = count;
        this.hearts = hearts;
    }

    public Long getCount() {
        return count;
    }

    public Integer getFaction() {
        return faction;
    }

    public Integer getGod_id() {
        return god_id;
    }

    public Long getHearts() {
        return hearts;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUsers() {
        return users;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setFaction(Integer faction) {
        this.faction = faction;
    }

    public void setGod_id(Integer god_id) {
        this.god_id = god_id;
    }

    public void setHearts(Long hearts) {
        this.hearts = hearts;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsers(String users) {
        this.users = users;
    }
}
