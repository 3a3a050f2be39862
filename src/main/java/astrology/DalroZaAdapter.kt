/*
 * Translates lowercase English chart keys (planet, sign, element, mode and house names) into
 * display text and Android resource ids, and works out a sun sign key from a birth timestamp.
 * Every member is a stateless lookup on the AstroConverter singleton, so calls can happen in any
 * order. Keys are matched exactly and case-sensitively. Any unmatched or null key falls through to
 * an empty string, a transparent drawable or a transparent color, so callers always get a value
 * they can bind to a view. The sign keys that toAstroName returns are the same keys the sign
 * lookups accept.
 */
package astrology

import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.R

object AstroConverter {
    /**
     * Maps a planet key to its large picture. Here and in the other planet lookups, the sun's key
     * is "sunlight".
     */
    fun toPlanetPhoto(name: String?) = when (name) {
        "mercury" -> R.drawable.lj_xzpp_icon_planet_shuixing
        "venus" -> R.drawable.lj_xzpp_icon_planet_jingxing
        "sunlight" -> R.drawable.lj_xzpp_icon_planet_taiyang
        "mars" -> R.drawable.lj_xzpp_icon_planet_huoxing
        "jupiter" -> R.drawable.lj_xzpp_icon_planet_muxing
        "saturn" -> R.drawable.lj_xzpp_icon_planet_tuxing
        "uranus" -> R.drawable.lj_xzpp_icon_planet_tianwang
        "neptune" -> R.drawable.lj_xzpp_icon_planet_haiwang
        "pluto" -> R.drawable.lj_xzpp_icon_planet_mingwang
        "moon" -> R.drawable.lj_xzpp_icon_planet_yueliang
        "midheaven" -> R.drawable.lj_xzpp_icon_planet_tianding
        else -> R.drawable.lj_service_shape_transparent
    }

    /**
     * Returns the Chinese planet name, or an empty string for null or unknown keys, so callers can
     * test isEmpty() to detect a miss.
     */
    fun toPlanet(name: String?) = when (name) {
        "sunlight" -> "太阳"
        "mercury" -> "水星"
        "venus" -> "金星"
        "mars" -> "火星"
        "jupiter" -> "木星"
        "saturn" -> "土星"
        "uranus" -> "天王星"
        "neptune" -> "海王星"
        "pluto" -> "冥王星"
        "moon" -> "月亮"
        "midheaven" -> "天顶星"
        else -> ""
    }

    /**
     * Unlike the other planet lookups, this one also accepts "asc", and "uranus" and "midheaven"
     * resolve to the same drawable.
     */
    fun toPlanetIcon(name: String?) = when (name) {
        "sunlight" -> R.drawable.lj_xzpp_icon_ri
        "mercury" -> R.drawable.lj_xzpp_icon_shui
        "venus" -> R.drawable.lj_xzpp_icon_jing
        "mars" -> R.drawable.lj_xzpp_icon_huo
        "jupiter" -> R.drawable.lj_xzpp_icon_mu
        "saturn" -> R.drawable.lj_xzpp_icon_tu
        "uranus" -> R.drawable.lj_xzpp_icon_tian
        "neptune" -> R.drawable.lj_xzpp_icon_hai
        "pluto" -> R.drawable.lj_xzpp_icon_ming
        "moon" -> R.drawable.lj_xzpp_icon_yue
        "midheaven" -> R.drawable.lj_xzpp_icon_tian
        "asc" -> R.drawable.lj_xzpp_icon_sheng
        else -> R.drawable.lj_service_shape_transparent
    }

    /**
     * Both "capricorn" and "capricornus" are accepted, so data using either spelling resolves to
     * the same name; toAstroName itself produces "capricorn".
     */
    fun toConstellation(name: String?) = when (name) {
        "aries" -> "白羊"
        "taurus" -> "金牛"
        "gemini" -> "双子"
        "cancer" -> "巨蟹"
        "leo" -> "狮子"
        "virgo" -> "处女"
        "libra" -> "天秤"
        "scorpio" -> "天蝎"
        "sagittarius" -> "射手"
        "capricorn", "capricornus" -> "摩羯"
        "aquarius" -> "水瓶"
        "pisces" -> "双鱼"
        else -> ""
    }

    fun toConstellationShort(name: String?) = when (name) {
        "aries" -> "羊"
        "taurus" -> "牛"
        "gemini" -> "双"
        "cancer" -> "蟹"
        "leo" -> "狮"
        "virgo" -> "处"
        "libra" -> "秤"
        "scorpio" -> "蝎"
        "sagittarius" -> "射"
        "capricorn", "capricornus" -> "羯"
        "aquarius" -> "瓶"
        "pisces" -> "鱼"
        else -> ""
    }

