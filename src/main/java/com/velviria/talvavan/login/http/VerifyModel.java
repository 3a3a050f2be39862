/*
 * The result of a request for a verification code: a task id, a phone number, a boolean state, and
 * a code and message pair. It is filled either field by field after the no-argument constructor or
 * all at once through the five-argument one. Values are stored as given, with no checks.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * 获取验证码返回的model
 */
public class VerifyModel implements Serializable {

    /**
     * 获取验证码的taskId
     */
    private String taskId;
    /**
     * 手机号
     */
    private String phone;

    /**
     * A plain boolean, so it reads false until set.
     */
    private boolean state;

    private String code;

    private String msg;

    /**
     * Leaves the strings null and state false, for callers that fill the fields through setters.
     */
    public VerifyModel(){}

    public VerifyModel(String taskId, String phone, boolean state, String code, String msg) {
        this.taskId = taskId;
        this.phone = phone;
        this.state = state;
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Prints every field; null strings appear as 'null' inside the quotes.
        return "VerifyModel{" +
                "taskId='" + taskId + '\'' +
                ", phone='" + phone + '\'' +
                ", state=" + state +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Declared last, but it still applies to the whole class and fixes the serialized form's
     * version.
     */
    private static final long serialVersionUID = -2196457204659381155L;
}
