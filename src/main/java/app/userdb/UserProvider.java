/*
 * Keeps people and records in two SQLite tables, person and record, behind a URI-based query,
 * insert, update and delete API, with static helpers layered on top. Each helper gets the shared
 * instance from getInstance, builds a URI or ContentValues and calls one of the instance methods,
 * which map the URI to a table and, for a path with an ID, to a default where-clause. Each row
 * stores its object as a blob in data and a checksum of that blob in data_fp. Reads recompute the
 * checksum and discard rows whose value differs. A record is rebuilt from its blob and then needs
 * every person it lists to be readable from the person table.
 */
package app.userdb;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import almanac.DeviceUtils;
import almanac.Logger;

import checksum.ChecksumUtils;

import oms.mmc.user.PersonMap;
import oms.mmc.user.RecordMap;

public class UserProvider {
	public static final String AUTHORITIE = "oms.mmc.database.user.provider";
	/**
	 * Maps the six paths below to their codes; any other URI yields UriMatcher.NO_MATCH, which
	 * none of the switch cases handle.
	 */
	public static final UriMatcher uriMatcher;
	private static final int PERSONS = 0;
	private static final int PERSON_OF = 1;
	private static final int PERSON_MALE_PERSON = 2;
	private static final int PERSON_FEMALE_PERSON = 3;
	private static final int RECORDS = 4;
	private static final int RECORD_OF = 5;

	public static final Uri PERSON_URI = Uri.parse("content://" + AUTHORITIE + "/person");
	public static final Uri RECORD_URI = Uri.parse("content://" + AUTHORITIE + "/record");

	/**
	 * With a projection map set, SQLiteQueryBuilder lets through only the mapped columns; every
	 * entry here maps a column to itself.
	 */
	public static final HashMap<String, String> personProjectionMap;
	public static final HashMap<String, String> recordProjectionMap;
	/**
	 * Shared by every static helper and guarded by the class lock in getInstance and close.
	 */
	public static UserProvider instance = null;

	public UserDatabaseHelper dbHelper;

	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(AUTHORITIE, "person", PERSONS);
		uriMatcher.addURI(AUTHORITIE, "person/*", PERSON_OF);
		uriMatcher.addURI(AUTHORITIE, "person/male", PERSON_MALE_PERSON);
		uriMatcher.addURI(AUTHORITIE, "person/female", PERSON_FEMALE_PERSON);
		uriMatcher.addURI(AUTHORITIE, "record", RECORDS);
		uriMatcher.addURI(AUTHORITIE, "record/*", RECORD_OF);

		personProjectionMap = new HashMap<String, String>();
		personProjectionMap.put("data", "data");
		personProjectionMap.put("date", "date");
		personProjectionMap.put("data_fp", "data_fp");
		personProjectionMap.put("version", "version");
		/* person */
		personProjectionMap.put("person_id", "person_id");
		personProjectionMap.put("name", "name");
		personProjectionMap.put("type", "type");
		personProjectionMap.put("gender", "gender");
		personProjectionMap.put("appid", "appid");
		personProjectionMap.put("person_ut", "person_ut");
		personProjectionMap.put("person_ct", "person_ct");

