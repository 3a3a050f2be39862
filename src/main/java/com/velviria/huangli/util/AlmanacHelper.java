/*
 * Static entry points that fetch almanac day, week and month data from the HuangLiManager
 * singleton, first checking a shared AlmanacCache (or, for month grids, the manager's MONTHCACHE)
 * and storing fresh results there. Queries start from HuangLiFactory option presets and usually
 * pass through applyOptions, which adds the week start from SettingsPreferences and three fixed
 * flags. They are paired with an AlmanacOptions.Builder whose five festival switches come from the
 * same preferences. The grid path runs buildMonthMonthDayInfo, then getMonthCalendar, then
 * getMonthDatas, so a month is cached both as a grid and as a list. The detail getters for
 * Feixing, Xingxiu, ShenSha and the others skip caching and compute on every call.
 */
package com.velviria.huangli.util;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import oms.mmc.numerology.Lunar;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.CalendarDayCell;
import com.velviria.huangli.contants.CommonData;

import java.util.Calendar;
import java.util.List;

import almanac.AlmanacTextProvider;
import datacache.AlmanacCache;
import festival.AlmanacOptions;

/**
 * 万年历数据的帮助类；
 */
@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public class AlmanacHelper implements AlmanacTextProvider {

    // Shared by the day, item, part, week and month getters below; release empties it together
    // with the manager.
    public static final AlmanacCache cache = AlmanacCache.getInstance();

    /**
     * 释放资源并清空缓存；
     * @param context 上下文
     */
    public static void release(Context context) {
        // Releases the manager first, then drops the cached data, so the next getter call
        // recomputes from scratch.
        getFactory(context).release();
        cache.clearCachedDatas();
    }

    // Every getter goes through this, and MONTHCACHE used by buildMonthMonthDayInfo lives on the
    // returned object.
    public static HuangLiManager getFactory(Context context) {
        return HuangLiManager.getInstance(context);
    }

    // Preferences are read on every call, so a changed setting takes effect on the next fetch that
    // misses the cache.
    public static AlmanacOptions.Builder buildAlmanacOptions(Context context) {
        AlmanacOptions.Builder builder = AlmanacOptions.getDefaultOptions();
        builder.isDao = SettingsPreferences.getJrDaoJiao(context);
        builder.isFo = SettingsPreferences.getJrFojiao(context);
        builder.isInternational = SettingsPreferences.getJrInternational(context);
        builder.isTraditional = SettingsPreferences.getJrTraditional(context);
        builder.isNative = SettingsPreferences.getJrNative(context);
        return builder;
    }

    public static HuangLiFactory.Options applyOptions(Context context, HuangLiFactory.Options options) {
        // The country is always valueOf(0) and the switch has only a default branch, so the three
        // flags are set whatever that value is; the HK weekend override runs only if valueOf(0)
        // resolves to HK.
        CommonData.Settings.Country country = CommonData.Settings.Country.valueOf(0);
        switch (country) {
            default:
                options.isFujiu = true;
                options.isTanbing = true;
                options.isFenghuangQilin = true;
                break;
        }
        // Mutates the passed options in place and returns the same object, so callers may chain it
        // into the AlmanacQuery constructor.
        options.firstDayOfWeek = SettingsPreferences.getWeekHead(context);

        //香港特殊处理，使用香港的周末设置
        if (country == CommonData.Settings.Country.HK) {
            options.weekend = HuangLiFactory.getDefaultHKOptions().weekend;
        }
        return options;
    }

    /**
     * 获取对应月的数据
     * @param context Context
     * @param year    年
     * @param month   月
     * @return Array[6][7]
     */
    public static CalendarDayCell[][] buildMonthMonthDayInfo(Context context, int year, int month) {
        // Month is zero-based as in Calendar.MONTH, so 0 is January; day 1 keeps the date valid in
        // every month.
        Calendar rq = Calendar.getInstance();
        rq.set(year, month, 1);
        // A year of 2000 and month 0 give the key "2000-0", matching the zero-based value the
        // Calendar overload passes in.
        String cacheKey = year + "-" + month;
        CalendarDayCell[][] result = getFactory(context).MONTHCACHE.get(cacheKey);
        // A hit hands back the same array instance every time, so edits to its cells show up in
        // later calls.
        if (result != null) return result;//已经缓存月数据；

        // On a miss the grid is built (which may itself be served from the month list cache) and
        // stored under the key.
        result = getMonthCalendar(context, rq);
        getFactory(context).MONTHCACHE.put(cacheKey, result);

        return result;
    }

    // Only year and month are used, so any day of a month maps to the same cached grid.
    public static CalendarDayCell[][] buildMonthMonthDayInfo(Context context, Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        return buildMonthMonthDayInfo(context, year, month);
    }

    /**
     * 获取完整数据,并放入缓存
     * @param context 上下文
     * @param calendar 日期
     * @return fulldata
     */
    public static AlmanacData getFullData(Context context, Calendar calendar) {
        return getFullData(context, calendar, true);
    }

    /**
     * 获取完整数据
     * @param context         上下文
     * @param calendar        日期
     * @param needOptCahcePut 是否将获取到的数据放入当日缓存
     * @return fulldata
     */
    public static AlmanacData getFullData(Context context, Calendar calendar, boolean needOptCahcePut) {
        //先从当日缓存中获取；
        AlmanacData datas = cache.getCachedDayData(calendar);
        // The day cache is also read first by getPartData, so a full record stored here is served
        // there as well.
        if (datas != null) return datas;

        HuangLiManager service = getFactory(context);

        // Uses the full preset with argument 1, rather than the default preset the item, part and
        // week getters start from.
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, HuangLiFactory.getDefaultFullOptions(1)));
        query.isJD = true;
        query.isPengZhuBaiJi = true;

        datas = service.getAlmanacData(calendar, query, buildAlmanacOptions(context));
        // With false the caller still gets a fresh record, but nothing is stored, so the next call
        // computes again.
        if (needOptCahcePut) {
            cache.putCachedDayDatas(calendar, datas);
        }
        return datas;
    }

    /**
     * 获取item show详情的数据
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getItemData(Context context, Calendar calendar) {
        // Reads the item-specific cache rather than the day cache that getFullData fills.
        AlmanacData datas = cache.getCachedItemData(calendar);
        if (datas != null) return datas;

        HuangLiManager service = getFactory(context);

        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, HuangLiFactory.getDefaultOptions()));
        datas = service.getAlmanacData(calendar, query, buildAlmanacOptions(context));
        cache.putCachedItemDatas(calendar, datas);
        return datas;
    }

    /**
     * 获取日详情数据
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getPartData(Context context, Calendar calendar) {
        // The "part" prefix keeps the reduced record under its own key instead of the plain
        // per-date entry.
        String cacheKey = AlmanacCache.makeKey("part", calendar);

        //直接从当日缓存中获取数据；
        AlmanacData datas = cache.getCachedDayData(calendar);
        // A full record for the date is preferred; the reduced record is looked up by key only
        // when no full one is cached.
        if (datas == null) {
            //如果当日缓存中无数据，从已缓存的对应简化缓存中获取
            datas = cache.getCachedDayData(cacheKey);
        }

        if (datas != null) return datas;
        HuangLiManager service = getFactory(context);

        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, HuangLiFactory.getDefaultOptions()));
        // These two were switched on by applyOptions just above, so clearing them must come after
        // that call.
        query.options.isFenghuangQilin = false;
        query.options.isFujiu = false;

        AlmanacOptions.Builder builder = buildAlmanacOptions(context);
        builder.isDao = false;
        builder.isFo = false;
        builder.isInternational = false;
        builder.isNative = false;

        datas = service.getAlmanacData(calendar, query, buildAlmanacOptions(context));
        // Stored only under the part key, so the date-keyed day cache keeps holding full records
        // alone.
        cache.putCachedDayDatas(cacheKey, datas);
        return datas;
    }

    /**
     * 获取每周数据，简化数据
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static List<AlmanacData> getWeekDatas(Context context, Calendar calendar) {
        // Week lists are cached as a unit, keyed by the given calendar.
        List<AlmanacData> weekDatas = cache.getCachedWeekDatas(calendar);
        if (weekDatas != null) return weekDatas;

        HuangLiManager service = getFactory(context);
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, HuangLiFactory.getDefaultOptions()));
        // The manager returns the whole week in one list, which is cached and returned as is.
        weekDatas = service.getWeekAlmanacDatas(calendar, query, buildAlmanacOptions(context));
        cache.putCachedWeekDatas(calendar, weekDatas);
        return weekDatas;
    }

    /**
     * 获取每月数据，
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static List<AlmanacData> getMonthDatas(Context context, Calendar calendar) {
        // This list also feeds getMonthCalendar, so a hit here spares the grid build its almanac
        // computation.
        List<AlmanacData> datas = cache.getCachedMonthDatas(calendar);
        if (datas != null) return datas;

        HuangLiManager service = getFactory(context);

        // Same full preset as getFullData, but isJD is cleared below, so month entries carry less
        // than the day records getFullData caches.
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, HuangLiFactory.getDefaultFullOptions(1)));
        query.isJD = false;
        query.isPengZhuBaiJi = true;
        query.isMonth = false;
        datas = service.getMonthAlmanacDatas(calendar, query, buildAlmanacOptions(context));
        cache.putCachedMonthDatas(calendar, datas);

        return datas;
    }

    // Lays the month list out row by row into a 6x7 grid, expecting whole weeks: 42 entries fill 6
    // rows, while 35 fill 5 and leave the last row null.
    public static CalendarDayCell[][] getMonthCalendar(Context context, Calendar calendar) {
        List<AlmanacData> datas = getMonthDatas(context, calendar);
        CalendarDayCell[][] result = new CalendarDayCell[6][7];
        // Integer division drops any trailing partial week, e.g. 40 entries give 5 rows and the
        // last 5 entries are skipped.
        int max = datas.size() / 7;

        Calendar today = Calendar.getInstance();//今天
        // Only the month of today is kept; it drives isDecorBG below.
        int nowMonth = today.get(Calendar.MONTH);

        AlmanacData data;
        int idx = 0;

        for (int i = 0; i < max; i++) {
            for (int j = 0; j < 7; j++) {
                // idx runs across rows, so entry k lands at row k/7, column k%7.
                data = datas.get(idx++);

                CalendarDayCell cell = new CalendarDayCell();
                cell.solarYear = data.solarYear;
                cell.solarMonth = data.solarMonth;
                cell.solarDay = data.solarDay;
                cell.cyclicalDayStr = data.cyclicalDayStr;
                cell.lunarDayStr = data.lunarDayStr;
                cell.isWeekEnd = data.isWeekEnd;
                cell.isTiaoXiu = data.isTiaoXiu;
                cell.isPublicHoliday = data.isPublicHoliday;

                Calendar calendar1 = data.solar;
                // Padding days from the neighbouring months get no cell, so their slots stay null
                // and callers must handle null cells.
                if (CalendarDateUtils.isSameMonth(calendar, calendar1)) {
                    // Checked only for days inside the shown month, so a padding day that is today
                    // is never marked.
                    cell.isToday = CalendarDateUtils.isSameDay(today, calendar1);
                    int day = calendar1.get(Calendar.DATE);
                    int month = calendar1.get(Calendar.MONTH);
                    // Viewing a month other than the current one, day 1 gets true; in the current
                    // month day 1 stays false. The comparison ignores the year, so day 1 of the
                    // same month in another year also stays false.
                    cell.isDecorBG = nowMonth != month && day == 1;//非今天所在月的1号显示背景色
                    // Set after isPublicHoliday and isTiaoXiu were copied, since it is derived
                    // from them.
                    cell.isDecorTR = cell.isPublicHoliday || cell.isTiaoXiu;//节假日和调休在右上角显示；
                    result[i][j] = cell;
                }
            }
        }
        return result;
    }

    /**
     * 获取飞星数据
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getFeixingData(Context context, Calendar calendar) {
        // Computed on every call with no cache. A new AlmanacOptions.Builder replaces
        // buildAlmanacOptions, so the user's festival preferences are not read here.
        HuangLiManager service = getFactory(context);
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        options.isFeixing = true;
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, options));
        return service.getAlmanacData(calendar, query, new AlmanacOptions.Builder());
    }

    /**
     * 获取当前月的飞星信息
     * @param context 上下文
     * @param lunar   日期
     * @return 飞星年月信息
     */
    public static int[] getFeixingYM(Context context, Lunar lunar) {
        // Delegates to FeixingDataManager and returns its array unchanged.
        return FeixingDataManager.getInstance(context).getFeixingYM(lunar);
    }

    /**
     * 获取星宿值日信息
     * @param context  上下文
     * @param calendar 日期
     * @return 星宿值日信息
     */
    public static AlmanacData getXingxiuData(Context context, Calendar calendar) {
        HuangLiManager service = getFactory(context);
        // Default preset plus isXingshen and isJianchu, run through applyOptions like the other
        // detail getters.
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        options.isXingshen = true;
        options.isJianchu = true;
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, options));
        return service.getAlmanacData(calendar, query, new AlmanacOptions.Builder());
    }

    /**
     * 神煞详情
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getShenShaData(Context context, Calendar calendar) {
        HuangLiManager service = getFactory(context);
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        // Only isJixiongshen is added; getXingyaoData asks for this too, plus three more groups.
        options.isJixiongshen = true;
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, options));
        return service.getAlmanacData(calendar, query, new AlmanacOptions.Builder());
    }

    /**
     * 时辰吉凶详情
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getShichenXiongji(Context context, Calendar calendar) {
        HuangLiManager service = getFactory(context);
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        options.isShichenxiongji = true;
        // Unlike the other detail getters, the options skip applyOptions, so neither the week
        // start from settings nor the three fixed flags are applied, and the default
        // AlmanacOptions are used.
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(options);
        query.isJD = true;
        return service.getAlmanacData(calendar, query, AlmanacOptions.getDefaultOptions());
    }

    /**
     * 宜忌详情
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getYiJiData(Context context, Calendar calendar) {
        HuangLiManager service = getFactory(context);
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        // Only the isYiji group is added to the default preset.
        options.isYiji = true;
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, options));
        return service.getAlmanacData(calendar, query, new AlmanacOptions.Builder());
    }

    /**
     * 神煞凶吉详情
     * @param context  上下文
     * @param calendar 日期
     * @return 数据
     */
    public static AlmanacData getXingyaoData(Context context, Calendar calendar) {
        HuangLiManager service = getFactory(context);
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        // Four option groups are requested together, so this is a superset of what getShenShaData
        // asks for.
        options.isJixiongshen = true;
        options.isJianlu = true;
        options.isLiuyao = true;
        options.isJinfujig = true;
        HuangLiManager.AlmanacQuery query = new HuangLiManager.AlmanacQuery(applyOptions(context, options));
        return service.getAlmanacData(calendar, query, new AlmanacOptions.Builder());
    }


}
