/*
 * Moves legacy data into the single user table. It reads every row of the legacy person table and
 * every checksum-valid row of the record table, and turns each stored order id into a UserModel.
 * It inserts those models through OnlineUserDao and then drops the legacy tables. Person rows
 * become userType 0 entries, one per non-empty order key, and records become userType 1 entries
 * that pair a man and a girl. Records are rebuilt by decoding a blob column and joining in the
 * persons it references, so the person table must still exist while records are read. All methods
 * are static and work on the database that upgrade receives from OnlineDbHelper.
 */
package app.db.online;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import almanac.DeviceUtils;
import app.userdb.UserProvider;

import oms.mmc.user.PersonMap;
import oms.mmc.user.RecordMap;
import oms.mmc.web.model.UserModel;

public class OnlineDataMigrator {

    /**
     * Returns the first person row whose person_id matches, converted by
     * UserProvider.cursorToPersonMap, or null when no row matches; the cursor is closed on both
     * paths.
     */
    public static PersonMap queryPersonById(SQLiteDatabase db, String person_id) {
        Cursor c = db.query("person", null, "person_id=?", new String[]{person_id}, null, null, null);

        if (!c.moveToFirst()) {
            c.close();
            return null;
        }

        PersonMap map = UserProvider.cursorToPersonMap(c);
        c.close();
        return map;
    }

    /**
     * Reads every record row and keeps only the rows onlineCursorToRecord accepts, dropping
     * rejected rows without notice; an empty table yields an empty list, never null.
     */
    public static List<RecordMap> getRecords(SQLiteDatabase db) {
        List<RecordMap> list = new ArrayList<>();

        Cursor c = db.query("record", null, null, null, null, null, null);
        if (!c.moveToFirst()) {
            c.close();
            return list;
        }

        while (!c.isAfterLast()) {
            RecordMap map = onlineCursorToRecord(db, c);
            if (map != null) {
                list.add(map);
            }
            c.moveToNext();
        }

        c.close();
        return list;
    }


    /**
     * Rebuilds one record from the cursor's current row, or returns null to reject it. Columns are
     * read by position (1 is the record id, 4 the data blob, 5 the stored checksum) because the
     * query selected all columns, so this depends on the record table's column order.
     */
    public static RecordMap onlineCursorToRecord(SQLiteDatabase db, Cursor c) {
        String record_id = c.getString(1);
        byte[] datas = c.getBlob(4);
        String check = c.getString(5);
        String check2 = UserProvider.getDatasCrc32(datas);
        // A row with no stored checksum, or whose computed checksum is empty, is rejected rather
        // than accepted.
        if (DeviceUtils.isEmpty(check2) || DeviceUtils.isEmpty(check)) {
            return null;
        }

        if (!check2.equals(check)) {
            return null;
        }

        RecordMap recode = new RecordMap();
        // The record id decoded from the blob must equal the id column, which is a second check
        // that the blob belongs to this row.
        recode.setData(datas);
        if (!record_id.equals(recode.getRecordId())) {
            return null;
        }
        // 查询所有人数据
        List<String> ids = recode.getPersonIDs();
        List<PersonMap> persons = new ArrayList<>();
        // Every referenced person must still exist; a single missing id rejects the whole record
        // instead of keeping it with fewer persons.
        for (String id : ids) {
            PersonMap map = queryPersonById(db, id);
            if (map != null) {
                persons.add(map);
            } else {
                return null;
            }
        }
        recode.addPersons(persons);
        return recode;
    }


    /**
     * Reads all person rows and skips any that the converter returns as null.
     */
    public static List<PersonMap> getUsers(SQLiteDatabase db) {
        List<PersonMap> list = new ArrayList<>();

        Cursor c = db.query("person", null, null, null, null, null, null);
        if (!c.moveToFirst()) {
            c.close();
            return list;
        }

        while (!c.isAfterLast()) {
            PersonMap map = UserProvider.cursorToPersonMap(c);
            if (map != null) {
                list.add(map);
            }
            c.moveToNext();
        }

        c.close();
        return list;
    }

