/*
 * Keeps one process-wide manager that copies a bundled SQLite file into an hldb folder under the
 * app's files directory, opens it read-only, and reads almanac and festival rows from it into
 * lists grouped by month. initManager must run before the static readers; otherwise getManager
 * returns null and they return without filling anything. The stored file name is prefixed with the
 * package versionCode, so a new versionCode makes getDatabase copy the file again and clear the
 * other files in the background. When a read hits a corrupt-database error, prepareDatabase
 * deletes the files and the read runs again, with static counters limiting each reader to one
 * repeat.
 */
package almanac.db;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.text.TextUtils;
import android.util.Log;

import com.velviria.alg.huangli.core.HuangLiFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import festival.FestivalData;
import huangli.HuangLiData;

public class HuangLiDatabase {

    /**
     * Single shared instance created by initManager and returned by getManager; both static
     * readers go through it.
     */
    public static HuangLiDatabase manager;
    public Context context = null;
    public SQLiteDatabase database;
    /**
     * When set, copyAssetFile reads the bundled file from this callback instead of the app assets.
     */
    public HuangLiFactory.IoCallBack ioCallBack;

    /**
     * Counts corrupt-database retries already made by getAllHuangliData; when it is 1, the next
     * corruption resets it to 0 and the read ends without retrying.
     */
    public static int huangliRetryCount = 0;
    /**
     * Same retry counter as above, used only by getAllFestivalData.
     */
    public static int festivalRetryCount = 0;

    /**
     * Reads every row of huangli_cn when huangliArea is 0, otherwise huangli_tr, and appends each
     * row to type0List at the month read from its first column; the database is closed when the
     * read ends.
     */
    public static void getAllHuangliData(int huangliArea, List<HuangLiData>[] type0List) {
        HuangLiDatabase manager = getManager();
        if (manager == null)
            return;
        SQLiteDatabase database = manager.getDatabase();
        if (database == null)
            return;
        try {
            // A database closed by an earlier call is reopened from its path and stored back in
            // the manager field, so the later close acts on it.
            if (!database.isOpen()) {
                database = manager.database = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null)
                Log.e("Suanfa", e.getLocalizedMessage());
        }

        Cursor cursor = database.rawQuery("select * from huangli_" + (huangliArea == 0 ? "cn" : "tr"), null);
        try {

            while (cursor != null && cursor.moveToNext()) {
                String date = cursor.getString(0);
                // Month comes from the first two characters of the date column, so "05..." gives
                // 0*10+5 = 5 and "12..." gives 12; it indexes type0List directly without
                // subtracting 1, so the array needs an entry at index 12.
                int month = (date.charAt(0) - '0') * 10 + date.charAt(1) - '0';
                HuangLiData data = new HuangLiData();
                data.monthe = date;
                data.lunarDay = cursor.getString(1);
                data.taiShen = cursor.getString(2);
                data.jiShen = cursor.getString(3);
                data.xiongShen = cursor.getString(4);
                data.yi = cursor.getString(5);
                data.ji = cursor.getString(6);

                type0List[month].add(data);
            }

        } catch (SQLiteDatabaseCorruptException e) {
            // A second corruption in a row resets the counter and returns, keeping whatever rows
            // were added before the failure.
            if (huangliRetryCount >= 1) {
                huangliRetryCount = 0;
                return;
            }

            // This deletes the files in hldb, including the current versioned file so it is
            // copied again, and then the whole read is run again once.
            prepareDatabase(manager);

            huangliRetryCount++;
            getAllHuangliData(huangliArea, type0List);


        } finally {
            if (cursor != null)
                cursor.close();
            // Closing here leaves the cached field pointing at a closed database, which the next
            // call reopens from its path.
            manager.closeDatabase();

        }
    }

