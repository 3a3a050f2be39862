/*
 * Scores the BaZi match of two birth moments entirely from their lunar pillars. reqData packs the
 * record's two birthdays into a JSON string, and the constructor reads that string back, or the
 * record itself, into two Calendars. It converts each Calendar once into a Lunar, which every
 * later method reads through of(gender). Each aspect has a test method that checks branches, stems
 * or elements with liuHe, sanHe, chong and sheng, and a score method that maps the result to
 * points. getTotalScore sums the seven scores, and nothing is cached, so every call recomputes
 * from the two Lunar values.
 */
package almanac;

import android.text.TextUtils;

import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.model.RecordModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

import app.lunar.DaYunChart;
import app.lunar.LunarConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import oms.mmc.numerology.Lunar;

/**
 * The BaZi marriage match (八字合婚) of the two people of a lover record, worked out on the device:
 * each one's four pillars, ten gods, luck periods, and the seven aspects that are scored (命卦,
 * 胎元, 月令, 纳音, 年干, 生肖, 日柱), which add up to at most 100. Gender 1 is the male, 0 the female.
 */
public class BaZiPairController {

    /** In the order of ShiShenTable's indexes (the oms_mmc_shishen array). */
    private static final String[] SHI_SHEN = {"比肩", "劫财", "伤官", "食神", "正财", "偏财", "正官", "七杀", "正印", "偏印"};
    /** The main hidden stem (本气) of each branch. */
    private static final int[] ZHI_MAIN_GAN = {9, 5, 0, 1, 4, 2, 3, 5, 6, 7, 4, 8};
    /** The element of each 纳音 name's last character: 金0 木1 水2 火3 土4. */
    private static final String ELEMENTS = "金木水火土";

    /**
     * Kept only so that getMaleCalendar and getFemaleCalendar can return the birth moment.
     */
    private final Calendar maleCalendar;
    private final Calendar femaleCalendar;
    private final Lunar male;
    private final Lunar female;

    /** Works out the pair of the record and hands the pair's data on; null when a birthday can't be read. */
    public static void reqData(String tag, RecordModel model, Function1<String, Unit> callback) {
        // A date of 0 counts as unreadable, and both dates must be known before anything is handed
        // on.
        long maleBirthday = ActivityChecker.getDate(model.getMaleBirthday());
        long femaleBirthday = ActivityChecker.getDate(model.getFemaleBirthday());
        if (maleBirthday == 0 || femaleBirthday == 0) {
            callback.invoke(null);
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("tag", tag);
            json.put("maleBirthday", maleBirthday);
            json.put("femaleBirthday", femaleBirthday);
            // Only the tag and the two times in milliseconds travel in the JSON; the constructor
            // works out the pillars later from this string.
            callback.invoke(json.toString());
        } catch (JSONException e) {
            callback.invoke(null);
        }
    }

    public BaZiPairController(String jsonStr, RecordModel model) throws JSONException {
        // A null or empty string parses as an empty object, so both optLong calls fall back to the
        // record's own dates.
        JSONObject json = new JSONObject(TextUtils.isEmpty(jsonStr) ? "{}" : jsonStr);
        maleCalendar = Calendar.getInstance();
        // A key present in the JSON wins over the record, and the Calendar takes the device's
        // default time zone.
        maleCalendar.setTimeInMillis(json.optLong("maleBirthday", ActivityChecker.getDate(model.getMaleBirthday())));
        femaleCalendar = Calendar.getInstance();
        femaleCalendar.setTimeInMillis(json.optLong("femaleBirthday", ActivityChecker.getDate(model.getFemaleBirthday())));
        // Converted once here; every pillar, ten god and score below reads these two Lunar values,
        // never the Calendars.
        male = LunarConverter.solarToLundar(maleCalendar);
        female = LunarConverter.solarToLundar(femaleCalendar);
    }

    private Lunar of(int gender) {
        // Any gender other than 1 picks the female chart.
        return gender == 1 ? male : female;
    }

