/*
 * Stores and lists person orders in MMC_ORDER_TABLE, through the shared connection from
 * OrderDbOpenHelper. Every list call goes through query, which returns new wrappers oldest _id
 * first and an empty list when nothing matches.
 */
package goods.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders of the contact records (services bought for a person), kept in the local store.
 */
public class OrderManager {

    private static OrderManager sInstance;
    private final Context context;

    private OrderManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized OrderManager getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new OrderManager(context);
        }
        return sInstance;
    }

    private SQLiteDatabase db() {
        return OrderDbOpenHelper.db(context);
    }

    public void save(OrderWrapper order) {
        // A single insert, outside any transaction unless the caller opened one. A row with the
        // same contact, order and service is replaced and gets a new _id.
        db().insert(OrderDbOpenHelper.ORDER, null, OrderDbOpenHelper.orderValues(order));
    }

    public void saves(List<OrderWrapper> orders) {
        SQLiteDatabase db = db();
        // Inside ContactDbHelper.saveOrder this transaction nests in the outer one, so an
        // exception thrown here before setTransactionSuccessful also rolls back the contact save.
        db.beginTransaction();
        try {
            for (OrderWrapper order : orders) {
                db.insert(OrderDbOpenHelper.ORDER, null, OrderDbOpenHelper.orderValues(order));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<OrderWrapper> loadAppIdAll(String appId) {
        return query("MMC_APPID = ?", new String[]{appId});
    }

    public List<OrderWrapper> loadContactAll(String contactId) {
        return query("MMC_CONTACTID = ?", new String[]{contactId});
    }

    public List<OrderWrapper> loadAll() {
        // A null selection with null arguments selects every row.
        return query(null, null);
    }

    public void deleteAllOrder() {
        // Clears every person order without touching the contacts.
        db().delete(OrderDbOpenHelper.ORDER, null, null);
    }

    private List<OrderWrapper> query(String selection, String[] args) {
        List<OrderWrapper> list = new ArrayList<>();
        // Because rows are ordered by _id, a replaced order appears after the orders saved since
        // it.
        Cursor c = db().query(OrderDbOpenHelper.ORDER, null, selection, args, null, null, "_id");
        try {
            while (c.moveToNext()) {
                list.add(OrderDbOpenHelper.readOrder(c));
            }
        } finally {
            c.close();
        }
        return list;
    }
}
