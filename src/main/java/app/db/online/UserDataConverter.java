/*
 * Converts one user record between a database cursor row, a UserModel, ContentValues and a JSON
 * object. The cursor readers depend on a fixed column order, with the user type at index 1 and the
 * remaining fields up to index 16, so the query feeding them must select columns in that order.
 * cursorToJson writes keys named after the columns, such as orderId and calravioName, and
 * strToUser and getContentValuesFromJson read that same layout, which differs from the order_id
 * and pay_point keys of the service content JSON. The JSON conversions branch on userType 0 to 3,
 * where type 1 holds two people and the others hold one person.
 */
package app.db.online;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import oms.mmc.web.model.UserModel;

import org.json.JSONObject;

/**
 * 将 UserModel. ContentValues JSONObjetc cursor 之间的属性进行相互转换
 */
public class UserDataConverter {

    /**
     * cursor -> UserModel
     */
    public static UserModel cusorToUser(Cursor cursor) {
        // Reads the row at the cursor's current position, so the caller must move the cursor onto
        // a row first; a null cursor gives null.
        if (cursor == null) return null;
        UserModel model = new UserModel();
        // Column 0 is not read. Indexes 1 to 16 map in order to type, name, family name, birthday,
        // gender, email, order id, calravioName, the male and female names and birthdays, the
        // three IsUnHour flags and calravioType.
        model.setUserType(cursor.getInt(1));
        model.setName(cursor.getString(2));
        model.setFamilyName(cursor.getString(3));
        model.setBirthday(cursor.getLong(4));
        model.setGender(cursor.getInt(5));
        model.setEmail(cursor.getString(6));
        model.setOrderId(cursor.getString(7));
        model.setCalravioName(cursor.getString(8));
        model.setMaleName(cursor.getString(9));
        model.setMaleBirthday(cursor.getLong(10));
        model.setFemaleName(cursor.getString(11));
        model.setFemaleBirthday(cursor.getLong(12));
        model.setIsUnHour(cursor.getInt(13));
        model.setMaleIsUnHour(cursor.getInt(14));
        model.setFemaleIsUnHour(cursor.getInt(15));
        model.setCalravioType(cursor.getString(16));
        return model;
    }

