/*
 * Holds one greenDAO master and one session for the process and wraps the common reads and writes
 * of notices, messages, windows, score orders and key-value base data. Both are built lazily:
 * getDaoSession creates the master from the application context when needed, and every helper goes
 * through getDaoSession, so callers need no Context. Writes use insertOrReplace, so a matching
 * primary key overwrites the stored row. Lookups by a field return the first row found, or null
 * when none matches.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Calendar;
import java.util.List;

import database.BaseDataEntity;
import database.DaoMaster2;
import database.DaoSession2;
import database.MessageEntity;
import database.NoticeEntity;
import database.ScoreOrderEntity;
import database.WindowEntity;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.dao.BaseDataEntityDao;
import oms.mmc.fortunetelling.baselibrary.dao.MessageDao;
import oms.mmc.fortunetelling.baselibrary.dao.NoticeDao;
import oms.mmc.fortunetelling.baselibrary.dao.ScoreOrderDao;
import oms.mmc.fortunetelling.baselibrary.dao.WindowDao;

public class DbManager {
    /**
     * Created on first getDaoMaster call and then reused; later calls ignore their context
     * argument.
     */
    public static DaoMaster2 daoMaster;
    public static DaoSession2 daoSession;

    public static DaoMaster2 getDaoMaster(Context context) {

        if (daoMaster == null) {
            // Uses the application context so the helper does not keep a short-lived context
            // alive, and opens the database writable.
            SQLiteOpenHelper helper = new DaoMaster2.DevOpenHelper(context.getApplicationContext(), "oms.mmc.fortunetelling.dao", null);
            daoMaster = new DaoMaster2(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * Falls back to the application instance for the context, so any helper works before
     * getDaoMaster has been called.
     */
    public static DaoSession2 getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(BaseLingJiApplication.getApp());
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


    public static long insertOrUpdateNotice(NoticeEntity notice) {
        // insertOrReplace returns the row id and replaces any row with the same primary key.
        return getDaoSession().getNoticeDao().insertOrReplace(notice);
    }

    public static long insertOrUpdateMessage(MessageEntity message) {
        return getDaoSession().getMessageDao().insertOrReplace(message);
    }

    public static long insertOrUpdateWindow(WindowEntity window) {
        return getDaoSession().getWindowDao().insertOrReplace(window);
    }

    /**
     * Returns the first row whose Day equals the argument, or null when none does; with duplicate
     * days the query sets no order, so which one comes back is up to the database.
     */
    public static MessageEntity queryMessageByKey(long dayFormat) {
        QueryBuilder<MessageEntity> table = getDaoSession().getMessageDao().queryBuilder();
        table.where(MessageDao.Properties.Day.eq(dayFormat));
        List<MessageEntity> lists = table.list();
        if (lists.size() > 0) {
            return lists.get(0);
        }
        return null;
    }

    public static NoticeEntity queryByNoticekey(String dayFormat) {
        QueryBuilder<NoticeEntity> table = getDaoSession().getNoticeDao().queryBuilder();
        table.where(NoticeDao.Properties.Firedate.eq(dayFormat));
        List<NoticeEntity> lists = table.list();
        if (lists.size() > 0) {
            return lists.get(0);
        }
        return null;
    }

    public static WindowEntity queryByWindowkey(String dayFormat) {
        QueryBuilder<WindowEntity> table = getDaoSession().getWindowDao().queryBuilder();
        table.where(WindowDao.Properties.Firedate.eq(dayFormat));
        List<WindowEntity> lists = table.list();
        if (lists.size() > 0) {
            return lists.get(0);
        }
        return null;
    }

    /**
     * Whole table sorted by day ascending; an empty table gives an empty list.
     */
    public static List<MessageEntity> queryMessages() {
        QueryBuilder<MessageEntity> table = getDaoSession().getMessageDao().queryBuilder();
        table.orderAsc(MessageDao.Properties.Day);
        return table.list();
    }

    public static List<NoticeEntity> queryNotices() {
        QueryBuilder<NoticeEntity> table = getDaoSession().getNoticeDao().queryBuilder();
        table.orderAsc(NoticeDao.Properties.Firedate);
        return table.list();
    }

    public static List<WindowEntity> queryWindows() {
        QueryBuilder<WindowEntity> table = getDaoSession().getWindowDao().queryBuilder();
        table.orderAsc(WindowDao.Properties.Firedate);
        return table.list();
    }

    public static long saveScoreOrder(ScoreOrderEntity scoreOrder) {
        return getDaoSession().getScoreOrderDao().insertOrReplace(scoreOrder);
    }

    /**
     * Identical to saveScoreOrder: an order whose key is not stored yet is inserted rather than
     * rejected.
     */
    public static long updateScoreOrder(ScoreOrderEntity scoreOrder) {
        return getDaoSession().getScoreOrderDao().insertOrReplace(scoreOrder);
    }

    public static void deleteScoreData(long id) {
        getDaoSession().getScoreOrderDao().deleteByKey(id);
    }

    /**
     * All orders for one user id, in no set order.
     */
    public static List<ScoreOrderEntity> queryOrders(long userId) {

        QueryBuilder<ScoreOrderEntity> table = getDaoSession().getScoreOrderDao().queryBuilder();
        table.where(ScoreOrderDao.Properties.Userid.eq(userId));
        List<ScoreOrderEntity> scoreOrderEntities = table.list();
        new StringBuilder().append("score orders --- ").append(scoreOrderEntities.toString());
        return scoreOrderEntities;
    }

    public static ScoreOrderEntity queryOrderByOrderId(String orderId) {
        QueryBuilder<ScoreOrderEntity> table = getDaoSession().getScoreOrderDao().queryBuilder();
        table.where(ScoreOrderDao.Properties.Orderid.eq(orderId));
        List<ScoreOrderEntity> orders = table.list();
        if (orders.size() > 0) {
            return orders.get(0);
        }
        return null;
    }

    /**
     * Keeps one row per key: an existing row with the same key lends its id to the entity, so
     * insertOrReplace overwrites that row. Example: saving key "a" twice leaves one row holding
     * the second value and the newer timestamp. With no match the entity keeps its own id and is
     * inserted.
     */
    public static long saveBaseData(BaseDataEntity entity) {
        // Timestamp is stored as the millisecond count in string form and refreshed on every save.
        entity.setDatetime(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        BaseDataEntityDao dao = getDaoSession().getBaseDataEntityDao();
        QueryBuilder<BaseDataEntity> query = dao.queryBuilder();
        query.where(BaseDataEntityDao.Properties.Key.eq(entity.getKey()))
                .limit(1);
        List<BaseDataEntity> list = query.list();
        if (list != null && !list.isEmpty()) {
            entity.setId(list.get(0).getId());
            return dao.insertOrReplace(entity);
        } else {
            return dao.insertOrReplace(entity);
        }
    }

    /**
     * 存储首次数据，已有该key的数据时不覆盖
     */
    public static void saveCacheDataFirst(String key, String value) {
        // Any exception from the lookup or the save is printed and swallowed, so the caller cannot
        // tell whether the value was written.
        try {
            if (!StringUtils.isEmpty(DbManager.loadBaseData(key))) {
                return;
            }

            BaseDataEntity entity = new BaseDataEntity();
            entity.setKey(key);
            entity.setValue(value);
            entity.setIsfirst(true);
            DbManager.saveBaseData(entity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Value of the first row with this key, or null when the key has never been saved.
     */
    public static String loadBaseData(String key) {
        BaseDataEntityDao dao = getDaoSession().getBaseDataEntityDao();
        QueryBuilder<BaseDataEntity> query = dao.queryBuilder();
        query.where(BaseDataEntityDao.Properties.Key.eq(key))
                .limit(1);
        List<BaseDataEntity> list = query.list();
        if (list != null && !list.isEmpty()) {
            return list.get(0).getValue();
        }
        return null;
    }
}
