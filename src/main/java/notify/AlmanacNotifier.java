/*
 * Builds today's almanac notification. It computes the day's almanac with every festival category
 * and the suitable/avoid lists switched on, then fills a custom layout. The layout gets those two
 * lists, a title made of the formatted date plus the lunar date, and one highlight line. The
 * highlight line prefers a solar term, then the first festival, and falls back to a daily proverb.
 * isEnableShowNotify always allows it, showNotify always returns true, and tapping opens the main
 * activity.
 */
package notify;

import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.proverb.DailyProverb;

import huangli.AlmanacCalculator;
import huangli.AlmanacDay;
import huangli.FortuneTextFormatter;

import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.numerology.Lunar;

public class AlmanacNotifier implements Notifier {

    public AlmanacNotifier() {

    }

    @Override
    public boolean isEnableShowNotify(Context context) {

        return true;
    }

    @Override
    public boolean showNotify(Context context, int notifyId) {
        Context ctx = context;

        Calendar calendar = Calendar.getInstance();

        // All festival kinds and the yi/ji lists are enabled before getHuangLi so the returned day
        // carries them. The calculator is closed right after, so every later read comes from the
        // returned AlmanacDay.
        AlmanacCalculator mAlmanac = new AlmanacCalculator(context);
        {
            mAlmanac.setFestivalInternation(true);
            mAlmanac.setFestivalNative(true);
            mAlmanac.setFestivalTraditional(true);
            mAlmanac.setFestivalJieQi(true);
            mAlmanac.setFestivalFo(true);
            mAlmanac.setFestivalDao(true);
            mAlmanac.setYiJi(true);
        }
        AlmanacDay mAlmanacDay = mAlmanac.getHuangLi(calendar);
        mAlmanac.close();

        // 英文变量名 对应 中文名
        // yi -- 宜
        // ji -- 忌
        String yiTitle = context.getString(R.string.almanac_huangli_yi_title);
        String yiStr = FortuneTextFormatter.optString(mAlmanacDay.getYiStr());
        String jiTitle = context.getString(R.string.almanac_huangli_ji_title);
        String jiStr = FortuneTextFormatter.optString(mAlmanacDay.getJiStr());

        String format = context.getString(R.string.lingji_yunshi_date_format);
        // SimpleDateFormat here uses the resource pattern and the default locale. The title is
        // this date, one space, then the lunar date text.
        String titleTime = new SimpleDateFormat(format).format(calendar.getTime());
        String lunarText = Lunar.getLunarDateString(ctx, mAlmanacDay.getLunar());

        String title = titleTime + " " + lunarText;

        // 通知内容
        NotifyBuilder builder = new NotifyBuilder(context, R.layout.almanac_notify_layout);
        builder.setNotifyId(notifyId);
        builder.setNotifyIcon(R.drawable.lingji_icon);
        builder.setNotifyTitle(title);
        builder.setTextViewText(R.id.notify_yi_text, FortuneTextFormatter.optString(mAlmanacDay.getYiStr()));
        builder.setTextViewText(R.id.notify_ji_text, FortuneTextFormatter.optString(mAlmanacDay.getJiStr()));

        // 节气
        int jieqi = mAlmanacDay.getIndexJieQi();
        // A value of -1 means the day has no solar term. All three branches fill the same view, so
        // exactly one of solar term, first festival or proverb appears, in that priority. For
        // example, a day with both a solar term and festivals shows only the solar term.
        if (jieqi != -1) {

            String jieqiStr = Lunar.getJieQiString(context, jieqi);
            String preffer = context.getString(R.string.almanac_notify_festival);
            String words = preffer + jieqiStr;
            builder.setTextViewText(R.id.notify_fev_text, words);
        } else if (mAlmanacDay.getFestivalList().size() > 0) {
            String preffer = context.getString(R.string.almanac_notify_festival);
            // The festival list is cast element by element, so it must only hold
            // AlmanacDay.Festival objects. Only index 0 is shown even when several festivals fall
            // on the day.
            String words = preffer + ((AlmanacDay.Festival) mAlmanacDay.getFestivalList().get(0)).name;
            builder.setTextViewText(R.id.notify_fev_text, words);
        } else {
            builder.setTextViewText(R.id.notify_fev_text, DailyProverb.getTodayJianYan(context));
        }

        // Passed to the builder as the content intent, so tapping the notification opens the main
        // activity.
        Intent intent = new Intent(context, SuperMainActivity.class);
        builder.setContentIntent(intent);
        builder.showNotify();
        return true;
    }

}
