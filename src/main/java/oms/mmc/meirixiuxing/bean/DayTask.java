/*
 * Holds one daily task record as plain fields with getters and setters and no logic of its own.
 * Every numeric field uses a wrapper type, so after the no-argument constructor each one is null
 * rather than 0, and callers must check before unboxing. Times such as start_at, end_at and
 * expire_at are kept as strings and never parsed here, so the class imposes no date format.
 */
package oms.mmc.meirixiuxing.bean;

/**
 * 每日任务详情
 */
public class DayTask {

    /**
     * Boxed, so it stays null until an id is set.
     */
    private Long id;
    private Integer c_id;
    private Integer category;
    private String missions;
    private Integer m_id;
    private String icon;
    private String title;
    private String body;
    private Integer is_show;
    /**
     * Stored as given; comparing these three strings is up to callers, and a lexical comparison
     * matches time order only if they share one fixed-width format.
     */
    private String start_at;
    private String end_at;
    private String expire_at;
    private String event;
    /**
     * Separate per-platform strings; the class stores both and chooses between neither.
     */
    private String android;
    private String ios;
    private Integer type;
    private String action;
    /**
     * A null here throws a NullPointerException if assigned straight to an int.
     */
    private Integer action_nums;
    private String bonus;
    private Integer currency;
    private Integer hearts;
    private String offering;

    /**
     * Leaves every field null; fill it with the setters.
     */
    public DayTask() {
    }

    /**
     * Arguments map one to one onto the fields in declaration order. Many neighbours share a type
     * (start_at, end_at and expire_at are all String), so swapped arguments still compile and land
     * in the wrong field.
     */
    public DayTask(Long id, Integer c_id, Integer category, String missions, Integer m_id, String icon, String title, String body, Integer is_show, String start_at, String end_at, String expire_at, String event, String android, String ios, Integer type, String action, Integer action_nums, String bonus, Integer currency, Integer hearts, String offering) {
        this.id = id;
        this.c_id = c_id;
        this.category = category;
        this.missions = missions;
        this.m_id = m_id;
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.is_show = is_show;
        this.start_at = start_at;
        this.end_at = end_at;
        this.expire_at = expire_at;
        this.event = event;
        this.android = android;
        this.ios = ios;
        this.type = type;
        this.action = action;
        this.action_nums = action_nums;
        this.bonus = bonus;
        this.currency = currency;
        this.hearts = hearts;
        this.offering = offering;
    }

    public String getAction() {
        return action;
    }

    public Integer getAction_nums() {
        return action_nums;
    }

    public String getAndroid() {
        return android;
    }

    public String getBody() {
        return body;
    }

    public String getBonus() {
        return bonus;
    }

    public Integer getC_id() {
        return c_id;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCurrency() {
        return currency;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getEvent() {
        return event;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public Integer getHearts() {
        return hearts;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getIos() {
        return ios;
    }

    /**
     * Null unless set; the class gives no meaning to any particular number here.
     */
    public Integer getIs_show() {
        return is_show;
    }

    public Integer getM_id() {
        return m_id;
    }

    public String getMissions() {
        return missions;
    }

    public String getOffering() {
        return offering;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_nums(Integer action_nums) {
        this.action_nums = action_nums;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setC_id(Integer c_id) {
        this.c_id = c_id;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setExpire_at(String expire_at) {
        this.expire_at = expire_at;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Takes a boxed Long, so passing null clears the id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public void setM_id(Integer m_id) {
        this.m_id = m_id;
    }

    public void setMissions(String missions) {
        this.missions = missions;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
