package oms.mmc.push.lock.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 *  推送锁屏数据库实体表
 */

@Keep
@Entity
public class ScreenLockPushInfoEntity implements IScreenLockEntity {

    @Id(autoincrement = true)
    private Long rowId;

    /**
     * 推送信息唯一ID
     */
    private String pushInfoId;

    /**
     * 推送信息类型
     */
    private String type;

    /**
     * 推送信息创建时间
     */
    private Long createTime;

    /**
     * 推送咨询信息动作
     */
    private String action;

    /**
     * 推送咨询信息动作带参数
     */
    private String actionContent;

    /**
     * 推送咨询信息图片
     */
    private String imageUrl;

    /**
     * 本地选择下载目录文件路径
     */
    private String downloadImageFileParentDirPath;

    /**
     * 本地选择下载目录文件名
     */
    private String downloadImageFileName;

    /**
     * 图片下载状态
     */
    private String downloadStatus;

    /**
     * 锁屏展示状态
     */
    private String displayStatus;

    /**
     * 开始展现时间
     */
    private String startTime;

    /*
     * 结束展现时间
     */
    private String endTime;

    /**
     * 用于展示时间判断
     * 开始展现时间
     */
    private Long startTimeForMillis;

    /**
     * 用于展示时间判断
     * 结束展现时间
     */
    private Long endTimeForMillis;

    /**
     * 数据导入类型
     */
    private String importType;

    /**
     * 是否打开
     */
    private boolean isOpen;

    @Generated(hash = 1679735224)
    public ScreenLockPushInfoEntity() {
    }

    @Generated(hash = 1295520670)
    public ScreenLockPushInfoEntity(Long rowId, String pushInfoId, String type,
            Long createTime, String action, String actionContent,
            String imageUrl, String downloadImageFileParentDirPath,
            String downloadImageFileName, String downloadStatus,
            String displayStatus, String startTime, String endTime,
            Long startTimeForMillis, Long endTimeForMillis, String importType,
            boolean isOpen) {
        this.rowId = rowId;
        this.pushInfoId = pushInfoId;
        this.type = type;
        this.createTime = createTime;
        this.action = action;
        this.actionContent = actionContent;
        this.imageUrl = imageUrl;
        this.downloadImageFileParentDirPath = downloadImageFileParentDirPath;
        this.downloadImageFileName = downloadImageFileName;
        this.downloadStatus = downloadStatus;
        this.displayStatus = displayStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimeForMillis = startTimeForMillis;
        this.endTimeForMillis = endTimeForMillis;
        this.importType = importType;
        this.isOpen = isOpen;
    }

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

    public void setDownloadImageFileParentDirPath(String downloadImageFilePath) {
        this.downloadImageFileParentDirPath = downloadImageFilePath;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getDownloadImageFileName() {
        return downloadImageFileName;
    }

    public void setDownloadImageFileName(String downloadImageFileName) {
        this.downloadImageFileName = downloadImageFileName;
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

    public boolean getIsOpen() {
        return this.isOpen;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
