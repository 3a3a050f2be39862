/*
 * Stores small app settings and flags in SharedPreferences, with each read paired with a write
 * under a fixed key. Most methods use the named file PREFS_APP_DATA through the static prefs,
 * which initPrefs opens lazily, so each of them calls initPrefs before touching prefs. The watch
 * counter, the comment flag and the payment flag use the default preferences from
 * PreferenceManager instead. That is a separate store, so a key written in one store is never seen
 * by readers of the other. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package app.fu.track;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

@SuppressLint({ "applyPrefEdits"})
public class AppPrefs
{
	public static final String PREFS_APP_DATA = "fuyun_app_data";
	
	// Set by initPrefs and kept for the life of the process; it stays null until initPrefs has run
	// with a non-null Context.
	public static SharedPreferences prefs;
	
	// Used only as the monitor for initPrefs; a zero-length array serves as a plain lock object.
	public static final byte[] lock = new byte[0];
	
	public static final String KEY_LAST_VERSION_CODE = "last_version_code";
	public static final String KEY_IS_FIRST_QINGFU = "isFirstQingfu";
	public static final String KEY_IS_FIRST_LOADDINGDAN = "isFirstLoadDingDan";
	public static final String KEY_IS_SHOW_COMMENT_TEXT = "is_show_comment_text";

	// Joins the seven fields in parameter order with commas into one string under the key
	// UserMessage, replacing any earlier value. For example, the inputs b, 1, 5, 3, 90, 30, 7
	// store b,1,5,3,90,30,7. A null field is written as the text null by string concatenation, and
	// an empty field leaves two adjacent commas.
	public static void SaveUserMessage(Context pContext, String birthday, String sex,String userMax,String overTime,String day90,String day30,String day7) 
	{
		if (pContext == null) {
			return ;
		}
		initPrefs(pContext);
		String str = "";
		str += birthday;
		str += "," + sex;
		str += "," + userMax;
		str += "," + overTime;
		str += "," + day90;
		str += "," + day30;
		str += "," + day7;
		prefs.edit().putString("UserMessage", str ).apply();
	}

	public static String GetUserMessage(Context pContext) 
	{
		if (pContext == null) 
		{
			return null;
		}
		initPrefs(pContext);
		// Null here means nothing was saved yet, which callers can tell apart from a stored
		// string.
		if (!prefs.contains("UserMessage")) 
		{
			return null;
		}
		return prefs.getString("UserMessage", "");
	}
	
	public static void initPrefs(Context pContext)
	{
		// Checks for null before taking the lock and again inside it. After the first call, later
		// callers skip synchronizing, and two threads racing on the first call still open the file
		// once. Only the first Context passed is used; later ones are ignored once prefs is set.
		if(prefs == null)
		{
			synchronized (lock)
			{
				if(prefs == null)
				{
					prefs = pContext.getSharedPreferences(PREFS_APP_DATA,
							Context.MODE_PRIVATE);
				}
			}
		}
	}

	public static final String KEY_IS_FIRST_USEAPP="isFirstUseApp";
	
	//获取上次应用的版本号
	public static int getLastVersionCode(Context pContext)
	{
		if (pContext == null)
		{
			return -1;
		}
		initPrefs(pContext);
		// Returns -1 both for a null context and before saveLastVersionCode has ever run.
		if(!prefs.contains(KEY_LAST_VERSION_CODE))
		{
			return -1;
		}
		return prefs.getInt(KEY_LAST_VERSION_CODE, -1);
	}
	
	public static void saveLastVersionCode(Context pContext,int versionCode)
	{
		if (pContext == null)
		{
			return;
		}
		initPrefs(pContext);
		prefs.edit().putInt(KEY_LAST_VERSION_CODE,versionCode).apply();
	}
    
	/**
	 * 祈福页面是否是第一次进入
	 */
	public static boolean isFirstQingfu(Context context){
		if (context == null) {
			return false;
		}
		initPrefs(context);
		// A missing key means the page was never marked, so this reports true; a null context
		// reports false instead.
		if(!prefs.contains(KEY_IS_FIRST_QINGFU))
		{
			return true;
		}
		return prefs.getBoolean(KEY_IS_FIRST_QINGFU,true);
	}
	/**
	 * 祈福页面是否是第一次进入
	 */
	public static void saveFirstQinfu(Context context,boolean isFirstEnter){
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean(KEY_IS_FIRST_QINGFU,isFirstEnter).apply();
		
	}
	/**
	 * 订单页面是否是第一次进入
	 */
	public static boolean isFirstToLoadDingDan(Context context){
		if (context == null) {
			return false;
		}
		initPrefs(context);
		if(!prefs.contains(KEY_IS_FIRST_LOADDINGDAN))
		{
			return true;
		}
		return prefs.getBoolean(KEY_IS_FIRST_LOADDINGDAN,true);
	}
	/**
	 * 订单页面是否是第一次进入
	 */
	public static void saveFirstToLoadDingDan(Context context,boolean isFirstEnter){
		if (context == null) {
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean(KEY_IS_FIRST_LOADDINGDAN,isFirstEnter).apply();
		
	}
	
	// Reads the counter from the default preferences, not from the PREFS_APP_DATA file, starting
	// at 0.
	public static int getWatchPages(Context context) {
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
		return defaultSharedPreferences.getInt("watch_times", 0);
	}
	
	public static void addWatchPages(Context context) {
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
		// Reads the count, adds one and writes it back, so three calls from 0 leave watch_times at
		// 3; clearWatchPages resets it to 0.
		int times = defaultSharedPreferences.getInt("watch_times", 0);
		times ++;
		SharedPreferences.Editor edit = defaultSharedPreferences.edit();
		edit.putInt("watch_times", times);
		edit.apply();
	}
	
	public static void clearWatchPages(Context context) {
		SharedPreferences defaultSharedPreferences = 
		PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = defaultSharedPreferences.edit();
		edit.putInt("watch_times", 0);
		edit.apply();
	}
	
	public static boolean getIsPinlun(Context context) {
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
		return defaultSharedPreferences.getBoolean("shi_shen_is_pinlun", false);
	}
	
	public static void setIsPinLun(Context context, boolean is) {
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = defaultSharedPreferences.edit();
		edit.putBoolean("shi_shen_is_pinlun", is);
		edit.apply();
	}
	
	// Defaults to false when never set, and lives in the default preferences store like the watch
	// counter.
	public static boolean getBraraTraSuccess(Context context){
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
		return defaultSharedPreferences.getBoolean("gm_pay_succ", false);
	}

	public static void setBraraTraSuccess(Context context , boolean pay){
		SharedPreferences defaultSharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = defaultSharedPreferences.edit();
		edit.putBoolean("gm_pay_succ", pay);
		edit.apply();
	}

	public static void saveFirstUseApp(Context context,String label,boolean isFirstEnter){
		if (context == null) {
			return;
		}
		initPrefs(context);
		// The key is the prefix followed by label, so each label keeps its own flag. For example,
		// the label home gives isFirstUseApphome, and a null label gives the suffix null.
		prefs.edit().putBoolean(KEY_IS_FIRST_USEAPP+label,isFirstEnter).apply();
	}
	public static boolean isFirstUseApp(Context context,String label){
		if (context == null) {
			return false ;
		}
		initPrefs(context);
		if(!prefs.contains(KEY_IS_FIRST_USEAPP+label))
		{
			return true;
		}
		return prefs.getBoolean(KEY_IS_FIRST_USEAPP+label,true);
	}

	// Unlike the first-time checks, a null context yields true here, so the comment text is shown
	// by default.
	public static boolean isShowCommentText(Context context) {
		if(context == null){
			return true;
		}
		initPrefs(context);
		if(!prefs.contains(KEY_IS_SHOW_COMMENT_TEXT))
		{
			return true;
		}
		return prefs.getBoolean(KEY_IS_SHOW_COMMENT_TEXT,true);
	}
	
	public static void saveShowCommentText(Context context, boolean isShowCommentText) {
		if(context == null){
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean(KEY_IS_SHOW_COMMENT_TEXT,isShowCommentText).apply();
	}

	public static void  setIsFirstClickMyDalroZa(Context context,boolean isFirst){
		if(context == null){
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean("isFirstClickMyDalroZa",isFirst).apply();
	}
	public static void  setIsFirstClickDaDeFromBaTab(Context context,boolean isFirst){
		if(context == null){
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean("isFirstClickDaDeFromBaTab",isFirst).apply();
	}
	// There is no contains check here; the getBoolean default of true gives the same first-time
	// answer when the key is missing.
	public static boolean getIsFirstClickMyDalroZa(Context context){
		if(context == null){
			return false;
		}
		initPrefs(context);
		return prefs.getBoolean("isFirstClickMyDalroZa",true);
	}
	public static boolean getIsFirstClickDaDeFromBaTab(Context context){
		if(context == null){
			return false ;
		}
		initPrefs(context);
		return prefs.getBoolean("isFirstClickDaDeFromBaTab",true);
	}



	public static void setIsFirstClickMyDalroZaFromDaDe(Context context,boolean isFirst){
		if(context == null){
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean("isFirstClickMyDalroZaFromDade",isFirst).apply();
	}
	public static boolean getIsFirstClickMyDalroZaFromDaDe(Context context){
		if(context == null){
			return false ;
		}
		initPrefs(context);
		return prefs.getBoolean("isFirstClickMyDalroZaFromDade",true);
	}

	public static void setIsWantToUploadAllUserLabelToService(Context context,boolean isWant){
		if(context == null){
			return;
		}
		initPrefs(context);
		prefs.edit().putBoolean("uploadAllUserLabel",isWant).apply();
	}
	public static boolean  getIsWantToUploadAllUserLabelToService(Context context){
		if(context == null){
			return false;
		}
		initPrefs(context);
		// Upload is requested by default: this returns true until false is stored by the setter
		// above.
		return prefs.getBoolean("uploadAllUserLabel",true);
	}

	public static void setUserLabelVersionFromService(Context context,String version){
		if(context == null){
			return;
		}
		initPrefs(context);
		prefs.edit().putString("userLabelVersionService",version).apply();
	}
	// The caller's defValue is returned both for a null context and for a missing key.
	public static String getUserLabelVersionFromService(Context context,String defValue){
		if(context == null){
			return defValue;
		}
		initPrefs(context);
		return prefs.getString("userLabelVersionService",defValue);
	}

}