    private static int gan(int cyclical) {
        return Lunar.getTianGanIndex(cyclical);
    }

    private static int zhi(int cyclical) {
        return Lunar.getDiZhiIndex(cyclical);
    }

    private static int[] pillars(Lunar l) {
        // Every caller relies on the order 0 year, 1 month, 2 day, 3 hour, and index 2 holds the
        // day master's pillar.
        return new int[]{l.getCyclicalYear(), l.getCyclicalMonth(), l.getCyclicalDay(), l.getCyclicalTime()};
    }

    /** 六合: 子丑, 寅亥, 卯戌, 辰酉, 巳申, 午未. */
    private static boolean liuHe(int a, int b) {
        // Example: 寅 2 and 亥 11 give 13 % 12 = 1.
        return (a + b) % 12 == 1;
    }

    /** 三合: 申子辰, 亥卯未, 寅午戌, 巳酉丑. */
    private static boolean sanHe(int a, int b) {
        // Branches of one group share a remainder mod 4, e.g. 申 8, 子 0 and 辰 4, and two equal
        // branches also pass.
        return a % 4 == b % 4;
    }

    /** 六冲: branches six apart. */
    private static boolean chong(int a, int b) {
        // Example: 午 6 and 子 0 differ by 6.
        return Math.abs(a - b) == 6;
    }

