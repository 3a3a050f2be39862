/*
 * Turns a contact's stored birthday into a display string and related values. getBirthDay picks
 * solar or lunar formatting from the contact's calendar type, and each of these paths parses the
 * birthday text through getCalendar before handing it to LunarConverter.
 */
package app.calendar2;

import android.content.Context;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.lunar.LunarConverter;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;

public class BirthdayUtils {
    public static final String CALENDAR_TYPE_SOLAR = "solar";//阳历
    public static final String DATE_FORMAT = "yyyyMMddHHmmss";

    public static final String DEFAULT_HOUR_YES = "yes";//保密时辰
    public static final String DEFAULT_HOUR_NO = "no";

    /**
     * True only when the contact's default-hour field equals "yes"; any other value, including
     * null, gives false. The contact must not be null here.
     */
    public static boolean isNoKnowHour(ContactWrapper contactWrapper) {
        return DEFAULT_HOUR_YES.equals(contactWrapper.getDefaultHour());
    }

    /**
     * 去除未知时辰的转换日期
     */
    public static String getBirthDay(Context context, ContactWrapper contactWrapper) {
        if (contactWrapper == null) {
            return "";
        }
        // Any calendar type other than exactly "solar", including null, falls through to the lunar
        // format.
        if (CALENDAR_TYPE_SOLAR.equals(contactWrapper.getCalendarType())) {
            return getBirthdaySolarString(context, contactWrapper);
        }
        return getBirthdayLunarString(context, contactWrapper);
    }

    public static String getBirthdayLunarString(Context context, ContactWrapper contactWrapper) {
        // Prefixes a localized label, then deletes every occurrence of the fixed escaped text from
        // the converter's output; the contact must be non-null because isNoKnowHour reads it.
        return context.getString(R.string.elrevan_plug_date_lunar) +
                LunarConverter.getNongliStr(context, getCalendar(contactWrapper), isNoKnowHour(contactWrapper))
                        .replace("\u672a\u77e5\u65f6\u8fb0", "");
    }

    public static String getBirthdaySolarString(Context context, ContactWrapper contactWrapper) {
        return context.getString(R.string.elrevan_plug_date_calendar) +
                LunarConverter.getGongliStr(context, getCalendar(contactWrapper), isNoKnowHour(contactWrapper))
                        .replace("\u672a\u77e5\u65f6\u8fb0", "");
    }

    /**
     * Parses the birthday as yyyyMMddHHmmss in the default locale and time zone. A null contact, a
     * null birthday or text that does not parse leaves the calendar at the current time, because
     * the exception is caught and only printed.
     */
    public static Calendar getCalendar(ContactWrapper contactWrapper) {
        Calendar cal = Calendar.getInstance();
        if (contactWrapper == null) {
            return cal;
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            cal.setTimeInMillis(format.parse(contactWrapper.getBirthday()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal;
    }

    public static Lunar getLunar(ContactWrapper contactWrapper) {
        return LunarConverter.solarToLundar(getCalendar(contactWrapper));
    }

    public static int getLunarTime(ContactWrapper contactWrapper) {
        return getLunar(contactWrapper).getLunarTime();
    }

    public static boolean isBoy(ContactWrapper contactWrapper) {
        if (contactWrapper == null) {
            return false;
        }
        // Gender code 1 gives true; any other code, and a null contact, give false.
        return contactWrapper.getGender() == 1;
    }

}
