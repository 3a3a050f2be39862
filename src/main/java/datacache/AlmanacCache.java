/*
 * Process-wide singleton that holds four LruCaches of computed almanac data, filled and read by
 * callers through put and get pairs. Day, item and week entries are keyed by makeKey from one
 * Calendar day, and month entries by year and month only. Null values are never stored, so a null
 * from a getter always means a miss. clearCachedDatas empties all four caches.
 */
package datacache;

import android.util.LruCache;

import com.velviria.huangli.bean.AlmanacData;

import java.util.Calendar;
import java.util.List;

/**
 * In-memory cache of computed almanac data: single days (full or item/part entries), weeks and
 * months, keyed by date.
 */
public class AlmanacCache {
    /**
     * volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile AlmanacCache instance;

    /**
     * Capacities count entries, since LruCache's default size of each entry is 1: 200 days, 400
     * items, 20 weeks and 12 months before the least recently used entry is evicted.
     */
    private final LruCache<String, AlmanacData> dayCache = new LruCache<>(200);
    private final LruCache<String, AlmanacData> itemCache = new LruCache<>(400);
    private final LruCache<String, List<AlmanacData>> weekCache = new LruCache<>(20);
    private final LruCache<String, List<AlmanacData>> monthCache = new LruCache<>(12);

    public static AlmanacCache getInstance() {
        if (instance == null) {
            synchronized (AlmanacCache.class) {
                if (instance == null) {
                    instance = new AlmanacCache();
                }
            }
        }
        return instance;
    }

    /** prefix + "-" + year-month-day (zero-based month). */
    public static String makeKey(String prefix, Calendar calendar) {
        // Example: a Calendar with YEAR 1, MONTH 2 and DAY_OF_MONTH 9 and the prefix day gives
        // "day-1-2-9".
        return prefix + "-" + calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static String monthKey(Calendar calendar) {
        // Leaves out the day, so every day of a month maps to one entry.
        return "month-" + calendar.get(Calendar.YEAR) + "-" + calendar.get(Calendar.MONTH);
    }

    public AlmanacData getCachedDayData(Calendar calendar) {
        return dayCache.get(makeKey("day", calendar));
    }

    public AlmanacData getCachedDayData(String key) {
        return dayCache.get(key);
    }

    public void putCachedDayDatas(Calendar calendar, AlmanacData data) {
        // LruCache.put throws NullPointerException on a null value, so null data is skipped.
        if (data != null) {
            dayCache.put(makeKey("day", calendar), data);
        }
    }

    /**
     * The key must be built like makeKey("day", calendar) if it is to share entries with the
     * Calendar overloads.
     */
    public void putCachedDayDatas(String key, AlmanacData data) {
        if (data != null) {
            dayCache.put(key, data);
        }
    }

    public AlmanacData getCachedItemData(Calendar calendar) {
        return itemCache.get(makeKey("item", calendar));
    }

    public void putCachedItemDatas(Calendar calendar, AlmanacData data) {
        if (data != null) {
            itemCache.put(makeKey("item", calendar), data);
        }
    }

    public List<AlmanacData> getCachedWeekDatas(Calendar calendar) {
        // Keyed by the exact day passed in, so two different days of the same week are separate
        // entries unless callers pass the same day.
        return weekCache.get(makeKey("week", calendar));
    }

    public void putCachedWeekDatas(Calendar calendar, List<AlmanacData> datas) {
        if (datas != null) {
            weekCache.put(makeKey("week", calendar), datas);
        }
    }

    public List<AlmanacData> getCachedMonthDatas(Calendar calendar) {
        return monthCache.get(monthKey(calendar));
    }

    public void putCachedMonthDatas(Calendar calendar, List<AlmanacData> datas) {
        if (datas != null) {
            monthCache.put(monthKey(calendar), datas);
        }
    }

    public void clearCachedDatas() {
        // Empties all four caches, for example when data already computed must no longer be
        // served.
        dayCache.evictAll();
        itemCache.evictAll();
        weekCache.evictAll();
        monthCache.evictAll();
    }
}
