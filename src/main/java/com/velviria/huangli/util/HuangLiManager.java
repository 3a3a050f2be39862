/*
 * Turns raw HuangLi day records into display-ready AlmanacData by looking up names, directions,
 * hour rows and festival labels from Android resources. The manager is a process-wide singleton:
 * the constructor loads the stem and branch name arrays and then calls init, which builds the
 * factory, festival provider, string resolver and the set of image ids that all later lookups
 * read. getAlmanacData fills one day, and the month and week methods fetch a list of HuangLi from
 * the factory and run each entry through getLunarDayAlmanacData, which reuses getAlmanacData and
 * then picks a short calendar-cell label. release tears this shared state down and clears
 * instance, so the next getInstance builds a new manager.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import oms.mmc.numerology.Lunar;
import com.velviria.feast.core.Feast;
import com.velviria.huangli.R;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.CalendarDayCell;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import assets.AssetReader;
import calendar.CacheManager;
import app.lunar.LunarConverter;
import almanac.db.HuangLiDatabase;
import festival.AlmanacOptions;

/**
 * <p>
 * 黄历的控制类
 * <p/>
 */
public class HuangLiManager {
    public Context context;
    /**
     * Stays -1 until init runs; init then stores 0 or 1, because any nonzero language code is
     * collapsed to 1 before it is passed to the factory.
     */
    public int resConfigCode = -1;
    /**
     * init always sets this to 0 before asking the factory for the festival provider.
     */
    public int festivalMode = -1;
    public HuangLiFactory factory;
    /**
     * Holds the ids from R.array.almanac_caitu_ids_unlock; getAlmanacData checks the day's first
     * feast id and then 900 + solar-term index against it to set caiTuId and isHoliday.
     */
    public HashSet<Integer> caiTuIds;
    /**
     * volatile so the double-checked locking in getInstance never sees a partly built manager.
     */
    public static volatile HuangLiManager instance = null;
    public AlmanacOptions almanacProvider;
    public String[] tianGanNames;
    public String[] diZhiNames;
    public SimpleDateFormat timeFormat;
    /**
     * With LruCache's default sizeOf each entry counts as 1, so up to 2048 month grids are kept;
     * the only eviction shown here is evictAll in release.
     */
    public LruCache<String, CalendarDayCell[][]> MONTHCACHE;
    /**
     * Created in init and passed to the Lunar string helpers so that they can read localized
     * names.
     */
    public StringResolver resolver;

    public HuangLiManager(Context context) {
        tianGanNames = ResourceUtil.getStringArray(R.array.oms_mmc_tian_gan);
        diZhiNames = ResourceUtil.getStringArray(R.array.oms_mmc_di_zhi);
        timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        MONTHCACHE = new LruCache<String, CalendarDayCell[][]>(1024 * 2);
        // init needs context to be set first, because it reads the language code and opens assets
        // through it.
        init();
    }

