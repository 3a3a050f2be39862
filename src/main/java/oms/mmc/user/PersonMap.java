/*
 * Describes one person, built either empty for deserialization or through newInstance. newInstance
 * gives the person a random UUID id and equal create and update times. Identity across lists comes
 * from getFingerPrint2 rather than the id. The extras map stores every value as a string, and
 * booleans are written and parsed as "true" or "false".
 */
package oms.mmc.user;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * One person of the user's list (name, gender, birth time) with free key/value extras. It is
 * stored whole, serialized, by UserProvider.
 */
public class PersonMap implements Serializable {

    /**
     * Kept fixed so stored objects still deserialize after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    public static final int VERSION = 1;

    private String id;
    private String name;
    private int gender;
    private long dateTime;
    private int type;
    /**
     * Set to VERSION on creation and carried through serialization, so an object read back reports
     * the version it was stored with.
     */
    private int version = VERSION;
    private String appId;
    private long createTime;
    private long updateTime;
    /**
     * HashMap is serializable, so the extras are stored along with the person.
     */
    private final HashMap<String, String> extras = new HashMap<String, String>();

    public PersonMap() {
    }

    public static PersonMap newInstance(String name, int gender, long dateTime, int type, String appId) {
        PersonMap person = new PersonMap();
        person.id = UUID.randomUUID().toString();
        person.name = name;
        person.gender = gender;
        person.dateTime = dateTime;
        person.type = type;
        person.appId = appId;
        long now = System.currentTimeMillis();
        person.createTime = now;
        person.updateTime = now;
        return person;
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public String getAppId() {
        return appId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Of the fields, only updateTime and the extras can change after creation.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A new Calendar set to the birth time; callers may change it freely.
     */
    public Calendar getCalendar() {
        // Uses the default time zone, so the same dateTime can give different calendar fields on
        // devices in other zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        return calendar;
    }

    /**
     * Identifies the same person across lists: name, gender and the birth time to the hour.
     */
    public String getFingerPrint2() {
        // Minutes and seconds are dropped, so two birth times in the same hour match and times an
        // hour apart do not; Locale.US keeps the digits ASCII, and a null name prints as "null".
        String hour = new SimpleDateFormat("yyyyMMddHH", Locale.US).format(getCalendar().getTime());
        return name + "#" + gender + "#" + hour;
    }

    public void putString(String key, String value) {
        extras.put(key, value);
    }

    public String getString(String key, String defValue) {
        String value = extras.get(key);
        return value == null ? defValue : value;
    }

    public void putBoolean(String key, boolean value) {
        extras.put(key, String.valueOf(value));
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        String value = extras.get(key);
        // Boolean.parseBoolean gives true only for "true" in any letter case; a stored "1" reads
        // as false, not as defValue.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public String toString() {
        // Type, version and the create and update times are left out.
        return "PersonMap{id=" + id + ", name=" + name + ", gender=" + gender + ", dateTime=" + dateTime
                + ", appId=" + appId + ", extras=" + extras + "}";
    }
}
