/*
 * Plain record for one screen-lock notice as read from or written to its database table, passed
 * between the controller, the handlers and the UI. It is Serializable through its base interface,
 * and every field is a boxed number, String or boolean.
 */
package oms.mmc.push.lock.model;

import oms.mmc.push.lock.model.base.IScreenLockDataBaseModel;

/**
 * 推送锁屏数据模型
 */
public class ScreenLockPushInfoModel implements IScreenLockDataBaseModel {

    private Long rowId;
    /**
     * String form of the row number assigned at insert, e.g. row 7 gives "7";
     * markScreenLockPushInfoIsDownload looks records up by it.
     */
    private String pushInfoId;
    private String type;
    /**
     * Epoch milliseconds taken at insert; the newest ready record by this value is the one the
     * lock page shows.
     */
    private Long createTime;
    /**
     * Action code; DefaultScreenLockHandler branches on it to open a URL or an inner module.
     */
    private String action;
    /**
     * Payload for the action: JSON with a url key for open-URL, module content otherwise; empty
     * means no navigation.
     */
    private String actionContent;
    private String imageUrl;
    /**
     * Directory and file name (next field) of the downloaded image, both set together when the
     * download is marked done.
     */
    private String downloadImageFileParentDirPath;
    private String downloadImageFileName;
    /**
     * String from DownloadStatus; starts as NoDownload and becomes Downloaded, which the queries
     * filter on.
     */
    private String downloadStatus;
    /**
     * String from DisplayStatus; starts as NoDisplay at insert.
     */
    private String displayStatus;
    private String startTime;
    private String endTime;
    private Long startTimeForMillis;
    private Long endTimeForMillis;
    /**
     * String from ImportType.getType(); LocalNotify records are the ones
     * deleteLocalNotifyScreenLockInfo removes.
     */
    private String importType;
    /**
     * Only records with this true are picked for the lock page.
     */
    private boolean isOpen;

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public String getPushInfoId() {
        return pushInfoId;
    }

    public void setPushInfoId(String pushInfoId) {
        this.pushInfoId = pushInfoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionContent() {
        return actionContent;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDownloadImageFileParentDirPath() {
        return downloadImageFileParentDirPath;
    }

    public void setDownloadImageFileParentDirPath(String downloadImageFileParentDirPath) {
        this.downloadImageFileParentDirPath = downloadImageFileParentDirPath;
    }

    public String getDownloadImageFileName() {
        return downloadImageFileName;
    }

    public void setDownloadImageFileName(String downloadImageFileName) {
        this.downloadImageFileName = downloadImageFileName;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getStartTimeForMillis() {
        return startTimeForMillis;
    }

    public void setStartTimeForMillis(Long startTimeForMillis) {
        this.startTimeForMillis = startTimeForMillis;
    }

    public Long getEndTimeForMillis() {
        return endTimeForMillis;
    }

    public void setEndTimeForMillis(Long endTimeForMillis) {
        this.endTimeForMillis = endTimeForMillis;
    }

    public String getImportType() {
        return importType;
    }

    public void setImportType(String importType) {
        this.importType = importType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
