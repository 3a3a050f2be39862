/*
 * Wraps the SQLite file "cbg.db" at schema version 2 and keeps one shared handle in the database
 * field. Each write helper reopens that handle through openSqlConnection, runs one statement,
 * prints and swallows any exception, and closes the handle in finally, so callers get 0 or false
 * instead of an exception. find differs: it leaves the handle open because the returned Cursor
 * reads from it, and the caller must close that cursor. Tables are not created in onCreate;
 * callers build them through createTable.
 */
package goods.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.List;

public class CbgSqliteHelper extends SQLiteOpenHelper {
	/**
	 * Shared by all helper methods and may be closed between calls, so methods touch it only after
	 * openSqlConnection.
	 */
	public SQLiteDatabase database;

	public CbgSqliteHelper(Context context) {
		super(context, "cbg.db", null, 2);
		// Opening here makes the framework run onCreate or onUpgrade at once when the file is new
		// or older than version 2.
		database = this.getWritableDatabase();
	}

	/**
	 * 构造方法申明：
	 *
	 * @param context 对象实例
	 * @param name    数据的名字
	 * @param factory
	 * @param version 数据库版本
	 */
	public CbgSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		// This constructor does not open the database, so the field stays null until
		// openSqlConnection runs.
		super(context, name, factory, version);
	}

	/**
	 * Needs at least three entries, or List.get throws IndexOutOfBoundsException; entries after
	 * the third are ignored. Slot i is true when the purchase table holds a row whose goodsId
	 * equals entry i's goods id.
	 */
	public static boolean[] initIsPayShengPin(Context mContext, List<ShengPinBaseInfo> sppBaseInfos) {
		int goodsId;
		int goodsId1;
		int goodsId2;
		goodsId = sppBaseInfos.get(0).getGoods_id();
		goodsId1 = sppBaseInfos.get(1).getGoods_id();
		goodsId2 = sppBaseInfos.get(2).getGoods_id();
		boolean[] havePay = new boolean[]{false, false, false};
		havePay[0] = GoodsDao.getInstance(mContext).isHaveShengPinByShopGoodsId(goodsId);
		havePay[1] = GoodsDao.getInstance(mContext).isHaveShengPinByShopGoodsId(goodsId1);
		havePay[2] = GoodsDao.getInstance(mContext).isHaveShengPinByShopGoodsId(goodsId2);
		return havePay;
	}

	/**
	 * 获得一个db对像，用完记得必须关闭
	 */

	public SQLiteDatabase openSqlConnection() {
		// Reopens only when never opened or already closed by an earlier write helper, so
		// back-to-back calls reuse one handle.
		if (database == null || !database.isOpen()) {
			database = this.getWritableDatabase();
		}
		return database;
	}

	public void closeSqlConnection() {
		try {
			if (database != null && database.isOpen()) {
				database.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SQLiteDatabase getDb() {
		return getWritableDatabase();
	}

	/**
	 * 当数据库被第一次创建的时候被调用,系统特有函数
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * 当表结构有改变的可以时，系统自动调用这个函数
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs for any older version without checking oldVersion; a fresh install gets this column
		// from the CREATE statement instead, since onCreate does nothing.
		db.execSQL("Alter table " + GoodsDao.GOODS_BASE_INFOS_TABLE_NAME + " add column goodsMarketTag TEXT ");
	}

	public boolean isTableExits(String tableName) {
		boolean result = false;
		// A null name and a failed query both give false.
		if (tableName == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select count(*) as c from sqlite_master " + "where type ='table' and name = ? ";
			openSqlConnection();
			// The name is trimmed, so " goods " matches a table named goods; the count from
			// sqlite_master is above zero only when such a table exists.
			cursor = database.rawQuery(sql, new String[]{tableName.trim()});
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}


	public boolean createTable(String sql) {
		boolean ret = false;
		try {
			openSqlConnection();
			database.execSQL(sql);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeSqlConnection();
		}
		return ret;
	}

	/**
	 * 删除任何内容 ，但是又不想删除 表结构
	 *
	 * @param tableName   表名
	 * @param whereClause 条件
	 * @param whereArgs   条件的值
	 * @return
	 */
	public int delete(String tableName, String whereClause, String[] whereArgs) {

		int row;
		try {
			openSqlConnection();
			row = database.delete(tableName, whereClause, whereArgs);
		} catch (Exception e) {
			// A failed delete reports 0, the same as a delete that matched no rows.
			row = 0;
			e.printStackTrace();
		} finally {
			closeSqlConnection();
		}

		return row;
	}

	public void deleteTableData(String tableName, String whereClause, String[] whereArgs) {

		try {
			openSqlConnection();
			database.delete(tableName, whereClause, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeSqlConnection();
		}

	}


	/**
	 * 保持数据到表中的方法各种数据类型都包行在  ContentValues中，注意一点key值要与表结构里面的字段名一至
	 *
	 * @param tableName 表名
	 * @param values    内容
	 * @return 行号
	 */
	public long save(String tableName, ContentValues values) {
		long rownId;
		try {
			openSqlConnection();
			// SQLiteDatabase.insert itself returns -1 on an SQL error without throwing, so a
			// failure can show up as -1 or as 0 from the catch.
			rownId = database.insert(tableName, null, values);
		} catch (Exception e) {
			rownId = 0;
			e.printStackTrace();
		} finally {
			closeSqlConnection();
		}
		return rownId;
	}


	/**
	 * @param tableName   表名
	 * @param values      多列
	 * @param whereClause where 子句
	 * @param whereArgs   where子句的值
	 * @return
	 */
	public int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
		int row;
		try {
			openSqlConnection();
			row = database.update(tableName, values, whereClause, whereArgs);
		} catch (Exception e) {
			row = 0;
			e.printStackTrace();
		} finally {
			closeSqlConnection();
		}
		return row;
	}

	public Cursor find(String querysql, String[] findValues) {

		Cursor cursor = null;
		try {
			openSqlConnection();
			// Returns null when the query throws; the handle is left open so the cursor stays
			// readable.
			cursor = database.rawQuery(querysql, findValues);
		} catch (Exception e) {
			// 查询失败时返回null
		}
		return cursor;
	}


}
