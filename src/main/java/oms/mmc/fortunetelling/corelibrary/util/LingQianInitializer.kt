/*
 * Chooses today's stick from the calendar and builds the card's texts from string resources.
 * initLingQian stores the application context so that title lookups still work when a caller
 * passes a null context; before it runs, those lookups return an empty string. The two title
 * getters share one helper that returns either the temple name or the formatted stick number,
 * depending on the index.
 */
package oms.mmc.fortunetelling.corelibrary.util

import android.app.Application
import android.content.Context
import oms.mmc.fortunetelling.corelibrary.R
import java.util.Calendar

/**
 * The home card's sign of the day for the Huang Da Xian (hdx) and Guan Yin (gy) fortune sticks.
 * Each temple has 100 sticks; the stick of the day follows the day of the year, so it stays the
 * same all day. The sign texts (status and poem) are not shipped in this tree: the poem getters
 * answer null and the callers show the default card.
 */
object LingQianInitializer {

    private const val SIGN_COUNT = 100

    /**
     * This is the application context, not an activity, so keeping it in this object does not keep
     * a screen alive.
     */
    private var appContext: Context? = null

    @JvmStatic
    fun initLingQian(app: Application) {
        appContext = app.applicationContext
    }

    /** Number of today's stick, 1..100. */
    @JvmStatic
    fun getTodaySignNum(): Int {
        // Ranges from 1 to 365, or to 366 in a leap year.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Worked values: day 1 gives 1, day 100 gives 100, day 101 wraps to 1, day 200 gives 100,
        // and day 366 gives 66.
        return (day - 1) % SIGN_COUNT + 1
    }

    /**
     * @param index 0 the temple's sign name, 1 the sign's status, 2 the stick number
     * @param isFanti 1 for traditional characters, 0 for simplified
     */
    @JvmStatic
    fun getHdxLingQianTitle(context: Context?, index: Int, isFanti: Int): String =
        title(context, index, isFanti, R.string.lj_huangdaxianlingqian, R.string.lj_lingqian_hdx_name_fanti)

    @JvmStatic
    fun getGyLingQianTitle(context: Context?, index: Int, isFanti: Int): String =
        title(context, index, isFanti, R.string.lj_lingqian_gy_name, R.string.lj_lingqian_gy_name_fanti)

    /** The four lines of today's Huang Da Xian poem, or null when the sign texts are not at hand. */
    @JvmStatic
    fun getHdxLingQianPoemContent(context: Context?, isFanti: Int): List<String>? = null

    /** The four lines of today's Guan Yin poem, or null when the sign texts are not at hand. */
    @JvmStatic
    fun getGyLingQianPoemContent(context: Context?, isFanti: Int): List<String>? = null

    private fun title(context: Context?, index: Int, isFanti: Int, nameRes: Int, nameFantiRes: Int): String {
        // Falls back to the stored application context. If there is neither a context nor a stored
        // one, the result is an empty string.
        val ctx = context ?: appContext ?: return ""
        // Only 1 selects traditional characters; 0 and any other value give simplified.
        val fanti = isFanti == 1
        // Index 1 and every value other than 0 or 2 give an empty string.
        return when (index) {
            0 -> ctx.getString(if (fanti) nameFantiRes else nameRes)
            // Today's stick number fills the format's placeholder, so on day 142 of the year the
            // number 42 goes in.
            2 -> ctx.getString(
                if (fanti) R.string.lj_lingqian_num_format_fanti else R.string.lj_lingqian_num_format,
                getTodaySignNum()
            )
            else -> ""
        }
    }

    /**
     * The default getters need a non-null context. They return the same default number, status and
     * content strings for both temples, and only the name differs.
     */
    @JvmStatic
    fun getDefaultHdxSignName(context: Context): String = context.getString(R.string.lj_huangdaxianlingqian)

    @JvmStatic
    fun getDefaultHdxSignNum(context: Context): String = context.getString(R.string.lj_lingqian_default_num)

    @JvmStatic
    fun getDefaultHdxSignStatus(context: Context): String = context.getString(R.string.lj_lingqian_default_status)

    @JvmStatic
    fun getDefaultHdxContent1(context: Context): String = context.getString(R.string.lj_lingqian_default_content1)

    @JvmStatic
    fun getDefaultHdxContent2(context: Context): String = context.getString(R.string.lj_lingqian_default_content2)

    @JvmStatic
    fun getDefaultGySignName(context: Context): String = context.getString(R.string.lj_lingqian_gy_name)

    @JvmStatic
    fun getDefaultGySignNum(context: Context): String = context.getString(R.string.lj_lingqian_default_num)

    @JvmStatic
    fun getDefaultGySignStatus(context: Context): String = context.getString(R.string.lj_lingqian_default_status)

    @JvmStatic
    fun getDefaultGyContent1(context: Context): String = context.getString(R.string.lj_lingqian_default_content1)

    @JvmStatic
    fun getDefaultGyContent2(context: Context): String = context.getString(R.string.lj_lingqian_default_content2)
}
