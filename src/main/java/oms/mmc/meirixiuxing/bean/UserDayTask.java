/*
 * Holds one user's progress on a task as nullable boxed fields plus a string user_id, with plain
 * getters and setters.
 */
package oms.mmc.meirixiuxing.bean;

/**
 *  用户每日任务完成情况
 */
public class UserDayTask {

private Long id;
private Integer m_id;
private Integer status;
private Integer already_nums;
private String user_id;

public UserDayTask() {
}

/**
 * Parameter order is id, status, m_id, already_nums, user_id, which differs from field order.
 * Because status and m_id are both Integer, swapping them still compiles.
 */
public UserDayTask(Long id, Integer status, Integer m_id, Integer already_nums, String user_id) {
    this.id = id;
    this.m_id = m_id;
    this.status = status;
    this.already_nums = already_nums;
    this.user_id = user_id;
}

public Integer getAlready_nums() {
    return already_nums;
}

public Long getId() {
    return id;
}

public Integer getM_id() {
    return m_id;
}

public Integer getStatus() {
    return status;
}

public String getUser_id() {
    return user_id;
}

public void setAlready_nums(Integer already_nums) {
    this.already_nums = already_nums;
}

public void setId(Long id) {
    this.id = id;
}

public void setM_id(Integer m_id) {
    this.m_id = m_id;
}

public void setStatus(Integer status) {
    this.status = status;
}

public void setUser_id(String user_id) {
    this.user_id = user_id;
}

}
