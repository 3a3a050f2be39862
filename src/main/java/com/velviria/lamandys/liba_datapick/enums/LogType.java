/*
 * Enumerates the kinds of log record. Each constant pairs a name string with four flags, and
 * exactly one flag is true per constant. Callers can therefore branch on isTrack, isInfo,
 * isInfo_update or isInfo_link instead of comparing names.
 */
package com.velviria.lamandys.liba_datapick.enums;

public enum LogType {

    /**
     * 用户行为
     */
    TRACK("user_event", true, false, false, false),


    /**
     * 用户信息
     */
    INFO("user_info", false, true, false, false),
    /**
     * 更新用户信息
     */
    INFOUPDATE("user_info_update", false, false, true, false),
    /**
     * 关联用户信息
     */
    INFOLINK("user_info_link", false, false, false, true),;

    /**
     * The string returned by getLogType. Each constant passes a different value, for example
     * INFOUPDATE carries "user_info_update".
     */
    private String logType;
    private boolean track;
    private boolean info;
    private boolean info_update;
    private boolean info_link;

    /**
     * 构造函数
     */
    LogType(String logType, boolean track, boolean info, boolean info_update, boolean info_link) {
        // Flags are passed in a fixed order (track, info, info_update, info_link), so a new
        // constant must set the right position.
        this.logType = logType;
        this.track = track;
        this.info = info;
        this.info_update = info_update;
        this.info_link = info_link;
    }

    public String getLogType() {
        return logType;
    }

    public boolean isTrack() {
        return track;
    }

    public boolean isInfo() {
        return info;
    }

    public boolean isInfo_update() {
        return info_update;
    }

    public boolean isInfo_link() {
        return info_link;
    }
}