    /**
     * Only the first call's context is used to build the instance; later calls ignore their
     * argument until release sets instance back to null.
     */
    public static HuangLiManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HuangLiManager.class) {
                if (instance == null) {
                    instance = new HuangLiManager(context);
                    log("[instance] code=" + instance.resConfigCode);
                }
            }
        }
        return instance;
    }

    /**
     * Static form of getCyclicalDayString: it reloads both name arrays on every call instead of
     * using the cached fields, and joins stem and branch with '#'.
     */
    public static String getCyclicalString2(int cyclical) {
        String[] tianGan = ResourceUtil.getStringArray(R.array.oms_mmc_tian_gan);
        String[] diZhi = ResourceUtil.getStringArray(R.array.oms_mmc_di_zhi);
        int index = Lunar.getTianGanIndex(cyclical);
        int index1 = Lunar.getDiZhiIndex(cyclical);
        return tianGan[index] + "#" + diZhi[index1];
    }

    /**
     * Samples 13 moments of the given date at minute 18: hours 0, 2, 4 … 22 for i = 0..11, and 23
     * for i = 12. For example, i = 1 samples 02:18 and i = 12 samples 23:18. Each moment is
     * converted to lunar time to get its cyclical hour string. month is Calendar's 0-based month,
     * and seconds keep the current clock value.
     */
    public static String[] getCyclicalTimesArray(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        String[] times = new String[13];
        for (int i = 0; i < 13; i++) {
            calendar.set(year, month, day, i == 12 ? 23 : i * 2, 18);
            times[i] = Lunar.getCyclicalString(LunarConverter.solarToLundar(calendar).getCyclicalTime());
        }
        return times;
    }

    /**
     * Uses the same 13 sample hours as getCyclicalTimesArray but keeps only the heavenly-stem part
     * of each hour; getAlmanacData builds its highlighted hour row from this array.
     */
    public static String[] getCyclicalTimsGanAarry(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        String[] times = new String[13];
        for (int i = 0; i < 13; i++) {
            calendar.set(year, month, day, i == 12 ? 23 : i * 2, 18);
            times[i] = Lunar.getTianGanString(LunarConverter.solarToLundar(calendar).getCyclicalTime());
        }
        return times;
    }


    /**
     * The body is empty, so log calls have no effect.
     */
    public static void log(String txt) {
    }

    /**
     * Splits a sexagenary index into its stem and branch indices and joins their names from the
     * cached arrays with '#'.
     */
    public final String getCyclicalDayString(int cyclical) {
        int index = Lunar.getTianGanIndex(cyclical);
        int index1 = Lunar.getDiZhiIndex(cyclical);
        return tianGanNames[index] + "#" + diZhiNames[index1];
    }

    /**
     * 关闭资源，等同于 {@link #release()}
     */
    public void close() {
        release();
    }

    public final int[] getIntArray(int resId) {
        return ResourceUtil.getIntArray(resId);
    }

    public final String getString(int resId) {
        return ResourceUtil.getString(resId);
    }

    @SuppressWarnings("SameParameterValue")
    public final String getFormattedString(int id, Object... formatArgs) {
        return ResourceUtil.getString(id, formatArgs);
    }

    public final String[] getStringArray2(int resId) {
        return ResourceUtil.getStringArray(resId);
    }

    /**
     * -1 means "no term or holiday". Any other value is compared as a decimal string against the
     * string entries of the two id arrays, so 5 matches only an entry written "5".
     */
    public static boolean hasJieQiOrJieRi(int value) {
        if (value == -1) {
            return false;
        }
        String[] almanac_jieqi_entries = ResourceUtil.getStringArray(R.array.solar_terms_id);
        String[] big_holiday_entries = ResourceUtil.getStringArray(R.array.big_holiday_id);
        return Arrays.asList(almanac_jieqi_entries).contains(String.valueOf(value)) ||
                Arrays.asList(big_holiday_entries).contains(String.valueOf(value));
    }

    /**
     * 获取黄历，根据具体的需求获取数据
     *
     * @param solar  格里高利历
     * @param huangli 黄历原始数据
     * @param queryInfo 查询参数
     * @param provider 节假日数据提供子
     * @return 黄历数据
     */
    public AlmanacData getAlmanacData(Calendar solar, HuangLi huangli, AlmanacQuery queryInfo,
                                      AlmanacOptions.FeastSource provider) {
        long startTime = System.currentTimeMillis();
        // Every later step reads raw indices from data and writes the derived strings back onto
        // the same object, which is returned at the end.
        AlmanacData data = new AlmanacData(huangli);

        // The stem and branch indices come from plain remainders and are used only to pick the
        // five-element names below. For example, cyclicalDay 25 gives gan 5 and zhi 1.
        int gan = data.cyclicalDay % 10;
        int zhi = data.cyclicalDay % 12;
        data.lunarDayStr = Lunar.getLunarDayString(data.lunarDay, resolver);
        data.cyclicalDayStr = getCyclicalDayString(data.cyclicalDay);

        // Month-grid queries skip these full-date strings. The lunarStr built below then uses
        // whatever lunarMonthStr the AlmanacData already holds.
        if (!queryInfo.isMonth) {
            data.solarStr = getFormattedString(R.string.almanac_calendar_year_month, data.solarYear, data.solarMonth);
            data.monthStrEn = getStringArray2(R.array.almanac_month_en)[data.solarMonth];
            data.lunarDateStr = Lunar.getLunarDateString(data.lunar);
            data.lunarMonthStr = Lunar.getLunarMonthString(data.lunarMonth, resolver);
            data.lunarYearStr = Lunar.getLunarYearString(data.lunarYear);
            data.cyclicalYearStr = Lunar.getCyclicalString(data.cyclicalYear, resolver);
            data.cyclicalMonthStr = Lunar.getCyclicalString(data.cyclicalMonth, resolver);
            data.cyclicalDayStr = getCyclicalDayString(data.cyclicalDay);
            data.cyclicalTimeStr = Lunar.getCyclicalString(data.cyclicalTime, resolver);
            data.nayinwuxingStr = Lunar.getNaYingWuXingFromCyclica(data.cyclicalDay, resolver);
            // data.week is treated as 1-based, so it is shifted by one to index the weekday name
            // arrays.
            data.weekCNStr = getStringArray2(R.array.almanac_week_cn)[data.week - 1];
            data.weekENStr = getStringArray2(R.array.almanac_week_en)[data.week - 1];
            data.tianGanWuXingStr = getStringArray2(R.array.oms_mmc_rigan_wuxing)[gan];
            data.diZhiWuXingStr = getStringArray2(R.array.oms_mmc_rizhi_wuxing)[zhi];
        }

        // lunarStr is animal + year suffix + lunar month name + 大 or 小, where a 30-day month
        // counts as 大.
        String animal = Lunar.getAnimal(Lunar.getAnimalIndex(data.lunarYear), resolver);
        StringBuffer sb = new StringBuffer(animal);
        sb.append(getString(R.string.alc_base_year));
        sb.append(data.lunarMonthStr);
        sb.append(data.maxLunarDays == 30 ? "大" : "小");// 30天为大月，否则为小月
        data.lunarAnimalYear = animal;
        data.lunarStr = sb.toString();

        data.festivalList = almanacProvider.getFeast(data, provider);
        int caiTuID = -1;
        // Only the first feast in the list can supply the image id.
        if (data.festivalList.size() > 0) {
            Feast jiari = data.festivalList.get(0);
            int id = jiari.id;
            if (caiTuIds.contains(id)) {
                caiTuID = id;
            }
        }

        // jieQiStr starts as the fu/jiu text, or as empty, so that a solar term can be appended
        // after it on a new line.
        if (!TextUtils.isEmpty(data.fujiu)) {
            data.jieQiStr = data.fujiu;
        } else {
            data.jieQiStr = "";
        }
        data.fujiuStr= data.fujiu2;


        int jieqi = data.jieqi;
        if (jieqi != -1) {
            StringBuffer sbJieQi = new StringBuffer();
            sbJieQi.append(Lunar.getJieQiString(jieqi, resolver));
            Calendar calendar = null;

            // An even term index takes its moment from jieInMonth and an odd one from qiInMonth.
            // For example, jieqi 3 reads qiInMonth and yields text such as "name(14:05)".
            if ((jieqi % 2) == 0) {
                calendar = data.jieInMonth;
            } else {
                calendar = data.qiInMonth;
            }

            Date date = new Date(calendar.getTimeInMillis());
            sbJieQi.append("(");
            sbJieQi.append(timeFormat.format(date));
            sbJieQi.append(")");

            if (!"".equals(data.jieQiStr)) {
                data.jieQiStr += "\n";
            }
            data.jieQiStr += sbJieQi.toString();
            data.jieQiTimeStr = sbJieQi.toString();
            // The solar-term image is only a fallback: a festival image found above takes
            // priority.
            if (caiTuID == -1) {
                // 节气的彩图 id 为 900 + 节气序号
                int cai_id_jieqi = 900 + jieqi;
                if (caiTuIds.contains(cai_id_jieqi)) {
                    caiTuID = cai_id_jieqi;
                }
            }
        }
        data.caiTuId = caiTuID;

        // Having any image id is what marks the day as a holiday here.
        if (caiTuID != -1){
            data.isHoliday = true;
        }

        if (queryInfo.options.isJianchu) {
            // These lists are single strings split on a space, or on '#' for the full titles, and
            // then indexed by the raw xingxiu and jianchu values.
            String[] jianchus = getString(R.string.almanac_jianchu).split(" ");
            String[] xingxius = getString(R.string.almanac_xingxiu).split(" ");
            String[] xingxiufulls = getString(R.string.almanac_xingxiu_full_title).split("#");
            int xingxiu = data.xingxiu;
            data.xingXiuStr = xingxius[xingxiu];
            data.xingXiuFullStr = xingxiufulls[xingxiu];
            data.jianChuStr = jianchus[data.jianchu];
        }

        if (queryInfo.options.isAnimals) {
            String[] animals = getStringArray2(R.array.oms_mmc_animals);
            data.animalfwStr = getStringArray2(R.array.almanac_chongsha_fanwei)[data.animalfw];
            data.animalnsStr = String.valueOf(data.animalns);
            // The clash text is formatted from the names of the day's own animal and of the
            // clashed animal. The sha text combines the direction name with animalns as a number.
            data.animalzcStr = getFormattedString(R.string.almanac_zhengchong, animals[data.animal], animals[data.animalzc]);
            data.animalcsnsStr = getFormattedString(R.string.almanac_chongsha, data.animalfwStr, data.animalnsStr);
        }

        if (queryInfo.options.isXingshen) {
            data.xingshenStr = getStringArray2(R.array.almanac_zhirixingshen)[data.xingshen];
            data.huangdaoStr = getStringArray2(R.array.almanac_zhirixingshen_dao)[data.xingshen];
        }

        if (queryInfo.options.isFangwei) { // 方位
            String[] fangweis = getStringArray2(R.array.almanac_fanwei);
            data.xishenfwStr = fangweis[data.xishenfw];
            data.guishenfwStr = fangweis[data.guishenfw];
            data.yinguishenfwStr = fangweis[data.yinguishenfw];
            data.caishenfwStr = fangweis[data.caishenfw];
            data.shengmenfwStr = fangweis[data.shengmenfw];
        }

        if (queryInfo.options.isShichenxiongji) {
            Calendar calIn = Calendar.getInstance();
            String SHICHEN_XIONG = getString(R.string.almanac_xiong);
            String SHICHEN_JI = getString(R.string.almanac_ji);
            StringBuilder shichenjixiongBuilder = new StringBuilder();
            int[] shichenxiongjis = data.shichenxiongji;
            // Each entry of -1 adds the xiong label and each entry of 1 adds the ji label. Any
            // other value adds nothing, but a space separator is still added between entries.
            for (int i = 0; i < shichenxiongjis.length; i++) {
                int shichenxiongji = shichenxiongjis[i];
                if (shichenxiongji == -1) {
                    shichenjixiongBuilder.append(SHICHEN_XIONG);
                } else if (shichenxiongji == 1) {
                    shichenjixiongBuilder.append(SHICHEN_JI);
                }
                if (i != shichenxiongjis.length - 1) {
                    shichenjixiongBuilder.append(" ");
                }
            }
            // Every stem is followed by a space. When each stem is one character, the 13 entries
            // give 26 characters, and cutting the last 3 drops the 13th stem and its spaces on
            // both sides. That leaves 12 stems at even positions, so stem i sits at index 2·i.
            String[] sTimeGanArray = getCyclicalTimsGanAarry(data.solarYear, data.solarMonth, data.solarDay);
            StringBuilder shichenGanBuilder = new StringBuilder();
            for (String ss : sTimeGanArray) {
                shichenGanBuilder.append(ss);
                shichenGanBuilder.append(" ");
            }
            // A value of 12 is folded into 0 so that it indexes the first of the twelve slots in
            // every array below.
            int inTime = Lunar.getLunarTime(calIn.get(Calendar.HOUR_OF_DAY));
            if (inTime == 12) {
                inTime = 0;
            }
            // Only when the queried date is today is the current hour's slot colored in the three
            // hour strings. The color is alc_hl_color_red_first whether or not the day is a
            // holiday.
            if (CalendarDateUtils.isSameDay(calIn, solar)) { // 是当天
                boolean isHoliday = data.isHoliday;
                int colorId;
                if (isHoliday) {
                    colorId = R.color.alc_hl_color_red_first;
                } else {
                    colorId = R.color.alc_hl_color_red_first;
                }
                SpannableString sGanStr = new SpannableString(new SpannableString(shichenGanBuilder.toString().substring(0, shichenGanBuilder.length() - 3)));
                ForegroundColorSpan grforeground = new ForegroundColorSpan(ResourceUtil.getColor(colorId));

                // The position 2·inTime matches the stem row built above. It points to the same
                // slot in the ji/xiong and branch strings only when their labels are also one
                // character each, separated by single spaces.
                int ganStartIndex = inTime * 2;
                sGanStr.setSpan(grforeground, ganStartIndex, ganStartIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                data.shichenGanStr = sGanStr;

                SpannableString sShiChenStr = new SpannableString(shichenjixiongBuilder);
                ForegroundColorSpan jixiongForeground = new ForegroundColorSpan(ResourceUtil.getColor(colorId));
                sShiChenStr.setSpan(jixiongForeground, ganStartIndex, ganStartIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                data.shichenjixiongStr = sShiChenStr;

                // 时辰地支
                SpannableString sShiChenZhiStr = new SpannableString(getString(R.string.almanac_huangli_sier_shichen));
                ForegroundColorSpan fgSpan = new ForegroundColorSpan(ResourceUtil.getColor(colorId));
                sShiChenZhiStr.setSpan(fgSpan, ganStartIndex, ganStartIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                data.shichenZhiStr = sShiChenZhiStr;
            } else {
                data.shichenGanStr = new SpannableString(new SpannableString(shichenGanBuilder.toString().substring(0, shichenGanBuilder.length() - 3)));
                data.shichenjixiongStr = new SpannableString(shichenjixiongBuilder);
                data.shichenZhiStr = new SpannableString(getString(R.string.almanac_huangli_sier_shichen));
            }

            data.shichenGan = sTimeGanArray[inTime];
            data.shichenZhi = getStringArray2(R.array.oms_mmc_di_zhi)[inTime];
            // Any value other than 1, including 0, is shown as xiong for the current hour.
            data.shichenjixiong = shichenxiongjis[inTime] == 1 ? SHICHEN_JI : SHICHEN_XIONG;
            // The current slot's clock range: inTime 0 gives 23:00–00:59, and inTime 3 gives
            // 05:00–06:59, because shichenIn is 5 and shichenOut is 6. Both hours are zero-padded
            // to two digits, and the text is wrapped in full-width spaces.
            int shichenIn = inTime == 0 ? 23 : inTime * 2 - 1;
            int shichenOut = inTime * 2;

            data.solarShichen = String.format("　%s:00－%s:59　", shichenIn < 10 ? "0" + shichenIn : String.valueOf(shichenIn), shichenOut < 10 ? "0" + shichenOut : String.valueOf(shichenOut));
        }

        if (queryInfo.options.isYiji) {
            Object oYiObject = data.yidata;
            // When the factory supplies an enum value instead of text, its ordinal indexes the
            // matching description array, so that array must follow the enum's order.
            if (oYiObject instanceof HuangLiFactory.YIJI) { // 为枚举时，取对应的描述文字
                oYiObject = (HuangLiFactory.YIJI) oYiObject;
                data.yidata = getStringArray2(R.array.alc_data_yiji_auto)[((HuangLiFactory.YIJI) oYiObject).ordinal()];
            }
            Object oYiLiteObject = data.yiLitedata;
            if (oYiLiteObject instanceof HuangLiFactory.YIJI) { // 为枚举时，取对应的描述文字
                oYiLiteObject = (HuangLiFactory.YIJI) oYiLiteObject;
                data.yiLitedata = getStringArray2(R.array.alc_liteversion_yiji_auto)[((HuangLiFactory.YIJI) oYiLiteObject).ordinal()];
            }
            Object oJiObject = data.jidata;
            if (oJiObject instanceof HuangLiFactory.YIJI) { // 为枚举时，取对应的描述文字
                oJiObject = (HuangLiFactory.YIJI) oJiObject;
                data.jidata = getStringArray2(R.array.alc_data_yiji_auto)[((HuangLiFactory.YIJI) oJiObject).ordinal()];
            }
            Object oJiLiteObject = data.jiLitedata;
            if (oJiLiteObject instanceof HuangLiFactory.YIJI) { // 为枚举时，取对应的描述文字
                oJiLiteObject = (HuangLiFactory.YIJI) oJiLiteObject;
                data.jiLitedata = getStringArray2(R.array.alc_liteversion_yiji_auto)[((HuangLiFactory.YIJI) oJiLiteObject).ordinal()];
            }
            String[] jis = context.getResources().getStringArray(R.array.alc_yiji_ji_items);
            // The extra yi text is appended only when the yi text does not equal any entry of the
            // ji item list. It is joined with '#'.
            boolean isOverrideYi = true;// 宜是否要被外宜覆盖
            for (String ji : jis) {
                if (ji.equals(data.yidata)) {
                    isOverrideYi = false;
                    break;
                }
            }
            if (isOverrideYi && data.yidataExt != null) {
                String t = getStringArray2(R.array.alc_data_yiji_ext)[((HuangLiFactory.YI_EXT) data.yidataExt).ordinal()];
                data.yidata += "#" + t;
            }
            // SILI or SIJUE replaces the whole yi text with the extension text. Because this runs
            // after the append above, it discards any text appended there.
            if (data.yidataExt != null) {
                HuangLiFactory.YI_EXT type = (HuangLiFactory.YI_EXT) data.yidataExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(data.yidataExt) || HuangLiFactory.YI_EXT.SIJUE.equals(data.yidataExt)) {
                    String[] yiarr = getStringArray2(R.array.alc_data_yiji_ext);
                    String t = yiarr[type.ordinal()];
                    data.yidata = t;
                }
            }
            if (data.jidataExt != null) {
                HuangLiFactory.JI_EXT type2 = (HuangLiFactory.JI_EXT) data.jidataExt;

                // Only WUYONG replaces the ji text; other ji extensions leave it as it is.
                if (HuangLiFactory.JI_EXT.WUYONG.equals(data.jidataExt)) {
                    String[] jiarr = getStringArray2(R.array.alc_data_ji_ext);
                    String t2 = jiarr[type2.ordinal()];
                    data.jidata = t2;
                }
            }
            // Repeats the yi/ji steps for the lite texts, using the lite item and extension
            // arrays; the lite ji replacement reads the same alc_data_ji_ext array as the full ji
            // text.
            String[] yiLiteJis = context.getResources().getStringArray(R.array.alc_liteversion_ji_items);
            boolean isOverrideYiLite = true;// 宜是否要被外宜覆盖
            for (String ji : yiLiteJis) {
                if (ji.equals(data.yiLitedata)) {
                    isOverrideYiLite = false;
                    break;
                }
            }
            if (isOverrideYiLite && data.yidaLitetaExt != null) {
                String t = getStringArray2(R.array.alc_liteversion_yiji_ext)[((HuangLiFactory.YI_EXT) data.yidaLitetaExt).ordinal()];
                data.yiLitedata += "#" + t;
            }
            if (data.yidaLitetaExt != null) {
                HuangLiFactory.YI_EXT type = (HuangLiFactory.YI_EXT) data.yidaLitetaExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(data.yidaLitetaExt) || HuangLiFactory.YI_EXT.SIJUE.equals(data.yidaLitetaExt)) {
                    String[] yiarr = getStringArray2(R.array.alc_liteversion_yiji_ext);
                    String t = yiarr[type.ordinal()];
                    data.yiLitedata = t;
                }
            }
            if (data.jiLitedataExt != null) {
                HuangLiFactory.JI_EXT type2 = (HuangLiFactory.JI_EXT) data.jiLitedataExt;
                if (HuangLiFactory.JI_EXT.WUYONG.equals(data.jiLitedataExt)) {
                    String[] jiarr = getStringArray2(R.array.alc_data_ji_ext);
                    String t2 = jiarr[type2.ordinal()];
                    data.jiLitedata = t2;
                }
            }
        }

        if (queryInfo.isPengZhuBaiJi) {
            // The indices are taken from huangli.cyclicalDay through the Lunar helpers, not from
            // the remainders above. Each index selects a label and a description from parallel
            // arrays.
            int gan1 = Lunar.getTianGanIndex(huangli.cyclicalDay);
            int zhi1 = Lunar.getDiZhiIndex(huangli.cyclicalDay);
            int jianchu = huangli.jianchu;
            data.pzGanLabel = ResourceUtil.getStringArray(R.array.alc_pz_gan_label)[gan1];
            data.pzGanDesc = ResourceUtil.getStringArray(R.array.alc_pz_gan_desc)[gan1];
            data.pzZhiLabel = ResourceUtil.getStringArray(R.array.alc_pz_zhi_label)[zhi1];
            data.pzZhiDesc = ResourceUtil.getStringArray(R.array.alc_pz_zhi_desc)[zhi1];
            data.pzJianchuLabel = ResourceUtil.getStringArray(R.array.alc_pz_jianchu_label)[jianchu];
            data.pzJianchuDesc = ResourceUtil.getStringArray(R.array.alc_pz_jianchu_desc)[jianchu];
        }

        return data;
    }

    public AlmanacData getAlmanacData(Calendar calendar, AlmanacQuery queryInfo, AlmanacOptions.FeastSource provider) {
        Calendar solar = Calendar.getInstance();
        // Only year, month and date are copied onto a fresh Calendar, so its time of day is the
        // current clock time rather than the caller's.
        solar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        HuangLi huangli = factory.getHuangliData(solar, queryInfo.options);
        return getAlmanacData(solar, huangli, queryInfo, provider);
    }

    /**
     * Returns the first two characters of whichever of the three fu labels the input equals
     * exactly. It returns null for empty or unmatched input.
     */
    public String getJiuFu(String fuJiu) {
        if (TextUtils.isEmpty(fuJiu)) {
            return null;
        }
        String chufu = ResourceUtil.getString(R.string.alc_sanjiu_chufu);
        String zhongfu = ResourceUtil.getString(R.string.alc_sanjiu_zhongfu);
        String mofu = ResourceUtil.getString(R.string.alc_sanjiu_mofu);
        if (chufu.equals(fuJiu)) {
            return chufu.substring(0, 2);
        } else if (zhongfu.equals(fuJiu)) {
            return zhongfu.substring(0, 2);
        } else if (mofu.equals(fuJiu)) {
            return mofu.substring(0, 2);
        }
        return null;
    }

    public List<AlmanacData> getMonthAlmanacDatas(Calendar cal, AlmanacQuery queryInfo, AlmanacOptions.FeastSource provider) {
        Calendar solar = Calendar.getInstance();
        solar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        List<HuangLi> hlList = factory.getMonthHuangliDatas(solar, queryInfo.options);

        List<AlmanacData> datas = new ArrayList<AlmanacData>();
        // The lunar-day names are looked up once and shared by every day in the list.
        final String[] lunarDays = getStringArray2(R.array.oms_mmc_lunar_day);
        for (HuangLi hl : hlList) {
            AlmanacData data = getLunarDayAlmanacData(hl, queryInfo, provider, lunarDays);
            datas.add(data);
        }

        return datas;
    }

    public List<AlmanacData> getWeekAlmanacDatas(Calendar cal, AlmanacQuery queryInfo, AlmanacOptions.FeastSource provider) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));

        List<AlmanacData> data = new ArrayList<AlmanacData>();
        List<HuangLi> hlList = factory.getWeekHuangliDatas(calendar, queryInfo.options);

        final String[] lunarDays = getStringArray2(R.array.oms_mmc_lunar_day);
        for (HuangLi hl : hlList) {
            AlmanacData d = getLunarDayAlmanacData(hl, queryInfo, provider, lunarDays);
            data.add(d);
        }

        return data;
    }

    /**
     * Assumes context is already set. It resolves the language code, then sets up the database
     * manager before building the factory, and asks the factory for the festival provider
     * afterwards.
     */
    public final synchronized void init() {
        resConfigCode = LanguageUtil.getResConfigCode(context);
        festivalMode = 0;
        resolver = new StringResolver(context);

        if (resConfigCode != 0) {
            resConfigCode = 1;
        }

        HuangLiDatabase.initManager(context);

        factory = HuangLiFactory.getInstance(resConfigCode, new HuangLiFactory.InputStreamProvider() {

            @Override
            public InputStream onObtainInputStream(String dataName) {
                try {
                    // Each named data block is read from the asset "data_hlwfestival.dt". Any
                    // exception is swallowed, and the factory then receives null.
                    return AssetReader.getInputStream(context, "data_hlwfestival.dt", dataName);
                } catch (Exception e) {
                }
                return null;
            }
        });
        almanacProvider = factory.getFestival(resConfigCode, festivalMode);
        caiTuIds = new HashSet<Integer>();
        int[] caiTuIDsArray = getIntArray(R.array.almanac_caitu_ids_unlock);
        for (int id : caiTuIDsArray) {
            caiTuIds.add(id);
        }
    }

    /**
     * Builds the full day record and then picks a short cell label in lunarDayStr. When feasts
     * exist, the label is the first feast's name. A feast of type 2 anywhere in the list wins
     * outright, and otherwise a solar term replaces the first feast's name. With no feasts the
     * label is the solar term, or else the lunar day name. A fu/jiu label overrides all of these.
     */
    public final AlmanacData getLunarDayAlmanacData(HuangLi hl, AlmanacQuery queryInfo, AlmanacOptions.FeastSource tcalc,
                                               String[] lunarDays) {
        long time = System.currentTimeMillis();
        final AlmanacData data = getAlmanacData(hl.solar, hl, queryInfo, tcalc);
        data.isLunarDay = false;
        final int jieQiId = hl.jieqi;
        String term = null;
        if (jieQiId != -1) {
            term = Lunar.getJieQiString(jieQiId, resolver);
        }

        // festivalList was filled by getAlmanacData, so it is not null here as long as the
        // provider returns a list.
        if ( data.festivalList.size()>0) {
            List<Feast> feastList = data.festivalList;
            Feast jiari = feastList.get(0);
            data.lunarDayStr = jiari.name;

            for (Feast feast : feastList) {
                if (feast == null) {
                    continue;
                }
                if (feast.festivalType==2) {
                    term = feast.name;
                    data.lunarDayStr = term;
                    break;
                }
                if (!TextUtils.isEmpty(term) && 2 != jiari.festivalType) {
                    data.lunarDayStr = term;
                }
            }
        } else {
            if (TextUtils.isEmpty(term)) {
                data.isLunarDay = true;
                // On day 1 the month name is shown instead of a day name. Month values 1 to 13
                // index the regular month array, and larger values index the leap-month array from
                // 1 upward; for example, 14 gives leap index 1.
                if (data.lunarDay == 1) {
                    int lunarMonthIndex = data.lunarMonth - 1;
                    if (lunarMonthIndex <= 12) {
                        term = getStringArray2(R.array.oms_mmc_lunar_month)[lunarMonthIndex];
                    } else {
                        term = getStringArray2(R.array.oms_mmc_leap_month)[lunarMonthIndex - 12];
                    }
                } else {
                    // lunarDay is 1-based, so day 5 reads index 4 of the shared array.
                    term = lunarDays[data.lunarDay - 1];
                }
            }
            data.lunarDayStr = term;
        }

        String fujiu = getJiuFu(data.fujiu);
        if (!TextUtils.isEmpty(fujiu)) {
            data.lunarDayStr = fujiu;
        }
        return data;
    }

    /**
     * Clears the caches and releases the factory and provider, then nulls instance so that the
     * next getInstance builds a fresh manager. A reference still held to this object has its
     * factory, provider and caiTuIds set to null.
     */
    public synchronized void release() {
        caiTuIds.clear();
        caiTuIds = null;
        MONTHCACHE.evictAll();
        CacheManager.clearCache();
        factory.release();
        factory = null;
        almanacProvider.release();
        almanacProvider = null;
        instance = null;
    }

    /**
     * options goes to the factory and also switches the optional sections of getAlmanacData on or
     * off. isMonth skips the full-date strings, and isPengZhuBaiJi adds the Peng Zu texts.
     */
    public static class AlmanacQuery {
        public HuangLiFactory.Options options;
        public boolean isJD, isMonth;
        public boolean isPengZhuBaiJi;

        public AlmanacQuery(HuangLiFactory.Options options) {
            super();
            this.options = options;
        }

    }
}
