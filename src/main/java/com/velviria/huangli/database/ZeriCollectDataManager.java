/*
 * Stores ResultData.Item rows in collect_table of a database opened through CollectDbHelper, and
 * migrates entries from the older store read through CollectHelper. getInstance creates a shared
 * instance holding a writable database. Each call to getInstance runs syncCollectData, which
 * starts the migration task in the background when the helper's needUpdata flag is set. The task
 * rebuilds each old DailyAlmanac into an item, reformats its text fields and inserts it. insert,
 * select, delete and getInfos work on collect_table, with getContentValuesFromInfo and
 * cusorToChannel converting between items and rows.
 */
package com.velviria.huangli.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.google.gson.reflect.TypeToken;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.AlmanacFitScorer;
import com.velviria.huangli.bean.DailyAlmanac;
import com.velviria.huangli.bean.ResultData;
import com.velviria.huangli.bean.ZeriType;
import com.velviria.huangli.util.AlmanacHelper;
import com.velviria.huangli.util.JsonUtil2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ZeriCollectDataManager {

    public volatile static ZeriCollectDataManager instance;
    public CollectDbHelper mZeriCollectDataBase;

    public Context context;

    public final static byte[] instanceLock = new byte[0];
    public final static byte[] closeLock = new byte[0];
    public SQLiteDatabase database;

    public ZeriCollectDataManager(Context context) {
        // Keeping the application context rather than the caller's stops the shared instance from
        // holding on to a short-lived context such as an activity.
        this.context = context.getApplicationContext();
        mZeriCollectDataBase = new CollectDbHelper(this.context);
        database = mZeriCollectDataBase.getWritableDatabase();
    }

    public static void close() {
        synchronized (closeLock) {
            // Does nothing when there is no instance. After closing, instance is set to null, so
            // the next getInstance opens a new helper and database.
            if (instance != null && instance.mZeriCollectDataBase != null) {
                instance.mZeriCollectDataBase.close();
                instance.mZeriCollectDataBase = null;
                instance.context = null;
                instance = null;
            }
        }
    }

    public static ZeriCollectDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                instance = new ZeriCollectDataManager(context);
            }
        }
        // 用的时候同步数据即可
        instance.syncCollectData();
        return instance;
    }

    /**
     * 老数据同步
     */
    public final void syncCollectData() {
        if (mZeriCollectDataBase != null && mZeriCollectDataBase.needUpdata) {
            // The flag is cleared before the old rows are read, so a later getInstance call does
            // not start a second migration, even when this one finds nothing to move.
            mZeriCollectDataBase.needUpdata = false;
            List<DailyAlmanac> ll = CollectHelper.getHelper(context).queryAll();
            if (ll != null && ll.size() > 0) {
                new RebuildCollectTask().execute(ll);
            }
        }
    }

    /**
     * 重构老的择日收藏
     */
    public class RebuildCollectTask extends AsyncTask<List<DailyAlmanac>, Object, Object> {

        @Override
        public Object doInBackground(List<DailyAlmanac>... params) {
            try {
                // Each old entry gets a Calendar set to its year, month and day. Calendar months
                // start at 0, so a stored month of 5 becomes index 4.
                List<DailyAlmanac> ll = params[0];
                if (ll != null && ll.size() > 0) {
                    Calendar calendar;
                    for (DailyAlmanac dailyAlmanac : ll) {
                        calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, Integer.parseInt(dailyAlmanac.getYear()));
                        calendar.set(Calendar.MONTH, Integer.parseInt(dailyAlmanac.getMonth()) - 1);
                        calendar.set(Calendar.DATE, Integer.parseInt(dailyAlmanac.getDay()));

                        AlmanacData almanacData = AlmanacHelper.getFullData(context, calendar, false);
                        ResultData.Item result = ResultData.Item.toResultData(dailyAlmanac);
                        ZeriType zeriType = JsonUtil2.fromJson(dailyAlmanac.getZiritype(), ZeriType.class);
                        // Lunar texts longer than three characters lose their first two characters
                        // for the type names 结婚 or 結婚, and their first three characters otherwise.
                        if (result.lunar.length() > 3) {
                            if (zeriType != null && (zeriType.name.equals("结婚") || zeriType.name.equals("結婚"))) {
                                result.lunar = result.lunar.substring(2);
                            } else {
                                result.lunar = result.lunar.substring(3);
                            }
                        }
                        // A jia_zi longer than six characters is split into year, month and day
                        // parts. If it already contains 年, a space is added after 年 and 月.
                        // Otherwise the first six characters are taken in pairs, so ABCDEFG
                        // becomes AB年 CD月 EF日 and any extra characters are dropped.
                        if (result.jia_zi.length() > 6) {
                            if (result.jia_zi.contains("年")) {
                                result.jia_zi = result.jia_zi.replace("年", "年 ");
                                result.jia_zi = result.jia_zi.replace("月", "月 ");
                            } else {
                                result.jia_zi = result.jia_zi.substring(0, 2)
                                        + "年 " + result.jia_zi.substring(2, 4) + "月 " +
                                        result.jia_zi.substring(4, 6) + "日";
                            }

                        }
                        if (result.solar != null) {
                            // Turns a solar text of the form X年Y月 into X.Y by replacing 年 with a
                            // dot and removing 月.
                            result.solar = result.solar.replace("年", ".");
                            result.solar = result.solar.replace("月", "");
                        }
                        // Keeps the animal text from its fourth character on.
                        result.noAnaimal = almanacData.animalzcStr.substring(3);
                        result.timeStamp = calendar.getTimeInMillis();
                        result.zeriType = zeriType;
                        // If zeriType is null, the score falls back to 0. The zeriType.name
                        // check above also skips a null zeriType.
                        result.score = zeriType != null ? AlmanacFitScorer.getFitScore(almanacData, zeriType.name) : 0;
                        ZeriCollectDataManager.this.insert(result, zeriType);
                    }
                }
                // Old entries are deleted only after every one has been inserted. An exception on
                // any entry skips this line, leaving the old store in place while entries already
                // inserted stay in collect_table.
                CollectHelper.getHelper(context).deleteAll();
            } catch (Exception e) {
            }
            return null;
        }
    }

    /**
     * Synchronized so that the background rebuild task and other callers do not insert through
     * this instance at the same time.
     */
    public synchronized void insert(ResultData.Item info, ZeriType zeriType) {
        ContentValues values = getContentValuesFromInfo(info, zeriType);
        if (values != null && values.size() > 0) {
            database.insert("collect_table",
                    null, values);
        }
    }

    /**
     * Reads columns by position, 1 to 16, and skips position 0, so collect_table must list jiazi
     * through score in exactly this order. detail and zeriType are parsed back from JSON text with
     * JsonUtil2.
     */
    public ResultData.Item cusorToChannel(Cursor cursor) {
        if (cursor != null) {
            ResultData.Item info = new ResultData.Item();
            info.jia_zi = cursor.getString(1);
            info.yi = cursor.getString(2);
            info.year = cursor.getString(3);
            info.month = cursor.getString(4);
            info.day = cursor.getString(5);
            info.week = cursor.getString(6);
            info.lunar = cursor.getString(7);
            info.solar = cursor.getString(8);
            info.xing_chen = cursor.getString(9);
            info.jian_chu = cursor.getString(10);
            info.xing_xiu = cursor.getString(11);
            Type ext = new TypeToken<List<ResultData.Ext>>() {
            }.getType();
            info.detail = JsonUtil2.fromJson(cursor.getString(12), ext);
            info.zeriType = JsonUtil2.fromJson(cursor.getString(13), ZeriType.class);
            info.noAnaimal = cursor.getString(14);
            info.timeStamp = cursor.getLong(15);
            info.score = cursor.getInt(16);
            return info;
        }
        return null;
    }

    /**
     * 查找
     */
    public List<ResultData.Item> select(ResultData.Item item) {
        List<ResultData.Item> rItems = new ArrayList<ResultData.Item>();
        // A row matches when year, month, day and yi all equal the item's values; other fields are
        // ignored, so several stored rows can match one item.
        Cursor cursor = database.query("collect_table", null,
                "year=? and month=? and day=? and yi=?", new String[]{item.year, item.month, item.day, item.yi}, null,
                null, null);
        ResultData.Item result;
        while (cursor.moveToNext()) {
            result = cusorToChannel(cursor);
            if (result != null) {
                rItems.add(result);
            }
        }
        cursor.close();

        return rItems;
    }

    /**
     * 删除单个
     */
    public int delete(ResultData.Item item) {
        // Uses the same four-field match as select, so it removes every row that shares the item's
        // year, month, day and yi, and returns the number of rows deleted.
        return database.delete(
                "collect_table",
                "year=? and month=? and day=? and yi=?",
                new String[]{item.year, item.month, item.day, item.yi});
    }

    public ContentValues getContentValuesFromInfo(ResultData.Item info, ZeriType zeriType) {
        // A null item gives null, which insert treats as nothing to insert.
        if (info == null)
            return null;

        ContentValues values = new ContentValues();
        values.put("jiazi", info.jia_zi);
        values.put("yi", info.yi);
        values.put("year", info.year);
        values.put("month", info.month);
        values.put("day", info.day);
        values.put("week", info.week);
        values.put("lunar", info.lunar);
        values.put("solar", info.solar);
        values.put("xingshen", info.xing_chen);
        values.put("jianchu", info.jian_chu);
        values.put("xingxiu", info.xing_xiu);
        // The detail list and the ZeriType are stored as JSON text and decoded again in
        // cusorToChannel.
        values.put("ext", JsonUtil2.toJson(info.detail));
        values.put("ziritype", JsonUtil2.toJson(zeriType));
        values.put("noAnaimal", info.noAnaimal);
        values.put("timeStamp", info.timeStamp);
        values.put("score", info.score);
        return values;
    }

    public List<ResultData.Item> getInfos() {
        List<ResultData.Item> infos = new ArrayList<ResultData.Item>();
        Cursor cursor = database.query("collect_table", null, null, null,
                null, null, null);
        while (cursor.moveToNext()) {
            ResultData.Item info = cusorToChannel(cursor);
            if (info != null) {
                infos.add(info);
            }
        }
        cursor.close();
        return infos;
    }
}
