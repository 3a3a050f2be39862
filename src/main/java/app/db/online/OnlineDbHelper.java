/*
 * Defines the schema of one table, new_online, which holds both single-person rows (userType 0)
 * and couple rows (userType 1), and opens the database at version 2. A fresh install runs
 * onCreate, which reuses onUpgrade as if upgrading from version 0 and only creates the table. An
 * upgrade from version 1 creates the table and then moves legacy data across with
 * OnlineDataMigrator.
 */
package app.db.online;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OnlineDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "new_online";

    public static final String ID = "_id";
    // 创建用户类型
    public static final String USERTYPE = "userType";
    public static final String NAME = "name";
    public static final String FAMILYNAME = "familyName";
    public static final String BIRTHDAY = "birthday";
    public static final String GENDER = "gender";
    public static final String EMAIL = "email";

    // 一人
    public static final String ORDERID = "orderId";
    public static final String CESUANNAME = "calravioName";
    // 合婚
    public static final String MALENAME = "maleName";
    public static final String MALEBIRTHDAY = "maleBirthday";
    public static final String FEMALENAME = "femaleName";
    public static final String FEMALEBIRTHDAY = "femaleBirthday";


    public static final String ISUNHOUR = "isUnHour";
    public static final String MALEISUNHOUR = "maleIsUnHour";
    public static final String FEMALEISUNHOUR = "femaleIsUnHour";
    public static final String CESUANTYPE = "calravioType";

    public OnlineDbHelper(Context context) {
        super(context, "com_velviria_online.dat", null, 2);
    }

    /**
     * Builds the CREATE statement for any table name; IF NOT EXISTS makes repeating it on an
     * existing table a no-op. Integer columns left unset default to 0 and text columns default to
     * NULL.
     */
    public static String getCalravioSql(String tableName) {
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
                ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                USERTYPE + " INTEGER DEFAULT 0," +
                NAME + " TEXT," +
                FAMILYNAME + " TEXT," +
                BIRTHDAY + " INTEGER DEFAULT 0," +
                GENDER + " INTEGER DEFAULT 0," +
                EMAIL + " TEXT," +
                ORDERID + " TEXT," +
                CESUANNAME + " TEXT," +
                MALENAME + " TEXT," +
                MALEBIRTHDAY + " INTEGER DEFAULT 0," +
                FEMALENAME + " TEXT," +
                FEMALEBIRTHDAY + " INTEGER DEFAULT 0," +
                ISUNHOUR + " INTEGER DEFAULT 0," +
                MALEISUNHOUR + " INTEGER DEFAULT 0," +
                FEMALEISUNHOUR + " INTEGER DEFAULT 0," +
                CESUANTYPE + " TEXT" +
                ");";
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Delegates so that a new install follows the same path as an upgrade from version 0.
        onUpgrade(db, 0, 2);
    }

    public final void createTable(SQLiteDatabase db) {
        db.execSQL(getCalravioSql(TABLE_NAME));
    }

    public final void migrateLegacyData(SQLiteDatabase db) {
        OnlineDataMigrator.upgrade(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only old versions 0 and 1 are handled, and neither case falls through. Any other old
        // version does nothing and newVersion is never read, so a future version bump needs its
        // own case here.
        switch (oldVersion) {
            case 0:
                createTable(db);
                break;
            case 1:
                createTable(db);
                // The table must be created first because the migrator inserts into new_online
                // before it drops the old tables.
                migrateLegacyData(db);
                break;
        }
    }
}
