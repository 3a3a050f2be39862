/*
 * Keeps one shared handle to the new_online table and reads and writes user rows in it, with
 * orderId as the key that most insert paths check before writing. getInstance builds the object,
 * and its constructor opens the database writable, which can trigger OnlineDbHelper's create or
 * upgrade path. close releases the helper and clears the instance, so the next getInstance reopens
 * the database. Queries filter on userType plus an optional calravioName and calravioType, and
 * each row is converted through UserDataConverter. OnlineDataMigrator uses the static overloads,
 * which take the database explicitly, while the helper is upgrading.
 */
package app.db.online;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.web.model.UserModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineUserDao {

    /**
     * Two zero-length arrays used only as monitors: one guards creating the instance and the other
     * guards closing it.
     */
    public static final byte[] instanceLock = new byte[0];
    public static final byte[] closeLock = new byte[0];

    public volatile static OnlineUserDao instance;

    public Context appContext;
    public OnlineDbHelper dbHelper;
    public SQLiteDatabase db;

    public OnlineUserDao(Context context) {
        this.appContext = context.getApplicationContext();
        this.dbHelper = new OnlineDbHelper(appContext);
        // Opening writable runs onCreate or onUpgrade on first use, so any legacy migration
        // happens inside this constructor on the calling thread.
        this.db = dbHelper.getWritableDatabase();
    }

    /**
     * Drops each named table in turn; IF EXISTS lets callers list tables that may already be gone.
     */
    public static void dropTable(SQLiteDatabase db, String... tab_names) {
        int size = tab_names.length;
        for (int i = 0; i < size; i++) {
            db.execSQL("DROP TABLE IF EXISTS " + tab_names[i]);
        }
    }

    /**
     * Closes the helper and drops the instance so the next getInstance opens a new one.
     */
    public static void close() {
        synchronized (closeLock) {
            if (instance != null) {
                if (instance.dbHelper != null) {
                    instance.dbHelper.close();
                    instance.dbHelper = null;
                    instance.appContext = null;
                }
                instance = null;
            }
        }
    }

    /**
     * Creates the instance under instanceLock when none exists and otherwise returns the current
     * one; the constructor keeps only the application context.
     */
    public static OnlineUserDao getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                instance = new OnlineUserDao(context);
            }
        }
        return instance;
    }


    /**
     * Returns true when at least one row has this orderId; on a fresh cursor, moveToNext lands on
     * the first row.
     */
    public boolean getUserExitsByOrderId(String orderId) {
        Cursor cursor = db.query(OnlineDbHelper.TABLE_NAME, null, OnlineDbHelper.ORDERID + "=?", new String[]{orderId}, null, null, null);
        boolean b = cursor.moveToNext();
        cursor.close();
        return b;
    }

    public static boolean getUserExitsByOrderId(SQLiteDatabase db, String orderId) {
        Cursor cursor = db.query(OnlineDbHelper.TABLE_NAME, null, OnlineDbHelper.ORDERID + "=?", new String[]{orderId}, null, null, null);
        boolean b = cursor.moveToNext();
        cursor.close();
        return b;
    }


    /**
     * Returns the first row with this orderId as a UserModel and ignores any later matches.
     */
    public UserModel getUserByOrderId(String orderId) {
        Cursor cursor = db.query(OnlineDbHelper.TABLE_NAME, null, OnlineDbHelper.ORDERID + "=?", new String[]{orderId}, null, null, null);
        if (!cursor.moveToFirst()) {//如果不存在，返回null
            cursor.close();
            return null;
        }
        UserModel user = UserDataConverter.cusorToUser(cursor);
        cursor.close();
        return user;
    }

    /**
     * @param usernType 1,合婚；0个人
     */
    public List<UserModel> getUserDataFromdb(int usernType, String caseNameParam, String calravioType) {
        // Picks one of four filters depending on which optional arguments are non-empty, and
        // userType is part of every one. For example, userType 0 with caseNameParam
        // liunian_default and an empty calravioType gives userType=? and calravioName=? with the
        // arguments 0 and liunian_default.
        String selection = null;
        String[] selectionArgs = null;
        if (!TextUtils.isEmpty(caseNameParam) && !TextUtils.isEmpty(calravioType)) {
            selection = OnlineDbHelper.USERTYPE + "=? and " + OnlineDbHelper.CESUANNAME + "=? and " + OnlineDbHelper.CESUANTYPE + "=?";
            selectionArgs = new String[]{String.valueOf(usernType), caseNameParam, calravioType};
        } else if (!TextUtils.isEmpty(caseNameParam)) {
            selection = OnlineDbHelper.USERTYPE + "=? and " + OnlineDbHelper.CESUANNAME + "=?";
            selectionArgs = new String[]{String.valueOf(usernType), caseNameParam};
        } else if (!TextUtils.isEmpty(calravioType)) {
            selection = OnlineDbHelper.USERTYPE + "=? and " + OnlineDbHelper.CESUANTYPE + "=?";
            selectionArgs = new String[]{String.valueOf(usernType), calravioType};

        } else {
            selection = OnlineDbHelper.USERTYPE + "=?";
            selectionArgs = new String[]{String.valueOf(usernType)};
        }
        Cursor cursor = db.query(OnlineDbHelper.TABLE_NAME, null, selection, selectionArgs, null, null, null);
        List<UserModel> userModels = new ArrayList<>();
        // Rows the converter returns as null are skipped, so the list can be shorter than the
        // cursor.
        while (cursor.moveToNext()) {
            UserModel userModel = UserDataConverter.cusorToUser(cursor);
            if (userModel != null) {
                userModels.add(userModel);
            }
        }
        cursor.close();
        return userModels;
    }


    /**
     * Uses the same filter choice as getUserDataFromdb but returns the rows as JSON objects in an
     * array under the key list. One matching row gives an object whose list array has one element.
     */
    public JSONObject getUserStrFromdb(int usernType, String caseNameParam, String calravioType) {
        JSONObject jsonObject = new JSONObject();
        String selection = null;
        String[] selectionargs = null;
        if (!TextUtils.isEmpty(caseNameParam) && !TextUtils.isEmpty(calravioType)) {
            selection = OnlineDbHelper.USERTYPE + "=? and " + OnlineDbHelper.CESUANNAME + "=? and " + OnlineDbHelper.CESUANTYPE + "=?";
            selectionargs = new String[]{String.valueOf(usernType), caseNameParam, calravioType};
        } else if (!TextUtils.isEmpty(caseNameParam)) {
            selection = OnlineDbHelper.USERTYPE + "=? and " + OnlineDbHelper.CESUANNAME + "=?";
            selectionargs = new String[]{String.valueOf(usernType), caseNameParam};
        } else if (!TextUtils.isEmpty(calravioType)) {
            selection = OnlineDbHelper.USERTYPE + "=? and " + OnlineDbHelper.CESUANTYPE + "=?";
            selectionargs = new String[]{String.valueOf(usernType), calravioType};

        } else {
            selection = OnlineDbHelper.USERTYPE + "=?";
            selectionargs = new String[]{String.valueOf(usernType)};
        }
        Cursor cursor = db.query(OnlineDbHelper.TABLE_NAME, null, selection, selectionargs, null, null, null);
        JSONArray jsonArray = new JSONArray();

        while (cursor.moveToNext()) {
            JSONObject object = UserDataConverter.cursorToJson(cursor);
            if (object == null) continue;
            jsonArray.put(object);
        }
        // If putting the array fails, the returned object stays empty; the cursor is closed either
        // way.
        try {
            jsonObject.put("list", jsonArray);
        } catch (JSONException e) {
        } finally {
            cursor.close();
        }
        return jsonObject;
    }

    /**
     * Expects a JSON object with an orderId field. A missing, empty or already stored orderId ends
     * the call silently with nothing written, and so does any parse or insert exception.
     */
    public synchronized void insertUserData(String jsonObject) {
        if (TextUtils.isEmpty(jsonObject)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(jsonObject);
            String orderId = json.getString(OnlineDbHelper.ORDERID);
            if (TextUtils.isEmpty(orderId)) {
                return;
            }

            if (getUserExitsByOrderId(orderId)) {
                return;
            }

            ContentValues values = UserDataConverter.getContentValuesFromJson(json);
            if (values != null && values.size() > 0) {
                db.insert(OnlineDbHelper.TABLE_NAME, null, values);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs every insert inside one transaction and commits at the end. Inserts made earlier in the
     * transaction are visible to the existence check, so a second model with the same orderId in
     * the list is also skipped.
     */
    public static synchronized void insertUserData(SQLiteDatabase db, List<UserModel> list) {
        db.beginTransaction();

        for (UserModel userModel : list) {
            ContentValues values = UserDataConverter.getContentValuesFromData(userModel);
            if (getUserExitsByOrderId(db, userModel.getOrderId())) {
                continue;
            }
            if (values != null && values.size() > 0) {
                db.insert(OnlineDbHelper.TABLE_NAME, null, values);
            }
        }

        try {
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Skips the insert when a row with the model's orderId already exists; values whose conversion
     * is null or empty are not written.
     */
    public synchronized void insertUserData(UserModel userModel) {
        ContentValues values = UserDataConverter.getContentValuesFromData(userModel);
        if (getUserExitsByOrderId(userModel.getOrderId())) {
            return;
        }
        if (values != null && values.size() > 0) {
            db.insert(OnlineDbHelper.TABLE_NAME, null, values);
        }
    }

    /**
     * Writes the values as given with no orderId check, so this overload can add a duplicate
     * order.
     */
    public synchronized void insertUserData(ContentValues values) {
        if (values != null && values.size() > 0) {
            db.insert(OnlineDbHelper.TABLE_NAME, null, values);
        }
    }


}