    /**
     * 根据cursor直接获取JSONObject
     */
    public static JSONObject cursorToJson(Cursor cursor) {
        // Any exception, including one from a cursor that is not on a row, is swallowed and yields
        // null, the same result as a rejected row.
        try {
            // The shared fields are read first. Each type branch then builds and returns its own
            // object, and a userType outside 0 to 3 falls through to null.
            int userType = cursor.getInt(1);
            String calravioName = cursor.getString(8);
            String orderId = cursor.getString(7);
            String email = cursor.getString(6);
            int gender;
            String name;
            String familyName;
            long bir;
            int isUnHour;

            String maleName;
            long maleBir;
            int maleIsUnHour;
            String femaleName;
            long femaleBir;
            int femaleIsUnHour;

            String calravioType;
            if (userType == 0) {
                JSONObject jobj = new JSONObject();
                jobj.put("userType", 0);
                name = cursor.getString(2);
                if (!TextUtils.isEmpty(name)) {
                    jobj.put("name", name);
                }
                bir = cursor.getLong(4);
                if (bir > 0) {
                    jobj.put("birthday", bir);
                }
                gender = cursor.getInt(5);
                jobj.put("gender", gender);
                // email is put in every returned object, as an empty string when unset, so readers
                // using optString see the same result either way.
                if (!TextUtils.isEmpty(email)) {
                    jobj.put("email", email);
                } else {
                    jobj.put("email", "");
                }
                // A row missing its order id or calravioName is rejected rather than partly
                // converted, because strToUser and getContentValuesFromJson require both keys. For
                // example, a type 0 row with an order id but an empty calravioName returns null.
                if (TextUtils.isEmpty(orderId)) return null;
                jobj.put("orderId", orderId);
                if (TextUtils.isEmpty(calravioName)) return null;
                jobj.put("calravioName", calravioName);
                isUnHour = cursor.getInt(13);
                // The flag stays the stored int rather than the boolean used in service content
                // JSON, and the readers of this layout use optInt.
                jobj.put("isUnHour", isUnHour);
                return jobj;

            } else if (userType == 1) {
                JSONObject jobj = new JSONObject();
                jobj.put("userType", 1);
                maleName = cursor.getString(9);
                maleBir = cursor.getLong(10);
                // A two-person row with an empty male name is rejected.
                if (TextUtils.isEmpty(maleName)) return null;
                jobj.put("maleName", maleName);
                // Both birthdays are written even when zero, unlike the one-person branches, which
                // drop a non-positive birthday.
                jobj.put("maleBirthday", maleBir);
                femaleName = cursor.getString(11);
                if (TextUtils.isEmpty(maleName)) return null;
                femaleBir = cursor.getLong(12);
                jobj.put("femaleName", femaleName);
                jobj.put("femaleBirthday", femaleBir);
                if (!TextUtils.isEmpty(email)) {
                    jobj.put("email", email);
                } else {
                    jobj.put("email", "");
                }
                if (TextUtils.isEmpty(orderId)) return null;
                jobj.put("orderId", orderId);
                if (TextUtils.isEmpty(calravioName)) return null;
                jobj.put("calravioName", calravioName);
                maleIsUnHour = cursor.getInt(14);
                jobj.put("maleIsUnHour", maleIsUnHour);
                femaleIsUnHour = cursor.getInt(15);
                jobj.put("femaleIsUnHour", femaleIsUnHour);
                return jobj;
            } else if (userType == 2) {
                JSONObject jobj = new JSONObject();
                jobj.put("userType", 2);
                // Type 2 takes its name from the family name column at index 3, not the name
                // column at index 2.
                familyName = cursor.getString(3);
                if (!TextUtils.isEmpty(familyName)) {
                    jobj.put("familyName", familyName);
                }
                gender = cursor.getInt(5);
                jobj.put("gender", gender);
                bir = cursor.getLong(4);
                if (bir > 0) {
                    jobj.put("birthday", bir);
                }

                if (!TextUtils.isEmpty(email)) {
                    jobj.put("email", email);
                } else {
                    jobj.put("email", "");
                }
                if (TextUtils.isEmpty(orderId)) return null;
                jobj.put("orderId", orderId);
                if (TextUtils.isEmpty(calravioName)) return null;
                jobj.put("calravioName", calravioName);
                isUnHour = cursor.getInt(13);
                jobj.put("isUnHour", isUnHour);
                return jobj;
            } else if (userType == 3) {
                // Type 3 writes its "userType" key, so strToUser and getContentValuesFromJson can
                // read this output.
                JSONObject jobj = new JSONObject();
                jobj.put("userType", 3);
                if (!TextUtils.isEmpty(email)) {
                    jobj.put("email", email);
                } else {
                    jobj.put("email", "");
                }
                calravioType = cursor.getString(16);
                if (!TextUtils.isEmpty(calravioType)) {
                    jobj.put("calravioType", calravioType);
                }
                if (TextUtils.isEmpty(orderId)) return null;
                jobj.put("orderId", orderId);
                if (TextUtils.isEmpty(calravioName)) return null;
                jobj.put("calravioName", calravioName);
                return jobj;
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * str -> user
     *
     * @return 此处抛空，由调用者来决定怎么处理
     */
    public static UserModel strToUser(String jsonStr) {
        // Returns null on empty input or any parse error, including a missing orderId or
        // calravioName. The caller decides how to handle that.
        if (TextUtils.isEmpty(jsonStr)) return null;
        try {
            JSONObject jobj = new JSONObject(jsonStr);
            UserModel model = new UserModel();

            // A missing "userType" throws and returns null. A type outside 0 to 3 still parses,
            // setting only the shared fields.
            int userType = jobj.getInt("userType");
            model.setUserType(userType);
            String name;
            String familyName;
            long bir;
            int gender;
            String calravioName;
            String orderId;
            int isUnHour;
            String maleName;
            long maleBir;
            String femaleName;
            long femaleBir;
            int maleIsUnHour;
            int femaleIsUnHour;
            String email;
            String calravioType;
            switch (userType) {
                case 0:
                    // The one-person fields use opt getters, so missing keys become an empty
                    // string or 0 instead of failing the parse.
                    name = jobj.optString("name");
                    bir = jobj.optLong("birthday");
                    gender = jobj.optInt("gender");
                    isUnHour = jobj.optInt("isUnHour");
                    model.setName(name);
                    model.setBirthday(bir);
                    model.setGender(gender);
                    model.setIsUnHour(isUnHour);
                    break;
                case 2:
                    familyName = jobj.optString("familyName");
                    bir = jobj.optLong("birthday");
                    gender = jobj.optInt("gender");
                    isUnHour = jobj.optInt("isUnHour");
                    // The type 2 family name is set through setFamilyName, so getFamilyName returns
                    // it on the model.
                    model.setFamilyName(familyName);
                    model.setBirthday(bir);
                    model.setGender(gender);
                    model.setIsUnHour(isUnHour);
                    break;
                case 1:
                    // The names and birthdays are required, so a missing one fails the whole
                    // parse; the two IsUnHour flags default to 0.
                    maleName = jobj.getString("maleName");
                    maleBir = jobj.getLong("maleBirthday");
                    femaleName = jobj.getString("femaleName");
                    femaleBir = jobj.getLong("femaleBirthday");
                    maleIsUnHour = jobj.optInt("maleIsUnHour");
                    femaleIsUnHour = jobj.optInt("femaleIsUnHour");
                    model.setMaleName(maleName);
                    model.setMaleBirthday(maleBir);
                    model.setFemaleName(femaleName);
                    model.setFemaleBirthday(femaleBir);
                    model.setMaleIsUnHour(maleIsUnHour);
                    model.setFemaleIsUnHour(femaleIsUnHour);
                    break;
                case 3:
                    calravioType = jobj.optString("calravioType");
                    if (!TextUtils.isEmpty(calravioType)) {
                        model.setCalravioType(calravioType);
                    }
                    break;
            }
            email = jobj.optString("email");
            orderId = jobj.getString("orderId");
            calravioName = jobj.getString("calravioName");
            // An empty email leaves the model's email unset rather than setting it to an empty
            // string.
            if (!TextUtils.isEmpty(email)) {
                model.setEmail(email);
            }

            model.setOrderId(orderId);
            model.setCalravioName(calravioName);
            return model;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * user -> contentValues
     */
    public static ContentValues getContentValuesFromData(UserModel user) {
        // Builds values from the model without looking at userType, so any field that is set is
        // written, whatever the type. Empty strings and non-positive birthdays are left out.
        // Gender and the three IsUnHour ints are put every time, 0 included, which overwrites
        // those columns on update.
        ContentValues cv = new ContentValues();
        cv.put("userType", user.getUserType());
        if (!TextUtils.isEmpty(user.getName()))
            cv.put("name", user.getName());
        if (!TextUtils.isEmpty(user.getFamilyName()))
            cv.put("familyName", user.getFamilyName());
        if (user.getBirthday() > 0)
            cv.put("birthday", user.getBirthday());
        cv.put("gender", user.getGender());
        if (!TextUtils.isEmpty(user.getEmail()))
            cv.put("email", user.getEmail());
        if (!TextUtils.isEmpty(user.getOrderId()))
            cv.put("orderId", user.getOrderId());
        if (!TextUtils.isEmpty(user.getCalravioName()))
            cv.put("calravioName", user.getCalravioName());
        if (!TextUtils.isEmpty(user.getMaleName()))
            cv.put("maleName", user.getMaleName());
        if (user.getMaleBirthday() > 0)
            cv.put("maleBirthday", user.getMaleBirthday());
        if (!TextUtils.isEmpty(user.getFemaleName()))
            cv.put("femaleName", user.getFemaleName());
        if (user.getFemaleBirthday() > 0)
            cv.put("femaleBirthday", user.getFemaleBirthday());
        cv.put("isUnHour", user.getIsUnHour());
        cv.put("maleIsUnHour", user.getMaleIsUnHour());
        cv.put("femaleIsUnHour", user.getFemaleIsUnHour());
        if (!TextUtils.isEmpty(user.getCalravioType()))
            cv.put("calravioType", user.getCalravioType());
        return cv;
    }


    /**
     * json -> contentValues
     */
    public static ContentValues getContentValuesFromJson(JSONObject jobj) {
        // Reads the same key layout as strToUser and returns null on any failure, so callers must
        // check the result before writing it.
        ContentValues cv = new ContentValues();

        try {
            String name;
            long birthday;
            int gender;
            int isUnHour;
            int userType = jobj.getInt("userType");

            cv.put("userType", userType);
            switch (userType) {
                case 0:
                    name = jobj.optString("name");
                    // optLong returns 0 for a missing birthday, and the positive check below then
                    // leaves the column out.
                    birthday = jobj.optLong("birthday");
                    gender = jobj.optInt("gender");
                    isUnHour = jobj.optInt("isUnHour");
                    if (!TextUtils.isEmpty(name))
                        cv.put("name", name);
                    if (birthday > 0)
                        cv.put("birthday", birthday);
                    cv.put("gender", gender);
                    cv.put("isUnHour", isUnHour);
                    break;
                case 2:
                    // Type 2 treats "familyName" as optional, as strToUser does.
                    name = jobj.optString("familyName");
                    birthday = jobj.optLong("birthday");
                    gender = jobj.optInt("gender");
                    isUnHour = jobj.optInt("isUnHour");
                    if (!TextUtils.isEmpty(name))
                        cv.put("familyName", name);
                    if (birthday > 0)
                        cv.put("birthday", birthday);
                    cv.put("gender", gender);
                    cv.put("isUnHour", isUnHour);
                    break;
                case 1:
                    // Type 1 is stricter than in strToUser: both IsUnHour flags are read with
                    // getInt, so an object lacking them fails here although strToUser accepts it.
                    String maleName = jobj.getString("maleName");
                    long maleBirthday = jobj.getLong("maleBirthday");
                    String femaleName = jobj.getString("femaleName");
                    long femaleBirthday = jobj.getLong("femaleBirthday");
                    int maleIsUnHour = jobj.getInt("maleIsUnHour");
                    int femaleIsUnHour = jobj.getInt("femaleIsUnHour");
                    cv.put("maleName", maleName);
                    cv.put("maleBirthday", maleBirthday);
                    cv.put("femaleName", femaleName);
                    cv.put("femaleBirthday", femaleBirthday);
                    cv.put("maleIsUnHour", maleIsUnHour);
                    cv.put("femaleIsUnHour", femaleIsUnHour);
                    break;
                case 3:
                    String calravioType = jobj.optString("calravioType");
                    if (!TextUtils.isEmpty(calravioType)) {
                        cv.put("calravioType", calravioType);
                    }
                    break;
            }
            String email = jobj.optString("email");
            // orderId and calravioName must be present for every type; a missing key throws and
            // the method returns null, discarding the values gathered so far.
            String orderId = jobj.getString("orderId");
            String calravioName = jobj.getString("calravioName");
            if (!TextUtils.isEmpty(email)) {
                cv.put("email", email);
            }
            cv.put("orderId", orderId);
            cv.put("calravioName", calravioName);
            return cv;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
