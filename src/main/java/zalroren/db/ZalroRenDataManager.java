/*
 * Wraps a greenDAO database named "ZAIXIANJIBAI_DB" behind static state. One DaoMaster is created
 * lazily, and one DaoSession is created from it, which every instance method shares. The singleton
 * instance holds no state of its own. Each method gets a DAO from getDaoSession and runs a
 * deleteAll, insertOrReplace, transactional batch, or filtered query on it. Several lookups filter
 * on a business column such as Packageid, Missid or Confideid rather than on the primary key.
 */
package zalroren.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.query.QueryBuilder;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.jibai.dao.DaoMaster;
import oms.mmc.fortunetelling.jibai.dao.DaoSession;
import oms.mmc.fortunetelling.jibai.dao.JiBaiGongPing;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPersonDao;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSuDao;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCanDao;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCanDao;

public class ZalroRenDataManager {
    public static DaoMaster daoMaster;

    public static DaoSession daoSession;

    public static ZalroRenDataManager instance;


    /**
     * Only the context from the first call is used. Later calls return the cached master and
     * ignore their argument. getWritableDatabase opens the file, creating it if needed.
     */
    public static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "ZAIXIANJIBAI_DB", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * Builds the master from the application context when getDaoMaster has not run yet. The
     * session is then created once and reused by every caller.
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(BaseLingJiApplication.getContext());
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Lazy creation under the class lock, so concurrent first calls still yield one instance.
     */
    public static ZalroRenDataManager getInstance() {
        synchronized (ZalroRenDataManager.class) {
            if (instance == null) {
                instance = new ZalroRenDataManager();
            }
            return instance;
        }
    }


    /**
     * The deleteAll methods empty the whole table for their entity.
     */
    public void deleteAllGongPing() {
        getDaoSession().getZalroRenGongPingDao().deleteAll();
    }

    public void deleteAllMissPerson() {
        getDaoSession().getZalroRenMissPersonDao().deleteAll();
    }

    public void deleteAllQingSu() {
        getDaoSession().getZalroRenQingSuDao().deleteAll();
    }

    public void deleteAllGarleTec() {
        getDaoSession().getZalroRenGarleTecDao().deleteAll();
    }

    public void deleteAllUserGarleTec() {
        getDaoSession().getZalroRenUserGarleTecDao().deleteAll();
    }

    /**
     * Deletes, in one transaction, every row whose Confideid equals id. When nothing matches, the
     * list is empty and nothing is removed.
     */
    public void deleteQingShu(long id) {
        AbstractDao qingSuDao = getDaoSession().getZalroRenQingSuDao();
        QueryBuilder<JiBaiQingSu> builder = qingSuDao.queryBuilder();
        builder.where(JiBaiQingSuDao.Properties.Confideid.eq(id));
        List<JiBaiQingSu> list = builder.list();
        qingSuDao.deleteInTx(list);
    }

    /**
     * Deletes every row whose Missid matches, not just the first.
     */
    public void deleteMissPerson(int missId) {
        AbstractDao personDao = getDaoSession().getZalroRenMissPersonDao();
        QueryBuilder<JiBaiMissPerson> builder = personDao.queryBuilder();
        builder.where(JiBaiMissPersonDao.Properties.Missid.eq(missId));
        List<JiBaiMissPerson> list = builder.list();
        personDao.deleteInTx(list);
    }


    /**
     * insertOrReplace overwrites the row with the same primary key, or inserts a new row when
     * there is none.
     */
    public void insertGongPing(JiBaiGongPing gongPing) {
        getDaoSession().getZalroRenGongPingDao().insertOrReplace(gongPing);
    }

    /**
     * The InTx variants write the whole list inside one transaction.
     */
    public void insertGongPingList(List<JiBaiGongPing> gongPingList) {
        getDaoSession().getZalroRenGongPingDao().insertOrReplaceInTx(gongPingList);
    }

    public void insertMissPerson(JiBaiMissPerson missPerson) {
        getDaoSession().getZalroRenMissPersonDao().insertOrReplace(missPerson);
    }

    public void insertMissPersonList(List<JiBaiMissPerson> missPersonList) {
        getDaoSession().getZalroRenMissPersonDao().insertOrReplaceInTx(missPersonList);
    }

    /*-------------------------QingSu-------------------*/
    public void insertQingShu(JiBaiQingSu qingSu) {
        getDaoSession().getZalroRenQingSuDao().insertOrReplace(qingSu);
    }

