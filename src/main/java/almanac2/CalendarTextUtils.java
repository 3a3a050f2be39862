/*
 * Formats calendar values for display. The stem and branch methods map an index through
 * tianGanElements or diZhiElements to an element slot from 0 to 4. That slot then picks both a
 * colour from wuxingColors and an icon from wuxingIcons, so the two resource arrays must keep the
 * same order. The other helpers build date and time strings from a Calendar, read a whole stream
 * as UTF-8 text, split a short string over two lines, and format a ratio as a percentage.
 */
package almanac2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.talvavan.pay.ActivityChecker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import almanac.Logger;

import oms.mmc.centerservice.R;
import oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt;
import oms.mmc.numerology.Lunar;

/**
 * 用于格式化显示的文本
 */

@SuppressWarnings("ALL")
public class CalendarTextUtils {

    /**
     * The slot order here (gold, wood, water, fire, earth) must match wuxingColors, because both
     * arrays are indexed by the same element value.
     */
    public static final int[] wuxingIcons = {R.drawable.eightcharacters_wuxing_gold, R.drawable.eightcharacters_wuxing_wood,
            R.drawable.eightcharacters_wuxing_water, R.drawable.eightcharacters_wuxing_fire, R.drawable.eightcharacters_wuxing_earth};

    public static final int[] wuxingColors = {R.color.lj_service_color_gold, R.color.lj_service_color_wood,
            R.color.lj_service_color_water, R.color.lj_service_color_fire, R.color.lj_service_color_earth};

    /**
     * Maps tiangan 0 to 9 to an element slot from 0 to 4; for example, tiangan 4 gives slot 4, the
     * earth colour and icon. An index outside 0 to 9 throws ArrayIndexOutOfBoundsException in the
     * caller.
     */
    public static final int[] tianGanElements = {1, 1, 3, 3, 4, 4, 0, 0, 2, 2};
    /**
     * Maps dizhi 0 to 11 to a slot in the same way; for example, dizhi 2 gives slot 1, the wood
     * colour and icon.
     */
    public static final int[] diZhiElements = {2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2};

