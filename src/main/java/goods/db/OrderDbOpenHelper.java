/*
 * Owns the SQLite file and the mapping between wrapper objects and rows for all four tables. db()
 * gives every helper the writable database of one process-wide open helper, so all of them share a
 * connection and their transactions nest. The *Values methods turn a wrapper into column values
 * for insert, and the read* methods build a wrapper from the cursor's current row by column name.
 * Both order tables come from one DDL builder and share one column mapping, so both kinds of order
 * wrapper convert the same way.
 */
package goods.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunOrderWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

/**
 * The local record store: contacts (MMC_CONTACT_TABLE, the columns of ContactEntityDao), their
 * orders, couple (hehun) records and their orders. One connection for the process.
 */
class OrderDbOpenHelper extends SQLiteOpenHelper {

    /**
     * The store's file name; SQLiteOpenHelper creates the file in the app's database folder on
     * first open.
     */
    static final String DB_NAME = "talvavan_database.db";
    static final String CONTACT = "MMC_CONTACT_TABLE";
    static final String ORDER = "MMC_ORDER_TABLE";
    static final String HEHUN = "MMC_HEHUN_TABLE";
    static final String HEHUN_ORDER = "MMC_HEHUN_ORDER_TABLE";

    /**
     * Kept together with its application context; db() replaces it when a different application
     * context arrives.
     */
    private static OrderDbOpenHelper sInstance;
    private final Context context;

