/*
 * Stores shop goods data in three SQLite tables through the shared CbgSqliteHelper: goods types,
 * goods base info and per-user purchase records. One instance is built on first request, and its
 * constructor creates any missing tables. Writes turn a bean into ContentValues and upsert it: a
 * find by key decides between update and save, and rows with status stop or deleted are skipped
 * with -1. Reads run a raw query through find and hand the cursor to a parse method that builds
 * beans and closes any cursor it receives.
 */
package goods.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.ArrayList;
import java.util.List;

public class GoodsDao {

    /**
     * Volatile so the double-checked test in getInstance sees a fully built object when another
     * thread created it.
     */
    public static volatile GoodsDao instance;

    /**
     * The Context of the first call builds the instance; later calls ignore their argument and
     * share the same helper and tables.
     */
    public static GoodsDao getInstance(Context mContext) {
        if (instance == null) {
            synchronized (GoodsDao.class) {
                if (instance == null) {
                    instance = new GoodsDao(mContext);
                }
            }
        }
        return instance;
    }


    public final String goodsTypeTableName = "goodsTypeTable";
    public final String payTableName = "shengPinPayTable";
    public static final String GOODS_BASE_INFOS_TABLE_NAME = "shengPinBaseInfoTable";
    public final String wishTableName = "shengPinWishTable";
    public final String failOrderTableName = "failOrderTable";

    /**
     * The only CbgSqliteHelper used here; every query and write goes through it.
     */
    public CbgSqliteHelper dbHelper;

    public GoodsDao(Context mContext) {
        dbHelper = new CbgSqliteHelper(mContext);
        // Tables must exist before any find or save; each statement uses IF NOT EXISTS, so running
        // it again on a later launch leaves stored rows untouched.
        createAllTables();
    }

    public void cleanShengPinPayCache() {
        deleteAllShengPinPays();

    }


    /**
     * 创建表
     */
    public final void createAllTables() {
        createGoodsTypeTable();
        createShengPinBaseInfoTable();
        createShengPinPayTable();
    }

    public final boolean createGoodsTypeTable() {
        String sqlStr = "CREATE TABLE IF NOT EXISTS " + goodsTypeTableName + "("
                + "_id integer primary key autoincrement, "
                + "goodsType TEXT, "
                + "goodsTypeName TEXT" +
                ")";
        return dbHelper.createTable(sqlStr);
    }

    public final boolean createShengPinBaseInfoTable() {
        // Includes goodsMarketTag, the column onUpgrade adds, so a newly created file already has
        // the column that an upgraded one gains.
        String sqlStr = "CREATE TABLE IF NOT EXISTS " + GOODS_BASE_INFOS_TABLE_NAME + "("
                + "_id integer primary key autoincrement, "
                + "goodsId INTEGER, "
                + "goodsShopId INTEGER, "
                + "goodsName TEXT, "
                + "goodsType TEXT, "
                + "goodsTypeName TEXT, "
                + "goodsEffect TEXT, "
                + "goodsEffectTag TEXT, "
                + "goodsLegend TEXT, "
                + "goodsThumpPic TEXT, "
                + "goodsExpirePic TEXT, "
                + "goodsDistinctPic TEXT, "
                + "goodsWishType TEXT, "
                + "goodsPopupPic TEXT, "
                + "goodsExpireDay INTEGER, "
                + "goodsPayPoint TEXT, "
                + "goodsStatus TEXT, "
                + "goodsMarketTag TEXT"
                + ")";
        return dbHelper.createTable(sqlStr);
    }

    public final boolean createShengPinPayTable() {

        // Code keys upserts on userGoodsId and lookups and deletes on goodsId, which ties a
        // purchase row to the base-info row with the same goodsId.
        String sqlStr = "CREATE TABLE IF NOT EXISTS " + payTableName + "("
                + "_id integer primary key autoincrement, "
                + "userGoodsId INTEGER, "
                + "goodsId INTEGER, "
                + "expireTime INTEGER, "
                + "userGoodsStatus TEXT, "
                + "userWishId INTEGER, "
                + "goodsWishType TEXT, "
                + "wishName TEXT, "
                + "wishBirthday INTEGER, "
                + "wishBirthdayStr TEXT, "
                + "wishContent TEXT, "
                + "wishExtName TEXT, "
                + "wishExtBirthdayStr TEXT, "
                + "wishExtBirthday TEXT, "
                + "wishFamilyName TEXT, "
                + "wishStatus TEXT"
                + ")";
        return dbHelper.createTable(sqlStr);
    }

