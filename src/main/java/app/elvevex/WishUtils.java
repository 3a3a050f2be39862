/*
 * Wish-feature helpers for cached preferences, network time, login state, plate expiry and a
 * one-time user sync. Network time, the new-year flag and the user-sync flag persist through
 * WishPrefs keys, so earlier calls drive later ones: getCurNetTime returns the stored time, and
 * setUserSync stops requesting once a success is stored.
 */
package app.elvevex;

import android.app.Activity;
import android.content.Context;

import almanac.DateUtils;
import almanac.DeviceUtils2;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import app.wish.request.WishApi;
import net.melsatia.DefaultCallback;
import net.sydalor.HttpResult;
import aldalor.data.WishCacheRepository;
import common.EventIds;
import util.LevelChecker;
import common.SyncCallback;
import common.WishLockUtil;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

public class WishUtils {
    /**
     * Removes the cached my-wish entry from the wish repository.
     */
    public static void clearWtUserSync(){
        WishCacheRepository.getInstance().deleteKey("wtMyWish");
    }

    /**
     * Same as the callback form, with no listener.
     */
    public static long getCurNetTime(Context context){
        return getCurNetTime(context, null);
    }

    // Returns the cached time; the fetched network time updates the cache asynchronously
    public static long getCurNetTime(final Context context, final NetTimeCallback callback){
        if(callback != null){
            // onStart fires before the request begins.
            callback.onStart();
        }


        DateUtils.getInternetTime(context, new DateUtils.TimeCallback() {
            @Override
            public void getTime(long time) {
                if(callback != null){
                    callback.onLoadSuccess(time);
                }

                // A non-positive network time is treated as a failure, and the device clock is
                // stored instead.
                long initTime = 0;
                if(time > initTime){
                    WishPrefs.setProperty("wtCurrTime", time);
                }else{
                    WishPrefs.setProperty("wtCurrTime", System.currentTimeMillis());
                }
            }
        });
        // This is read right after the request starts. Unless the callback has already run, it
        // returns the value stored by an earlier fetch, or the device clock if none exists yet.
        return WishPrefs.getProperty("wtCurrTime", System.currentTimeMillis());
    }

    public static boolean getIsNewYearBg(){
        return WishPrefs.getProperty("wtNewYear", false);
    }


    public static String getUniqueId(Context context){
        return DeviceUtils2.getUniqueId(context);
    }


    /**
     * expiredTime is in seconds and currNetTime is in milliseconds. An expiredTime of 1,700,000
     * becomes 1,700,000,000 ms, and any currNetTime above that counts as expired. A plate that
     * fails the level-0 check or the display check never counts as expired.
     */
    public static boolean isFreePlateExpired(long currNetTime, long expiredTime, int plateLevel, String listId) {

        if (LevelChecker.isTargetLevel(plateLevel, 0) && WishLockUtil.isDisplay(listId)) {
            long madeExpiredTime = expiredTime * 1000;
            if(currNetTime > madeExpiredTime){
                return true;
            }
        }
        return false;
    }

    public static boolean isLogin(Context context) {
        // A user counts as logged in when the login handler returns non-null user info.
        return LoginManager2.getMsgHandler().getUserInFo() != null;
    }

    public static void setHomeLookPlateTj(Activity activity, WishPlateTypeWrapper elveVexTypeWrapper) {
        int fromUri = elveVexTypeWrapper.getLevel();
        String level = "";

        // Level 0 maps to the low label, 1 to the middle label, and any other value, including
        // negatives, to the high label. Level 1 with wish id 7 logs 中级：7.
        if (fromUri == 0) {
            level = "低级：";
        } else if (1 == fromUri) {
            level = "中级：";
        } else {
            level = "高级：";
        }

        String fromString = level + elveVexTypeWrapper.getWishId();
        EventUtils.onEvent(EventIds.WT_HOME_XUYUANOAI_CLICK, fromString);

    }

    public static void setIsNewYearBg(boolean isNewYearBg){
        WishPrefs.setProperty("wtNewYear", isNewYearBg);
    }


    public static void setUserSync(String deviceId, String userId, final SyncCallback callback){

        // The persisted wtUserSync flag gates the request. Once a success stores true, later calls
        // do nothing; an error stores false, so the next call retries. The callback runs only on
        // success, never on error or when the flag skips the request.
        if ( !WishPrefs.getProperty("wtUserSync", false)) {

            WishApi.requestUserSync(deviceId, userId, new DefaultCallback<StringCallback>() {
                @Override
                public void onError(HttpResult baseBean) {
                    super.onError(baseBean);

                    WishPrefs.setProperty("wtUserSync", false);
                }

                @Override
                public void onSuccess(HttpResult baseBean) {
                    super.onSuccess(baseBean);
                    WishPrefs.setProperty("wtUserSync", true);

                    if(callback != null){
                        callback.onSynSuccess();
                    }

                }
            });


        }
    }

    /**
     * Listener for getCurNetTime: onStart runs before the fetch, and onLoadSuccess receives the
     * raw fetched time, including non-positive values.
     */
    public interface NetTimeCallback{
        void onStart();
        void onLoadSuccess(long time);
    }
}
