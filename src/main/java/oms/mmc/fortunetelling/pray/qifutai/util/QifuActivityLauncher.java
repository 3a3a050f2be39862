package oms.mmc.fortunetelling.pray.qifutai.util;

import android.app.Activity;
import android.content.Intent;

import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.MakeWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.MyWishActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity;
import oms.mmc.fortunetelling.pray.qifutai.activity.qifutaocan.GarleTecActivity;

/**
 * Starts the prayer-platform screens. The extra keys used here must match the keys the target
 * activities read.
 */
public class QifuActivityLauncher {
    /**
     * 新年祈福神明列表入口
     * @param activity
     * @param requestCode
     * @param getResult
     * @param everReward
     */
    public static void launchGodList(Activity activity, int requestCode, int getResult, int everReward) {
        Intent intent = new Intent(activity, GodListActivity.class);
        intent.putExtra("qifu_newyear_id", getResult);
        intent.putExtra("qifu_newyear_type", everReward);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchGodList(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, GodListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launch the prayer progress list
     * @param activity
     * @param requestCode
     */
    public static void launchUserGodListActivity(Activity activity, int requestCode) {

        Intent intent = new Intent(activity, QifuProgressActivity.class);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launch the wish list of a user god
     * @param activity
     * @param requestCode
     * @param userGodId
     */
    public static void launchMyWishActivity(Activity activity, long userGodId, int requestCode) {
        Intent intent = new Intent(activity, MyWishActivity.class);
        intent.putExtra("userGodId", userGodId);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Jump to the make-wish page
     * @param activity
     * @param godId
     * @param userGodId
     * @param requestCode
     */
    public static void launchMarkActivity(Activity activity, int godId, long userGodId, int requestCode) {
        Intent intent = new Intent(activity, MakeWishActivity.class);
        intent.putExtra("godId", godId);
        intent.putExtra("usergodId", userGodId);
        intent.putExtra("wishType", 0);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Jump to the package (garletec) page
     * @param activity
     * @param godId
     */
    public static void launchGarleTecActivity(Activity activity, int godId) {
        Intent intent = new Intent(activity, GarleTecActivity.class);
        intent.putExtra("garletec_godid", godId);
        // Request code 300 is fixed, so the caller's onActivityResult must check for 300.
        activity.startActivityForResult(intent, 300);
    }

    /**
     * Jump to the package (garletec) page
     * @param activity
     * @param godId
     */
    public static void launchNewGarleTecActivity(Activity activity, int godId) {
        Intent intent = new Intent(activity, GarleTecActivity.class);
        intent.putExtra("garletec_godid", godId);
        activity.startActivityForResult(intent, 300);
    }


    /**
     * 结束当前页面，并通知上一个页面刷新
     * @param activity
     */
    public static void onRefreshMark(Activity activity) {
        // Result code 901 is what the previous page checks to know it should refresh.
        Intent intent = new Intent();
        activity.setResult(901, intent);
        activity.finish();
    }
}