    /**
     * The legacy tables must be present when this runs. It reads them all, inserts the results,
     * and only then drops them, so dropping before the reads would lose the data.
     */
    public static void upgrade(SQLiteDatabase db) {
        // 处理办法：1、查询个人数据   2、查询八字合婚数据
        List<PersonMap> personMaps = getUsers(db);
        List<UserModel> userData = new ArrayList<>();
        for (PersonMap personMap : personMaps) {
            UserModel model = new UserModel();
            model.setUserType(0);
            model.setName(personMap.getName());
            model.setGender(personMap.getGender());
            // Birthdays are stored divided by 1000, so a getDateTime of 1500000000000 becomes
            // 1500000000.
            model.setBirthday(personMap.getDateTime() / 1000);
            // The isWeiZhi flag is stored in isUnHour as 1 or 0.
            boolean isWeiZhi = personMap.getBoolean("isWeiZhi");
            model.setIsUnHour(isWeiZhi ? 1 : 0);
            // Each of these ten keys may hold an order id, and every non-empty one yields its own
            // row. A person with three order ids therefore produces three UserModels, and the
            // template model itself is never added.
            String bazi = personMap.getString("ONLINE_BAZI_JINPI ", null);
            String qiuzhi = personMap.getString("ONLINE_QIUZHI_BAODIAN", null);
            String zhuanshi = personMap.getString("ONLINE_ZHUANSHI_SHU", null);
            String xingming_mingyun = personMap.getString("ONLINE_XINGMING_MINGYUN", null);
            String yinyuan = personMap.getString("ONLINE_YINYUAN_CESHI", null);
            String weilai_hunyin = personMap.getString("ONLINE_WEILAI_HUNYIN", null);
            String shinian_dayun = personMap.getString("ONLINE_SHINIAN_DAYUN", null);
            String liunian = personMap.getString("ONLINE_LIUNIAN", null);
            String jiuxing = personMap.getString("ONLINE_JIUXING", null);
            String xingdong_baobei = personMap.getString("ONLINE_XINGDONG_BAOBEI", null);
            if (!TextUtils.isEmpty(bazi)) {
                // Each row copies the template's type, name, birthday, gender and isUnHour, then
                // adds its own order id and the fixed calravioName for that key.
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(bazi);
                model2.setCalravioName("bazijingpi_default ");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(qiuzhi)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(qiuzhi);
                model2.setCalravioName("zeye_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(zhuanshi)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(zhuanshi);
                model2.setCalravioName("lunhuishu_default");
                userData.add(model2);
            }

            if (!TextUtils.isEmpty(xingming_mingyun)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(xingming_mingyun);
                model2.setCalravioName("xiangpi_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(yinyuan)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(yinyuan);
                model2.setCalravioName("ganqingyunshi_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(weilai_hunyin)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(weilai_hunyin);
                model2.setCalravioName("toushihunyin_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(shinian_dayun)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(shinian_dayun);
                model2.setCalravioName("baziyunshi_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(liunian)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(liunian);
                model2.setCalravioName("liunian_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(jiuxing)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(jiuxing);
                model2.setCalravioName("jiuxing_default");
                userData.add(model2);
            }
            if (!TextUtils.isEmpty(xingdong_baobei)) {
                UserModel model2 = new UserModel(model.getUserType(), model.getName(), model.getBirthday(), model.getGender(), model.getIsUnHour());
                model2.setOrderId(xingdong_baobei);
                model2.setCalravioName("xindongbaobei_default");
                userData.add(model2);
            }
        }
        // Couple rows come from records. Each record becomes one userType 1 model with both names,
        // both birthdays divided by 1000 and both isUnHour flags.
        List<RecordMap> recordMaps = getRecords(db);
        for (RecordMap recordMap : recordMaps) {
            PersonMap man = null;
            PersonMap girl = null;
            // Gender 0 goes to girl and any other value goes to man; when a record has more than
            // one person of a gender, the last one read wins.
            for (PersonMap p : recordMap.getPersons()) {
                if (p.getGender() == 0) {
                    girl = p;
                } else {
                    man = p;
                }
            }
            if (man != null && girl != null) {
                UserModel model = new UserModel();
                model.setUserType(1);
                model.setMaleName(man.getName());
                model.setFemaleName(girl.getName());
                model.setMaleBirthday(man.getDateTime() / 1000l);
                model.setFemaleBirthday(girl.getDateTime() / 1000l);
                boolean mIsWeiZhi = man.getBoolean("isWeiZhi");
                boolean gIsWeiZhi = girl.getBoolean("isWeiZhi");
                model.setMaleIsUnHour(mIsWeiZhi ? 1 : 0);
                model.setFemaleIsUnHour(gIsWeiZhi ? 1 : 0);
                String bazi = recordMap.getString("ONLINE_BZAI_HEHUN", null);
                // A pair with no stored order id adds no row.
                if (!TextUtils.isEmpty(bazi)) {
                    model.setOrderId(bazi);
                    model.setCalravioName("hehun_default");
                    userData.add(model);
                }
            } else {
                return;
            }

        }

        // Inserts everything in one transaction. Rows whose order id is already in the table are
        // skipped, and so are repeats that appear earlier in this same list.
        OnlineUserDao.insertUserData(db, userData);

        // Drops the legacy tables only after the insert has returned.
        OnlineUserDao.dropTable(db, "ordermap", "record", "person");

    }


}