    /*
    delete
    */

    public void deleteShengPingType() {
        dbHelper.deleteTableData(goodsTypeTableName, "", new String[]{});

    }

    public int deleteTheShengPinPayInfoById(Integer goodsId) {
        // Removes every purchase row with this goodsId and returns the count, or 0 on failure; a
        // null goodsId throws NullPointerException at toString.
        int delete = dbHelper.delete(payTableName, "goodsId = ?", new String[]{goodsId.toString()});
        return delete;
    }

    public void deteleShengPinBaseInfo() {
        dbHelper.deleteTableData(GOODS_BASE_INFOS_TABLE_NAME, "", new String[]{});
    }

    /**
     * Reads all purchase rows, then deletes by each row's goodsId; when several rows share a
     * goodsId the first delete removes them all and the later ones return 0. A null list from a
     * failed query leaves the table as it is.
     */
    public final void deleteAllShengPinPays() {
        List<ShengPin> shengPins = getShengPinPaysInfo();
        if (shengPins == null) {
            return;
        }
        for (ShengPin shengPin : shengPins) {
            deleteTheShengPinPayInfoById(shengPin.getGoods_id());
        }
    }

    /*
    insertOrUpdate
    */

    public long insertOrUpdateOneGoodsTypeInfo(ShengPinType typeInfo) {
        ContentValues values = new ContentValues();
        values.put("goodsType", typeInfo.getGoodsType());
        values.put("goodsTypeName", typeInfo.getGoodsTypeName());
        long row;
        // Upsert keyed by goodsType: an existing row is overwritten in place, so the table keeps
        // one row per type as long as writes go through here. The result is an update count or a
        // new row id.
        if (findGoodsNameByType(typeInfo.getGoodsType()) != null) {
            row = dbHelper.update(goodsTypeTableName, values, "goodsType = ?", new String[]{typeInfo.getGoodsType()});
            new StringBuilder().append("dbtrace insertOrUpdateOneGoodsTypeInfo update:").append(values.toString()).append(";row:").append(row);
        } else {
            row = dbHelper.save(goodsTypeTableName, values);
            new StringBuilder().append("dbtrace insertOrUpdateOneGoodsTypeInfo save:").append(values.toString()).append(";row:").append(row);
        }
        return row;
    }