    /**
     * @see {@link #tianGanElements} and {@link #wuxingIcons}
     * @param addSpace ： 是否在末尾加一个空格
     */
    public static SpannableString getTianganSpannableString(Context context, int tiangan, boolean addSpace) {
        String s = Lunar.getTianGanString(context, tiangan);
        int k_tiangan = tianGanElements[tiangan];
        SpannableString ss = null;
        if (addSpace) {
            // The appended space is the one-character slot that the ImageSpan replaces with the
            // element icon, while the colour covers only the name text.
            ss = new SpannableString(s + " ");
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(wuxingColors[k_tiangan])), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ImageSpan(context, wuxingIcons[k_tiangan]), s.length(), s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(s);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(wuxingColors[k_tiangan])), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * @see {@link #diZhiElements} and {@link #wuxingIcons}
     * @param addSpace ： 是否在末尾加一个空格
     */
    public static SpannableString getDizhiSpannableString(Context context, int dizhi, boolean addSpace) {
        String s = Lunar.getDiZhiString(context, dizhi);
        int k_dizhi = diZhiElements[dizhi];
        SpannableString ss = null;
        if (addSpace) {
            ss = new SpannableString(s + " ");
            // Unlike the tiangan version, this colour span runs to ss.length(), so it also covers
            // the trailing space that holds the icon.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(wuxingColors[k_dizhi])), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ImageSpan(context, wuxingIcons[k_dizhi]), s.length(), s.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(s);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(wuxingColors[k_dizhi])), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Each part below 10 gets a leading zero and nothing is truncated, so (9, 5) gives "09:05" and
     * (14, 30) gives "14:30".
     */
    public static String getTimeStr(int hour, int min) {
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour);
        sb.append(":");
        if (min < 10) {
            sb.append("0");
        }
        sb.append(min);
        return sb.toString();
    }

    public static String getTimeString(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        int y = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so month 0 is shown as 1. The hour is on the 24-hour
        // clock in the device's default time zone.
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        int h = cal.get(Calendar.HOUR_OF_DAY);
        return String.format("%d年%d月%d日%d时", y, m, d, h);
    }

    public static String getGongliStr(Context mContext, String barthday, boolean notime) {
        String gongliStr = "";
        try {
            Calendar calendar = Calendar.getInstance();
            // Any exception from parsing the birthday or reading resources is caught, and the
            // method then returns the empty string.
            long birthdate = ActivityChecker.getDate(barthday);
            calendar.setTimeInMillis(birthdate);
            //获取公历的时间
            int solarYear = calendar.get(Calendar.YEAR);
            int solarMonth = calendar.get(Calendar.MONTH) + 1;//默认是从0开始
            int solarDay = calendar.get(Calendar.DAY_OF_MONTH);
            int solarHour = calendar.get(Calendar.HOUR_OF_DAY);

            String format = "%d" + mContext.getString(R.string.oms_mmc_year)
                    + "%d" + mContext.getString(R.string.oms_mmc_month)
                    + "%d" + mContext.getString(R.string.oms_mmc_day);

            String solarStr = String.format(Locale.getDefault(), format, solarYear, solarMonth, solarDay);
            // When notime is true, the hour is replaced by the fixed unknown-hour text rather than
            // left out.
            if (!notime)
                solarStr += (solarHour + mContext.getString(R.string.oms_mmc_hour));
            else {
                solarStr += "未知时辰";
            }
            gongliStr = solarStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gongliStr;
    }

    /**
     * 获取公历的月日
     *
     * @param isYest 是否是昨日
     * @return 如 12.3
     */
    public static String getGongliYueriStr(Calendar calendar, boolean isYest) {
        // Moves the caller's Calendar back one day in place, rolling over month and year
        // boundaries, so the caller sees the changed date afterwards.
        if (isYest) {
            calendar.add(Calendar.DATE, -1);
        }
        //获取公历的时间
        int solarMonth = calendar.get(Calendar.MONTH) + 1;//默认是从0开始
        int solarDay = calendar.get(Calendar.DAY_OF_MONTH);


        ResourceExtKt.getStringForResExt(oms.mmc.centerservice.R.string.oms_mmc_month);
        ResourceExtKt.getStringForResExt(oms.mmc.centerservice.R.string.oms_mmc_day);

        // There is no zero padding, so month 1, day 5 gives "1.5".
        String format = "%d.%d";

        String solarStr = String.format(format, solarMonth, solarDay);

        return solarStr;
    }

    /**
     * Returns "" for an empty stream and null if reading fails. Every line gets a trailing "\n",
     * so "a\r\nb" becomes "a\nb\n".
     */
    public static String getStringByInputStream(InputStream inputStream) {
        String fileContent = "";
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(
                    inputStream, "utf-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuffer buffer = new StringBuffer("");
            while ((line = br.readLine()) != null) {
                buffer.append(line);
                buffer.append("\n");
            }
            fileContent = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
            return null;
        }
        return fileContent;
    }

    /**
     * Characters at even positions go on the first line and those at odd positions on the second,
     * so "abcdef" gives "ace\nbdf" and "abcd" gives "ac\nbd". Lengths other than 2, 4 or 6 give
     * "", and null content throws NullPointerException.
     */
    public static String getVerticalString(String content) {
        String vertical_string = "";
        char[] chars = content.toCharArray();
        int length = content.length();
        if (length == 6) {
            StringBuilder sb = new StringBuilder();
            sb.append(chars[0]);
            sb.append("");
            sb.append(chars[2]);
            sb.append("");
            sb.append(chars[4]);
            sb.append("\n");
            sb.append(chars[1]);
            sb.append(chars[3]);
            sb.append(chars[5]);
            vertical_string = sb.toString();
        } else if (content.length() == 4) {
            StringBuilder sb = new StringBuilder();
            sb.append(chars[0]);
            sb.append("");
            sb.append(chars[2]);
            sb.append("\n");
            sb.append(chars[1]);
            sb.append(chars[3]);
            vertical_string = sb.toString();
        } else if (content.length() == 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(chars[0]);
            sb.append("\n");
            sb.append(chars[1]);
            vertical_string = sb.toString();
        }
        return vertical_string;
    }

    /**
     * 保留两位小数，再转化成百分数
     */
    public static String percent(double f1, double f2) {
        // setMinimumFractionDigits(2) also raises the maximum to 2, so 1 / 8 = 0.125 formats as
        // "12.50%" in a locale that uses '.'.
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMinimumFractionDigits(2);
        double fraction = f1 / f2;
        String result = format.format(fraction);
        // A one-digit percentage gets a leading zero: 1 / 20 = 0.05 gives "5.00%", whose second
        // character is '.', so the result becomes "05.00%". Where the locale's decimal separator
        // is not '.', no zero is added.
        boolean isOne = String.valueOf(result.charAt(1)).equals(".");
        if (isOne) {
            result = "0" + result;
        }
        return result;
    }

}
