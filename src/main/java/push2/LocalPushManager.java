/*
 * Builds local push entries for talismans and keeps push settings in the private "ps_setting"
 * preferences. The instance from getInstance keeps the Context passed most recently, and the
 * preference accessors, getXianxian, start and getAllDaoJiao read through it. getAllKaiguangJiachi
 * turns each paid DalroZa into at most one PushModule, dated from the item's lastTime.
 * getAllDaoJiao parses a string-array resource once into a static cached list.
 */
package push2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.AlmanacTextProvider;

import app.fu.track.DalroZaDataUtils;

import oms.mmc.fortune.TalismanResIds;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.lingji.plug.R;

public class LocalPushManager implements AlmanacTextProvider{

	public static final String PUSH_ACTION = "oms.mmc.fu.PUSN_ACTION";
	public Context context;
	public static LocalPushManager instance;
	public static volatile int[] lock = new int[0];
	/**
	 * Filled by getAllDaoJiao when null; it is static, so it outlives any instance and the Context
	 * used to build it.
	 */
	public static List<PushModule> daoJiaoModules ;
	public LocalPushManager(Context context)
	{
		this.context = context;
	}

	/**
	 * Creates the instance on the first call. Later calls keep the object but replace its context
	 * with c, so instance methods then use the newest Context.
	 */
	public static LocalPushManager getInstance(Context c)
	{
		synchronized (lock) {
			if (instance == null) {
				instance = new LocalPushManager(c);
			} else {
				instance.context = c;
			}
			
		}
		return instance;
	}
	
	public final SharedPreferences getPreferences()
	{
		return context.getSharedPreferences("ps_setting", Context.MODE_PRIVATE);
	}
	
	public boolean isEnable(){
		return getPreferences().getBoolean("ps_enable", true);
	}
	
	public void setEnable(boolean b){
		getPreferences().edit().putBoolean("ps_enable", b).commit();
	}
	
	/**
	 * Stores a packed DalroZa flag; getXianxian treats 0, the default, as nothing stored.
	 */
	public void setLastXianmian(int id){
		getPreferences().edit().putInt("ps_mian", id).commit();
	}
	
	public int getLastXianmian(){
		return getPreferences().getInt("ps_mian", 0);
	}

	public void setLastXianmianDate(long id){
		getPreferences().edit().putLong("ps_mian_date", id).commit();
	}

	public long getLastXianmianDate(){
		return getPreferences().getLong("ps_mian_date", 0);
	}
	
	public void setXianmianTime(){
		Calendar c = Calendar.getInstance();
		getPreferences().edit().putLong("ps_mian_bq_lnt", c.getTimeInMillis()).commit();
	}
	
	public long getXianmianTime(){
		return getPreferences().getLong("ps_mian_bq_lnt", 0);
	}
	
	/**
	 * Returns null when the stored flag is 0. Type is 1-based because it indexes the resource
	 * tables at type-1, while id indexes the string arrays directly.
	 */
	public PushModule getXianxian(Context c){
		int idd = getLastXianmian();
		PushModule m = null;
		if(idd != 0){
			Resources r = c.getResources();

			int type = DalroZa.getType(idd);
			int id = DalroZa.getId(idd);
			String name = r.getStringArray(TalismanResIds.FU_NAME[type-1])[id];
			String desc = r.getStringArray(TalismanResIds.FU_TUIJIAN_DESC[type-1])[id];
			Calendar cal = Calendar.getInstance();
			m = new PushModule();
			m.fuFlag = idd;
			m.content = c.getString(R.string.fy_push_xianmian, name,desc);
			// Calendar numbers Sunday as 1, so Sunday, Monday, Wednesday and Friday get start 9,
			// and the other days get 20.
			final int d = cal.get(Calendar.DAY_OF_WEEK);
			if(2 == d || 4 == d || 6 == d || 1 == d) {
				m.start = 9;
			}else{
				m.start = 20;
			}
		}
		return m;
	}
	
	/**
	 * Only sends a broadcast with the wake action; it schedules nothing itself.
	 */
	public void start(){
		Intent i = new Intent();
		i.setAction("oms.mmc.ACTION_NOTICE_WAKE");
		context.sendBroadcast(i);
	}
	
	public void setLastTime(long time){
		getPreferences().edit().putLong("ps_lnt", time).commit();
	}
	
	public long getLastTime(){
		return getPreferences().getLong("ps_lnt", 0);
	}