    static synchronized SQLiteDatabase db(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.context != app) {
            sInstance = new OrderDbOpenHelper(app);
        }
        // The first call creates or opens the file and runs onCreate on a new file; later calls
        // return the database already open.
        return sInstance.getWritableDatabase();
    }

    private OrderDbOpenHelper(Context context) {
        // Schema version 1. onUpgrade runs only when this number is raised above the version an
        // existing file records.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // MMC_CONTACTID is UNIQUE and NOT NULL, and it is the key the contact helper replaces on.
        // _id only gives insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + CONTACT + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"MMC_CONTACTID\" TEXT NOT NULL UNIQUE ,"
                + "\"MMC_NAME\" TEXT,"
                + "\"MMC_GENDER\" INTEGER,"
                + "\"MMC_CALENDAR_TYPE\" TEXT,"
                + "\"MMC_BIRTHDAY\" TEXT,"
                + "\"MMC_UNIX_TIME\" INTEGER,"
                + "\"MMC_DEFAULT_HOUR\" TEXT,"
                + "\"MMC_TIME_ZONE\" INTEGER,"
                + "\"MMC_EXAMPLE\" INTEGER,"
                + "\"MMC_APPID\" TEXT,"
                + "\"MMC_EXTRA\" TEXT);");
        // Person orders, linked to contacts only by the same MMC_CONTACTID text, with no foreign
        // key.
        db.execSQL(orderTable(ORDER));
        // Couple records: one row per contact id, holding a male and a female set of birth fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + HEHUN + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"MMC_CONTACTID\" TEXT NOT NULL UNIQUE ,"
                + "\"MMC_MALE_NAME\" TEXT,"
                + "\"MMC_MALE_BIRTHDAY\" TEXT,"
                + "\"MMC_MALE_CALENDAR_TYPE\" TEXT,"
                + "\"MMC_MALE_UNIX_TIME\" INTEGER,"
                + "\"MMC_MALE_TIME_ZONE\" INTEGER,"
                + "\"MMC_MALE_DEFAULT_HOUR\" TEXT,"
                + "\"MMC_FEMALE_NAME\" TEXT,"
                + "\"MMC_FEMALE_BIRTHDAY\" TEXT,"
                + "\"MMC_FEMALE_CALENDAR_TYPE\" TEXT,"
                + "\"MMC_FEMALE_UNIX_TIME\" INTEGER,"
                + "\"MMC_FEMALE_TIME_ZONE\" INTEGER,"
                + "\"MMC_FEMALE_DEFAULT_HOUR\" TEXT,"
                + "\"MMC_EXAMPLE\" INTEGER,"
                + "\"MMC_APPID\" TEXT,"
                + "\"MMC_EXTRA\" TEXT);");
        db.execSQL(orderTable(HEHUN_ORDER));
    }

    /**
     * Both order tables are built here, so they always share the same columns and unique key, and
     * the read and write helpers below rely on that. SQLite treats NULLs as distinct in a UNIQUE
     * key, so an order with a NULL contact, order id or service never replaces another row.
     */
    private static String orderTable(String name) {
        // One row per order and service: saving the same order again replaces it.
        return "CREATE TABLE IF NOT EXISTS \"" + name + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"MMC_CONTACTID\" TEXT,"
                + "\"MMC_ORDERID\" TEXT,"
                + "\"MMC_SERVICE\" TEXT,"
                + "\"MMC_TITLE\" TEXT,"
                + "\"MMC_CONTENT\" TEXT,"
                + "\"MMC_EXTEND_INFO\" TEXT,"
                + "\"MMC_CREATE_DATE\" INTEGER,"
                + "\"MMC_PURCHASE_DATE\" INTEGER,"
                + "\"MMC_APPID\" TEXT,"
                + "\"MMC_EXTRA\" TEXT,"
                + "UNIQUE (\"MMC_CONTACTID\", \"MMC_ORDERID\", \"MMC_SERVICE\") ON CONFLICT REPLACE);";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table uses IF NOT EXISTS, so this creates only the missing tables; existing tables
        // keep their columns and rows.
        onCreate(db);
    }

    // ---- contacts ----

    static ContentValues contactValues(ContactWrapper w) {
        ContentValues v = new ContentValues();
        v.put("MMC_CONTACTID", w.getContactId());
        v.put("MMC_NAME", w.getName());
        v.put("MMC_GENDER", w.getGender());
        v.put("MMC_CALENDAR_TYPE", w.getCalendarType());
        v.put("MMC_BIRTHDAY", w.getBirthday());
        v.put("MMC_UNIX_TIME", w.getUmixTime());
        v.put("MMC_DEFAULT_HOUR", w.getDefaultHour());
        v.put("MMC_TIME_ZONE", w.getTimeZone());
        // Stored as 1 or 0, and readContact maps only 1 back to true.
        v.put("MMC_EXAMPLE", w.getIsExample() ? 1 : 0);
        v.put("MMC_APPID", w.getAppId());
        v.put("MMC_EXTRA", w.getExtra());
        return v;
    }

    static ContactWrapper readContact(Cursor c) {
        ContactWrapper w = new ContactWrapper();
        // Each read looks columns up by name, so the cursor must sit on a row that includes every
        // mapped column. Otherwise getColumnIndexOrThrow throws IllegalArgumentException.
        w.setContactId(str(c, "MMC_CONTACTID"));
        w.setName(str(c, "MMC_NAME"));
        // A NULL gender or time zone reads as 0, the value SQLite gives for NULL read as an int.
        // Only the couple time zones keep NULL apart, through integer().
        w.setGender(c.getInt(c.getColumnIndexOrThrow("MMC_GENDER")));
        w.setCalendarType(str(c, "MMC_CALENDAR_TYPE"));
        w.setBirthday(str(c, "MMC_BIRTHDAY"));
        w.setUmixTime(c.getLong(c.getColumnIndexOrThrow("MMC_UNIX_TIME")));
        w.setDefaultHour(str(c, "MMC_DEFAULT_HOUR"));
        w.setTimeZone(c.getInt(c.getColumnIndexOrThrow("MMC_TIME_ZONE")));
        w.setIsExample(c.getInt(c.getColumnIndexOrThrow("MMC_EXAMPLE")) == 1);
        w.setAppId(str(c, "MMC_APPID"));
        w.setExtra(str(c, "MMC_EXTRA"));
        return w;
    }

    // ---- couples ----

    static ContentValues hehunValues(HehunWrapper w) {
        ContentValues v = new ContentValues();
        v.put("MMC_CONTACTID", w.getContactId());
        v.put("MMC_MALE_NAME", w.getMaleName());
        v.put("MMC_MALE_BIRTHDAY", w.getMaleBirthday());
        v.put("MMC_MALE_CALENDAR_TYPE", w.getMaleCalendarType());
        v.put("MMC_MALE_UNIX_TIME", w.getMaleUnixTime());
        v.put("MMC_MALE_TIME_ZONE", w.getMaleTimezone());
        v.put("MMC_MALE_DEFAULT_HOUR", w.getMaleDefaultHour());
        v.put("MMC_FEMALE_NAME", w.getFemaleName());
        v.put("MMC_FEMALE_BIRTHDAY", w.getFemaleBirthday());
        v.put("MMC_FEMALE_CALENDAR_TYPE", w.getFemaleCalendarType());
        v.put("MMC_FEMALE_UNIX_TIME", w.getFemaleUnixTime());
        v.put("MMC_FEMALE_TIME_ZONE", w.getFemaleTimezone());
        v.put("MMC_FEMALE_DEFAULT_HOUR", w.getFemaleDefaultHour());
        v.put("MMC_EXAMPLE", w.getIsExample() ? 1 : 0);
        v.put("MMC_APPID", w.getAppId());
        v.put("MMC_EXTRA", w.getExtra());
        return v;
    }

    static HehunWrapper readHehun(Cursor c) {
        HehunWrapper w = new HehunWrapper();
        w.setContactId(str(c, "MMC_CONTACTID"));
        w.setMaleName(str(c, "MMC_MALE_NAME"));
        w.setMaleBirthday(str(c, "MMC_MALE_BIRTHDAY"));
        w.setMaleCalendarType(str(c, "MMC_MALE_CALENDAR_TYPE"));
        w.setMaleUnixTime(c.getLong(c.getColumnIndexOrThrow("MMC_MALE_UNIX_TIME")));
        // Time zones go through integer(), so an unset zone comes back null, while the unix times
        // read NULL as 0.
        w.setMaleTimezone(integer(c, "MMC_MALE_TIME_ZONE"));
        w.setMaleDefaultHour(str(c, "MMC_MALE_DEFAULT_HOUR"));
        w.setFemaleName(str(c, "MMC_FEMALE_NAME"));
        w.setFemaleBirthday(str(c, "MMC_FEMALE_BIRTHDAY"));
        w.setFemaleCalendarType(str(c, "MMC_FEMALE_CALENDAR_TYPE"));
        w.setFemaleUnixTime(c.getLong(c.getColumnIndexOrThrow("MMC_FEMALE_UNIX_TIME")));
        w.setFemaleTimezone(integer(c, "MMC_FEMALE_TIME_ZONE"));
        w.setFemaleDefaultHour(str(c, "MMC_FEMALE_DEFAULT_HOUR"));
        w.setIsExample(c.getInt(c.getColumnIndexOrThrow("MMC_EXAMPLE")) == 1);
        w.setAppId(str(c, "MMC_APPID"));
        w.setExtra(str(c, "MMC_EXTRA"));
        return w;
    }

    // ---- orders (both order tables have the same columns) ----

    static ContentValues orderValues(String contactId, String orderId, String service, String title, String content,
                                     String extendInfo, long createDate, long purchaseDate, String appId, String extra) {
        // One column map serves both kinds of order, so a change here reaches both tables.
        // createDate and purchaseDate are stored as given, as integers.
        ContentValues v = new ContentValues();
        v.put("MMC_CONTACTID", contactId);
        v.put("MMC_ORDERID", orderId);
        v.put("MMC_SERVICE", service);
        v.put("MMC_TITLE", title);
        v.put("MMC_CONTENT", content);
        v.put("MMC_EXTEND_INFO", extendInfo);
        v.put("MMC_CREATE_DATE", createDate);
        v.put("MMC_PURCHASE_DATE", purchaseDate);
        v.put("MMC_APPID", appId);
        v.put("MMC_EXTRA", extra);
        return v;
    }

    /**
     * Turns a person order into a row, with the same field list as the couple order below.
     */
    static ContentValues orderValues(OrderWrapper o) {
        return orderValues(o.getContactId(), o.getOrderId(), o.getService(), o.getTitle(), o.getContent(),
                o.getExtendInfo(), o.getCreateDate(), o.getPurchaseDate(), o.getAppId(), o.getExtra());
    }

    static ContentValues orderValues(HehunOrderWrapper o) {
        return orderValues(o.getContactId(), o.getOrderId(), o.getService(), o.getTitle(), o.getContent(),
                o.getExtendInfo(), o.getCreateDate(), o.getPurchaseDate(), o.getAppId(), o.getExtra());
    }

    /**
     * Builds a person order from the current row; dates are read as longs, so a NULL date becomes
     * 0.
     */
    static OrderWrapper readOrder(Cursor c) {
        OrderWrapper o = new OrderWrapper();
        o.setContactId(str(c, "MMC_CONTACTID"));
        o.setOrderId(str(c, "MMC_ORDERID"));
        o.setService(str(c, "MMC_SERVICE"));
        o.setTitle(str(c, "MMC_TITLE"));
        o.setContent(str(c, "MMC_CONTENT"));
        o.setExtendInfo(str(c, "MMC_EXTEND_INFO"));
        o.setCreateDate(c.getLong(c.getColumnIndexOrThrow("MMC_CREATE_DATE")));
        o.setPurchaseDate(c.getLong(c.getColumnIndexOrThrow("MMC_PURCHASE_DATE")));
        o.setAppId(str(c, "MMC_APPID"));
        o.setExtra(str(c, "MMC_EXTRA"));
        return o;
    }

    /**
     * Reads the same columns as readOrder, into the couple order type.
     */
    static HehunOrderWrapper readHehunOrder(Cursor c) {
        HehunOrderWrapper o = new HehunOrderWrapper();
        o.setContactId(str(c, "MMC_CONTACTID"));
        o.setOrderId(str(c, "MMC_ORDERID"));
        o.setService(str(c, "MMC_SERVICE"));
        o.setTitle(str(c, "MMC_TITLE"));
        o.setContent(str(c, "MMC_CONTENT"));
        o.setExtendInfo(str(c, "MMC_EXTEND_INFO"));
        o.setCreateDate(c.getLong(c.getColumnIndexOrThrow("MMC_CREATE_DATE")));
        o.setPurchaseDate(c.getLong(c.getColumnIndexOrThrow("MMC_PURCHASE_DATE")));
        o.setAppId(str(c, "MMC_APPID"));
        o.setExtra(str(c, "MMC_EXTRA"));
        return o;
    }

    private static String str(Cursor c, String column) {
        // getString gives null for a NULL column, so any text field may come back null.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static Integer integer(Cursor c, String column) {
        // Checks isNull first because getInt alone would turn NULL into 0. A couple saved with no
        // male time zone, for example, reads back as null, not 0.
        int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getInt(i);
    }
}
