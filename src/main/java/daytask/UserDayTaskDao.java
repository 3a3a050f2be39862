/*
 * Keeps two SQLite tables in one database, opened lazily through a single shared helper. One holds
 * the server's task list, which is replaced wholesale by deleting and then saving. The other holds
 * per-user progress rows, keyed by user id and m_id. Task rows are read back by column position
 * into DayTask objects in insertion order. Progress rows are read, created on demand when missing,
 * and written back by saveOneUserDayTask, which updates or inserts. Every method runs on the
 * caller's thread against the writable database.
 */
package daytask;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.meirixiuxing.bean.DayTask;
import oms.mmc.meirixiuxing.bean.UserDayTask;

/**
 * Local store of the daily-practice tasks (the list from the server) and of each user's progress
 * on them. Status: 0 in progress, 1 done and reward claimable, 2 reward claimed.
 */
public class UserDayTaskDao {

    private static final String TASK = "day_task";
    private static final String USER_TASK = "user_day_task";

    /**
     * Creates both tables when the database file is first made; queryDayTasks relies on the column
     * order in the day_task statement when it reads by index.
     */
    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "littlemonk_day_task.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TASK + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, c_id INTEGER, category INTEGER, missions TEXT, m_id INTEGER, icon TEXT, title TEXT, body TEXT, is_show INTEGER, start_at TEXT, end_at TEXT, expire_at TEXT, event TEXT, android TEXT, ios TEXT, type INTEGER, action TEXT, action_nums INTEGER, bonus TEXT, currency INTEGER, hearts INTEGER, offering TEXT)");
            db.execSQL("CREATE TABLE " + USER_TASK + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, m_id INTEGER, status INTEGER, already_nums INTEGER, user_id TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static Helper helper;

    /**
     * Synchronized so that two threads opening the store at once still share one helper.
     * SQLiteOpenHelper caches the open database, so later calls get the same one back.
     */
    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new Helper(BaseLingJiApplication.getContext());
        }
        return helper.getWritableDatabase();
    }

    public static void deleteAllDayTask() {
        db().delete(TASK, null, null);
    }

    public static void deleteAllUserDayTask() {
        db().delete(USER_TASK, null, null);
    }

    public static void saveDayTaskList(List<DayTask> list) {
        SQLiteDatabase db = db();
        // All inserts share one transaction. An exception from any row skips
        // setTransactionSuccessful, so endTransaction rolls every row back.
        db.beginTransaction();
        try {
            for (DayTask t : list) {
                ContentValues v = new ContentValues();
                v.put("c_id", t.getC_id());
                v.put("category", t.getCategory());
                v.put("missions", t.getMissions());
                v.put("m_id", t.getM_id());
                v.put("icon", t.getIcon());
                v.put("title", t.getTitle());
                v.put("body", t.getBody());
                v.put("is_show", t.getIs_show());
                v.put("start_at", t.getStart_at());
                v.put("end_at", t.getEnd_at());
                v.put("expire_at", t.getExpire_at());
                v.put("event", t.getEvent());
                v.put("android", t.getAndroid());
                v.put("ios", t.getIos());
                v.put("type", t.getType());
                v.put("action", t.getAction());
                v.put("action_nums", t.getAction_nums());
                v.put("bonus", t.getBonus());
                v.put("currency", t.getCurrency());
                v.put("hearts", t.getHearts());
                v.put("offering", t.getOffering());
                // The new row id is written back into the task; SQLiteDatabase.insert gives -1
                // when a row can't be inserted.
                t.setId(db.insert(TASK, null, v));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static List<DayTask> queryAllDayTask() {
        return queryDayTasks(null, null);
    }

    public static DayTask queryDayTaskByMId(int mId) {
        // m_id is not unique in the schema. With duplicates, the row with the lowest _id wins,
        // since queryDayTasks orders by _id.
        List<DayTask> list = queryDayTasks("m_id = ?", new String[]{String.valueOf(mId)});
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<DayTask> queryDayTasks(String where, String[] args) {
        List<DayTask> list = new ArrayList<>();
        // Null columns returns every column in table order: index 0 is _id, 1 is c_id, and so on
        // up to 21, offering. This matches the constructor arguments below.
        Cursor c = db().query(TASK, null, where, args, null, null, "_id");
        try {
            while (c.moveToNext()) {
                list.add(new DayTask(c.getLong(0), integer(c, 1), integer(c, 2), c.getString(3), integer(c, 4),
                        c.getString(5), c.getString(6), c.getString(7), integer(c, 8), c.getString(9),
                        c.getString(10), c.getString(11), c.getString(12), c.getString(13), c.getString(14),
                        integer(c, 15), c.getString(16), integer(c, 17), c.getString(18), integer(c, 19),
                        integer(c, 20), c.getString(21)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static Integer integer(Cursor c, int column) {
        // Cursor.getInt turns a NULL column into 0, so the isNull check keeps a missing value as
        // null instead.
        return c.isNull(column) ? null : c.getInt(column);
    }

    /** The user's record for a task; a fresh one (status 0, nothing done yet) when none is stored; none without a user. */
    public static UserDayTask queryUserDayTaskByMId(String userId, int mId) {
        if (userId == null) return null;
        List<UserDayTask> list = queryUserTasks("user_id = ? AND m_id = ?", new String[]{userId, String.valueOf(mId)});
        if (list.isEmpty()) {
            // The fresh record has a null id, so saving it inserts a new row rather than updating
            // one.
            return new UserDayTask(null, 0, mId, 0, userId);
        }
        return list.get(0);
    }

    public static List<UserDayTask> queryAllUserFinishTask(String userId) {
        return queryUserTasks("user_id = ? AND status = ?", new String[]{userId, "2"});
    }

    public static List<UserDayTask> queryAllUserGetTask(String userId) {
        return queryUserTasks("user_id = ? AND status = ?", new String[]{userId, "1"});
    }

    private static List<UserDayTask> queryUserTasks(String where, String[] args) {
        List<UserDayTask> list = new ArrayList<>();
        // The explicit column list puts status before m_id to match the UserDayTask constructor,
        // unlike the table's own column order.
        Cursor c = db().query(USER_TASK, new String[]{"_id", "status", "m_id", "already_nums", "user_id"}, where, args, null, null, "_id");
        try {
            while (c.moveToNext()) {
                list.add(new UserDayTask(c.getLong(0), integer(c, 1), integer(c, 2), integer(c, 3), c.getString(4)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Writes the record under userId and overwrites the record's own user id. If the id matches a
     * row, that row is updated. If there is no id, or the id's row is gone (for example after
     * deleteAllUserDayTask), a new row is inserted and its id is stored on the record.
     */
    public static void saveOneUserDayTask(UserDayTask task, String userId) {
        task.setUser_id(userId);
        ContentValues v = new ContentValues();
        v.put("m_id", task.getM_id());
        v.put("status", task.getStatus());
        v.put("already_nums", task.getAlready_nums());
        v.put("user_id", userId);
        // The null check comes first, so update runs only when there is an id to match.
        if (task.getId() != null && db().update(USER_TASK, v, "_id = ?", new String[]{String.valueOf(task.getId())}) > 0) {
            return;
        }
        task.setId(db().insert(USER_TASK, null, v));
    }
}
