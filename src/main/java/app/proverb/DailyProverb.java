/*
 * Picks the proverb to show today from a string array resource, keeping the last index and the
 * time it was picked in private SharedPreferences. The first call picks a random entry. Later
 * calls keep that entry for the rest of the calendar day and move to the next one on a new day,
 * wrapping back to the first.
 */
package app.proverb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Random;

import oms.mmc.fortunetelling.corelibrary.R;

/**
 *  每日箴言
 */
public class DailyProverb {

    /**
     * 今日箴言
     */
    public static String getTodayJianYan(Context context){
        SharedPreferences sp = context.getSharedPreferences("firstload_proverb", Context.MODE_PRIVATE);
        int last_read_index = sp.getInt("last_read_index",-1);
        long last_read_time = sp.getLong("last_read_time",-1);
        int curr_index = last_read_index;
        String[] jianyan_list = context.getResources().getStringArray(R.array.Lingji_expostulation);
        if(curr_index == -1){
            Random mRand = new Random();
            curr_index = mRand.nextInt(jianyan_list.length);
            last_read_time = System.currentTimeMillis();
        }else{
            Calendar now_cal = Calendar.getInstance();
            Calendar last_read_cal = Calendar.getInstance();
            last_read_cal.setTimeInMillis(last_read_time);
            // Days are compared by year, month and day of month in the default time zone. For
            // example, index 4 stored yesterday, or a week ago, becomes 5 today.
            boolean is_same_day = (last_read_cal.get(Calendar.YEAR ) == now_cal.get(Calendar.YEAR )
                    &&last_read_cal.get(Calendar.MONTH) == now_cal.get(Calendar.MONTH)
                    && last_read_cal.get(Calendar.DAY_OF_MONTH)==now_cal.get(Calendar.DAY_OF_MONTH));
            if(!is_same_day){
                curr_index++;
                last_read_time = now_cal.getTimeInMillis();
            }
        }
        // Wraps past the end of the array, and also covers a stored index that a shorter array has
        // made invalid.
        if(curr_index >= jianyan_list.length || curr_index < 0 ) curr_index = 0;
        // Writes only when the index changed, so a call later on the same day leaves the stored
        // time alone.
        if(curr_index != last_read_index){
            SharedPreferences.Editor spedit = sp.edit();
            spedit.putInt("last_read_index",curr_index);
            spedit.putLong("last_read_time",last_read_time);
            spedit.commit();
        }
        return jianyan_list[curr_index];
    }
}
