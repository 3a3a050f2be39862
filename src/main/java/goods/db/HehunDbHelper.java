/*
 * Works like the contact helper, but for couple records. Each MMC_CONTACTID has one row holding
 * both people's fields, and the orders live in their own table, reached through
 * HehunOrderDbHelper. The instance is rebuilt when the application context changes. saveOrder and
 * deleteAllOrder each run in one transaction on the shared connection, and the order helper's
 * transaction joins it.
 */
package goods.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunOrderWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;

import java.util.List;

/**
 * The couple (hehun) records in the local store; the *Order calls also read or write the
 * record's orders through HehunOrderDbHelper.
 */
public class HehunDbHelper {

    private static HehunDbHelper sInstance;
    private final Context context;

    private HehunDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HehunDbHelper getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new HehunDbHelper(context);
        }
        return sInstance;
    }

    private SQLiteDatabase db() {
        return OrderDbOpenHelper.db(context);
    }

    /** Saves or replaces the couple record with the same contactId. */
    public void save(HehunWrapper hehun) {
        // Replacing on the unique contact id drops the old row and inserts a new one, which gets a
        // new _id.
        db().insertWithOnConflict(OrderDbOpenHelper.HEHUN, null, OrderDbOpenHelper.hehunValues(hehun),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Saves the couple record and the orders it carries. */
    public void saveOrder(HehunWrapper hehun) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            save(hehun);
            List<HehunOrderWrapper> orders = hehun.getOrders();
            // Null or empty orders leave any stored orders for this id untouched.
            if (orders != null && !orders.isEmpty()) {
                HehunOrderDbHelper.getInstance(context).saves(orders);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The couple record without its orders, or null. */
    public HehunWrapper load(String contactId) {
        // A null id yields null without touching the store.
        if (contactId == null) {
            return null;
        }
        Cursor c = db().query(OrderDbOpenHelper.HEHUN, null, "MMC_CONTACTID = ?", new String[]{contactId},
                null, null, null);
        try {
            return c.moveToFirst() ? OrderDbOpenHelper.readHehun(c) : null;
        } finally {
            c.close();
        }
    }

    /** The couple record with its orders, or null. */
    public HehunWrapper loadOrder(String contactId) {
        HehunWrapper hehun = load(contactId);
        if (hehun != null) {
            // Orders are filled from the order table by the same contact id, oldest _id first,
            // with an empty list when there are none.
            hehun.setOrders(HehunOrderDbHelper.getInstance(context).loadContactAll(contactId));
        }
        return hehun;
    }

    /** Deletes every couple record and their orders. */
    public void deleteAllOrder() {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            db.delete(OrderDbOpenHelper.HEHUN, null, null);
            // Wipes the whole couple order table together with the records; a failure in either
            // delete rolls both back.
            db.delete(OrderDbOpenHelper.HEHUN_ORDER, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