    /**
     * Each spelling of Capricorn has its own branch here, but both point at one drawable, which
     * matches the two sign lookups below.
     */
    fun toConstellationIcon(name: String?) = when (name) {
        "aries" -> R.drawable.lj_xzpp_yellow_icon_baiyang
        "taurus" -> R.drawable.lj_xzpp_yellow_icon_jingniu
        "gemini" -> R.drawable.lj_xzpp_yellow_icon_shuangzi
        "cancer" -> R.drawable.lj_xzpp_yellow_icon_juxie
        "leo" -> R.drawable.lj_xzpp_yellow_icon_shizi
        "virgo" -> R.drawable.lj_xzpp_yellow_icon_chunv
        "libra" -> R.drawable.lj_xzpp_yellow_icon_tiancheng
        "scorpio" -> R.drawable.lj_xzpp_yellow_icon_tianxie
        "sagittarius" -> R.drawable.lj_xzpp_yellow_icon_sheshou
        "capricorn" -> R.drawable.lj_xzpp_yellow_icon_mojie
        "capricornus" -> R.drawable.lj_xzpp_yellow_icon_mojie
        "aquarius" -> R.drawable.lj_xzpp_yellow_icon_shuiping
        "pisces" -> R.drawable.lj_xzpp_yellow_icon_shuangyu
        else -> R.drawable.lj_service_shape_transparent
    }

    fun toConstellationSuperSmallIcon(name: String?) = when (name) {
        "aries" -> R.drawable.lj_xzpp_icon_small_super_baiyang
        "taurus" -> R.drawable.lj_xzpp_icon_small_super_jingniu
        "gemini" -> R.drawable.lj_xzpp_icon_small_super_shuangzi
        "cancer" -> R.drawable.lj_xzpp_icon_small_super_juxie
        "leo" -> R.drawable.lj_xzpp_icon_small_super_shizi
        "virgo" -> R.drawable.lj_xzpp_icon_small_super_chunv
        "libra" -> R.drawable.lj_xzpp_icon_small_super_tianping
        "scorpio" -> R.drawable.lj_xzpp_icon_small_super_tianxie
        "sagittarius" -> R.drawable.lj_xzpp_icon_small_super_sheshou
        "capricorn" -> R.drawable.lj_xzpp_icon_small_super_mojie
        "capricornus" -> R.drawable.lj_xzpp_icon_small_super_mojie
        "aquarius" -> R.drawable.lj_xzpp_icon_small_super_shuiping
        "pisces" -> R.drawable.lj_xzpp_icon_small_super_shuangyu
        else -> R.drawable.lj_service_shape_transparent
    }

    fun toConstellationTextPhoto(name: String?) = when (name) {
        "aries" -> R.drawable.lj_xzpp_photo_baiyang
        "taurus" -> R.drawable.lj_xzpp_photo_jingniu
        "gemini" -> R.drawable.lj_xzpp_photo_shuangzi
        "cancer" -> R.drawable.lj_xzpp_photo_juxie
        "leo" -> R.drawable.lj_xzpp_photo_shizi
        "virgo" -> R.drawable.lj_xzpp_photo_chunv
        "libra" -> R.drawable.lj_xzpp_photo_tiancheng
        "scorpio" -> R.drawable.lj_xzpp_photo_tianxie
        "sagittarius" -> R.drawable.lj_xzpp_photo_sheshou
        "capricorn" -> R.drawable.lj_xzpp_photo_mojie
        "capricornus" -> R.drawable.lj_xzpp_photo_mojie
        "aquarius" -> R.drawable.lj_xzpp_photo_shuiping
        "pisces" -> R.drawable.lj_xzpp_photo_shuangyu
        else -> R.drawable.lj_service_shape_transparent
    }

    /**
     * The else branch is a non-local return from the whole function, so getStringForResExt is
     * called only for the four known elements, and an unknown key yields "" without any resource
     * lookup.
     */
    fun toElement(name: String?): String { return getStringForResExt(
            when (name) {
                "fire" -> R.string.lj_xzpp_huo
                "wind" -> R.string.lj_xzpp_feng
                "water" -> R.string.lj_xzpp_shui
                "soil" -> R.string.lj_xzpp_tu
                else -> return ""
            }
    ) }

    /**
     * Unlike the other lookups, this takes a non-null String, so a nullable key must be checked
     * before the call; the result is a color resource id, not a resolved color value.
     */
    fun toElementColor(element: String) = when (element) {
        "fire" -> R.color.lj_xzpp_color_fire
        "wind" -> R.color.lj_xzpp_color_wind
        "water" -> R.color.lj_xzpp_color_water
        "soil" -> R.color.lj_xzpp_color_soil
        else -> R.color.transparent
    }