    /** The ten gods of the year, month and hour stems from the day master; the day stem itself is 日主. */
    public String[] getShiShen1(int gender) {
        int[] p = pillars(of(gender));
        // Every ten god is looked up against the day stem, so the day position itself gets the
        // fixed 日主.
        int day = gan(p[2]);
        return new String[]{SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(day, gan(p[0]))],
                SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(day, gan(p[1]))], "日主",
                SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(day, gan(p[3]))]};
    }

    /** The ten gods of the main hidden stem of each branch, from the day master. */
    public String[] getZhiShiShen(int gender) {
        int[] p = pillars(of(gender));
        int day = gan(p[2]);
        String[] result = new String[4];
        for (int i = 0; i < 4; i++) {
            // ZHI_MAIN_GAN turns the branch index into its main stem index, e.g. 寅 2 gives 甲 0,
            // and then the same stem lookup as getShiShen1 follows.
            result[i] = SHI_SHEN[app.lunar.ShiShenTable.getShiShenIndex(day, ZHI_MAIN_GAN[zhi(p[i])])];
        }
        return result;
    }

    /** The four pillars: year, month, day, hour. */
    public String[] getQuanZao(int gender) {
        int[] p = pillars(of(gender));
        String[] result = new String[4];
        for (int i = 0; i < 4; i++) {
            result[i] = Lunar.getCyclicalString(p[i]);
        }
        return result;
    }

    private DaYunChart daYun(int gender) {
        // A new chart is built on every call and not kept, and the gender is passed on to it.
        return new DaYunChart(of(gender), gender);
    }

    /** The eight luck pillars. */
    public String[] getDaYun(int gender) {
        int[] yun = daYun(gender).getDaYunCyclicaYears();
        String[] result = new String[yun.length];
        for (int i = 0; i < yun.length; i++) {
            result[i] = Lunar.getCyclicalString(yun[i]);
        }
        return result;
    }

    /** The age (虚岁) at which each luck pillar starts. */
    public String[] getSui(int gender) {
        int[] years = daYun(gender).getDaYunYears();
        String[] result = new String[years.length];
        for (int i = 0; i < years.length; i++) {
            // 虚岁 counts the birth year as 1, so a chart born in lunar year 1990 whose period
            // starts in 1998 shows 9岁.
            result[i] = (years[i] - of(gender).getLunarYear() + 1) + "岁";
        }
        return result;
    }

    /** The year in which each luck pillar starts. */
    public String[] getNian(int gender) {
        int[] years = daYun(gender).getDaYunYears();
        String[] result = new String[years.length];
        for (int i = 0; i < years.length; i++) {
            result[i] = years[i] + "年";
        }
        return result;
    }

    // ---- 命卦 (东四命 / 西四命) ----

    private int kua(int gender) {
        Lunar l = of(gender);
        int year = l.getSolarYear();
        // the year turns at 立春, as the year pillar does
        if (((year - 1900 + 36) % 60 + 60) % 60 != l.getCyclicalYear()) {
            year--;
        }
        // Worked: for 1990, 1990 % 9 = 1, so the male gets (11 - 1) % 9 = 1 and the female gets (1
        // + 4) % 9 = 5.
        int kua = gender == 1 ? (11 - year % 9) % 9 : (year % 9 + 4) % 9;
        // A remainder of 0 stands for 9, e.g. male years with year % 9 == 2.
        if (kua == 0) kua = 9;
        // Kua 5 is never returned, so the 1990 female above becomes 8, which is 西四命.
        if (kua == 5) kua = gender == 1 ? 2 : 8;
        return kua;
    }

    private boolean isEast(int gender) {
        int k = kua(gender);
        // Kua 1, 3, 4 and 9 are 东四命, and 2, 6, 7 and 8 fall to 西四命.
        return k == 1 || k == 3 || k == 4 || k == 9;
    }

    public String getHomeDirection(int gender) {
        return isEast(gender) ? "东四命" : "西四命";
    }

    public boolean isSameFangWei() {
        return isEast(1) == isEast(0);
    }

    public int getFangWeiScore() {
        return isSameFangWei() ? 15 : 8;
    }

    // ---- 胎元 ----

    private int taiYuan(int gender) {
        int month = of(gender).getCyclicalMonth();
        // The stem index one after and the branch index three after the month pillar's are passed
        // to getSixtyYearCyclica.
        return Lunar.getSixtyYearCyclica(gan(month) + 1, zhi(month) + 3);
    }

    public String getTouTai(int gender) {
        return Lunar.getCyclicalString(taiYuan(gender));
    }

    public boolean isToutaiEquals() {
        int a = zhi(taiYuan(1));
        int b = zhi(taiYuan(0));
        // Only the branches are compared; the stems of the two 胎元 play no part.
        return a == b || liuHe(a, b) || sanHe(a, b);
    }

    public int getToutaiScore() {
        return isToutaiEquals() ? 10 : 5;
    }

    // ---- 月令 ----

    public Calendar getMaleCalendar() {
        return maleCalendar;
    }

    public Calendar getFemaleCalendar() {
        return femaleCalendar;
    }

    public boolean isYueling() {
        int a = zhi(male.getCyclicalMonth());
        int b = zhi(female.getCyclicalMonth());
        // Only the month branch counts, and sanHe also lets two equal branches agree.
        return liuHe(a, b) || sanHe(a, b);
    }

    public int getYueLingScore() {
        return isYueling() ? 15 : 8;
    }

    // ---- 纳音五行 ----

    public String getNaYinWuXing(int gender) {
        // Each 纳音 spans two consecutive pillars of the sixty, so 甲子 0 and 乙丑 1 share entry 0.
        return Lunar.NA_YIN[of(gender).getCyclicalYear() / 2];
    }

    private int naYinElement(int gender) {
        String name = getNaYinWuXing(gender);
        // The element is read from the name's last character as an index into ELEMENTS.
        return ELEMENTS.indexOf(name.charAt(name.length() - 1));
    }

    /** Whether element a gives birth to b: 金生水, 水生木, 木生火, 火生土, 土生金. */
    private static boolean sheng(int a, int b) {
        // next[a] is the element a gives birth to: 金0 to 水2, 木1 to 火3, 水2 to 木1, 火3 to 土4, 土4 to
        // 金0.
        int[] next = {2, 3, 1, 4, 0};
        return next[a] == b;
    }

    /**
     * 1: the male's 纳音 gives birth to the female's; 2: the female's to the male's; 3: the same
     * element; 4: the male's overcomes the female's; 5: the female's overcomes the male's.
     */
    public int getNaYinIndex() {
        int m = naYinElement(1);
        int f = naYinElement(0);
        if (sheng(m, f)) return 1;
        if (sheng(f, m)) return 2;
        // Example: male 金 0 and female 火 3 pass none of these tests, and nextOf(nextOf(0)) is 木 1,
        // not 3, so the result is 5 (火克金).
        if (m == f) return 3;
        // what is neither born nor the same is overcome one way or the other: 金克木 as 金生水生木
        return nextOf(nextOf(m)) == f ? 4 : 5;
    }

    private static int nextOf(int e) {
        // Must hold the same cycle as sheng, or the overcome test falls out of step.
        int[] next = {2, 3, 1, 4, 0};
        return next[e];
    }

    public int getNaYinWuXingScore() {
        int index = getNaYinIndex();
        // Which side gives birth or overcomes makes no difference to the points.
        return index <= 2 ? 15 : index == 3 ? 12 : 6;
    }

    // ---- 年干 ----

    public boolean isSameTianGan() {
        int a = gan(male.getCyclicalYear());
        int b = gan(female.getCyclicalYear());
        // Stems five apart combine, e.g. 甲 0 and 己 5.
        return a == b || Math.abs(a - b) == 5;
    }

    public int getTianGanScore() {
        return isSameTianGan() ? 15 : 8;
    }

    // ---- 生肖 ----

    public String getShengXiao(int gender) {
        // ANIMALS is indexed by the year branch, with 子 at 0.
        return Lunar.ANIMALS[zhi(of(gender).getCyclicalYear())];
    }

    public boolean isSameShengXiaoGroup() {
        int a = zhi(male.getCyclicalYear());
        int b = zhi(female.getCyclicalYear());
        return liuHe(a, b) || sanHe(a, b);
    }

    public int getShengXiaoScore() {
        if (isSameShengXiaoGroup()) return 15;
        // The clash test runs only after the group test failed; a clash scores 4 and anything else
        // 8.
        return chong(zhi(male.getCyclicalYear()), zhi(female.getCyclicalYear())) ? 4 : 8;
    }

    // ---- 日柱 ----

    /**
     * 0: the day stems combine and the day branches agree; 1: only the stems combine; 2: only the
     * branches agree; 3: the day branches clash; 4: none of these.
     */
    public int getRiGanZhiIndex() {
        int ga = gan(male.getCyclicalDay());
        int gb = gan(female.getCyclicalDay());
        int za = zhi(male.getCyclicalDay());
        int zb = zhi(female.getCyclicalDay());
        // Equal day stems don't count as combining here, unlike isSameTianGan.
        boolean ganHe = Math.abs(ga - gb) == 5;
        boolean zhiHe = liuHe(za, zb) || sanHe(za, zb);
        // The tests go from best to worst, so stems that combine while the branches clash give 1,
        // not 3.
        if (ganHe && zhiHe) return 0;
        if (ganHe) return 1;
        if (zhiHe) return 2;
        if (chong(za, zb)) return 3;
        return 4;
    }

    public int getRiGanZhiScore() {
        // Indexed by getRiGanZhiIndex: 0 gives 15, 1 and 2 give 12, 3 gives 4, and 4 gives 8.
        int[] scores = {15, 12, 12, 4, 8};
        return scores[getRiGanZhiIndex()];
    }

    public int getTotalScore() {
        // The best case is 15 + 10 + 15 + 15 + 15 + 15 + 15 = 100, and the worst is 8 + 5 + 8 + 6
        // + 8 + 4 + 4 = 43.
        return getFangWeiScore() + getToutaiScore() + getYueLingScore() + getNaYinWuXingScore()
                + getTianGanScore() + getShengXiaoScore() + getRiGanZhiScore();
    }
}
