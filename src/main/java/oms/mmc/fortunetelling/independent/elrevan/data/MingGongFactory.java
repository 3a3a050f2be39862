/*
 * Computes a natal chart and its yearly, monthly and daily layers using only modular arithmetic
 * over branch and stem indices. getMingPan fills a MingPan's twelve palaces in one fixed order:
 * palace names and stems, then the bureau, the main and auxiliary stars, the four transformations,
 * the ten-year periods and the spirit rings. Each later layer is built from the one before it:
 * getMingPanLiuNianPan needs the natal chart, getMingPanLiuYuePan the yearly chart and
 * getMingPanLiuRiPan the monthly chart. Each layer names its own palace list with nameGongs and
 * finds its transformed stars with siHua. The factory keeps no fields between calls, so the one
 * shared instance can serve any chart.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import android.content.Context;

import oms.mmc.numerology.Lunar;

/**
 * Builds Zi Wei Dou Shu charts: the natal chart (palaces, stems, five-element bureau, the fourteen
 * main stars, the chief auxiliary and malefic stars, the four transformations and the ten-year
 * periods) and the yearly, monthly and daily layers wrapped around it. Branch indices run 0..11
 * from 子, stem indices 0..9 from 甲, as in Lunar.
 */
public class MingGongFactory {

    /**
     * Palace names in palace order; name i goes on the palace i branches backward from the life
     * palace.
     */
    public static final String[] GONG_NAMES = {"命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄",
            "迁移", "交友", "官禄", "田宅", "福德", "父母"};
    /**
     * The first six entries are the Zi Wei group, placed with ZIWEI_OFFSETS, and the last eight
     * are the Tian Fu group, placed with TIANFU_OFFSETS, so this order must match those arrays.
     */
    private static final String[] MAIN_STARS = {"紫微", "天机", "太阳", "武曲", "天同", "廉贞",
            "天府", "太阴", "贪狼", "巨门", "天相", "天梁", "七杀", "破军"};
    /** Offsets of the Zi Wei group from 紫微 (counted backwards) and of the Tian Fu group from 天府. */
    private static final int[] ZIWEI_OFFSETS = {0, 1, 3, 4, 5, 8};
    /**
     * Eight offsets plus the six Zi Wei offsets place all fourteen main stars.
     */
    private static final int[] TIANFU_OFFSETS = {0, 1, 2, 3, 4, 5, 6, 10};
    /**
     * The order must match auxPos in getMingPan; the first seven stars get LEVEL_MIDDLE and the
     * rest LEVEL_LOW.
     */
    private static final String[] AUX_STARS = {"禄存", "左辅", "右弼", "文昌", "文曲", "天魁",
            "天钺", "擎羊", "陀罗", "火星", "铃星", "地空", "地劫"};
    /**
     * Index i names the transformation of SI_HUA[stem][i]; siHua prefixes it with 年, 月 or 日 for
     * the later layers.
     */
    private static final String[] HUA_NAMES = {"化禄", "化权", "化科", "化忌"};
    /** The four transformed stars for each year stem: 禄, 权, 科, 忌. */
    private static final String[][] SI_HUA = {
            {"廉贞", "破军", "武曲", "太阳"}, {"天机", "天梁", "紫微", "太阴"},
            {"天同", "天机", "文昌", "廉贞"}, {"太阴", "天同", "天机", "巨门"},
            {"贪狼", "太阴", "右弼", "天机"}, {"武曲", "贪狼", "天梁", "文曲"},
            {"太阳", "武曲", "太阴", "天同"}, {"巨门", "太阳", "文曲", "文昌"},
            {"天梁", "紫微", "左辅", "武曲"}, {"破军", "巨门", "太阴", "贪狼"}};
    /**
     * Branch index of 禄存 for each year stem; 擎羊 and 陀罗 are placed one branch after and one branch
     * before it.
     */
    private static final int[] LU_CUN = {2, 3, 5, 6, 5, 6, 8, 9, 11, 0};
    /**
     * Branch index of 天魁 for each year stem.
     */
    private static final int[] TIAN_KUI = {1, 0, 11, 11, 1, 0, 1, 6, 3, 3};
    /**
     * Branch index of 天钺 for each year stem.
     */
    private static final int[] TIAN_YUE = {7, 8, 9, 9, 7, 8, 7, 2, 5, 5};
    /**
     * Indexed by the life palace's branch.
     */
    private static final String[] MING_ZHU = {"贪狼", "巨门", "禄存", "文曲", "廉贞", "武曲", "破军",
            "武曲", "廉贞", "文曲", "禄存", "巨门"};
    /**
     * Indexed by the year's branch.
     */
    private static final String[] SHENG_ZHU = {"火星", "天相", "天梁", "天同", "文昌", "天机", "火星",
            "天相", "天梁", "天同", "文昌", "天机"};
    /** Bureau number by element index: 金 4, 水 2, 火 6, 土 5, 木 3. */
    private static final int[] JU_NUMBER = {4, 2, 6, 5, 3};
    /** The twelve-spirit rings the chart writes at each palace's foot: 长生, 博士, 将前 and 岁前. */
    private static final String[] CHANG_SHENG = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
    private static final String[] BO_SHI = {"博士", "力士", "青龙", "小耗", "将军", "奏书", "飞廉", "喜神", "病符", "大耗", "伏兵", "官府"};
    private static final String[] JIANG_QIAN = {"将星", "攀鞍", "岁驿", "息神", "华盖", "劫煞", "灾煞", "天煞", "指背", "咸池", "月煞", "亡神"};
    private static final String[] SUI_QIAN = {"岁建", "晦气", "丧门", "贯索", "官符", "小耗", "大耗", "龙德", "白虎", "天德", "吊客", "病符"};
    /**
     * Indexed by the same element index as JU_NUMBER, so wuXing and the bureau number always
     * agree.
     */
    private static final String[] JU_NAMES = {"金四局", "水二局", "火六局", "土五局", "木三局"};

