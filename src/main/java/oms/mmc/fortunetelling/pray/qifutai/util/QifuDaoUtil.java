/*
 * A static facade over one greenDAO session for the altar tables: CompleteWish, God, GongFeng,
 * GongPing, UserGod, UserGongPing and Wish. Every public method calls initContext and then
 * getDaoSession, which on first use opens the database through getDaoMaster; this fixed order is
 * what gives the database its context. Reads build a QueryBuilder, add where and orderAsc, and
 * call list(). Filtered deletes load the matches and pass them to deleteInTx. Saves use
 * insertOrReplace, so an entity whose key already exists overwrites its row.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.pray.qifutai.dao.CompleteWish;
import oms.mmc.fortunetelling.pray.qifutai.dao.CompleteWishDao;
import oms.mmc.fortunetelling.pray.qifutai.dao.DaoMaster;
import oms.mmc.fortunetelling.pray.qifutai.dao.DaoSession;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.GodDao;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongFeng;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongFengDao;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPingDao;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGodDao;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPingDao;
import oms.mmc.fortunetelling.pray.qifutai.dao.Wish;
import oms.mmc.fortunetelling.pray.qifutai.dao.WishDao;

/**
 * Static holder for one shared greenDAO master and session over the "QIFUTAI_DB" database. All
 * state is static and created lazily on first use, so every caller in the process shares the same
 * session and its identity cache.
 */
public class QifuDaoUtil {

    /**
     * Set only when it is still null. Nothing in this class clears it, but being public it can be
     * replaced from outside.
     */
    public static DaoMaster daoMaster;

    /**
     * Once set, every DAO call reuses it until outside code replaces it.
     */
    public static DaoSession daoSession;

    /**
     * Read only when the first master is built; after that its value no longer matters here.
     */
    public static Context context;

    /**
     * Fills the static context from the application only once. It must run before getDaoSession,
     * because the first session build opens the database with this context.
     */
    public static void initContext() {
        if (context == null) {
            context = BaseLingJiApplication.getContext();
        }
    }

    /**
     * deleteAll issues one DELETE for the whole table and also clears that DAO's identity scope,
     * so cached objects are not handed back afterwards.
     */
    public static void deleteAllCompleteWish() {
        initContext();
        CompleteWishDao completeWishDao = getDaoSession().getCompleteWishDao();
        completeWishDao.deleteAll();
    }

    /**
     * Until saveGodList runs again, queryGodById returns its placeholder and queryGodsByFaction an
     * empty list.
     */
    public static void deleteAllGod() {
        initContext();
        GodDao godDao = getDaoSession().getGodDao();
        godDao.deleteAll();
    }

    /**
     * Empties GongFeng for every user, not just one user id.
     */
    public static void deleteAllGongFeng() {
        initContext();
        GongFengDao dao = getDaoSession().getGongFengDao();
        dao.deleteAll();
    }

    /**
     * Afterwards queryGongPingById returns its placeholder for every id.
     */
    public static void deleteAllGongPing() {
        initContext();
        GongPingDao gongPingDao = getDaoSession().getGongPingDao();
        gongPingDao.deleteAll();
    }

    /**
     * The local holds a UserGodDao despite its name.
     */
    public static void deleteAllUserGod() {
        initContext();
        UserGodDao gongPingDao = getDaoSession().getUserGodDao();
        gongPingDao.deleteAll();
    }

    /**
     * Empties the table that saveUserGongPing deduplicates by Offerid.
     */
    public static void deleteAllUserGongPing() {
        initContext();
        UserGongPingDao dao = getDaoSession().getUserGongPingDao();
        dao.deleteAll();
    }

    /**
     * Removes every wish of every user god in one statement.
     */
    public static void deleteAllWish() {
        initContext();
        WishDao dao = getDaoSession().getWishDao();
        dao.deleteAll();
    }

