/*
 * Loads an area's festival rows once, in the constructor, into per-month tables for solar, lunar
 * and nth-weekday festivals, plus one list of offset festivals. getFeast checks one day against
 * each table, keeps the kinds that source allows, and sorts the result. release drops the tables,
 * after which every lookup returns an empty list.
 */
package festival;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import almanac.db.HuangLiDatabase;
import app.lunar.LunarConverter;
import oms.mmc.numerology.Lunar;

/**
 * The festivals of one area, read from the festival tables of the almanac database, and the
 * lookup of the festivals that fall on a day.
 */
public class AlmanacOptions {

    /** Which kinds of festival a lookup returns. */
    public interface FeastSource {
        boolean isShown(int felType);
    }

    public static class Builder implements FeastSource {
        public boolean isDao;
        public boolean isFo;
        public boolean isInternational;
        public boolean isTraditional;
        public boolean isNative;

        /** The kinds as Feast numbers them: 0 international, Buddhist and Taoist, 3 and 4 public holidays. */
        @Override
        public boolean isShown(int felType) {
            switch (felType) {
                case 0:
                    return isInternational || isFo || isDao;
                case 1:
                case 3:
                case 4:
                    return isNative;
                case 2:
                    return isTraditional;
                default:
                    return false;
            }
        }
    }

    /** Public holidays and traditional festivals on, the others off. */
    public static Builder getDefaultOptions() {
        Builder builder = new Builder();
        builder.isNative = true;
        builder.isTraditional = true;
        builder.isInternational = true;
        return builder;
    }

    public final int area;
    public final int festivalType;
    /**
     * Each array has 12 lists indexed by month from 0; solar and week lists use Calendar.MONTH,
     * and lunar lists use the lunar month minus 1.
     */
    public List<FestivalData>[] solarList;
    public List<FestivalData>[] lunarList;
    public List<FestivalData>[] weekList;
    public List<FestivalData> specialList;

    @SuppressWarnings("unchecked")
    public AlmanacOptions(int area, int festivalType) {
        this.area = area;
        this.festivalType = festivalType;
        solarList = new List[12];
        lunarList = new List[12];
        weekList = new List[12];
        for (int i = 0; i < 12; i++) {
            solarList[i] = new ArrayList<>();
            lunarList[i] = new ArrayList<>();
            weekList[i] = new ArrayList<>();
        }
        specialList = new ArrayList<>();
        // The database fills the four collections in place, so they must all exist before this
        // call.
        HuangLiDatabase.getAllFestivalData(area, festivalType, solarList, lunarList, weekList, specialList);
    }

    public List<Feast> getFeast(HuangLi data, FeastSource source) {
        Calendar solar = data.solar;
        if (solar == null) {
            solar = Calendar.getInstance();
            // Clearing first means no time-of-day fields from the current time remain in the date
            // being built.
            solar.clear();
            solar.set(data.solarYear, data.solarMonth, data.solarDay);
        }
        // Uses the lunar date already on data when it is present, and converts from solar only
        // otherwise.
        Lunar lunar = data.lunar != null ? data.lunar : LunarConverter.solarToLundar(solar);
        return getFeast(solar, lunar, source);
    }

    /** The festivals on the day, most important first (Feast's order). */
    public List<Feast> getFeast(Calendar solar, Lunar lunar, FeastSource source) {
        List<Feast> result = new ArrayList<>();
        // release() nulls all the tables together, so this check alone covers lookups made after
        // release.
        if (solarList == null) {
            return result;
        }
        int year = solar.get(Calendar.YEAR);
        int month = solar.get(Calendar.MONTH);
        int day = solar.get(Calendar.DAY_OF_MONTH);
        for (FestivalData f : solarList[month]) {
            if (f.mDay == day) {
                add(result, f, source);
            }
        }
        int lunarMonth = lunar.getLunarMonth();
        // Lunar months outside 1..12 skip the lunar table rather than index outside it.
        if (lunarMonth >= 1 && lunarMonth <= 12) {
            for (FestivalData f : lunarList[lunarMonth - 1]) {
                if (f.mDay == lunar.getLunarDay()) {
                    add(result, f, source);
                }
            }
        }
        int weekday = solar.get(Calendar.DAY_OF_WEEK);
        // Gives the weekday's occurrence number within the month; for example, day 15 gives (14 /
        // 7) + 1 = 3, the third such weekday.
        int nth = (day - 1) / 7 + 1;
        for (FestivalData f : weekList[month]) {
            if (f.begin == weekday && f.mDay == nth) {
                add(result, f, source);
            }
        }
        for (FestivalData f : specialList) {
            // A new Calendar is built for each offset festival, because add() changes the date and
            // every row needs its own offset from the same day.
            Calendar base = Calendar.getInstance();
            base.clear();
            base.set(year, month, day);
            // Steps back end days, so the festival matches when the base date is its anchor; for
            // example, end 3 matches three days after that anchor.
            base.add(Calendar.DAY_OF_MONTH, -f.end);
            // An anchor of -1 means the lunar new year; base is converted to lunar and must be
            // month 1, day 1.
            if (f.begin == -1) {
                Lunar l = LunarConverter.solarToLundar(base);
                if (l.getLunarMonth() == 1 && l.getLunarDay() == 1) {
                    add(result, f, source);
                }
            } else if (f.begin >= 0 && f.begin < 24) {
                Calendar term = Lunar.getSolarTermCalendar(base.get(Calendar.YEAR), f.begin);
                // Compares only year, month and day, so the time of the solar term does not
                // matter.
                if (term.get(Calendar.YEAR) == base.get(Calendar.YEAR)
                        && term.get(Calendar.MONTH) == base.get(Calendar.MONTH)
                        && term.get(Calendar.DAY_OF_MONTH) == base.get(Calendar.DAY_OF_MONTH)) {
                    add(result, f, source);
                }
            }
        }
        // Sorts with Feast's natural ordering across all four tables.
        Collections.sort(result);
        return result;
    }

    private static void add(List<Feast> result, FestivalData f, FeastSource source) {
        // A null source keeps every festival kind.
        if (source == null || source.isShown(f.felType)) {
            result.add(new Feast(f.id, f.level, f.felType, f.dateType, f.name));
        }
    }

    public void release() {
        solarList = null;
        lunarList = null;
        weekList = null;
        specialList = null;
    }
}
