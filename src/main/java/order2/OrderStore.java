/*
 * Stores orders in the table defined by OrderDbHelper and returns them as LingJiOrderData,
 * rejecting any row whose stored sign no longer matches its fields. Static helpers go through one
 * lazily built shared instance, whose insert, query, update and delete take ContentProvider-style
 * arguments but always work on the orders table. Rows written from getOrderContentValue carry a
 * sign computed from the order, and cursorToOrderData recomputes it on read, so any change to
 * signed columns must also rewrite sign, as updateOrderStatus does. close releases the database,
 * and the next getInstance builds a new store.
 */
package order2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import almanac.Logger;

import app.userdb.UserProvider;

import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData;

public class OrderStore {

    public OrderStore(Context context) {
        this.context = context;
        dbHelper = new OrderDbHelper(context);
    }

    /**
     * ORDER_URI only shapes the Uri returned by insert; query, update and delete ignore their uri
     * argument.
     */
    public final static String AUTHORITIE = "oms.mmc.fortunetelling.database.order.provider";
    public final static Uri ORDER_URI = Uri.parse("content://" + AUTHORITIE + "/order");

    public static OrderStore instance = null;
    public OrderDbHelper dbHelper = null;

    public Context context;

    /**
     * Rebuilt when no instance exists or close cleared its helper; the context passed by that
     * caller is kept for the store's life.
     */
    public static OrderStore getInstance(Context context) {
        synchronized (OrderStore.class) {
            if (instance == null || instance.dbHelper == null) {
                instance = new OrderStore(context);
            }
            return instance;
        }
    }

    /**
     * Returns null if the insert threw; a rejected row, such as a duplicate order id, gives a Uri
     * ending in -1.
     */
    public static Uri addOrder(Context mContext, LingJiOrderData orderData) {
        ContentValues cv = getOrderContentValue(orderData);
        return getInstance(mContext).insert(ORDER_URI, cv);
    }

    /**
     * Null or empty lists do nothing. All rows go in one transaction, and an insert that fails,
     * for example because the orderid already exists, falls back to updating that order with the
     * same values, so its ct is also reset to now.
     */
    public static void addOrderList(Context mContext, List<LingJiOrderData> orderList) {
        if (orderList != null && !orderList.isEmpty()) {
            OrderStore store = getInstance(mContext);
            SQLiteDatabase db = store.getWritableDatabase();

            db.beginTransaction();

            long result;
            for (LingJiOrderData lbd : orderList) {
                ContentValues cv = getOrderContentValue(lbd);
                result = db.insert(OrderDbHelper.ORDER_TABLE, null, cv);
                new StringBuilder().append("result===>").append(result);

                if (result == -1) {
                    result = db.update(OrderDbHelper.ORDER_TABLE, cv, OrderDbHelper.ORDER_ID + "=?", new String[]{lbd.orderId});
                }
                new StringBuilder().append("result2===>").append(result);
            }
            try {
                db.setTransactionSuccessful();
            } catch (Exception e) {

            }
            db.endTransaction();

            store.onDataChanged();
        }
    }


    /**
     * The sign is computed from the order object itself; both timestamps are set to the current
     * time rather than taken from orderData.
     */
    public static ContentValues getOrderContentValue(LingJiOrderData orderData) {
        String sign = LingJiOrderData.getSign(orderData);

        ContentValues cv = new ContentValues();
        cv.put(OrderDbHelper.ORDER_ID, orderData.getOrderId());
        cv.put(OrderDbHelper.ORDER_USER_ID, orderData.getUserId());
        cv.put(OrderDbHelper.ORDER_DEVICEN_ID, orderData.getDeviceId());

        cv.put(OrderDbHelper.ORDER_PRODUCT_ID, orderData.getProductId());
        cv.put(OrderDbHelper.ORDER_SERVICE_ID, orderData.getServiceId());
        cv.put(OrderDbHelper.ORDER_CONTENT, orderData.getContent());

        cv.put(OrderDbHelper.ORDER_VERSION, orderData.getContentVersion());
        cv.put(OrderDbHelper.ORDER_IMPORTTYPE, orderData.getImportType());
        cv.put(OrderDbHelper.ORDER_STATUS, orderData.getStatus());

        cv.put(OrderDbHelper.ORDER_SIGN, sign);
        cv.put(OrderDbHelper.ORDER_FINGERPRINT, orderData.getFingerprint());

        cv.put(OrderDbHelper.CREATE_TIME, System.currentTimeMillis());
        cv.put(OrderDbHelper.UPDATE_TIME, System.currentTimeMillis());

        return cv;
    }

