/*
 * Copies a lock-screen push record between the database entity and the model, in both directions,
 * one field at a time. The factory methods create the empty target. mapping and convert copy the
 * same seventeen fields, so a field added to the entity or the model must be added to both methods
 * to survive a round trip.
 */
package oms.mmc.push.lock.convert;

import oms.mmc.push.lock.entity.ScreenLockPushInfoEntity;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;

/**
 *  推送锁屏实体转换类
 */
public class ScreenLockPushInfoConvert
        extends BaseDataBaseConverter<ScreenLockPushInfoEntity, ScreenLockPushInfoModel> {

    @Override
    public ScreenLockPushInfoEntity mapping(ScreenLockPushInfoModel dbModel) {
        // The source must not be null, because the first getter call on it would throw
        // NullPointerException.
        ScreenLockPushInfoEntity _Entity = newEntityInstance();
        // rowId is copied too, so the result refers to the same database row. A null rowId stays
        // null.
        _Entity.setRowId(dbModel.getRowId());
        _Entity.setPushInfoId(dbModel.getPushInfoId());
        _Entity.setCreateTime(dbModel.getCreateTime());
        _Entity.setType(dbModel.getType());
        _Entity.setAction(dbModel.getAction());
        _Entity.setActionContent(dbModel.getActionContent());
        _Entity.setImageUrl(dbModel.getImageUrl());
        _Entity.setDownloadStatus(dbModel.getDownloadStatus());
        _Entity.setDisplayStatus(dbModel.getDisplayStatus());
        _Entity.setDownloadImageFileParentDirPath(dbModel.getDownloadImageFileParentDirPath());
        _Entity.setDownloadImageFileName(dbModel.getDownloadImageFileName());
        _Entity.setStartTime(dbModel.getStartTime());
        _Entity.setEndTime(dbModel.getEndTime());
        _Entity.setStartTimeForMillis(dbModel.getStartTimeForMillis());
        _Entity.setEndTimeForMillis(dbModel.getEndTimeForMillis());
        _Entity.setImportType(dbModel.getImportType());
        _Entity.setIsOpen(dbModel.isOpen());
        return _Entity;
    }

    @Override
    public ScreenLockPushInfoModel convert(ScreenLockPushInfoEntity dbEntity) {
        // This mirrors mapping line for line, so the order and set of copied fields should be kept
        // in step with it.
        ScreenLockPushInfoModel _model = newModelInstance();
        _model.setRowId(dbEntity.getRowId());
        _model.setPushInfoId(dbEntity.getPushInfoId());
        _model.setCreateTime(dbEntity.getCreateTime());
        _model.setType(dbEntity.getType());
        _model.setAction(dbEntity.getAction());
        _model.setActionContent(dbEntity.getActionContent());
        _model.setImageUrl(dbEntity.getImageUrl());
        _model.setDownloadStatus(dbEntity.getDownloadStatus());
        _model.setDisplayStatus(dbEntity.getDisplayStatus());
        _model.setDownloadImageFileParentDirPath(dbEntity.getDownloadImageFileParentDirPath());
        _model.setDownloadImageFileName(dbEntity.getDownloadImageFileName());
        _model.setStartTime(dbEntity.getStartTime());
        _model.setEndTime(dbEntity.getEndTime());
        _model.setStartTimeForMillis(dbEntity.getStartTimeForMillis());
        _model.setEndTimeForMillis(dbEntity.getEndTimeForMillis());
        _model.setImportType(dbEntity.getImportType());
        _model.setIsOpen(dbEntity.isOpen());
        return _model;
    }

    /**
     * Both factory methods return a new object on each call, so the result of mapping or convert
     * is never the same instance as its source.
     */
    @Override
    public ScreenLockPushInfoEntity newEntityInstance() {
        return new ScreenLockPushInfoEntity();
    }

    @Override
    public ScreenLockPushInfoModel newModelInstance() {
        return new ScreenLockPushInfoModel();
    }
}
