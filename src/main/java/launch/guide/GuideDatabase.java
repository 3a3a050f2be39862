package launch.guide;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The launch images last fetched, kept per guide type until the next fetch replaces them.
 */
public class GuideDatabase {

    public static final String DB_NAME = "launch_guide.db";
    public static final int DB_VERSION = 1;
    public static final String TABLE = "guide";

    public static Helper instance;

    public static synchronized Helper getInstance(Context context) {
        if (instance == null) {
            instance = new Helper(context.getApplicationContext());
        }
        return instance;
    }

    public static class Helper extends SQLiteOpenHelper {

        public Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + "("
                    + "_id integer primary key autoincrement, "
                    + "guideType INTEGER, "
                    + "imgUrl TEXT, "
                    + "action INTEGER, "
                    + "actionContent TEXT, "
                    + "showTime INTEGER, "
                    + "startTime INTEGER, "
                    + "endTime INTEGER"
                    + ")");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }

    /**
     * Replaces the stored images of one guide type.
     */
    public static synchronized void save(Context context, int guideType, List<GuideData> list) {
        SQLiteDatabase db = getInstance(context).getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, "guideType = ?", new String[]{String.valueOf(guideType)});
            if (list != null) {
                for (GuideData data : list) {
                    ContentValues values = new ContentValues();
                    values.put("guideType", guideType);
                    values.put("imgUrl", data.imgUrl);
                    values.put("action", data.action);
                    values.put("actionContent", data.actionContent);
                    values.put("showTime", data.showTime);
                    values.put("startTime", data.startTime);
                    values.put("endTime", data.endTime);
                    db.insert(TABLE, null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static synchronized List<GuideData> query(Context context, int guideType) {
        List<GuideData> list = new ArrayList<>();
        SQLiteDatabase db = getInstance(context).getReadableDatabase();
        Cursor cursor = db.query(TABLE, null, "guideType = ?", new String[]{String.valueOf(guideType)},
                null, null, "_id ASC");
        try {
            while (cursor.moveToNext()) {
                GuideData data = new GuideData();
                data.guideType = cursor.getInt(cursor.getColumnIndex("guideType"));
                data.imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                data.action = cursor.getInt(cursor.getColumnIndex("action"));
                data.actionContent = cursor.getString(cursor.getColumnIndex("actionContent"));
                data.showTime = cursor.getInt(cursor.getColumnIndex("showTime"));
                data.startTime = cursor.getLong(cursor.getColumnIndex("startTime"));
                data.endTime = cursor.getLong(cursor.getColumnIndex("endTime"));
                list.add(data);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
}