    public void insertQingSuList(List<JiBaiQingSu> qingSuList) {
        getDaoSession().getZalroRenQingSuDao().insertOrReplaceInTx(qingSuList);
    }

    public void insertGarleTec(JiBaiTaoCan garleTec) {
        getDaoSession().getZalroRenGarleTecDao().insertOrReplace(garleTec);
    }

    public void insertGarleTecList(List<JiBaiTaoCan> garleTecList) {
        getDaoSession().getZalroRenGarleTecDao().insertOrReplaceInTx(garleTecList);
    }

    public void insertUserGarleTec(JiBaiUserTaoCan userGarleTec) {
        getDaoSession().getZalroRenUserGarleTecDao().insertOrReplace(userGarleTec);
    }

    /**** 修改userTaoCan以剩余次数  *****/
    public long modifyUserGarleTec(JiBaiUserTaoCan userGarleTec) {
        AbstractDao userGarleTecDao = getDaoSession().getZalroRenUserGarleTecDao();
        QueryBuilder<JiBaiUserTaoCan> builder = userGarleTecDao.queryBuilder();
        builder.where(JiBaiUserTaoCanDao.Properties.Packageid.eq(userGarleTec.getPackageid()));
        List<JiBaiUserTaoCan> userTaoCans = builder.list();
        if (userTaoCans == null || userTaoCans.isEmpty()) {
            return userGarleTecDao.insert(userGarleTec);
        } else {
            userGarleTec.setId(userTaoCans.get(0).getId());
            return userGarleTecDao.insertOrReplace(userGarleTec);
        }
    }

    public void insertUserGarleTecList(List<JiBaiUserTaoCan> userGarleTecList) {
        getDaoSession().getZalroRenUserGarleTecDao().insertOrReplaceInTx(userGarleTecList);
    }

    /**
     * The queryAll methods return every row, or an empty list for an empty table.
     */
    public List<JiBaiGongPing> queryAllGongPing() {
        return getDaoSession().getZalroRenGongPingDao().queryBuilder().list();
    }

    public List<JiBaiMissPerson> queryAllMissPerson() {
        return getDaoSession().getZalroRenMissPersonDao().queryBuilder().list();
    }

    public List<JiBaiQingSu> queryAllQingShu() {
        return getDaoSession().getZalroRenQingSuDao().queryBuilder().list();
    }

    public List<JiBaiTaoCan> queryAllGarleTec() {
        return getDaoSession().getZalroRenGarleTecDao().queryBuilder().list();
    }

    public List<JiBaiUserTaoCan> queryAllUserGarleTec() {
        return getDaoSession().getZalroRenUserGarleTecDao().queryBuilder().list();
    }

    /****** 根据 missid 获取 与之对应的 missperson******/
    public JiBaiMissPerson queryMissPersonByMissId(int missid) {
        QueryBuilder<JiBaiMissPerson> builder = getDaoSession().getZalroRenMissPersonDao().queryBuilder();
        builder.where(JiBaiMissPersonDao.Properties.Missid.eq(missid));
        List<JiBaiMissPerson> list = builder.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }


    /**
     * id is matched against Packageid, not the primary key. Returns the first match or null.
     */
    public JiBaiTaoCan queryGarleTecById(int id) {
        QueryBuilder<JiBaiTaoCan> builder = getDaoSession().getZalroRenGarleTecDao().queryBuilder();
        builder.where(JiBaiTaoCanDao.Properties.Packageid.eq(id));
        List<JiBaiTaoCan> list = builder.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Never returns null. With no match, it returns a new object that is not saved, with
     * surplucount 0 and the given packageid.
     */
    public JiBaiUserTaoCan queryUserGarleTecById(int id) {
        QueryBuilder<JiBaiUserTaoCan> builder = getDaoSession().getZalroRenUserGarleTecDao().queryBuilder();
        builder.where(JiBaiUserTaoCanDao.Properties.Packageid.eq(id));
        List<JiBaiUserTaoCan> list = builder.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            JiBaiUserTaoCan zalroRenUserGarleTec = new JiBaiUserTaoCan();
            zalroRenUserGarleTec.setSurplucount(0);
            zalroRenUserGarleTec.setPackageid(id);
            return zalroRenUserGarleTec;
        }
    }




}