    /**
     * @param huangliArea  节日表：0-cn，1-hk，2-tw，3-mlxy，4-xjp，5-ydnxy，其他-cn
     * @param festivalType 0-名称取第8列，其他-取第9列
     * @param type0List    dateType 为 0 的节日，按月份存放
     * @param type1List    dateType 为 1 的节日，按月份存放
     * @param type2List    dateType 为 2 的节日，按月份存放
     * @param type3List    dateType 为 3 的节日
     */
    public static void getAllFestivalData(int huangliArea, int festivalType, List<FestivalData>[] type0List
            , List<FestivalData>[] type1List
            , List<FestivalData>[] type2List
            , List<FestivalData> type3List) {

        HuangLiDatabase manager = getManager();
        if (manager == null)
            return;
        SQLiteDatabase database = manager.getDatabase();
        if (database == null)
            return;
        // Unlike getAllHuangliData, a failure to reopen here is not caught and reaches the caller.
        if (!database.isOpen()) {
            database = manager.database = SQLiteDatabase.openDatabase(database.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }

        String tableName = "";
        String symbol = "festival_";
        switch (huangliArea) {
            case 0:
                tableName = symbol + "cn";
                break;
            case 1:
                tableName = symbol + "hk";
                break;
            case 2:
                tableName = symbol + "tw";
                break;
            case 3:
                tableName = symbol + "mlxy";
                break;
            case 4:
                tableName = symbol + "xjp";
                break;
            case 5:
                tableName = symbol + "ydnxy";
                break;

            default:
                tableName = symbol + "cn";
        }

        // Column 8 holds the name used when festivalType is 0 and column 9 otherwise; rows whose
        // chosen name column is empty are skipped.
        int index = 9;
        if (festivalType == 0) {
            index = 8;
        }
        Cursor cursor = database.rawQuery("select * from " + tableName, null);
        try {
            while (cursor != null && cursor.moveToNext()) {

                if (TextUtils.isEmpty(cursor.getString(index)))
                    continue;
                FestivalData date = new FestivalData();
                date.id = cursor.getInt(0);
                date.month = cursor.getInt(1);
                date.mDay = cursor.getInt(2);
                date.level = cursor.getInt(3);
                date.felType = cursor.getInt(4);

                date.dateType = cursor.getInt(5);
                date.begin = cursor.getInt(6);
                date.end = cursor.getInt(7);
                date.name = cursor.getString(index);
                List<FestivalData> type;
                if (date.dateType == 0) {
                    // Month is 1-based in the table, so month 1 goes to index 0; a month outside
                    // the array's range throws an index exception, which the corruption handler
                    // does not catch.
                    type = type0List[date.month - 1];
                } else if (date.dateType == 1) {
                    type = type1List[date.month - 1];
                } else if (date.dateType == 2) {
                    type = type2List[date.month - 1];
                } else if (date.dateType == 3) {
                    type3List.add(date);
                    continue;
                } else {
                    continue;
                }

                type.add(date);
            }
        } catch (SQLiteDatabaseCorruptException e) {
            if (festivalRetryCount >= 1) {
                festivalRetryCount = 0;
                return;
            }

            prepareDatabase(manager);

            festivalRetryCount++;
            getAllFestivalData(huangliArea, festivalType, type0List, type1List, type2List, type3List);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // Sits after the finally block, so the early return at the retry limit and any uncaught
        // exception skip this close.
        manager.closeDatabase();
    }

    public HuangLiDatabase(Context context) {

        // Keeps the application context so the stored reference is not tied to the lifetime of the
        // context passed in.
        this.context = context.getApplicationContext();

    }

    public static HuangLiDatabase getManager() {
        return manager;
    }

    public static void initManager(Context context) {
        // Only the first call creates the manager; later calls keep that instance even when given
        // another context.
        if (manager == null) {
            manager = new HuangLiDatabase(context);
        }


    }


    /**
     * Returns false on any failure, possibly leaving a partial file at destPath. getDatabase
     * deletes that file when the result is false. The callback, when set,
     * replaces the assets as the source.
     */
    public final boolean copyAssetFile(String databaseName, String destPath) {
        FileOutputStream out = null;
        InputStream inputStream = null;
        Log.i("HuangLiData", "Copy Assets File " + databaseName + " To " + destPath);

        try {
            if (ioCallBack != null) {
                inputStream = ioCallBack.onObtainInputStream(databaseName);
            } else {
                inputStream = context.getAssets().open(databaseName);
            }

            out = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];
            int readBytes;
            // Copies in 1 KB chunks until read returns 0 or -1.
            while ((readBytes = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, readBytes);
            }

            // Closing here lets a close failure reach the catch and return false; the finally
            // closes again in case the copy threw first.
            inputStream.close();
            out.close();


        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null)
                    out.close();
                if (inputStream != null)
                    inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Returns true only when the directory was missing and mkdirs created it; an existing
     * directory gives false, which getDatabase ignores.
     */
    public final boolean createDirectory(String directory) {
        File dir = new File(directory);
        if (!dir.exists()) {
            return dir.mkdirs();
        }

        return false;
    }


    /**
     * Closes without clearing the field, so getDatabase keeps returning the closed instance and
     * the readers reopen it through its path.
     */
    public boolean closeDatabase() {
        if (database != null) {
            database.close();
            return true;
        }

        return false;
    }


    /**
     * Deletes each direct entry of the directory except file, matched by File.equals on the path,
     * and ignores failed deletes. Synchronized, so the background cleanup and prepareDatabase on
     * the same manager do not delete at the same time.
     */
    public final synchronized void deleteFilesExcept(String targetDirectory, File file) {
        File dir = new File(targetDirectory);

        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();

            if (files != null && files.length > 0) {
                for (File subFile : files) {
                    if (!subFile.equals(file)) {
                        try {
                            subFile.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

    }

    public final void clearOldFilesAsync(final String targetDirectory, final File file) {
        // Runs the deletion on a new thread, so getDatabase can open the new file without waiting.
        new Thread(new Runnable() {

            @Override
            public void run() {
                deleteFilesExcept(targetDirectory, file);
            }
        }).start();
    }


    public final String getDatabaseDir() {
        return context.getFilesDir().getPath() + File.separator + "hldb";
    }

    /**
     * 获取上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 获取黄历数据库
     */
    public SQLiteDatabase getDatabase() {
        // A cached instance is returned even when closed; the static readers reopen it themselves.
        if (database != null)
            return database;
        if (context == null)
            return null;
        String databaseName = "db_hlwfestival_data.db";
        createDirectory(getDatabaseDir());
        // 100 stands as the version when the package lookup fails.
        int version = 100;
        String packageName = context.getPackageName();
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            version = pkgInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The name is the versionCode followed by the asset name, e.g. version 57 gives
        // 57db_hlwfestival_data.db.
        File dbFile = new File(getDatabaseDir(), version + databaseName);
        if (!dbFile.exists()) {
            // A failed copy deletes the partial file; openDatabase below then throws, the
            // exception is printed, and null is returned.
            if (!copyAssetFile(databaseName, dbFile.getPath()))
                dbFile.delete();
            // Files of other versions are cleared only when the current file had to be created.
            clearOldFilesAsync(getDatabaseDir(), dbFile);
        }
        try {
            if (database == null || (!database.isOpen())) {
                database = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return database;

    }

    /**
     * Despite its name this does not copy anything. It closes and deletes the current versioned
     * file and removes the other files, so the next getDatabase call copies it again.
     */
    public static void prepareDatabase(HuangLiDatabase manager) {
        if (manager.getContext() == null)
            return;

        File dbDir = new File(manager.getContext().getFilesDir().getPath() + File.separator + "hldb");
        if (!dbDir.exists()) {
            dbDir.mkdir();
        }

        // Builds the same versioned path as getDatabase; the two must stay in step for the right
        // file to be deleted.
        int version = 100;
        String packageName;

        packageName = manager.getContext().getPackageName();
        try {
            PackageInfo pi = manager.getContext().getPackageManager().getPackageInfo(packageName, 0);
            version = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        File dbFile = new File(manager.getContext().getFilesDir().getPath() + File.separator + "hldb",

                version
                        +
                        "db_hlwfestival_data.db");

        // Closing and nulling the field makes the next getDatabase open a new instance instead of
        // returning the closed one.
        manager.closeDatabase();
        manager.database = null;
        // The current file goes first, so the call below, which spares only that path, leaves hldb
        // empty.
        dbFile.delete();

        //删除残留文件
        manager.deleteFilesExcept(
                manager.getContext().getFilesDir().getPath() + File.separator + "hldb"

                , dbFile);
    }



    /**
     * 设置自定义文件的接口
     */
    public void setIoCallBack(HuangLiFactory.IoCallBack ioCallback) {
        this.ioCallBack = ioCallback;
    }

}
