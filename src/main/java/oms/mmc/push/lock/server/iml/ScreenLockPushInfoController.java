/*
 * Stores screen-lock notices in a greenDAO table and hands them out as models via
 * ScreenLockPushInfoConvert. A notice is inserted as not downloaded and not displayed, marked
 * downloaded once its image is saved, and only then becomes eligible for
 * queryRecentlyReadyPushInfo; local-notify notices can be wiped in bulk. Every method fetches the
 * DAO from the ScreenLockGreenDaoManager singleton, which must already hold a session.
 */
package oms.mmc.push.lock.server.iml;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.convert.ScreenLockPushInfoConvert;
import oms.mmc.push.lock.entity.ScreenLockPushInfoEntity;
import oms.mmc.push.lock.gen.ScreenLockPushInfoEntityDao;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.util.ScreenLockGreenDaoManager;

/**
 * 推送锁屏信息的数据库操作
 */
public class ScreenLockPushInfoController {

    private final ScreenLockPushInfoConvert mConvert = new ScreenLockPushInfoConvert();

    private ScreenLockPushInfoEntityDao getDao() {
        // Looked up on each call rather than cached, so it follows whatever session the manager
        // holds.
        return ScreenLockGreenDaoManager.getInstance().getDaoSession().getScreenLockPushInfoEntityDao();
    }

    /**
     * 初始化表，建立数据库连接
     */
    public void initTable(Context context) {
        // count() runs a cheap query, which forces the database to open now instead of on first
        // real use.
        getDao().count();
    }

    /**
     * 插入一条锁屏推送信息，未下载、未展示
     */
    public ScreenLockPushInfoModel insertScreenLockPushInfo(boolean isOpen, ScreenLockConstants.ImportType importType,
                                                            String actionCode, String actionContent, String imageUrl) {
        ScreenLockPushInfoEntity entity = new ScreenLockPushInfoEntity();
        entity.setIsOpen(isOpen);
        // importType must not be null here.
        entity.setImportType(importType.getType());
        entity.setAction(actionCode);
        entity.setActionContent(actionContent);
        entity.setImageUrl(imageUrl);
        entity.setCreateTime(System.currentTimeMillis());
        entity.setDownloadStatus(ScreenLockConstants.DownloadStatus.NoDownload.getDownloadStatus());
        entity.setDisplayStatus(ScreenLockConstants.DisplayStatus.NoDisplay.getDisplayStatus());
        ScreenLockPushInfoEntityDao dao = getDao();
        // Insert first: the row id it returns is needed for pushInfoId, which the update below
        // then stores.
        long rowId = dao.insert(entity);
        // 推送信息的唯一ID取数据库行号
        entity.setPushInfoId(String.valueOf(rowId));
        dao.update(entity);
        // The returned model already carries the new pushInfoId.
        return mConvert.convert(entity);
    }

    /**
     * 删除所有本地通知添加的锁屏信息
     */
    public void deleteLocalNotifyScreenLockInfo() {
        getDao().queryBuilder()
                .where(ScreenLockPushInfoEntityDao.Properties.ImportType.eq(ScreenLockConstants.ImportType.LocalNotify.getType()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The bulk delete bypasses greenDAO's identity scope, so detachAll drops cached entities
        // that would otherwise still be returned for deleted rows.
        getDao().detachAll();
    }

    /**
     * 查询所有图片还没下载的锁屏信息
     */
    public List<ScreenLockPushInfoModel> queryAllNoDownloadPushInfo() {
        // Returns an empty list when every image is downloaded.
        List<ScreenLockPushInfoEntity> entities = getDao().queryBuilder()
                .where(ScreenLockPushInfoEntityDao.Properties.DownloadStatus.eq(ScreenLockConstants.DownloadStatus.NoDownload.getDownloadStatus()))
                .list();
        List<ScreenLockPushInfoModel> list = new ArrayList<>();
        for (ScreenLockPushInfoEntity entity : entities) {
            list.add(mConvert.convert(entity));
        }
        return list;
    }

    /**
     * 标记锁屏信息的图片已下载
     */
    public void markScreenLockPushInfoIsDownload(String pushInfoId, String filePath, String fileName) {
        ScreenLockPushInfoEntityDao dao = getDao();
        // Normally matches one row, since ids come from row numbers; an unknown id updates
        // nothing.
        List<ScreenLockPushInfoEntity> entities = dao.queryBuilder()
                .where(ScreenLockPushInfoEntityDao.Properties.PushInfoId.eq(pushInfoId))
                .list();
        for (ScreenLockPushInfoEntity entity : entities) {
            entity.setDownloadStatus(ScreenLockConstants.DownloadStatus.Downloaded.getDownloadStatus());
            entity.setDownloadImageFileParentDirPath(filePath);
            entity.setDownloadImageFileName(fileName);
            dao.update(entity);
        }
    }

    /**
     * 查询最近一条图片已下载、打开着的锁屏信息，没有则返回null
     */
    public ScreenLockPushInfoModel queryRecentlyReadyPushInfo() {
        List<ScreenLockPushInfoEntity> entities = getDao().queryBuilder()
                .where(ScreenLockPushInfoEntityDao.Properties.DownloadStatus.eq(ScreenLockConstants.DownloadStatus.Downloaded.getDownloadStatus()),
                        ScreenLockPushInfoEntityDao.Properties.IsOpen.eq(true))
                .orderDesc(ScreenLockPushInfoEntityDao.Properties.CreateTime)
                .limit(1)
                .list();
        if (entities.isEmpty()) {
            return null;
        }
        return mConvert.convert(entities.get(0));
    }
}