    public long insertOrUpdateOneShengPinBaseInfo(ShengPinBaseInfo goodsInfo) {
        /**保存*/
        ContentValues values = new ContentValues();
        values.put("goodsId", goodsInfo.getGoods_id());
        values.put("goodsShopId", goodsInfo.getGoods_shop_id());
        values.put("goodsName", goodsInfo.getGoods_name());
        values.put("goodsType", goodsInfo.getGoods_type());
        values.put("goodsTypeName", goodsInfo.getGoods_type_name());
        values.put("goodsEffect", goodsInfo.getGoods_effect());
        values.put("goodsEffectTag", goodsInfo.getGoods_effect_tag());
        values.put("goodsLegend", goodsInfo.getGoods_legend());
        values.put("goodsThumpPic", goodsInfo.getGoods_thump_pic());
        values.put("goodsExpirePic", goodsInfo.getGoods_expire_pic());
        values.put("goodsDistinctPic", goodsInfo.getGoods_distinct_pic());
        values.put("goodsWishType", goodsInfo.getGoods_wish_type());
        String[] goods_popup_pics = goodsInfo.getGoods_popup_pic();
        String goods_popup_pic = "";
        // Joins the array with commas: {"a.png","b.png"} becomes "a.png,b.png"; a null array is
        // stored as "".
        if (goods_popup_pics != null) {
            for (int i = 0 ; i < goods_popup_pics.length; i++){
                goods_popup_pic = goods_popup_pic + goods_popup_pics[i] + ",";
            }
            // Strips the trailing comma left by the loop; an empty array leaves "" and falls to
            // the else branch, which stores "" as well.
            if (goods_popup_pic.length() > 0 && goods_popup_pic.endsWith(",")) {
                goods_popup_pic = goods_popup_pic.substring(0, goods_popup_pic.length() - 1);
            }else {
                goods_popup_pic = "";
            }
        }
        values.put("goodsPopupPic", goods_popup_pic);
        values.put("goodsExpireDay", goodsInfo.getGoods_expire_day());
        List<ShengPinPayPoint> goods_pay_point = goodsInfo.getGoods_pay_point();
        String goods_pay_pointStr = "";
        if (goods_pay_point != null){
            for (ShengPinPayPoint goods_pay_pointd : goods_pay_point) {
                goods_pay_pointStr = goods_pay_pointStr + goods_pay_pointd.toString() + ",";
            }
            if (goods_pay_pointStr.length() > 0 && goods_pay_pointStr.endsWith(",")) {
                goods_pay_pointStr = goods_pay_pointStr.substring(0, goods_pay_pointStr.length() - 1);
            }else {
                goods_pay_pointStr = "";
            }
        }
        // Brackets are added even for a null or empty list, so such goods store "[]"; two points
        // are stored as "[p1,p2]", each part being that point's toString, and
        // parseShengPinBaseInfoCursor hands this string to ShengPinPayPoint.string2List.
        goods_pay_pointStr = "[" + goods_pay_pointStr + "]"; // 最外层添加 “[]”构造一个标准String。
        values.put("goodsPayPoint", goods_pay_pointStr);
        values.put("goodsStatus", goodsInfo.getGoods_status());
        values.put("goodsMarketTag", goodsInfo.getGoods_market_tag());

        // Checked after the values are built but before any lookup, so a stopped goods is neither
        // inserted nor updated and an existing row keeps its old status; a null status throws
        // NullPointerException here.
        if (goodsInfo.getGoods_status().equals("stop")) {
            return -1;
        }
        /**更新*/

        long row;
        // findShengPinByGoodsId also loads the matching purchase rows, so each upsert runs two
        // queries; an existing goodsId is updated, otherwise a new row is inserted.
        if (findShengPinByGoodsId(goodsInfo.getGoods_id()) != null) {
            row = dbHelper.update(GOODS_BASE_INFOS_TABLE_NAME, values, "goodsId = ?", new String[]{String.valueOf(goodsInfo.getGoods_id())});
            new StringBuilder().append("dbtrace insertOrUpdateOneGoodsBaseInfo update:").append(values.toString()).append(";row:").append(row);
        } else {
            row = dbHelper.save(GOODS_BASE_INFOS_TABLE_NAME, values);
            new StringBuilder().append("dbtrace insertOrUpdateOneGoodsBaseInfo save:").append(values.toString()).append(";row:").append(row);
        }
        return row;
    }

    public long insertOrUpdateOneShengPinBuyInfo(ShengPin shengPin) {
        /**保存*/
        ContentValues values = new ContentValues();
        values.put("userGoodsId", shengPin.getUser_goods_id());
        values.put("goodsId", shengPin.getGoods_id());
        values.put("expireTime", shengPin.getExpire_time());
        values.put("userGoodsStatus", shengPin.getUser_goods_status());
        values.put("userWishId", shengPin.getUser_wish_id());
        values.put("wishName", shengPin.getWish_name());
        values.put("wishBirthdayStr", shengPin.getWish_birthday_str());
        values.put("wishBirthday", shengPin.getWish_birthday());
        values.put("wishContent", shengPin.getWish_content());
        values.put("wishExtName", shengPin.getWish_ext_name());
        values.put("wishExtBirthdayStr", shengPin.getWish_ext_birthday_str());
        values.put("wishExtBirthday", shengPin.getWish_ext_birthday());
        values.put("wishFamilyName", shengPin.getWish_family_name());
        values.put("wishStatus", shengPin.getWish_status());


        // A wish marked deleted is not written and returns -1, and any row already stored for it
        // stays until a delete method removes it; a null wish status throws NullPointerException.
        if (shengPin.getWish_status().equals("deleted")) {
            return -1;
        }
        /**更新*/
        long row;
        // Upsert keyed by userGoodsId, so each user purchase maps to one row while several rows
        // can share a goodsId.
        if (findShengPinByUserGoodsId(shengPin.getUser_goods_id()) != null) {
            row = dbHelper.update(payTableName, values, "userGoodsId = ?", new String[]{String.valueOf(shengPin.getUser_goods_id())});
            new StringBuilder().append("dbtrace insertOrUpdateOneGoodsBuyInfo update:").append(values.toString()).append(";row:").append(row);
        } else {
            row = dbHelper.save(payTableName, values);
            new StringBuilder().append("dbtrace insertOrUpdateOneGoodsBuyInfo save:").append(values.toString()).append(";row:").append(row);
        }
        return row;
    }