		recordProjectionMap = new HashMap<String, String>();
		recordProjectionMap.put("record_id", "record_id");
		recordProjectionMap.put("record_ut", "record_ut");
		recordProjectionMap.put("record_ct", "record_ct");
		// The record map holds the three record columns plus every person column.
		recordProjectionMap.putAll(personProjectionMap);
	}

	public UserProvider(Context mContext) {
		dbHelper = new UserDatabaseHelper(mContext);
	}

	/**
	 * 根据条件查询某某
	 * 
	 * @param mContext
	 * @param queryUri
	 * @param where
	 * @param args
	 * @return
	 */
	public static List<PersonMap> queryPersons(Context mContext, Uri queryUri, String where, String[] args) {
		List<PersonMap> persons = new ArrayList<PersonMap>();
		// The URI picks the table and any path-based filter, and query ANDs the caller's where and
		// args onto that.
		Cursor c = getInstance(mContext).query(queryUri, null, where, args, null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				PersonMap person = cursorToPersonMap(c);
				// Rows that fail the checksum or deserialization come back null and are skipped,
				// so the list can be shorter than the cursor.
				if (person != null) {
					persons.add(person);
				}
				c.moveToNext();
			}
		}
		c.close();
		return persons;
	}

	/**
	 * 添加一条人员数据.
	 * 
	 * @param person
	 * @return
	 */
	public static Uri addPerson(Context mContext, PersonMap person) {
		return insertPersonMap(mContext, PERSON_URI, person);
	}

	/**
	 * 添加一条人员数据.
	 * 
	 * @param mContext
	 * @param name
	 * @param gender
	 * @param dateTime
	 * @param type
	 * @param appId
	 * @return
	 */
	public static Uri addPerson(Context mContext, String name, int gender, long dateTime, int type, String appId) {
		PersonMap person = PersonMap.newInstance(name, gender, dateTime, type, appId);
		return addPerson(mContext, person);
	}

	/**
	 * 添加一次记录.
	 * 
	 * @param recordID
	 *            record id
	 * @param persons
	 *            人员列表.
	 */
	public static void addRecord(Context mContext, String recordID, List<PersonMap> persons) {
		// One timestamp serves as both create and update time of the new record.
		long date = System.currentTimeMillis();
		RecordMap record = new RecordMap(recordID, persons, date, date);
		addRecord(mContext, record);
	}

	/**
	 * 添加一次记录.
	 * 
	 * @param mContext
	 * @param record
	 */
	public static void addRecord(Context mContext, RecordMap record) {
		Collection<PersonMap> persons = record.getPersons();
		SQLiteDatabase db = getInstance(mContext).getWritableDatabase();
		// The person inserts and the record insert run in one transaction, so they are committed
		// together.
		db.beginTransaction();

		for (PersonMap person : persons) {
			try {
				ContentValues personValues = getPersonMapContentValues(person);
				// insertOrThrow raises on failure; the empty catch skips that person, and the loop
				// and the record insert go on.
				db.insertOrThrow("person", null, personValues);
			} catch (Exception e) {
			}
		}

		ContentValues values = getRecordContentValues(record);
		// Plain insert returns -1 instead of throwing, and that result is not checked.
		db.insert("record", null, values);

		try {
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Logger.e(e.getMessage(), e);
		}

		// Commits only if setTransactionSuccessful ran; otherwise endTransaction rolls the batch
		// back.
		db.endTransaction();
	}

	/**
	 * 添加一条人员数据.
	 * 
	 * @param mContext
	 * @param mUri
	 * @param person
	 * @return
	 */
	public static Uri insertPersonMap(Context mContext, Uri mUri, PersonMap person) {
		ContentValues values = getPersonMapContentValues(person);
		if (values == null) {
			Logger.e("values == null,add person is wrong!!!");
			// Yields a URI ending in /-1, the same form insert returns when SQLite reports row id
			// -1.
			return Uri.withAppendedPath(mUri, "-1");
		}
		return getInstance(mContext).insert(mUri, values);
	}

	/**
	 * 修改一条人员数据.
	 * 
	 * @param mContext
	 * @param person
	 * @param uri
	 * @return 受影响的行数，-1 表示失败.
	 */
	public static int updatePersonMap(Context mContext, PersonMap person, Uri uri) {

		// Set before serializing so that the blob and the person_ut column carry the same new
		// time.
		person.setUpdateTime(System.currentTimeMillis());

		ContentValues values = getPersonMapContentValues(person);
		if (values != null) {
			// The explicit person_id where-clause is used as given; with PERSON_URI the URI
			// matches PERSONS, which only selects the table.
			int count = getInstance(mContext).update(uri, values, "person_id=?",
					new String[] { person.getID() });
			return count;
		} else {
			return -1;
		}
	}

	public static void close() {
		synchronized (UserProvider.class) {
			// Clearing dbHelper makes the next getInstance build a fresh provider and helper.
			if (instance != null && instance.dbHelper != null) {
				instance.dbHelper.close();
				instance.dbHelper = null;
			}
		}
	}

	/**
	 * 将Cursor中数据转换成PersonMap.
	 * 
	 * @param cursor
	 * @return
	 */
	public static PersonMap cursorToPersonMap(Cursor cursor) {
		byte[] cipherdata = cursor.getBlob(cursor.getColumnIndex("data"));
		String datafp = cursor.getString(cursor.getColumnIndex("data_fp"));
		String dbDatafp = getDatasCrc32(cipherdata);

		// A row is accepted only when the stored and recomputed checksums are both non-empty and
		// equal; a failed checksum computation gives null and fails this test.
		if (!DeviceUtils.isEmpty(datafp) && !DeviceUtils.isEmpty(dbDatafp) && datafp.equals(dbDatafp)) {
			return datasToPersonMap(cipherdata);
		}
		Logger.e("数据检验失败:db data:" + dbDatafp + "  data:" + datafp);

		return null;
	}

	/**
	 * 将Cursor中数据转换成Record.
	 * 
	 * @param mContext
	 * @param cursor
	 * @return
	 */
	public static RecordMap cursorToRecord(Context mContext, Cursor cursor) {
		String dbRecordID = cursor.getString(cursor.getColumnIndex("record_id"));
		String datafp = cursor.getString(cursor.getColumnIndex("data_fp"));
		byte[] cipherdata = cursor.getBlob(cursor.getColumnIndex("data"));

		String dbDatafp = getDatasCrc32(cipherdata);

		if (!DeviceUtils.isEmpty(dbDatafp) && !DeviceUtils.isEmpty(datafp) && dbDatafp.equals(datafp)) {
			RecordMap record = new RecordMap();
			// The record id and the person IDs are then read back out of the blob through the
			// RecordMap.
			record.setData(cipherdata);

			// The id decoded from the blob must equal the record_id column; on a mismatch the row
			// is logged and yields null.
			if (dbRecordID.equals(record.getRecordId())) {
				List<String> pids = record.getPersonIDs();
				List<PersonMap> persons = new ArrayList<PersonMap>();
				for (String id : pids) {
					// Each ID is a separate query through getPersonByID, which also verifies that
					// person's checksum, so one missing or corrupt person makes the whole record
					// null.
					PersonMap person = getPersonByID(mContext, id);
					if (person != null) {
						persons.add(person);
					} else {
						// 用户不存在
						return null;
					}
				}
				record.addPersons(persons);
				return record;
			} else {
				Logger.e("数据ID不一致! db:" + dbRecordID + "  data:" + record.getRecordId());
			}
		} else {
			Logger.e("数据检验失败:db data:" + datafp + "  data:" + dbDatafp);
		}
		return null;
	}

	public static PersonMap datasToPersonMap(byte[] datas) {
		ByteArrayInputStream byteis = new ByteArrayInputStream(datas);
		try {
			ObjectInputStream ois = new ObjectInputStream(byteis);
			Object obj = ois.readObject();
			// Any object that is not a PersonMap also falls through to the final null.
			if (obj == null) {
				return null;
			} else if (obj instanceof PersonMap) {
				return (PersonMap) obj;
			}
		} catch (StreamCorruptedException e) {
			Logger.e(e.getMessage(), e);
		} catch (IOException e) {
			Logger.e(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			Logger.e(e.getMessage(), e);
		}
		return null;
	}

	public static String getDatasCrc32(byte[] datas) {
		try {
			// Returns null on IOException; getPersonMapContentValues treats that as failure and
			// the cursor readers treat it as empty.
			return ChecksumUtils.getCheckSumData(datas);
		} catch (IOException e) {
			Logger.e(e.getMessage(), e);
		}
		return null;
	}

	public static UserProvider getInstance(Context mContext) {
		synchronized (UserProvider.class) {
			// The instance is rebuilt after close(); until then the Context passed on first
			// creation is the one kept.
			if (instance == null || instance.dbHelper == null) {
				instance = new UserProvider(mContext);
			}
			return instance;
		}
	}

	/**
	 * 通过Id获取某人.
	 * 
	 * @param mContext
	 * @param id
	 *            数据库ID.
	 */
	public static PersonMap getPersonByID(Context mContext, String id) {
		Uri uri = Uri.withAppendedPath(PERSON_URI, id);
		Cursor c = getInstance(mContext).query(uri, null, null, null, null);
		// Only the first matching row is read.
		if (c.moveToFirst()) {
			PersonMap person = cursorToPersonMap(c);
			c.close();
			return person;
		} else {
			c.close();
			return null;
		}
	}

	public static ContentValues getPersonMapContentValues(PersonMap person) {
		byte[] cipherdata = personMapToDatas(person);
		String datafp = getDatasCrc32(cipherdata);

		// A failed serialization or checksum gives null, which insertPersonMap and updatePersonMap
		// turn into the /-1 URI and -1 respectively.
		if (datafp == null) {
			return null;
		}

		ContentValues values = new ContentValues();
		// These columns copy fields out of the person for filtering and sorting; readers rebuild
		// the object only from the data blob.
		values.put("person_id", person.getID());
		values.put("name", person.getName());
		values.put("gender", person.getGender());
		values.put("date", person.getDateTime());
		values.put("type", person.getType());
		values.put("version", person.getVersion());
		values.put("appid", person.getAppId());
		values.put("person_ct", person.getCreateTime());
		values.put("person_ut", person.getUpdateTime());
		values.put("data", cipherdata);
		values.put("data_fp", datafp);

		return values;
	}

	/**
	 * 获取所有人员.
	 * 
	 * @param mContext
	 */
	public static List<PersonMap> getPersons(Context mContext) {
		return queryPersons(mContext, PERSON_URI, null, null);
	}

	/**
	 * 获取某一天的人员.
	 * 
	 * @param mContext
	 * @param date
	 * @return
	 */
	public static List<PersonMap> getPersonsByDate(Context mContext, long date) {
		// Exact equality on the stored value, so date must equal the person's getDateTime to the
		// millisecond.
		return queryPersons(mContext, PERSON_URI, "date=?",
				new String[] { String.valueOf(date) });
	}

	public static List<PersonMap> getPersonsByGender(Context mContext, int gender) {
		return queryPersons(mContext, PERSON_URI, "gender=?",
				new String[] { String.valueOf(gender) });
	}

	/**
	 * 通过姓名获取人员.
	 * 
	 * @param mContext
	 * @param name
	 * @return
	 */
	public static List<PersonMap> getPersonsByName(Context mContext, String name) {
		return queryPersons(mContext, PERSON_URI, "name=?", new String[] { name });
	}

	/**
	 * 获取记录, null:表示没有数据，其他的表示有数据.
	 * 
	 * @param mContext
	 * @param id
	 * @return
	 */
	public static RecordMap getRecordById(Context mContext, String id) {
		Uri uri = Uri.withAppendedPath(RECORD_URI, id);
		Cursor c = getInstance(mContext).query(uri, null, null, null, null);
		if (c.moveToFirst()) {
			RecordMap map = cursorToRecord(mContext, c);
			c.close();
			return map;
		} else {
			c.close();
			return null;
		}
	}

	public static ContentValues getRecordContentValues(RecordMap record) {
		ContentValues values = new ContentValues();
		values.put("record_id", record.getRecordId());
		values.put("record_ct", record.getCreateTime());
		values.put("record_ut", record.getUpdateTime());
		byte[] cipherdata = record.getData();
		// The record's blob is stored as RecordMap provides it; the checksum over it is what
		// cursorToRecord later verifies.
		String datafp = getDatasCrc32(cipherdata);
		values.put("data", cipherdata);
		values.put("data_fp", datafp);
		return values;
	}

	/**
	 * 获取记录.
	 * 
	 * @param mContext
	 * @return
	 */
	public static List<RecordMap> getRecords(Context mContext) {
		List<RecordMap> records = new ArrayList<RecordMap>();
		Cursor c = getInstance(mContext).query(RECORD_URI, null, null, null, null);
		if (c.moveToFirst()) {
			while (!c.isAfterLast()) {
				RecordMap map = cursorToRecord(mContext, c);
				if (map != null) {
					records.add(map);
				}
				c.moveToNext();
			}
		}
		c.close();
		return records;
	}

	public static byte[] personMapToDatas(PersonMap person) {
		ByteArrayOutputStream byteos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(byteos);
			oos.writeObject(person);
			oos.flush();
			oos.close();
			return byteos.toByteArray();
		} catch (IOException e) {
			Logger.e(e.getMessage(), e);
		}

		return null;
	}

	/**
	 * 删除指定人．
	 * 
	 * @param mContext
	 * @param person
	 *            .
	 */
	public static int removePerson(Context mContext, PersonMap person) {
		// A path with an ID makes delete default to person_id=? with that ID; the result is the
		// number of rows removed.
		Uri uri = Uri.withAppendedPath(PERSON_URI, person.getID());
		return getInstance(mContext).delete(uri, null, null);
	}

	public static int removePerson(Context mContext, String id) {
		Uri uri = Uri.withAppendedPath(PERSON_URI, id);
		return getInstance(mContext).delete(uri, null, null);
	}

	/**
	 * 删除指定记录.
	 * 
	 * @param record
	 *            .
	 */
	public static void removeRecord(Context mContext, RecordMap record) {
		removeRecord(mContext, record.getRecordId());
	}

	public static void removeRecord(Context mContext, String id) {
		// Uses the bare record URI with an explicit where, so delete takes the RECORDS case and
		// reads no path segment.
		getInstance(mContext).delete(RECORD_URI, "record_id=?", new String[] { id });
	}

	/**
	 * 更新一条人员数据. 返回受影响的行数，-1 表示失败.
	 * 
	 * @param mContext
	 * @param person
	 */
	public static int updatePerson(Context mContext, PersonMap person) {
		return updatePersonMap(mContext, person, PERSON_URI);
	}

	/**
	 * 更新记录，将之前记录替换掉. 如果当前数据库没有这里所有的人员数据,那么将自动添加进去.
	 * 
	 * @param mContext
	 * @param record
	 */
	public static void updateRecord(Context mContext, RecordMap record) {
		Collection<PersonMap> persons = record.getPersons();

		SQLiteDatabase db = getInstance(mContext).getWritableDatabase();
		db.beginTransaction();

		for (PersonMap person : persons) {
			try {
				ContentValues personValues = getPersonMapContentValues(person);
				// As in addRecord, people not yet stored get inserted, and any insert that throws
				// is skipped.
				db.insertOrThrow("person", null, personValues);
			} catch (Exception e) {
			}
		}
		// Replaces the row with this record_id; if none exists the update touches zero rows and
		// nothing is added.
		db.update("record", getRecordContentValues(record),
				"record_id=?", new String[] { record.getRecordId() });

		try {
			db.setTransactionSuccessful();
		} catch (Exception e) {
			Logger.e(e.getMessage(), e);
		}
		db.endTransaction();
	}

	public int delete(Uri uri, String where, String[] whereArgs) {
		int match = uriMatcher.match(uri);
		String tableName = null;
		switch (match) {
		case PERSON_OF:
		case PERSON_MALE_PERSON:
		case PERSON_FEMALE_PERSON:
			tableName = "person";
			// Segment 1 is the part after person, e.g. person/42 gives 42; a non-null caller
			// where-clause is kept instead.
			String personID = uri.getPathSegments().get(1);
			if (where == null && personID != null) {
				where = "person_id=?";
				whereArgs = new String[] { personID };
			}
			break;
		case PERSONS:
			tableName = "person";
			break;

		case RECORD_OF:
			tableName = "record";
			String recordID = uri.getPathSegments().get(1);
			if (where == null && recordID != null) {
				where = "record_id=?";
				whereArgs = new String[] { recordID };
			}
		// RECORD_OF falls through to here, which sets the same table.
		case RECORDS:
			tableName = "record";
			break;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		return db.delete(tableName, where, whereArgs);
	}

	public SQLiteDatabase getReadableDatabase() {
		return dbHelper.getReadableDatabase();
	}

	public String getType(Uri uri) {
		return null;
	}

	public SQLiteDatabase getWritableDatabase() {
		return dbHelper.getWritableDatabase();
	}

	public Uri insert(Uri uri, ContentValues initialValues) {
		int match = uriMatcher.match(uri);
		String tableName = null;
		switch (match) {
		case PERSON_OF:
		case PERSON_MALE_PERSON:
		case PERSON_FEMALE_PERSON:
		case PERSONS:
			tableName = "person";
			break;

		case RECORD_OF:
		case RECORDS:
			tableName = "record";
			break;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// SQLite returns -1 on failure; the row id is appended to the incoming URI, e.g.
		// PERSON_URI with row 5 gives .../person/5, the SQLite row id rather than person_id.
		long rowId = db.insert(tableName, null, initialValues);
		return Uri.withAppendedPath(uri, String.valueOf(rowId));
	}

	public Cursor query(Uri uri, String[] projection, String where, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		int match = uriMatcher.match(uri);
		String orderBy;
		switch (match) {
		case PERSON_OF:
			qb.setProjectionMap(personProjectionMap);
			qb.setTables("person");
			// appendWhereEscapeString quotes the ID, and any caller where-clause is ANDed onto it.
			qb.appendWhere("person_id=");
			qb.appendWhereEscapeString(uri.getPathSegments().get(1));
			orderBy = null;
			break;
		case PERSONS:
			qb.setProjectionMap(personProjectionMap);
			qb.setTables("person");
			orderBy = "person_ct";
			break;
		case PERSON_MALE_PERSON:
			qb.setProjectionMap(personProjectionMap);
			qb.setTables("person");
			qb.appendWhere("gender=1");
			orderBy = "person_ct";
			break;
		case PERSON_FEMALE_PERSON:
			qb.setProjectionMap(personProjectionMap);
			qb.setTables("person");
			qb.appendWhere("gender=0");
			orderBy = "person_ct";
			break;

		case RECORD_OF:
			// Record queries set no projection map, so any requested column is passed through.
			qb.setTables("record");
			qb.appendWhere("record_id=");
			qb.appendWhereEscapeString(uri.getPathSegments().get(1));
			orderBy = "record_ct";
			break;
		case RECORDS:
			qb.setTables("record");
			orderBy = "record_ct";
			break;
		default:
			orderBy = null;
		}

		// A caller's sort order replaces the per-URI default.
		if (sortOrder != null) {
			orderBy = sortOrder;
		}

		SQLiteDatabase db = dbHelper.getReadableDatabase();
		return qb.query(db, projection, where, selectionArgs, null, null, orderBy);
	}

	public int update(Uri url, ContentValues values, String where, String[] whereArgs) {
		int match = uriMatcher.match(url);
		String tableName = null;
		switch (match) {
		case PERSON_OF:
		case PERSON_MALE_PERSON:
		case PERSON_FEMALE_PERSON:
			// After picking a default where-clause, these cases fall through to PERSONS to set the
			// table.
			String personId = url.getPathSegments().get(1);
			if (where == null && personId != null) {
				where = "person_id=?";
				whereArgs = new String[] { personId };
			}
		case PERSONS:
			tableName = "person";
			break;

		case RECORD_OF:
			String recordId = url.getPathSegments().get(1);
			if (where == null && recordId != null) {
				where = "record_id=?";
				whereArgs = new String[] { recordId };
			}

		// RECORD_OF falls through to here for the table name.
		case RECORDS:
			tableName = "record";
			break;
		}

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		return db.update(tableName, values, where, whereArgs);
	}
}
