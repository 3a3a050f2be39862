/*
 * Defines the SQLite table for locally kept orders, one row per order id, including a sign column
 * that OrderStore recomputes when turning rows into orders. onCreate builds the full current
 * table, while onUpgrade only adds the content-version column to databases made before version 2.
 */
package order2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import almanac.Logger;

public class OrderDbHelper extends SQLiteOpenHelper {

    public final static String ORDER_TABLE = "orders";

    public final static String ID = BaseColumns._ID;//主键
    public final static String ORDER_ID = "orderid";//订单id
    public final static String ORDER_USER_ID = "uid";//用户id，有可能为空
    public final static String ORDER_DEVICEN_ID = "dn";//设备号

    public final static String ORDER_PRODUCT_ID = "productid";//产品id
    public final static String ORDER_SERVICE_ID = "serviceid";//服务id
    public final static String ORDER_CONTENT = "content";//subject的内容

    public final static String ORDER_VERSION = "cv";//subject的内容版本
    public final static String ORDER_IMPORTTYPE = "importtype";//导入类型
    public final static String ORDER_STATUS = "status";//订单状态

    public final static String ORDER_SIGN = "sign";//sign签名
    public final static String ORDER_FINGERPRINT = "fp";//指纹认证

    public final static String CREATE_TIME = "ct";//创建时间
    public final static String UPDATE_TIME = "ut";//修改时间

    /**
     * 数据库名
     */
    private final static String DB_NAME = "lingjiordermap.dat";
    /**
     * 当前数据库版本号
     */
    public static final int DB_VERSION = 2;

    public OrderDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fresh installs get the cv column here directly, so onUpgrade never runs for them. The
        // UNIQUE constraint on orderid makes a second insert with the same id fail, which
        // addOrderList relies on to switch to an update.
        String sql = "CREATE TABLE IF NOT EXISTS " + ORDER_TABLE
                + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"//主键
                + ORDER_ID + " VARCHAR(50),"//订单id
                + ORDER_USER_ID + " TEXT,"//用户id
                + ORDER_DEVICEN_ID + " TEXT,"//设备号

                + ORDER_PRODUCT_ID + " VARCHAR(10),"//产品id
                + ORDER_SERVICE_ID + " TEXT,"//服务id
                + ORDER_CONTENT + " TEXT,"//服务的内容

                + ORDER_VERSION + " INTEGER,"//内容版本
                + ORDER_IMPORTTYPE + " VARCHAR(20),"//导入类型
                + ORDER_STATUS + " INTEGER,"//订单状态

                + ORDER_SIGN + " TEXT,"//sign签名
                + ORDER_FINGERPRINT + " TEXT,"//指纹认证

                + CREATE_TIME + " BIGINT,"//创造时间
                + UPDATE_TIME + " BIGINT,"//修改时间

                + "CONSTRAINT \"UNIQUES_ORDER_ID\" UNIQUE (\"" + ORDER_ID + "\")"
                + ");";

        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the step to version 2 exists: moving from 1 to 2 adds cv with every existing row
        // set to 1, and any other target version leaves the table unchanged.
        if (newVersion == 2) {
            String sql = "ALTER TABLE " + ORDER_TABLE + " ADD " + ORDER_VERSION + " INTEGER DEFAULT 1";//已有记录的内容版本为1
            if (Logger.Debug) {
                new StringBuilder().append("升级的sql:").append(sql);
            }
            db.execSQL(sql);
        }
    }

}