    /*
    find
    */

    public final List<ShengPinType> parseGoodsTypeCursor(Cursor cursor) {
        // A null cursor means find failed; null is returned rather than an empty list, so a failed
        // query and a query with no rows look different to callers.
        if (cursor == null) {
            return null;
        }
        List<ShengPinType> goodsTypeInfoList = new ArrayList<ShengPinType>();
        try {
            // If any read throws, the loop stops and the list holds the rows parsed before the
            // failure; the finally closes the cursor either way.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ShengPinType goodsTypeInfo = new ShengPinType();
                    goodsTypeInfo.setGoodsType(cursor.getString(cursor.getColumnIndex("goodsType")));
                    goodsTypeInfo.setGoodsTypeName(cursor.getString(cursor.getColumnIndex("goodsTypeName")));
                    goodsTypeInfoList.add(goodsTypeInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return goodsTypeInfoList;
    }

    public final List<ShengPinBaseInfo> parseShengPinBaseInfoCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        List<ShengPinBaseInfo> goodsInfoList = new ArrayList<ShengPinBaseInfo>();
        try {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ShengPinBaseInfo goodsInfo = new ShengPinBaseInfo();

                    goodsInfo.setGoods_id(cursor.getInt(cursor.getColumnIndex("goodsId")));
                    goodsInfo.setGoods_shop_id(cursor.getInt(cursor.getColumnIndex("goodsShopId")));
                    goodsInfo.setGoods_name(cursor.getString(cursor.getColumnIndex("goodsName")));
                    goodsInfo.setGoods_type(cursor.getString(cursor.getColumnIndex("goodsType")));
                    goodsInfo.setGoods_type_name(cursor.getString(cursor.getColumnIndex("goodsTypeName")));
                    goodsInfo.setGoods_effect(cursor.getString(cursor.getColumnIndex("goodsEffect")));
                    goodsInfo.setGoods_effect_tag(cursor.getString(cursor.getColumnIndex("goodsEffectTag")));
                    goodsInfo.setGoods_legend(cursor.getString(cursor.getColumnIndex("goodsLegend")));
                    goodsInfo.setGoods_thump_pic(cursor.getString(cursor.getColumnIndex("goodsThumpPic")));
                    goodsInfo.setGoods_expire_pic(cursor.getString(cursor.getColumnIndex("goodsExpirePic")));
                    goodsInfo.setGoods_distinct_pic(cursor.getString(cursor.getColumnIndex("goodsDistinctPic")));
                    goodsInfo.setGoods_wish_type(cursor.getString(cursor.getColumnIndex("goodsWishType")));
                    // Splits the stored string on commas: "a.png,b.png" gives two entries and ""
                    // gives one empty entry; a null column value makes split throw, which ends the
                    // loop through the catch.
                    String[] split = cursor.getString(cursor.getColumnIndex("goodsPopupPic")).split(",");
                    goodsInfo.setGoods_popup_pic(split);
                    goodsInfo.setGoods_expire_day(cursor.getInt(cursor.getColumnIndex("goodsExpireDay")));
                    String goodsPayPoint = cursor.getString(cursor.getColumnIndex("goodsPayPoint"));
                    // Turns the bracketed string written by insertOrUpdateOneShengPinBaseInfo back
                    // into pay points.
                    List<ShengPinPayPoint> shengPinPayPoints = ShengPinPayPoint.string2List(goodsPayPoint);
                    goodsInfo.setGoods_pay_point(shengPinPayPoints);
                    goodsInfo.setGoods_status(cursor.getString(cursor.getColumnIndex("goodsStatus")));
                    goodsInfo.setGoods_market_tag(cursor.getString(cursor.getColumnIndex("goodsMarketTag")));

                    goodsInfoList.add(goodsInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return goodsInfoList;
    }

    public final List<ShengPin> parseShengPinPayCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        List<ShengPin> shengPinList = new ArrayList<ShengPin>();
        try {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ShengPin shengPin = new ShengPin();
                    shengPin.setUser_goods_id(cursor.getInt(cursor.getColumnIndex("userGoodsId")));
                    shengPin.setGoods_id(cursor.getInt(cursor.getColumnIndex("goodsId")));
                    shengPin.setExpire_time(cursor.getInt(cursor.getColumnIndex("expireTime")));
                    shengPin.setUser_goods_status(cursor.getString(cursor.getColumnIndex("userGoodsStatus")));
                    shengPin.setUser_wish_id(cursor.getInt(cursor.getColumnIndex("userWishId")));
                    shengPin.setWish_name(cursor.getString(cursor.getColumnIndex("wishName")));
                    shengPin.setWish_birthday_str(cursor.getString(cursor.getColumnIndex("wishBirthdayStr")));
                    shengPin.setWish_birthday(cursor.getLong(cursor.getColumnIndex("wishBirthday")));
                    shengPin.setWish_content(cursor.getString(cursor.getColumnIndex("wishContent")));
                    shengPin.setWish_ext_name(cursor.getString(cursor.getColumnIndex("wishExtName")));
                    shengPin.setWish_ext_birthday_str(cursor.getString(cursor.getColumnIndex("wishExtBirthdayStr")));
                    shengPin.setWish_ext_birthday(cursor.getString(cursor.getColumnIndex("wishExtBirthday")));
                    shengPin.setWish_family_name(cursor.getString(cursor.getColumnIndex("wishFamilyName")));
                    shengPin.setWish_status(cursor.getString(cursor.getColumnIndex("wishStatus")));
                    shengPinList.add(shengPin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return shengPinList;
    }

    public SQLiteDatabase getCbgDbHelper() {
        return dbHelper.getDb();
    }

    public List<ShengPinBaseInfo> findAllGoodInfo() {
        // Only rows whose goodsStatus is "normal" are returned; the list is empty when none match
        // and null when the query fails.
        Cursor cursor = dbHelper.find("SELECT * FROM " + GOODS_BASE_INFOS_TABLE_NAME + " WHERE goodsStatus = ?", new String[]{"normal"});
        return parseShengPinBaseInfoCursor(cursor);
    }

    public List<ShengPinType> findAllGoodTypenfo() {
        Cursor cursor = dbHelper.find("SELECT * FROM " + goodsTypeTableName, null);
        return parseGoodsTypeCursor(cursor);
    }

    public List<ShengPin> findAllShengPinByGoodsId(Integer goodsId) {
        Cursor cursor = dbHelper.find("SELECT * FROM " + payTableName + " WHERE goodsId = ?", new String[]{goodsId.toString()});
        List<ShengPin> shengPins = parseShengPinPayCursor(cursor);
        // Returns null, not an empty list, when the goods has no purchase rows.
        if (shengPins != null && shengPins.size() > 0) {
            return shengPins;
        }
        // The parse method already closes the cursor in its finally, so this check only closes one
        // that is still open.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }

    public ShengPinType findGoodsNameByType(String goodsType) {
        Cursor cursor = dbHelper.find("SELECT * FROM " + goodsTypeTableName + " WHERE goodsType = ?", new String[]{goodsType});
        List<ShengPinType> typeInfos = parseGoodsTypeCursor(cursor);
        // The first match wins if several rows share a type; insertOrUpdateOneGoodsTypeInfo treats
        // a non-null result as the signal to update instead of insert.
        if (typeInfos != null && typeInfos.size() > 0) {
            return typeInfos.get(0);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }

    public ShengPinBaseInfo findShengPinByGoodsId(Integer goodsId) {
        Cursor cursor = dbHelper.find("SELECT * FROM " + GOODS_BASE_INFOS_TABLE_NAME + " WHERE goodsId = ?", new String[]{goodsId.toString()});
        List<ShengPinBaseInfo> shengPinBaseInfos = parseShengPinBaseInfoCursor(cursor);
        if (shengPinBaseInfos.size() > 0) {
            ShengPinBaseInfo goodsBaseInfo = shengPinBaseInfos.get(0);
            // Attaches the purchase rows with the same goodsId, or null when there are none, so
            // the returned bean carries data from both tables.
            goodsBaseInfo.setList(findAllShengPinByGoodsId(goodsBaseInfo.getGoods_id()));
            return goodsBaseInfo;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }

    public ShengPinBaseInfo findShengPinByShopGoodsId(Integer ShopGoodsId) {
        // Matches goodsShopId rather than goodsId and returns the first matching row without its
        // purchase list.
        Cursor cursor = dbHelper.find("SELECT * FROM " + GOODS_BASE_INFOS_TABLE_NAME + " WHERE goodsShopId = ?", new String[]{ShopGoodsId.toString()});
        List<ShengPinBaseInfo> shengPinBaseInfos = parseShengPinBaseInfoCursor(cursor);
        if (shengPinBaseInfos != null && shengPinBaseInfos.size() > 0) {
            return shengPinBaseInfos.get(0);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }

    public List<ShengPinBaseInfo> findShengPinByType(String goodsType) {
        // Returns all base-info rows of this type whatever their goodsStatus, unlike
        // findAllGoodInfo, which keeps only "normal".
        Cursor cursor = dbHelper.find("SELECT * FROM " + GOODS_BASE_INFOS_TABLE_NAME + " WHERE goodsType = ?", new String[]{goodsType});
        return parseShengPinBaseInfoCursor(cursor);
    }

    /**
     * insertOrUpdateOneShengPinBuyInfo uses this lookup to choose between update and insert.
     */
    public ShengPin findShengPinByUserGoodsId(Integer userGoodsId) {
        Cursor cursor = dbHelper.find("SELECT * FROM " + payTableName + " WHERE userGoodsId = ?", new String[]{userGoodsId.toString()});
        List<ShengPin> shengPins = parseShengPinPayCursor(cursor);
        if (shengPins != null && shengPins.size() > 0) {
            return shengPins.get(0);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }


    public ShengPinBaseInfo findUserShengPinByShopGoodsId(Integer ShopGoodsId) {
        Cursor cursor = dbHelper.find("SELECT * FROM " + payTableName + " WHERE goodsShopId = ?", new String[]{ShopGoodsId.toString()});
        List<ShengPinBaseInfo> shengPinBaseInfos = parseShengPinBaseInfoCursor(cursor);
        if (shengPinBaseInfos != null && shengPinBaseInfos.size() > 0) {
            return shengPinBaseInfos.get(0);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return null;
    }

    public boolean isHaveShengPinByShopGoodsId(Integer ShopGoodsId) {
        // The value is matched against the goodsId column of the purchase table; true means at
        // least one purchase row exists for that goods, and a failed query gives false.
        Cursor cursor = dbHelper.find("SELECT * FROM " + payTableName + " WHERE goodsId = ?", new String[]{ShopGoodsId.toString()});
        List<ShengPin> shengPinBaseInfos = parseShengPinPayCursor(cursor);
        if (shengPinBaseInfos != null && shengPinBaseInfos.size() > 0) {
            return true;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return false;
    }


    public List<ShengPin> getShengPinPaysInfo() {
        // Returns every purchase row, or null when the query fails; deleteAllShengPinPays works
        // from this list.
        Cursor cursor = dbHelper.find("SELECT * FROM " + payTableName, null);
        return parseShengPinPayCursor(cursor);
    }


}
