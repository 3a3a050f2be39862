/*
 * Plain SQLiteOpenHelper for the file "almanac_zeri_collect_sqldata.dat" at version 1, holding one
 * table of collected day records whose column names are public constants. onCreate sends first
 * creation through onUpgrade with old version 0, which builds the table and raises needUpdata.
 * getInitSql is static and takes the table name, so the same column layout can be created under
 * any name.
 */
package com.velviria.huangli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CollectDbHelper extends SQLiteOpenHelper{

	public static final String TABLE_NAME = "collect_table";
	public static final String jiazi = "jiazi";
	public static final String yi = "yi";
	public static final String year = "year";
	public static final String month = "month";
	public static final String day = "day";
	public static final String week = "week";
	public static final String lunar = "lunar";
	public static final String solar = "solar";
	public static final String xingshen = "xingshen";
	public static final String jianchu = "jianchu";
	public static final String xingxiu = "xingxiu";
	public static final String ext = "ext";
	public static final String ziritype = "ziritype";
	public static final String noAnaimal = "noAnaimal";
	public static final String timeStamp = "timeStamp";
	public static final String score = "score";
	
	public static final String ID = "_id";
	
	/**
	 * Set to true only when case 0 runs, which means the table was created during this object's
	 * lifetime; nothing here resets it.
	 */
	public boolean needUpdata = false;
	
	public CollectDbHelper(Context context) {
		super(context, "almanac_zeri_collect_sqldata.dat", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Passing 0 as the old version keeps all schema work in one switch, so a new database
		// takes the case 0 path.
		onUpgrade(db, 0, 1);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		switch (oldVersion) {
			case 0: 
				createTable(db);
				needUpdata = true;
				break;
			case 1:
				break;
			default:
				break;
		}
	}

	public final void createTable(SQLiteDatabase db) {
		String sql = getInitSql(TABLE_NAME);
		db.execSQL(sql);
	}

	public static String getInitSql(String tableName) {
		StringBuilder create = new StringBuilder();
		// IF NOT EXISTS lets createTable run on a database that already has the table without
		// throwing.
		create.append("CREATE TABLE IF NOT EXISTS ");
		create.append(tableName);
		create.append(" (");
		// _id is the autoincrement key; the other columns have no constraints, so duplicate rows
		// are allowed.
		create.append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
		create.append(jiazi).append(" TEXT,");
		create.append(yi).append(" TEXT,");
		create.append(year).append(" TEXT,");
		create.append(month).append(" TEXT,");
		create.append(day).append(" TEXT,");
		create.append(week).append(" TEXT,");
		create.append(lunar).append(" TEXT,");
		create.append(solar).append(" TEXT,");
		create.append(xingshen).append(" TEXT,");
		create.append(jianchu).append(" TEXT,");
		create.append(xingxiu).append(" TEXT,");
		create.append(ext).append(" TEXT,");
		create.append(ziritype).append(" TEXT,");
		create.append(noAnaimal).append(" TEXT,");
		// timeStamp and score are the only INTEGER columns; all the others are TEXT.
		create.append(timeStamp).append(" INTEGER,");
		// The last column has no trailing comma, so a column added after score needs one put back
		// here.
		create.append(score).append(" INTEGER");
		create.append(");");
		return create.toString();
	}
	
}
