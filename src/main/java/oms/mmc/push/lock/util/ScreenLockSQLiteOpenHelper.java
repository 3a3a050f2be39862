/*
 * Opens the greenDAO database and, whenever the stored version differs from the new one, drops
 * every table and recreates the schema, so saved data does not survive a version change.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import oms.mmc.push.lock.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * <p>描述：数据库升级辅助类</p>
 */

public class ScreenLockSQLiteOpenHelper extends DaoMaster.OpenHelper {

    private static final String TAG = ScreenLockSQLiteOpenHelper.class.getSimpleName();

    public ScreenLockSQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    public ScreenLockSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        // Different versions always mean a full drop and onCreate; no rows are carried over.
        if (oldVersion == newVersion) {
            Log.i(TAG, "数据库无需升级");
        } else {
            Log.i(TAG, "数据库从" + oldVersion + "升级到 ::: " + newVersion + "版本");
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