    private static MingGongFactory instance;

    /**
     * Created lazily on first call and shared afterwards; synchronized so that two threads cannot
     * both create it.
     */
    public static synchronized MingGongFactory getInstance(Context context) {
        if (instance == null) {
            instance = new MingGongFactory();
        }
        return instance;
    }

    /** Nominal (虚岁) age in the given year; the two years may come in either order. */
    public static int getAge(int year1, int year2) {
        // The same year gives 1, and years 10 and 20 give 11.
        return Math.abs(year2 - year1) + 1;
    }

    /** Palace order (0 = 命宫, 1 = 兄弟, ...) of the palace on branch position. */
    public static int getCurrentGongPostion(int indexMingGong, int position) {
        // The inverse of the palace naming in getMingPan: with the life palace at 2, position 1
        // gives 1 (兄弟) and position 3 gives 11 (父母).
        return mod(indexMingGong - position, 12);
    }

    private static int mod(int value, int m) {
        // Java's % keeps the sign of the dividend, so -1 % 12 is -1; adding m and taking % again
        // gives 11, a result always in 0..m-1 for positive m.
        return ((value % m) + m) % m;
    }

    private static int yearStem(int lunarYear) {
        // Year 4 gives stem 0 and branch 0, and each following year steps both by one, wrapping at
        // 10 and 12.
        return mod(lunarYear - 4, 10);
    }

    private static int yearBranch(int lunarYear) {
        return mod(lunarYear - 4, 12);
    }

    /** Stem of the palace on branch, from the stem of the year (五虎遁). */
    private static int gongStem(int stem, int branch) {
        // The palace on branch 2 starts at stem (stem % 5) * 2 + 2, and stems rise by one per
        // branch, wrapping at 10. For example, year stem 0 or 5 gives stem 2 on branch 2, while
        // branch 1 is eleven steps on, so 13 wraps to 3.
        return mod((stem % 5) * 2 + 2 + mod(branch - 2, 12), 10);
    }

    /**
     * gongName is the palace name already written on that branch, so palace naming must run before
     * any star is placed.
     */
    private static Star newStar(int id, String name, int level, String gongName) {
        Star star = new Star(id, name, null, null, null, gongName);
        star.level = level;
        return star;
    }