    /**
     * Deletes every completed wish whose Usergodid matches, so the parameter is a user-god id
     * rather than a God id. Matching rows are loaded first and then removed in one transaction; no
     * match means an empty, harmless delete.
     */
    public static void deleteCompleteWishByGodId(int godId) {
        initContext();
        AbstractDao<CompleteWish, ?> completeWishDao = getDaoSession().getCompleteWishDao();

        QueryBuilder<CompleteWish> queryBuilder = completeWishDao.queryBuilder();
        // The int is bound as a number and compared with the INTEGER column, so 5 matches
        // Usergodid 5.
        queryBuilder.where(CompleteWishDao.Properties.Usergodid.eq(godId));
        completeWishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * Filters on the primary key, so at most one row is removed, and an unknown id removes none.
     */
    public static void deleteCompleteWishById(int id) {
        initContext();
        AbstractDao<CompleteWish, ?> completeWishDao = getDaoSession().getCompleteWishDao();

        QueryBuilder<CompleteWish> queryBuilder = completeWishDao.queryBuilder();
        queryBuilder.where(CompleteWishDao.Properties.Id.eq(id));
        completeWishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * deleteByKey deletes on _id; an id with no row is a no-op.
     */
    public static void deleteGongFengById(long id) {
        initContext();
        GongFengDao dao = getDaoSession().getGongFengDao();
        dao.deleteByKey(id);
    }

    /**
     * Deletes only the UserGod row. Its wishes and completed wishes stay until deleteWish and
     * deleteCompleteWishByGodId are called with the same id.
     */
    public static void deleteUserGod(long id) {
        initContext();
        UserGodDao dao = getDaoSession().getUserGodDao();
        dao.deleteByKey(id);
    }

    /**
     * Despite its name this removes all wishes for one user god. It filters on Usergodid, not on
     * the wish's own Id; deleteWishById is the one that matches Id.
     */
    public static void deleteWish(long wishId) {
        initContext();
        AbstractDao<Wish, ?> wishDao = getDaoSession().getWishDao();
        QueryBuilder<Wish> queryBuilder = wishDao.queryBuilder();
        queryBuilder.where(WishDao.Properties.Usergodid.eq(wishId));
        wishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * Filters on the primary key, so at most one wish goes.
     */
    public static void deleteWishById(long wishId) {
        initContext();
        AbstractDao<Wish, ?> wishDao = getDaoSession().getWishDao();
        QueryBuilder<Wish> queryBuilder = wishDao.queryBuilder();
        queryBuilder.where(WishDao.Properties.Id.eq(wishId));
        wishDao.deleteInTx(queryBuilder.list());
    }

    /**
     * Opens the database only on the first call; later calls return the cached master and ignore
     * appContext. DevOpenHelper is the greenDAO development helper that handles a schema upgrade
     * by dropping and recreating tables.
     */
    public static DaoMaster getDaoMaster(Context appContext) {
        if (daoMaster == null) {
            // The name is the database file, so a different name would open a separate, empty
            // database.
            SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, "QIFUTAI_DB", null);
            // getWritableDatabase creates or upgrades the schema during this call, so the first
            // call does disk work on the calling thread.
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * Lazily builds one session and reuses it afterwards. If initContext has not run yet, context
     * is still null when the database is first opened.
     */
    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            // newSession builds each table's DAO once, and all the getXxxDao calls below return
            // those same objects.
            daoSession = daoMaster.newSession();
        }

        return daoSession;
    }

    /**
     * An empty table gives an empty list, never null.
     */
    public static List<CompleteWish> queryAllCompleteWish() {
        initContext();

        CompleteWishDao completeWishDao = getDaoSession().getCompleteWishDao();

        QueryBuilder<CompleteWish> builder = completeWishDao.queryBuilder();
        builder.orderAsc(CompleteWishDao.Properties.Id);
        return builder.list();
    }

    /**
     * Every God, ascending by Id.
     */
    public static List<God> queryAllGod() {

        initContext();
        GodDao godDao = getDaoSession().getGodDao();

        QueryBuilder<God> builder = godDao.queryBuilder();
        builder.orderAsc(GodDao.Properties.Id);

        return builder.list();
    }

    /**
     * No orderAsc, so rows come back in whatever order SQLite returns them.
     */
    public static List<GongFeng> queryAllGongFeng() {
        initContext();
        GongFengDao gongFengDao = getDaoSession().getGongFengDao();
        QueryBuilder<GongFeng> builder = gongFengDao.queryBuilder();
        return builder.list();
    }

    /**
     * A null or blank user id returns an empty list without touching the database, so callers
     * never receive null.
     */
    public static List<GongFeng> queryAllGongFengByUserId(String userId) {
        initContext();
        if (userId == null || userId.trim().isEmpty()) {
            return new ArrayList<>();
        }
        GongFengDao gongFengDao = getDaoSession().getGongFengDao();
        QueryBuilder<GongFeng> builder = gongFengDao.queryBuilder();
        // The match is exact. trim only serves the emptiness test, so the id " abc" does not match
        // a stored "abc".
        builder.where(GongFengDao.Properties.Userid.eq(userId));
        return builder.list();
    }

    /**
     * Every GongPing ascending by Id, whatever its type or score.
     */
    public static List<GongPing> queryAllGongPing() {
        initContext();
        GongPingDao dao = getDaoSession().getGongPingDao();
        QueryBuilder<GongPing> builder = dao.queryBuilder();
        builder.orderAsc(GongPingDao.Properties.Id);

        return builder.list();
    }

    /**
     * Every UserGod ascending by Id.
     */
    public static List<UserGod> queryAllUserGods() {
        initContext();
        UserGodDao godDao = getDaoSession().getUserGodDao();
        QueryBuilder<UserGod> builder = godDao.queryBuilder();
        builder.orderAsc(UserGodDao.Properties.Id);
        return builder.list();
    }

    public static List<UserGongPing> queryAllUserGongPing() {
        initContext();
        UserGongPingDao userGongPingDao = getDaoSession().getUserGongPingDao();
        QueryBuilder<UserGongPing> user = userGongPingDao.queryBuilder();
        // Sorted by Offerid rather than Id. saveUserGongPing keeps one row per Offerid, but
        // saveUserGongPingList does not check this, so duplicates can still appear.
        user.orderAsc(UserGongPingDao.Properties.Offerid);
        return user.list();
    }

    /**
     * Results are ordered by user god, so each god's wishes come out grouped together.
     */
    public static List<Wish> queryAllUserWish() {
        initContext();
        WishDao wishDao = getDaoSession().getWishDao();
        QueryBuilder<Wish> wish = wishDao.queryBuilder();
        wish.orderAsc(WishDao.Properties.Usergodid);
        List<Wish> list = wish.list();
        // This builds a string and discards it, so it has no effect.
        new StringBuilder().append("queryAllUserWish--").append(list);
        return list;
    }

    /**
     * Matches on Usergodid, so wishId here is a user-god id and the result can hold several
     * wishes.
     */
    public static List<Wish> queryAllWishBykey(long wishId) {
        initContext();
        WishDao wishDao = getDaoSession().getWishDao();
        QueryBuilder<Wish> wish = wishDao.queryBuilder();
        wish.where(WishDao.Properties.Usergodid.eq(wishId));
        return wish.list();
    }

    /**
     * Takes the same id as deleteCompleteWishByGodId, so the rows listed here are the ones it
     * would remove.
     */
    public static List<CompleteWish> queryCompleteWishByGodId(Long keyID) {
        initContext();
        AbstractDao<CompleteWish, ?> completeWishDao = getDaoSession().getCompleteWishDao();

        QueryBuilder<CompleteWish> queryBuilder = completeWishDao.queryBuilder();
        queryBuilder.where(CompleteWishDao.Properties.Usergodid.eq(keyID));
        return queryBuilder.list();
    }

    /**
     * Returns null on a miss, unlike queryGodById and queryGongPingById, which return
     * placeholders.
     */
    public static CompleteWish queryCompleteWishById(int id) {
        initContext();
        AbstractDao<CompleteWish, ?> completeWishDao = getDaoSession().getCompleteWishDao();
        QueryBuilder<CompleteWish> queryBuilder = completeWishDao.queryBuilder();
        queryBuilder.where(CompleteWishDao.Properties.Id.eq(id));
        List<CompleteWish> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Never returns null. On a miss it returns a new, unsaved God with id 0, so callers should
     * check for id 0 rather than null.
     */
    public static God queryGodById(final int id) {
        initContext();
        GodDao godDao = getDaoSession().getGodDao();

        QueryBuilder<God> builder = godDao.queryBuilder();
        builder.where(GodDao.Properties.Id.eq(id));

        List<God> gods = builder.list();

        if (gods.size() > 0) {
            return gods.get(0);
        } else {
            God god = new God();
            god.setId(0);
            return god;
        }
    }

    /**
     * Rows come out in Sort order; rows with equal Sort have no fixed order among them.
     */
    public static List<God> queryGodsByFaction(int faction) {
        initContext();
        GodDao godDao = getDaoSession().getGodDao();

        QueryBuilder<God> builder = godDao.queryBuilder();
        builder.where(GodDao.Properties.Faction.eq(faction));
        builder.orderAsc(GodDao.Properties.Sort);

        return builder.list();
    }

    /**
     * Never returns null. On a miss it returns a placeholder with id 0, offerid 0, type -1 and an
     * empty name.
     */
    public static GongPing queryGongPingById(final int id) {
        initContext();
        GongPingDao gongPingDao = getDaoSession().getGongPingDao();
        QueryBuilder<GongPing> where = gongPingDao.queryBuilder().where(GongPingDao.Properties.Id.eq(id));
        List<GongPing> list = where.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            GongPing gongPing = new GongPing();
            gongPing.setId(0);
            gongPing.setOfferid(0);
            gongPing.setType(-1);
            gongPing.setName("");
            return gongPing;
        }
    }

    public static List<GongPing> queryGongPingBySubclassType(int type, int subclassification) {
        initContext();
        GongPingDao gongPingDao = getDaoSession().getGongPingDao();

        QueryBuilder<GongPing> queryBuilder = gongPingDao.queryBuilder();

        // Several conditions passed to one where are joined with AND, so a row must match both
        // type and subclassification.
        queryBuilder.where(GongPingDao.Properties.Type.eq(type), GongPingDao.Properties.Subclassification.eq(subclassification));
        // Lowest Score first; rows with equal Score have no fixed order.
        queryBuilder.orderAsc(GongPingDao.Properties.Score);

        return queryBuilder.list();
    }

    /**
     * Same filter as queryGongPingBySubclassType, plus Score > 0, so items with zero or negative
     * score are left out.
     */
    public static List<GongPing> queryGongPingBySubclassType2(int type, int subclassification) {
        initContext();
        GongPingDao gongPingDao = getDaoSession().getGongPingDao();

        QueryBuilder<GongPing> queryBuilder = gongPingDao.queryBuilder();

        queryBuilder.where(GongPingDao.Properties.Type.eq(type),
                GongPingDao.Properties.Subclassification.eq(subclassification), GongPingDao.Properties.Score.gt(0L));
        queryBuilder.orderAsc(GongPingDao.Properties.Score);

        return queryBuilder.list();
    }

    /**
     * Any subclassification of the type, lowest Score first.
     */
    public static List<GongPing> queryGongPingByType(int type) {
        initContext();
        GongPingDao gongPingDao = getDaoSession().getGongPingDao();

        QueryBuilder<GongPing> queryBuilder = gongPingDao.queryBuilder();
        queryBuilder.where(GongPingDao.Properties.Type.eq(type));
        queryBuilder.orderAsc(GongPingDao.Properties.Score);

        return queryBuilder.list();
    }

    /**
     * Same as queryGongPingByType, but only items with Score > 0 are returned, sorted by ascending
     * score.
     */
    public static List<GongPing> queryGongPingByType2(int type) {
        initContext();
        GongPingDao gongPingDao = getDaoSession().getGongPingDao();

        QueryBuilder<GongPing> queryBuilder = gongPingDao.queryBuilder();

        queryBuilder.where(GongPingDao.Properties.Type.eq(type),
                GongPingDao.Properties.Score.gt(0L));
        queryBuilder.orderAsc(GongPingDao.Properties.Score);

        return queryBuilder.list();
    }

    /**
     * Looks up by Godid and returns the first match, or null. The order is not specified, so with
     * several rows for one god the returned row is arbitrary.
     */
    public static UserGod queryUserGodByGodId(int keyID) {
        new StringBuilder().append("queryUserGodByGodId ").append(keyID);

        initContext();
        UserGodDao godDao = getDaoSession().getUserGodDao();

        QueryBuilder<UserGod> builder = godDao.queryBuilder();
        builder.where(UserGodDao.Properties.Godid.eq(keyID));

        List<UserGod> list = builder.list();

        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Id is the primary key, so the list holds at most one entry.
     */
    public static UserGod queryUserGodById(long keyID) {
        initContext();
        UserGodDao godDao = getDaoSession().getUserGodDao();

        QueryBuilder<UserGod> builder = godDao.queryBuilder();
        builder.where(UserGodDao.Properties.Id.eq(keyID));

        List<UserGod> list = builder.list();

        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * The parameter is an offer id, not the row Id. Returns the first row with that Offerid, or
     * null.
     */
    public static UserGongPing queryUserGongPingById(final int offerId) {
        initContext();
        UserGongPingDao dao = getDaoSession().getUserGongPingDao();
        QueryBuilder<UserGongPing> builder = dao.queryBuilder();
        builder.where(UserGongPingDao.Properties.Offerid.eq(offerId));

        List<UserGongPing> list = builder.list();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Matches the wish's own Id, unlike queryWishBykey, which matches Usergodid.
     */
    public static Wish queryWishByWishId(int id) {
        initContext();
        WishDao wishDao = getDaoSession().getWishDao();
        QueryBuilder<Wish> queryBuilder = wishDao.queryBuilder();
        queryBuilder.where(WishDao.Properties.Id.eq(id));
        List<Wish> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the first wish for a user god, or null; the parameter matches Usergodid.
     */
    public static Wish queryWishBykey(long wishId) {
        initContext();
        WishDao wishDao = getDaoSession().getWishDao();
        QueryBuilder<Wish> queryBuilder = wishDao.queryBuilder();
        queryBuilder.where(WishDao.Properties.Usergodid.eq(wishId));
        // With several wishes for one user god and no orderAsc, which one comes first is not
        // fixed.
        List<Wish> list = queryBuilder.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * One transaction for the whole list. Rows whose key exists are overwritten, the rest are
     * inserted, entities without an id get one assigned, and an empty list writes nothing.
     */
    public static void saveCompleteWishList(List<CompleteWish> completeWish) {
        initContext();
        CompleteWishDao completeWishDao = getDaoSession().getCompleteWishDao();
        completeWishDao.insertOrReplaceInTx(completeWish);
    }

    /**
     * Overwrites God rows by Id in one transaction, so a refreshed list replaces older copies with
     * the same ids. Ids absent from the new list keep their old rows.
     */
    public static void saveGodList(List<God> gods) {
        initContext();
        GodDao godDao = getDaoSession().getGodDao();
        godDao.insertOrReplaceInTx(gods);
    }

    /**
     * A GongFeng with an existing key replaces that row; one with a null key gets a new id written
     * back into it.
     */
    public static void saveGongFeng(GongFeng gongFeng) {
        initContext();
        GongFengDao dao = getDaoSession().getGongFengDao();
        dao.insertOrReplace(gongFeng);
    }

    /**
     * The list form of saveGongFeng, in one transaction.
     */
    public static void saveGongFengList(List<GongFeng> gongFengList) {
        initContext();
        GongFengDao dao = getDaoSession().getGongFengDao();
        dao.insertOrReplaceInTx(gongFengList);
    }

    /**
     * Overwrites by Id. Items absent from the new list stay, so call deleteAllGongPing first if
     * the table should equal the list.
     */
    public static void saveGongPingList(List<GongPing> gongPingList) {
        initContext();
        GongPingDao dao = getDaoSession().getGongPingDao();
        dao.insertOrReplaceInTx(gongPingList);
    }

    /**
     * Replaces by Id, so the same UserGod saved twice stays one row.
     */
    public static void saveUserGod(UserGod userGod) {
        initContext();
        UserGodDao userGodDao = getDaoSession().getUserGodDao();
        userGodDao.insertOrReplace(userGod);
    }

    /**
     * The list form of saveUserGod, in one transaction.
     */
    public static void saveUserGodList(List<UserGod> userGod) {
        initContext();
        UserGodDao userGodDao = getDaoSession().getUserGodDao();
        userGodDao.insertOrReplaceInTx(userGod);
    }

    /**
     * Keeps at most one row per Offerid by reusing an existing row's Id before replacing. For
     * example, if a row with Offerid 159 and Id 7 exists, the new object gets Id 7 and overwrites
     * that row. Returns the row id that was written.
     */
    public static long saveUserGongPing(UserGongPing userGongPing) {
        initContext();
        UserGongPingDao userGongPingDao = getDaoSession().getUserGongPingDao();
        QueryBuilder<UserGongPing> userGongPingDaoQueryBuilder = userGongPingDao.queryBuilder();
        // Looks up rows with the same Offerid before writing, which is what keeps that column free
        // of duplicates.
        userGongPingDaoQueryBuilder.where(UserGongPingDao.Properties.Offerid.eq(userGongPing.getOfferid()));
        List<UserGongPing> list = userGongPingDaoQueryBuilder.list();
        if (list != null && !list.isEmpty()) {
            userGongPing.setId(list.get(0).getId());
            return userGongPingDao.insertOrReplace(userGongPing);
        } else {
            // Plain insert: if the object already carries an Id taken by a row with a different
            // Offerid, the insert fails with a constraint error instead of replacing it.
            return userGongPingDao.insert(userGongPing);
        }
    }

    /**
     * Replaces by Id only, without the Offerid lookup that saveUserGongPing does.
     */
    public static void saveUserGongPingList(List<UserGongPing> userGongPings) {
        initContext();
        UserGongPingDao dao = getDaoSession().getUserGongPingDao();
        dao.insertOrReplaceInTx(userGongPings);
    }

    /**
     * The returned row id is dropped, but a wish saved with a null id still gets its new id
     * through WishDao.updateKeyAfterInsert.
     */
    public static void saveWish(Wish wish) {
        initContext();
        WishDao wishDao = getDaoSession().getWishDao();
        wishDao.insertOrReplace(wish);
    }

    /**
     * The list form of saveWish, in one transaction; each wish without an id gets its new one
     * written back.
     */
    public static void saveWishList(List<Wish> wish) {
        initContext();
        WishDao wishDao = getDaoSession().getWishDao();
        wishDao.insertOrReplaceInTx(wish);
    }
}
