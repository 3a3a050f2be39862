/*
 * Copies a ContactWrapper's identity, birth time and orders into plain fields and answers whether
 * particular paid services exist for the contact. The birthday becomes a Calendar and a lunar date
 * converted from it, so both describe the same instant. Each pay check returns true at once for a
 * sample profile, then scans the orders for a service equal to one entry of
 * PayHelper.ELREVAN_SERVICE_V3. The month and year checks also parse the order's extendInfo JSON.
 */
package app.profile;

import android.text.TextUtils;

import com.talvavan.pay.ActivityChecker;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.numerology.Lunar;

import org.json.JSONException;
import org.json.JSONObject;

import app.lunar.LunarConverter;

public class ContactProfile {
    public ContactWrapper cw;
    public String id;
    public String name;
    public int gender;
    public Lunar lunar;
    public Calendar calendar;
    public int type;
    public int time;
    public boolean unknownTime;
    /**
     * Stays null when the wrapper returns no orders; every method below checks for that.
     */
    public List<OrderWrapper> orders;

    public boolean sample;


    /**
     * Order matters here: the lunar date and time are derived from the calendar built just before
     * them.
     */
    public ContactProfile(ContactWrapper cw) {
        this.cw = cw;
        this.id = cw.getContactId();
        this.name = cw.getName();
        this.gender = cw.getGender();
        Calendar c = Calendar.getInstance();
        // ActivityChecker.getDate turns the wrapper's birthday into milliseconds for the Calendar,
        // which uses the default time zone.
        long localCreateTime = ActivityChecker.getDate(cw.getBirthday());
        c.setTimeInMillis(localCreateTime);
        lunar = LunarConverter.solarToLundar(c);
        this.calendar = c;
        // 0 for solar calendar, 1 otherwise
        this.type = "solar".equals(cw.getCalendarType()) ? 0 : 1;
        this.time = lunar.getLunarTime();
        this.sample = cw.getIsExample();
        // Only the exact string yes marks the hour as unknown; null or any other value means the
        // hour is known.
        this.unknownTime = "yes".equals(cw.getDefaultHour());
        if (cw.getOrders() != null) {
            this.orders = cw.getOrders();
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public Lunar getLunar() {
        return lunar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public ContactWrapper getCw() {
        return cw;
    }

    public void setCw(ContactWrapper cw) {
        this.cw = cw;
    }

    public boolean isSample() {
        return sample;
    }


    /**
     * Converts the given solar date to lunar first, so the check compares lunar year and month
     * rather than Gregorian ones.
     */
    public boolean payLiuyue(Calendar c) {
        Lunar lunar = LunarConverter.solarToLundar(c);
        int year = lunar.getLunarYear();
        int month = lunar.getLunarMonth();
        return payLiuyue(year, month);
    }

    /**
     * Returns true for a sample. Otherwise it returns true if any order for service entry 6 has an
     * extendInfo month whose first four characters equal year and next two equal month. A
     * malformed entry, such as a missing month key or a string shorter than six characters, is
     * printed and skipped, and the remaining orders are still checked.
     */
    public boolean payLiuyue(int year, int month) {
        if (sample) {
            return true;
        }
        boolean isPay = false;
        if (orders == null || orders.isEmpty()) {
            return isPay;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[6].equals(ow.getService())) {
                String extendInfo = ow.getExtendInfo();
                if (!TextUtils.isEmpty(extendInfo)) {
                    try {
                        JSONObject obj = new JSONObject(extendInfo);
                        String monthObj = obj.getString("month");
                        int payMonth = Integer.parseInt(monthObj.substring(4, 6));
                        int payYear = Integer.parseInt(monthObj.substring(0, 4));
                        if (year == payYear && month == payMonth) {
                            isPay = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return isPay;
    }

    /**
     * Collects the raw month strings of every service entry 6 order in list order and ignores the
     * sample flag. Entries without a month key are skipped, and null orders give an empty list.
     */
    public List<String> getLiuyueOrders() {
        List<String> list = new ArrayList<>();
        if (orders == null) {
            return list;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[6].equals(ow.getService())) {
                String extendInfo = ow.getExtendInfo();
                if (!TextUtils.isEmpty(extendInfo)) {
                    try {
                        JSONObject obj = new JSONObject(extendInfo);
                        String month = obj.getString("month");
                        list.add(month);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Matches orders for service entry 5 whose extendInfo year, read as an int, equals year, and
     * returns at the first match. Entries whose JSON lacks an int year are skipped.
     */
    public boolean isPayYear(int year) {
        if (sample) {
            return true;
        }
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[5].equals(ow.getService())) {
                String extendInfo = ow.getExtendInfo();

                if (!TextUtils.isEmpty(extendInfo)) {
                    try {
                        JSONObject extendJson = new JSONObject(extendInfo);
                        int payYear = extendJson.getInt("year");
                        if (year == payYear) {
                            return true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true for a sample or when any order is for service entry 0; extendInfo is not read.
     */
    public boolean isPayHunyin() {
        if (sample) {
            return true;
        }
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[0].equals(ow.getService())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works the same as isPayHunyin, but for service entry 2.
     */
    public boolean isPayCaiyun() {
        if (sample) {
            return true;
        }
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[2].equals(ow.getService())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works the same as isPayHunyin, but for service entry 1.
     */
    public boolean isPayShiye() {
        if (sample) {
            return true;
        }
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[1].equals(ow.getService())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works the same as isPayHunyin, but for service entry 3.
     */
    public boolean isPayJiankang() {
        if (sample) {
            return true;
        }
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[3].equals(ow.getService())) {
                return true;
            }
        }
        return false;
    }

    public boolean isUnknownTime() {
        return unknownTime;
    }

    public void setUnknownTime(boolean unknownTime) {
        this.unknownTime = unknownTime;
    }

    /**
     * Works the same as isPayHunyin, but for service entry 4.
     */
    public boolean isPayDashi() {
        if (sample) {
            return true;
        }
        if (orders == null || orders.isEmpty()) {
            return false;
        }
        for (OrderWrapper ow : orders) {
            if (PayHelper.ELREVAN_SERVICE_V3[4].equals(ow.getService())) {
                return true;
            }
        }
        return false;
    }

}
