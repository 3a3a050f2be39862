/*
 * Creates the SQLite file with two tables, person and record. Each has an autoincrement row id, a
 * unique text id, timestamps, a data blob and a data_fp text column. The helper opens at version
 * 1. onUpgrade only repeats onCreate, whose IF NOT EXISTS leaves existing tables and columns as
 * they are.
 */
package app.userdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind UserProvider: a "person" table and a "record" table. Each row keeps the
 * serialized object in "data" and its CRC32 in "data_fp"; the other columns are copies used for
 * queries.
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "mmc_user.db";
    public static final int DATABASE_VERSION = 1;

    public UserDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS person ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "person_id TEXT UNIQUE,"
                + "name TEXT,"
                + "gender INTEGER,"
                + "date INTEGER,"
                + "type INTEGER,"
                + "version INTEGER,"
                + "appid TEXT,"
                + "person_ct INTEGER,"
                + "person_ut INTEGER,"
                + "data BLOB,"
                + "data_fp TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS record ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "record_id TEXT UNIQUE,"
                + "record_ct INTEGER,"
                + "record_ut INTEGER,"
                + "data BLOB,"
                + "data_fp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
