/*
 * Reads and writes person records, keyed by MMC_CONTACTID, in the shared store from
 * OrderDbOpenHelper, and hands their orders to OrderManager. One instance is kept per application
 * context and rebuilt when that context changes. The multi-row calls wrap their work in a
 * transaction on the one shared connection, so OrderManager's own transactions nest inside it. An
 * exception anywhere inside rolls back everything the outer call wrote.
 */
package goods.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.List;

/**
 * The contact records (people) in the local store; the *Order calls also read or write the
 * contact's orders through OrderManager.
 */
public class ContactDbHelper {

    private static ContactDbHelper sInstance;
    private final Context context;

    private ContactDbHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ContactDbHelper getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new ContactDbHelper(context);
        }
        return sInstance;
    }

    private SQLiteDatabase db() {
        return OrderDbOpenHelper.db(context);
    }

    /** Saves or replaces the contact with the same contactId. */
    public void save(ContactWrapper contact) {
        // CONFLICT_REPLACE deletes the old row with the same contact id and inserts a new one, so
        // the contact gets a fresh _id. A null contact id breaks the NOT NULL rule and the insert
        // throws.
        db().insertWithOnConflict(OrderDbOpenHelper.CONTACT, null, OrderDbOpenHelper.contactValues(contact),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saves(List<ContactWrapper> contacts) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (ContactWrapper contact : contacts) {
                save(contact);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Saves the contact and the orders it carries. */
    public void saveOrder(ContactWrapper contact) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            save(contact);
            List<OrderWrapper> orders = contact.getOrders();
            // A null or empty order list saves only the contact, and orders already stored for it
            // stay as they are.
            if (orders != null && !orders.isEmpty()) {
                OrderManager.getInstance(context).saves(orders);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void savesOrder(List<ContactWrapper> contacts) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (ContactWrapper contact : contacts) {
                saveOrder(contact);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The contact without its orders, or null. */
    public ContactWrapper load(String contactId) {
        // A null id returns null without a query. UNIQUE on the column means at most one row can
        // match.
        if (contactId == null) {
            return null;
        }
        Cursor c = db().query(OrderDbOpenHelper.CONTACT, null, "MMC_CONTACTID = ?", new String[]{contactId},
                null, null, null);
        try {
            return c.moveToFirst() ? OrderDbOpenHelper.readContact(c) : null;
        } finally {
            c.close();
        }
    }

    /** The contact with its orders, or null. */
    public ContactWrapper loadOrder(String contactId) {
        ContactWrapper contact = load(contactId);
        if (contact != null) {
            // Orders come back in _id order; a contact with no orders gets an empty list, not
            // null.
            contact.setOrders(OrderManager.getInstance(context).loadContactAll(contactId));
        }
        return contact;
    }

    /** Deletes every contact record and the contacts' orders. */
    public void deleteAllOrder() {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            // Clears every row of the order table, not only those tied to stored contacts, in the
            // same transaction as the contacts.
            db.delete(OrderDbOpenHelper.CONTACT, null, null);
            db.delete(OrderDbOpenHelper.ORDER, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