    fun toElementPhoto(name: String?) = when (name) {
        "fire" -> R.drawable.lj_xzpp_element_huo
        "wind" -> R.drawable.lj_xzpp_element_feng
        "water" -> R.drawable.lj_xzpp_element_shui
        "soil" -> R.drawable.lj_xzpp_element_tu
        else -> R.drawable.lj_service_shape_transparent
    }

    /**
     * Only these three mode keys are recognised, and toModeIcon below accepts the same set.
     */
    fun toMode(name: String?) = when (name) {
        "initiation" -> "启动"
        "change" -> "变动"
        "fixed" -> "固定"
        else -> ""
    }

    fun toModeIcon(name: String?) = when (name) {
        "initiation" -> R.drawable.lj_xzpp_mode_qidong
        "change" -> R.drawable.lj_xzpp_mode_bianxiang
        "fixed" -> R.drawable.lj_xzpp_mode_guding
        else -> R.drawable.lj_service_shape_transparent
    }

    /**
     * House numbers are expected as the strings "1" to "12", so an Int must be converted with
     * toString(), and forms such as "01" or " 1" fall to the transparent default.
     */
    fun toHouseIcon(name: String?) = when (name) {
        "1" -> R.drawable.lj_xzpp_icon_gong_1
        "2" -> R.drawable.lj_xzpp_icon_gong_2
        "3" -> R.drawable.lj_xzpp_icon_gong_3
        "4" -> R.drawable.lj_xzpp_icon_gong_4
        "5" -> R.drawable.lj_xzpp_icon_gong_5
        "6" -> R.drawable.lj_xzpp_icon_gong_6
        "7" -> R.drawable.lj_xzpp_icon_gong_7
        "8" -> R.drawable.lj_xzpp_icon_gong_8
        "9" -> R.drawable.lj_xzpp_icon_gong_9
        "10" -> R.drawable.lj_xzpp_icon_gong_10
        "11" -> R.drawable.lj_xzpp_icon_gong_11
        "12" -> R.drawable.lj_xzpp_icon_gong_12
        else -> R.drawable.lj_service_shape_transparent
    }

    /**
     * Parses "45%" to 45 and a bare "45" to 45. Null, decimals such as "12.5%", and text all yield
     * 0, so a real 0 cannot be told apart from a failed parse.
     */
    fun formatRatio(ratio: String?) = ratio?.let { r ->
        if (r.contains("%")) {
            // removeSuffix strips only a trailing sign, so "4%5" passes the contains check, stays
            // unchanged and parses to 0.
            r.removeSuffix("%").toIntOrNull() ?: 0
        } else {
            r.toIntOrNull() ?: 0
        }
    } ?: 0

    /**
     * Every value other than 0 and 1, including negatives, gives the literal "unknow", which any
     * consumer must compare against as written.
     */
    fun toSex(sex: Int) = when (sex) {
        0 -> "female"
        1 -> "male"
        else -> "unknow"
    }

    /**
     * Returns a sun sign key usable by the sign lookups above, or "" when the timestamp is null or
     * cannot be read.
     */
    fun toAstroName(birthday: Long?): String {
        if (birthday == null) return ""
        try {
            // first day of the next sign, per month
            val daysOfMonth = intArrayOf(20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22)
            // The list has 13 entries and starts and ends with capricorn, so index month-1 is the
            // sign that ends in that month and index month is the sign that starts in it; December
            // dates from the 22nd on land on the second capricorn.
            val names = arrayOf("capricorn", "aquarius", "pisces",
                    "aries", "taurus", "gemini", "cancer", "leo", "virgo",
                    "libra", "scorpio", "sagittarius", "capricorn")
            // The month is read by formatting the timestamp with the "MM" pattern and parsing the
            // text; a non-numeric result throws, and the catch below turns that into "".
            val month = DateUtil.times(birthday, "MM").toInt()
            val day = DateUtil.times(birthday, "dd").toInt()
            // For example, 25 March gives month 3, and 25 is not below daysOfMonth[2] = 21, so the
            // result is names[3] = "aries"; 10 January gives 10 < 20, so names[0] = "capricorn". A
            // month outside 1..12 would index out of bounds, which is also caught.
            return names[if (day < daysOfMonth[month - 1]) month - 1 else month]
        } catch (e: Exception) {
            // Any failure is printed and then reported as "", the same result as a null birthday.
            e.printStackTrace()
            return ""
        }
    }
}