	public final PushModule buildKaiguangModule(DalroZa lf, Context context) {

        PushModule pm = new PushModule();
        pm.content = context.getString(R.string.fy_push_kaiguang, lf.fuName);
        Calendar now = Calendar.getInstance();
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        int totalDays = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        new StringBuilder().append("[localpush] current day=").append(currentDay).append(", month=").append(currentMonth)
                .append(", totalDays=").append(totalDays);
        // From here on, now holds lf.lastTime, so the add below moves the event date, not today.
        now.setTimeInMillis(lf.lastTime);
        pm.day = now.get(Calendar.DAY_OF_MONTH);
        pm.month = now.get(Calendar.MONTH) + 1;
        new StringBuilder().append("[localpush] event day=").append(pm.day).append(", month=").append(pm.month);
        // Months are compared as numbers 1 to 12, not by year. An event month later than the
        // current one, such as December seen in January, keeps the day and month from lastTime.
        if(pm.month == currentMonth)
        {
        	// The overflow test uses the length of the current month; for example, day 20 in a
        	// 30-day month lands on day 5 of the next month. After December, month becomes 1.
        	if(pm.day + 15 > totalDays)
        	{
        		now.add(Calendar.DAY_OF_YEAR, 15);
        		pm.day = now.get(Calendar.DAY_OF_MONTH);
        		pm.month = now.get(Calendar.MONTH) + 1;
        	}
        	else
        	{
        		pm.day = pm.day + 15;
        	}
        }
        else if(currentMonth > pm.month)
        {
        	// A past day moves 15 days ahead in the current month; for example, today 20 April and
        	// an event on 10 March give day 25, month 4. A day not yet passed keeps its day in the
        	// current month.
        	if(pm.day < currentDay)
        	{
        		if(pm.day + 15 > totalDays)
        		{
        			// The event day is kept; for example, today 25 April in a 30-day month and an
        			// event on 20 March give day 20, month 5.
        			pm.month = currentMonth % 12 + 1;
        		}
        		else
        		{
        			pm.day = pm.day + 15;
        			pm.month = currentMonth;
        		}
        	}
        	else
        	{
        		pm.month = currentMonth;
        	}
        }
        new StringBuilder().append("[localpush] kaiguang module= ").append(pm);
        return pm;
    }

    /**
     * Uses the day of lf.lastTime in the current or next month; if the day has passed, or is today
     * in the month of lastTime, the month becomes the next one, 1 after December.
     */
    public final PushModule buildJiachiModule(DalroZa lf, Context context) {

        PushModule pm = new PushModule();
        pm.content = context.getString(R.string.fy_push_jaichi, lf.fuName);
        Calendar now = Calendar.getInstance();
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        pm.month = now.get(Calendar.MONTH) + 1;
        now.setTimeInMillis(lf.lastTime);
        pm.day = now.get(Calendar.DAY_OF_MONTH);
        // For example, today 10 March and lastTime on 5 February: 10 > 5, so the module is day 5,
        // month 4.
        if (currentDay > pm.day
                || (currentDay == pm.day && pm.month == (now.get(Calendar.MONTH) + 1))) {
            pm.month = pm.month % 12 + 1;
        }
        new StringBuilder().append("[localpush] jiachi module= ").append(pm);
        return pm;
    }

    public List<PushModule> getAllKaiguangJiachi(Context context) {

        List<PushModule> ret = new ArrayList<PushModule>();
        // Paid items are read through the instance's own context, while the builders use the
        // context argument for their strings.
        List<DalroZa> paiedDalroza = DalroZaDataUtils.getAllPayedDalroza(this.context);
        for (DalroZa lf : paiedDalroza) {
            PushModule pm = null;
            // Both conditions depend on isKaiguang, one requiring it true and the other false, so
            // each item gets at most one module; items matching neither are skipped.
            if (lf.isQingfu() && !lf.isKaiguang()) {
                pm = buildKaiguangModule(lf, context);
            }
            if (lf.isKaiguang() && !lf.isJiachi()) {
                pm = buildJiachiModule(lf, context);
            }
            if(pm != null)
            {
            	pm.fuFlag = lf.getFlags();
            	ret.add(pm);
            }
        }
        new StringBuilder().append("[localpush] kaiguangjiachi modules=>>").append(ret);
        return ret;
    }


	/**
	 * The method is synchronized on the instance, but the cache is static. The list is built only
	 * while the field is null, so later calls return the same list even with another context.
	 */
	public synchronized List<PushModule> getAllDaoJiao() {
		if(daoJiaoModules == null){
			daoJiaoModules = new ArrayList<PushModule>();
			String[] daojiaos = context.getResources().getStringArray(R.array.fy_push_daojiao);
			for(String daojiao:daojiaos){
				PushModule m = new PushModule();
				// Each entry needs at least seven '#'-separated fields: month, day, start, end,
				// type, id and content. The first five must parse as integers, or valueOf throws.
				String[] datas = daojiao.split("#");
				m.month = Integer.valueOf(datas[0]);
				m.day = Integer.valueOf(datas[1]);
				m.start = Integer.valueOf(datas[2]);
				m.end = Integer.valueOf(datas[3]);
				m.content = datas[6];
				String originType = datas[4];
				String originId = datas[5];
				int type = Integer.valueOf(originType);
				// An empty id field becomes 0xff before packing.
				int id = TextUtils.isEmpty(originId)?0xff:Integer.valueOf(originId);
				m.fuFlag = DalroZa.getFlags(type, id);
				daoJiaoModules.add(m);
			}
		}
		return daoJiaoModules;
	}
}