    /** A missing gender counts as female (0). */
    public MingPan getMingPan(Context context, Lunar lunar, Integer gender) {
        // lunarMonth and time are read from the MingPan built here rather than from lunar.
        MingPan pan = new MingPan(lunar, gender == null ? 0 : gender);
        int month = pan.lunarMonth;
        int time = pan.time;
        int day = lunar.getLunarDay();
        pan.lunarYear = lunar.getLunarYear();
        int stem = yearStem(pan.lunarYear);
        int branch = yearBranch(pan.lunarYear);

        // Start at branch 2, go forward month-1 and back time: month 3 with time 5 gives mod(-1) =
        // 11. The body palace goes forward by time instead, giving 9.
        pan.indexMingGong = mod(2 + month - 1 - time, 12);
        pan.indexShengGong = mod(2 + month - 1 + time, 12);
        // Start at branch 10, go back month-1, then forward time: month 3 with time 5 gives 13,
        // which wraps to 1. Only the yearly layer reads this value.
        pan.ziNianDouJun = mod(10 - (month - 1) + time, 12);
        for (int i = 0; i < 12; i++) {
            // List positions are branches, so palace i sits i steps backward from the life palace:
            // with the life palace at 2, 兄弟 is at 1 and 父母 at 3.
            GongData gd = pan.gongData.get(mod(pan.indexMingGong - i, 12));
            gd.index = i;
            gd.mingGong = GONG_NAMES[i];
        }
        for (GongData gd : pan.gongData) {
            // The bureau step reads the life palace's stem, so the stems must be set first.
            gd.tianGan = gongStem(stem, gd.diZhi);
        }

        // Five-element bureau from the stem and branch of the life palace (纳音).
        int mingStem = pan.gongData.get(pan.indexMingGong).tianGan;
        // Example: a life-palace stem of 2 on branch 2 gives (1+1) + (1+1) = 4, so element 3 and
        // bureau 5. The sum runs 2..8, and folding values above 5 keeps element in 0..4.
        int sum = mingStem / 2 + 1 + (pan.indexMingGong % 6) / 2 + 1;
        int element = (sum > 5 ? sum - 5 : sum) - 1;
        int ju = JU_NUMBER[element];
        pan.wuXing = JU_NAMES[element];
        pan.mingZhu = MING_ZHU[pan.indexMingGong];
        pan.shengZhu = SHENG_ZHU[branch];

        // 紫微: the smallest x with (day + x) divisible by the bureau; odd x goes back, even forward.
        int x = 0;
        // ju is at least 2, so x stays below ju and the loop always ends. Example: day 10 with
        // bureau 4 gives x = 2.
        while ((day + x) % ju != 0) {
            x++;
        }
        // Continuing the example: (10+2)/4 = 3 and x is even, so mod(2+3-1+2) = 6. An odd x
        // subtracts instead: day 2 with bureau 5 gives x = 3 and mod(2+1-1-3) = 11.
        int ziWei = mod(2 + (day + x) / ju - 1 + (x % 2 == 1 ? -x : x), 12);
        // 天府 mirrors 紫微 around positions 2 and 8, which map to themselves; ziWei 6 gives 10.
        int tianFu = mod(4 - ziWei, 12);
        // Star ids run 1..14 for the main stars and 15..27 for the auxiliaries, in array order.
        int id = 1;
        for (int i = 0; i < ZIWEI_OFFSETS.length; i++) {
            // The Zi Wei group goes backward from 紫微, so offset 1 puts 天机 one branch before it.
            int pos = mod(ziWei - ZIWEI_OFFSETS[i], 12);
            pan.putStarMap(pos, newStar(id++, MAIN_STARS[i], Star.LEVEL_HIGHT, pan.gongData.get(pos).mingGong));
        }
        for (int i = 0; i < TIANFU_OFFSETS.length; i++) {
            // The Tian Fu group goes forward from 天府; 七杀 is at offset 6 and 破军 at 10, leaving
            // three branches between them.
            int pos = mod(tianFu + TIANFU_OFFSETS[i], 12);
            pan.putStarMap(pos, newStar(id++, MAIN_STARS[6 + i], Star.LEVEL_HIGHT, pan.gongData.get(pos).mingGong));
        }

        int luCun = LU_CUN[stem];
        // Starting branches of 火星 and 铃星 for each year-branch group; each star then moves forward
        // by time.
        int[] fireStart = {2, 3, 1, 9};
        int[] bellStart = {10, 10, 3, 10};
        int group = branch % 4; // 申子辰 0, 巳酉丑 1, 寅午戌 2, 亥卯未 3
        // Entry i is the branch of AUX_STARS[i]. 左辅 goes forward from 4 by month and 右弼 back from
        // 10; 文昌 goes back from 10 and 文曲 forward from 4 by time. 擎羊 and 陀罗 flank 禄存, and 地空 and
        // 地劫 go back and forward from 11 by time.
        int[] auxPos = {luCun, mod(4 + month - 1, 12), mod(10 - (month - 1), 12), mod(10 - time, 12),
                mod(4 + time, 12), TIAN_KUI[stem], TIAN_YUE[stem], mod(luCun + 1, 12), mod(luCun - 1, 12),
                mod(fireStart[group] + time, 12), mod(bellStart[group] + time, 12), mod(11 - time, 12),
                mod(11 + time, 12)};
        for (int i = 0; i < AUX_STARS.length; i++) {
            int level = i < 7 ? Star.LEVEL_MIDDLE : Star.LEVEL_LOW;
            pan.putStarMap(auxPos[i], newStar(15 + i, AUX_STARS[i], level, pan.gongData.get(auxPos[i]).mingGong));
        }

        // This must follow all star placement, because siHua scans the stars already in the
        // palaces and 文昌, 文曲, 左辅 and 右弼 are among the transformed stars. The empty prefix makes it
        // write huaxing onto the natal stars.
        pan.siHuaXing = siHua(pan, stem, "");

        // Ten-year periods: forward for a yang-year man or yin-year woman, else backward.
        boolean yang = stem % 2 == 0;
        // Any gender value other than 1 counts as female here.
        boolean male = pan.gender == 1;
        pan.yingYan = yang ? "阳" : "阴";
        int dir = yang == male ? 1 : -1;
        for (int k = 0; k < 12; k++) {
            GongData gd = pan.gongData.get(mod(pan.indexMingGong + dir * k, 12));
            // With bureau 5, the life palace covers ages 5..14 and the next palace in direction
            // dir covers 15..24; the ranges never overlap.
            gd.daXian = new int[]{ju + 10 * k, ju + 10 * k + 9};
        }

        // 长生 from the bureau's (水土 申, 木 亥, 金 巳, 火 寅) and 博士 from 禄存, both in the period's
        // direction; 将前 from 将星 (子, 酉, 午, 卯 by the year's triad) and 岁前 from the year's branch,
        // forward; 小限 age 1 at 戌, 未, 辰 or 丑 by the triad, forward for a man, back for a woman.
        int[] changShengStart = {5, 8, 2, 8, 11};
        int[] jiangXing = {0, 9, 6, 3};
        int[] xiaoXianStart = {10, 7, 4, 1};
        // Since k runs 0..11 with a step of ±1, each ring covers all twelve branches, so every
        // palace gets exactly one entry of each ring and one xiaoXian array.
        for (int k = 0; k < 12; k++) {
            pan.gongData.get(mod(changShengStart[element] + dir * k, 12)).changSheng = new Star(CHANG_SHENG[k], Star.LEVEL_LOW, k);
            pan.gongData.get(mod(luCun + dir * k, 12)).boShi = new Star(BO_SHI[k], Star.LEVEL_LOW, k);
            pan.gongData.get(mod(jiangXing[group] + k, 12)).liuNian = new Star(JIANG_QIAN[k], Star.LEVEL_LOW, k);
            pan.gongData.get(mod(branch + k, 12)).taiSui = new Star(SUI_QIAN[k], Star.LEVEL_LOW, k);
            // Nine ages per palace, 12 apart: the palace for k = 0 gets 1, 13, … 97.
            int[] ages = new int[9];
            for (int a = 0; a < ages.length; a++) {
                ages[a] = k + 1 + 12 * a;
            }
            pan.gongData.get(mod(xiaoXianStart[group] + (male ? k : -k), 12)).xiaoXian = ages;
        }
        return pan;
    }

