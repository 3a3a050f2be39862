/*
 * Opens the almanac data lazily in init, reading it from an asset bundle, and builds each
 * AlmanacDay in getHuangLi from a HuangLi plus the switches set beforehand. isYiJi and isFuJiu go
 * into the factory's options. The five festival switches filter a festival table that is loaded on
 * first need and cached, and isJieQi only decides whether the day's solar term is kept. close
 * drops the cached data, and the next getHuangLi opens it again.
 */
package huangli;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.feast.core.Feast;

import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

import almanac.db.HuangLiDatabase;
import assets.AssetReader;
import festival.AlmanacOptions;

/**
 * The almanac of a day for the app's cards and notifications: HuangLiFactory's day with the
 * festivals and items that were switched on.
 */
public class AlmanacCalculator {

    public static final String DATA_FILE = "data_hlwfestival.dt";

    public final Context context;
    public HuangLiFactory factory;
    public AlmanacOptions festivals;
    public final AlmanacOptions.Builder festivalSwitches = new AlmanacOptions.Builder();
    public boolean isYiJi;
    public boolean isFuJiu;
    public boolean isJieQi;

    public AlmanacCalculator(Context context) {
        // Keeps the application context when there is one, so a long-kept calculator does not hold
        // the Activity it was made with.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Synchronized and skipped once factory is set, so concurrent first calls open the data once;
     * after close it runs again.
     */
    public synchronized void init() {
        if (factory != null) {
            return;
        }
        HuangLiDatabase.initManager(context);
        factory = HuangLiFactory.getInstance(0, new HuangLiFactory.InputStreamProvider() {
            @Override
            public InputStream onObtainInputStream(String dataName) {
                try {
                    // A missing or unreadable entry returns null rather than throwing out of the
                    // factory's callback.
                    return AssetReader.getInputStream(context, DATA_FILE, dataName);
                } catch (Exception e) {
                    return null;
                }
            }
        });
    }

    public void setYiJi(boolean yiJi) {
        isYiJi = yiJi;
    }

    public void setFuJiu(boolean fuJiu) {
        isFuJiu = fuJiu;
    }

    public void setFestivalInternation(boolean on) {
        festivalSwitches.isInternational = on;
    }

    public void setFestivalDao(boolean on) {
        festivalSwitches.isDao = on;
    }

    public void setFestivalFo(boolean on) {
        festivalSwitches.isFo = on;
    }

    public void setFestivalJieQi(boolean on) {
        isJieQi = on;
    }

    public void setFestivalNative(boolean on) {
        festivalSwitches.isNative = on;
    }

    public void setFestivalTraditional(boolean on) {
        festivalSwitches.isTraditional = on;
    }

    /** No festival and no solar term in the days given. */
    public void disableFestival() {
        // isYiJi and isFuJiu are left as they are.
        festivalSwitches.isInternational = false;
        festivalSwitches.isDao = false;
        festivalSwitches.isFo = false;
        festivalSwitches.isNative = false;
        festivalSwitches.isTraditional = false;
        isJieQi = false;
    }

    public AlmanacDay getHuangLi(Calendar calendar) {
        // Called on every lookup, so a day can be asked for without calling init first.
        init();
        HuangLiFactory.Options options = HuangLiFactory.getDefaultOptions();
        options.isYiji = isYiJi;
        options.isFujiu = isFuJiu;
        HuangLi hl = factory.getHuangliData(calendar, options);

        AlmanacDay day = new AlmanacDay();
        day.calendar = hl.solar;
        day.solarYear = hl.solarYear;
        // Shifted by one so AlmanacDay months run 1..12; a factory month of 0 becomes 1.
        day.solarMonth = hl.solarMonth + 1;
        day.solarDay = hl.solarDay;
        day.lunar = hl.lunar;
        day.lunarYear = hl.lunarYear;
        day.lunarMonth = hl.lunarMonth;
        day.lunarDay = hl.lunarDay;
        day.cyclicalYear = hl.cyclicalYear;
        day.cyclicalMonth = hl.cyclicalMonth;
        day.cyclicalDay = hl.cyclicalDay;
        // With solar terms switched off, the day reports -1, the same as a day with no term.
        day.indexJieQi = isJieQi ? hl.jieqi : -1;
        if (isYiJi) {
            // Filled only when isYiJi is on; otherwise both keep AlmanacDay's defaults. Null item
            // data also gives an empty text.
            day.yiStr = hl.yidata != null ? String.valueOf(hl.yidata) : "";
            day.jiStr = hl.jidata != null ? String.valueOf(hl.jidata) : "";
        }
        // The festival table is opened only when at least one festival type is on, and the current
        // switches are passed on each call, so toggling them needs no reload.
        if (festivalSwitches.isInternational || festivalSwitches.isDao || festivalSwitches.isFo
                || festivalSwitches.isNative || festivalSwitches.isTraditional) {
            if (festivals == null) {
                festivals = factory.getFestival(0, 0);
            }
            List<Feast> feasts = festivals.getFeast(hl, festivalSwitches);
            for (Feast f : feasts) {
                day.festivalList.add(new AlmanacDay.Festival(f.id, f.level, f.festivalType, f.dateType, f.name));
            }
        }
        return day;
    }

    public void close() {
        if (festivals != null) {
            festivals.release();
            festivals = null;
        }
        factory = null;
    }
}