    public static void clean(Context mContext) {
        getInstance(mContext).delete(ORDER_URI, null, null);
    }

    /**
     * Removes only orders tied to a user; rows with a null uid, bound to the device alone, remain.
     */
    public static void cleanUserOrder(Context mContext) {
        getInstance(mContext).delete(ORDER_URI, OrderDbHelper.ORDER_USER_ID + " IS NOT NULL", null);
    }

    /**
     * Clearing dbHelper makes the next getInstance build a fresh store.
     */
    public static void close() {
        synchronized (UserProvider.class) {
            if (instance != null) {
                if (instance.dbHelper != null) {
                    instance.dbHelper.close();
                    instance.dbHelper = null;

                    instance.context = null;
                }
            }
        }
    }

    /**
     * Expects the cursor to be on a row that holds every column. The fields are rebuilt into an
     * order and signed again; if that sign differs from the stored one the row is rejected and
     * null is returned, which every list helper here skips.
     */
    public static LingJiOrderData cursorToOrderData(Cursor c) {
        String orderId = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_ID));
        String userId = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_USER_ID));
        String deviceId = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_DEVICEN_ID));
        String productId = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_PRODUCT_ID));
        String serviceId = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_SERVICE_ID));
        String content = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_CONTENT));
        int contentVersion = c.getInt(c.getColumnIndex(OrderDbHelper.ORDER_VERSION));
        String importType = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_IMPORTTYPE));
        int status = c.getInt(c.getColumnIndex(OrderDbHelper.ORDER_STATUS));
        String sign = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_SIGN));
        String fingerPrint = c.getString(c.getColumnIndex(OrderDbHelper.ORDER_FINGERPRINT));
        long addTime = c.getLong(c.getColumnIndex(OrderDbHelper.CREATE_TIME));
        long updateTime = c.getLong(c.getColumnIndex(OrderDbHelper.UPDATE_TIME));

        LingJiOrderData orderData = new LingJiOrderData(orderId, userId, deviceId,
                productId, serviceId, content, contentVersion,
                importType, status, fingerPrint, addTime, updateTime);

        String sign2 = LingJiOrderData.getSign(orderData);

        if (!sign2.equals(sign)) {
            Logger.w("订单指纹校验失败!");
            orderData = null;
        }

        return orderData;
    }

    public static List<LingJiOrderData> getAllOrderMaps(Context context) {
        List<LingJiOrderData> ll = new ArrayList<LingJiOrderData>();

        OrderStore store = getInstance(context);

        // A null sort order means rows come back by ct ascending, so the list is oldest first.
        Cursor c = store.query(ORDER_URI, null, null, null, null);
        if (!c.moveToFirst()) {
            c.close();
            return ll;
        }

        LingJiOrderData ob;
        // Rows failing the sign check are left out, so the list can be shorter than the row count.
        while (!c.isAfterLast()) {
            ob = cursorToOrderData(c);
            if (ob != null) {
                ll.add(ob);
            }

            c.moveToNext();
        }

        c.close();
        return ll;
    }

    public static LingJiOrderData getOrderData(Context context, String orderId) {
        OrderStore store = getInstance(context);

        // Since orderid is unique at most one row matches; null comes back for a missing order or
        // one failing the sign check.
        String where = OrderDbHelper.ORDER_ID + "=?";
        String[] whereValues = {orderId};
        Cursor c = store.query(ORDER_URI, null, where, whereValues, null);
        LingJiOrderData ob;

        if (!c.moveToFirst()) {
            c.close();
            return null;
        }

        ob = cursorToOrderData(c);
        c.close();
        return ob;
    }

    public static List<LingJiOrderData> getOrderMapListByServiceId(Context context, String serviceId) {

        List<LingJiOrderData> ll = new ArrayList<LingJiOrderData>();

        OrderStore store = getInstance(context);

        // Only rows with status 1 are returned; the argument is bound as the text "1", which
        // SQLite converts through the INTEGER affinity of status, so it matches a stored 1.
        String where = OrderDbHelper.ORDER_SERVICE_ID + "=? AND " + OrderDbHelper.ORDER_STATUS + "=?";
        String[] whereValues = {serviceId, String.valueOf(1)};
        Cursor c = store.query(ORDER_URI, null, where, whereValues, null);
        if (!c.moveToFirst()) {
            c.close();
            return ll;
        }

        LingJiOrderData ob;
        while (!c.isAfterLast()) {
            ob = cursorToOrderData(c);
            if (ob != null) {
                ll.add(ob);
            }
            c.moveToNext();
        }

        c.close();
        return ll;

    }

    public static List<LingJiOrderData> getOrderMapListByImportType(Context context, String importype) {
        List<LingJiOrderData> ll = new ArrayList<LingJiOrderData>();

        OrderStore store = getInstance(context);

        // Same status 1 filter as the service-id lookup, here keyed by import type.
        String where = OrderDbHelper.ORDER_IMPORTTYPE + "=? AND " + OrderDbHelper.ORDER_STATUS + "=?";
        String[] whereValues = {importype, String.valueOf(1)};
        Cursor c = store.query(ORDER_URI, null, where, whereValues, null);
        if (!c.moveToFirst()) {
            c.close();
            return ll;
        }

        LingJiOrderData ob;
        while (!c.isAfterLast()) {
            ob = cursorToOrderData(c);
            if (ob != null) {
                ll.add(ob);
            }
            c.moveToNext();
        }

        c.close();
        return ll;

    }

    /**
     * The order is read and checked first, so a missing or rejected order returns 0 without
     * writing. Status is set on the object before signing so the new sign covers it; only status
     * and sign are written, and the changed row count is returned.
     */
    public static int updateOrderStatus(Context context, String orderId, int status) {
        LingJiOrderData orderData = getOrderData(context, orderId);
        if (orderData != null) {
            orderData.status = status;

            ContentValues values = new ContentValues();
            values.put(OrderDbHelper.ORDER_STATUS, status);
            values.put(OrderDbHelper.ORDER_SIGN, LingJiOrderData.getSign(orderData));

            String where = OrderDbHelper.ORDER_ID + "=?";
            String[] whereValues = {orderId};
            return getInstance(context).update(ORDER_URI, values, where, whereValues);

        }
        return 0;
    }

    public SQLiteDatabase getReadableDatabase() {
        return dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    public String getType(Uri uri) {
        return null;
    }

    /**
     * Called after successful writes; it does nothing, so no observers hear of changes.
     */
    public final void onDataChanged() {
        // 不发送数据变更通知
    }

    public Uri insert(Uri uri, ContentValues values) {

        Uri inserted;
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            long result = db.insert(OrderDbHelper.ORDER_TABLE, null, values);

            // SQLiteDatabase.insert returns -1 instead of throwing when the row is rejected, for
            // example on a duplicate orderid.
            if (result != -1) {
                onDataChanged();
            }
            // Example: a new row id of 7 gives ORDER_URI with "/7" appended.
            inserted = Uri.withAppendedPath(uri, String.valueOf(result));

            return inserted;
        } catch (Exception ex) {
            ex.printStackTrace();
            new StringBuilder().append("insert ").append(ex.getMessage());
            return null;
        }

    }

    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String orderBy;
        if (sortOrder == null) {
            orderBy = OrderDbHelper.CREATE_TIME;
        } else {
            orderBy = sortOrder;
        }

        Cursor cursor;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        cursor = db.query(OrderDbHelper.ORDER_TABLE, projection, selection,
                selectionArgs, null, null, orderBy);

        // The caller owns the cursor and must close it, as the static helpers do.
        return cursor;

    }

    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.update(OrderDbHelper.ORDER_TABLE, values, selection,
                selectionArgs);

        // Only writes that changed at least one row trigger onDataChanged.
        if (count > 0) {
            onDataChanged();
        }
        return count;

    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete(OrderDbHelper.ORDER_TABLE, selection, selectionArgs);

        // Passing a null selection, as clean does, deletes every row in the table.
        if (count > 0) {
            onDataChanged();
        }

        return count;
    }
}