    /** Marks the four transformed stars of stem in the natal chart and returns them. */
    private Star[] siHua(MingPanComponent pan, int stem, String prefix) {
        // A slot stays null when its star is on no palace; each returned Star records the palace
        // index g where its star was found.
        Star[] result = new Star[4];
        for (int i = 0; i < 4; i++) {
            for (int g = 0; g < 12; g++) {
                for (Star star : pan.getGongData(g).stars) {
                    if (SI_HUA[stem][i].equals(star.name)) {
                        Star hua = new Star(prefix + HUA_NAMES[i], Star.LEVEL_LOW, g);
                        // Only the natal call, with an empty prefix, writes onto the star itself.
                        // Yearly, monthly and daily results live only in the returned array, so
                        // they never overwrite the natal huaxing.
                        if (prefix.isEmpty()) {
                            star.huaxing = hua;
                        }
                        result[i] = hua;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Names the twelve palaces of a later layer backward from mingGong, as getMingPan does, and
     * sets each stem with gongStem from whatever stem the layer passes in.
     */
    private static void nameGongs(java.util.List<GongData> list, int mingGong, int stem) {
        for (int i = 0; i < 12; i++) {
            GongData gd = list.get(mod(mingGong - i, 12));
            gd.index = i;
            gd.mingGong = GONG_NAMES[i];
            gd.tianGan = gongStem(stem, gd.diZhi);
        }
    }

    /** Yearly chart for the lunar year, over the ten-year period that the age of that year falls in. */
    public MingPanLiuNianPan getMingPanLiuNianPan(MingPanComponent mingPan, int year) {
        MingPanDaXianPan daXianPan = new MingPanDaXianPan(mingPan);
        // This is a nominal age, so the birth year itself is age 1; because of abs in getAge, a
        // year before birth also gives a positive age.
        int age = getAge(mingPan.getLunarYear(), year);
        // This is the fallback when no period covers the age, for example age 3 with bureau 5,
        // whose first period starts at 5.
        daXianPan.indexDaXianMingGong = mingPan.getIndexMingGong();
        for (int g = 0; g < 12; g++) {
            int[] range = mingPan.getGongData(g).daXian;
            // The period ranges are disjoint, so at most one palace matches.
            if (range != null && age >= range[0] && age <= range[1]) {
                daXianPan.indexDaXianMingGong = g;
            }
        }
        // The period's palace list uses the natal stem of the period's life palace as its stem
        // input.
        nameGongs(daXianPan.daXianGongData, daXianPan.indexDaXianMingGong,
                mingPan.getGongData(daXianPan.indexDaXianMingGong).tianGan);

        MingPanLiuNianPan pan = new MingPanLiuNianPan(daXianPan);
        pan.liuNianYear = year;
        pan.liuNianAge = age;
        pan.liuNianGan = yearStem(year);
        pan.liuNianZhi = yearBranch(year);
        // The yearly life palace is the palace on the year's own branch.
        pan.liuNianMingGong = pan.liuNianZhi;
        // Example: natal 斗君 1 and year branch 4 give 5, and the monthly chart counts its months
        // from here.
        pan.liuNianDouJun = mod(mingPan.getZiNianDouJun() + pan.liuNianZhi, 12);
        nameGongs(pan.liuNianGongData, pan.liuNianMingGong, pan.liuNianGan);
        // Yearly transformations are looked up on the natal stars, tagged 年, and the natal huaxing
        // is left untouched.
        pan.liuNianSiHuaStar = siHua(mingPan, pan.liuNianGan, "年");
        return pan;
    }

    /** Monthly chart for the lunar month of lunar, counted from the yearly 斗君. */
    public MingPanLiuYuePan getMingPanLiuYuePan(MingPanLiuNianComponent liuNianPan, Lunar lunar) {
        MingPanLiuYuePan pan = new MingPanLiuYuePan(liuNianPan);
        // A value above 12 is reduced by 11, so 13 becomes 2.
        int month = lunar.getLunarMonth() <= 12 ? lunar.getLunarMonth() : lunar.getLunarMonth() - 11;
        pan.month = month;
        pan.lunarYear = lunar.getLunarYear();
        // Month 1 sits on branch 2, each later month one branch further on, and month 11 wraps to
        // 0.
        pan.zhi = mod(month + 1, 12);
        // The month's stem uses the palace-stem rule applied to the year stem; year stem 0 gives
        // stem 2 for month 1.
        pan.gan = gongStem(liuNianPan.getLiuNianGan(), pan.zhi);
        // Month 1's life palace is the yearly 斗君 itself, and month 3 is two branches further on.
        pan.mingGong = mod(liuNianPan.getLiuNianDouJun() + month - 1, 12);
        nameGongs(pan.gongDataList, pan.mingGong, pan.gan);
        pan.siHuaStars = siHua(liuNianPan, pan.gan, "月");
        return pan;
    }

    /** Daily chart for the lunar day of lunar, counted from the monthly life palace. */
    public MingPanLiuRiPan getMingPanLiuRiPan(MingPanLiuYueComponent liuYuePan, Lunar lunar) {
        MingPanLiuRiPan pan = new MingPanLiuRiPan(liuYuePan);
        pan.liuRiDay = lunar.getLunarDay();
        pan.lunarYear = lunar.getLunarYear();
        // The day stem and branch come from the cyclical day, not from the lunar day number.
        pan.liuRiGan = Lunar.getTianGanIndex(lunar.getCyclicalDay());
        pan.liuRiZhi = Lunar.getDiZhiIndex(lunar.getCyclicalDay());
        // Day 1 uses the monthly life palace, and day 13 returns to it after twelve steps.
        pan.liuRiMingGong = mod(liuYuePan.getLiuYueMingGong() + pan.liuRiDay - 1, 12);
        nameGongs(pan.liuRiGongData, pan.liuRiMingGong, pan.liuRiGan);
        pan.liuRiSiHuaStar = siHua(liuYuePan, pan.liuRiGan, "日");
        return pan;
    }
}
