/*
 * Builds wishing-tree banner strings from formatted string resources and shows them in a TextView.
 * Each string is filled with a wish id or text, year, month and day parts and, for some, a user
 * name. The set methods render the string as HTML, widen the view to the measured text and return
 * a scroll duration. That duration is the character count of the matching "origin" tip times 400.
 * The "origin" tips use a supplied timestamp, while getTip and getReturnWishTip use the current
 * date.
 */
package app.elvevex;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.aldalor.R;

public class BannerText {

    /**
     * Converts the timestamp in the default time zone. The month gets +1 because Calendar.MONTH is
     * zero-based, so a January timestamp yields "1", not "0". Six arguments go to the resource;
     * the last is a fixed literal.
     */
    public static String getOriginTip(Context applicationContext, long currentTimeMillis, String wishId, String userName) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(currentTimeMillis));
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        String currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        return applicationContext.getResources().getString(R.string.wishingtree_top_banner_origin_tip_text, wishId, currentYear, currentMonth, currentDay, userName, "他");
    }

    /**
     * Same date handling as getOriginTip, but only four arguments (wish id, year, month, day) are
     * passed, with no user name.
     */
    public static String getReturnWishOriginTip(Context applicationContext, long currentTimeMillis, String wishId) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(currentTimeMillis));
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        String currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        return applicationContext.getResources().getString(R.string.wishingtree_top_banner_return_wish_origin_tip_text, wishId, currentYear, currentMonth, currentDay);
    }

    /**
     * The calendar is created for the current moment and its time is never set, so the year, month
     * and day describe now.
     */
    public static String getReturnWishTip(Context applicationContext, long currentTimeMillis, String wishText) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        String currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        return applicationContext.getResources().getString(R.string.wishingtree_top_banner_return_wish_tip_text, wishText, currentYear, currentMonth, currentDay);
    }

    /**
     * Like getOriginTip, but the date parts come from the current moment rather than a supplied
     * timestamp.
     */
    public static String getTip(Context applicationContext, String wishId, String userName) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        String currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        return applicationContext.getResources().getString(R.string.wishingtree_top_banner_tip_text, wishId, currentYear, currentMonth, currentDay, userName, "他");
    }

    /**
     * The int length is widened to long before multiplying. For example, 25 characters at speed
     * 400 give 10000, and an empty text gives 0.
     */
    public static long computeScrollTime(int textLength, long speed) {
        return textLength * speed;
    }

    /**
     * measureText returns the pixel width of the given string in the view's paint, and the cast
     * drops the fraction. The view must already have layout params, or setting lp.width throws
     * NullPointerException.
     */
    public static void fitWidthToText(TextView textView, String text) {
        float textLength = textView.getPaint().measureText(text);
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        lp.width = (int) textLength;
        textView.setLayoutParams(lp);
    }

    /**
     * Computes only the duration for a return-wish banner dated now; the view is not touched.
     */
    public static long getReturnTextScrollTime(Context context, String wishId, TextView textView) {

        String originTip = BannerText.getReturnWishOriginTip(context.getApplicationContext(), System.currentTimeMillis(), wishId);
        int textLength = originTip.length();

        long time = BannerText.computeScrollTime(textLength, 400);

        return time;
    }

    /**
     * The suffix resource is appended to the user name exactly as setText does, so the length, and
     * therefore the duration, matches what setText returns.
     */
    public static long getTextScrollTime(Context context, String wishId, String userName, long createTime, TextView textView) {

        String suffix = context.getResources().getString(R.string.wishingtree_top_banner_wish_plate_suffix_text);
        String originTip = BannerText.getOriginTip(context.getApplicationContext(), createTime, wishId, userName.concat(suffix));
        int textLength = originTip.length();
        long time = BannerText.computeScrollTime(textLength, 400);

        return time;
    }

    /**
     * The view shows the return-wish tip parsed as HTML, but the returned duration is based on the
     * origin tip's length.
     */
    public static long setReturnWishText(Context context, String wishName, long createTime, TextView textView) {
        String originTip = BannerText.getReturnWishOriginTip(context.getApplicationContext(), createTime, wishName);
        String text = BannerText.getReturnWishTip(context, createTime, wishName);
        textView.setText(Html.fromHtml(text));

        int textLength = originTip.length();
        fitWidthToText(textView, text);
        long time = BannerText.computeScrollTime(textLength, 400);

        return time;
    }

    /**
     * Both strings use the user name plus the suffix resource. The origin tip is dated by
     * createTime, while the displayed tip uses today.
     */
    public static long setText(Context context, String wishName, String userName, long createTime, TextView textView) {

        String suffix = context.getResources().getString(R.string.wishingtree_top_banner_wish_plate_suffix_text);
        String originTip = BannerText.getOriginTip(context.getApplicationContext(), createTime, wishName, userName.concat(suffix));
        String text = BannerText.getTip(context.getApplicationContext(), wishName, userName.concat(suffix));
        textView.setText(Html.fromHtml(text));

        int textLength = originTip.length();
        fitWidthToText(textView, text);
        long time = BannerText.computeScrollTime(textLength, 400);

        return time;
    }
}
