/*
 * Stores and lists couple orders in MMC_HEHUN_ORDER_TABLE. saves inserts a batch in one
 * transaction, and loadContactAll returns one record's orders in insertion order. deleteAllOrder
 * empties the table.
 */
package goods.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunOrderWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of the couple (hehun) records, kept in the local store.
 */
public class HehunOrderDbHelper {

    private static HehunOrderDbHelper sInstance;
    private final Context context;

    private HehunOrderDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HehunOrderDbHelper getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new HehunOrderDbHelper(context);
        }
        return sInstance;
    }

    private SQLiteDatabase db() {
        return OrderDbOpenHelper.db(context);
    }

    public void saves(List<HehunOrderWrapper> orders) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (HehunOrderWrapper order : orders) {
                // A plain insert still replaces any row with the same contact, order and service,
                // through the table's ON CONFLICT REPLACE. Saving (c1, o1, s1) twice, for example,
                // leaves one row, now with the newest _id.
                db.insert(OrderDbOpenHelper.HEHUN_ORDER, null, OrderDbOpenHelper.orderValues(order));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<HehunOrderWrapper> loadContactAll(String contactId) {
        List<HehunOrderWrapper> list = new ArrayList<>();
        // The list is ordered by _id, so a replaced order moves to the end.
        Cursor c = db().query(OrderDbOpenHelper.HEHUN_ORDER, null, "MMC_CONTACTID = ?", new String[]{contactId},
                null, null, "_id");
        try {
            while (c.moveToNext()) {
                list.add(OrderDbOpenHelper.readHehunOrder(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Runs outside a transaction and leaves the couple records themselves in place.
     */
    public void deleteAllOrder() {
        db().delete(OrderDbOpenHelper.HEHUN_ORDER, null, null);
    }
}
