/*
 * Starts the treasure shop's activities by class name and passes the treasures as intent extras.
 * Each method builds an explicit intent with setClassName and starts it from the given activity.
 * Only goToMyGoods accepts any Context, and only the wish screen is started for a result.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

/**
 * Opens the treasure shop's screens: a treasure's detail page and "my treasures".
 */
public class CbgNavigator {

    /**
     * These are only names; startActivity throws ActivityNotFoundException when the app declares
     * no such activity.
     */
    private static final String SHENG_PIN_ACTIVITY = "com.velviria.cangbaoge.activity.CbgShengPinActivity";
    private static final String MY_GOODS_ACTIVITY = "com.velviria.cangbaoge.activity.CbgMyGoodsActivity";
    private static final String WISH_ACTIVITY = "com.velviria.cangbaoge.writewish.CbgWishActivity";
    private static final String WALLPAPER_ACTIVITY = "com.velviria.cangbaoge.activity.CbgWallpaperActivity";
    private static final String PAY_RESULT_ACTIVITY = "com.velviria.cangbaoge.activity.CbgPayResultActivity";
    private static final String MAIN_ACTIVITY = "com.velviria.cangbaoge.activity.CbgChoiceActivity";
    /** The wish screen is opened for a result: 121 when a wish was written. */
    public static final int WISH_REQUEST = 120;

    /**
     * The detail page reads the treasure from the "shengpin" extra.
     */
    public static void goToShengPinDetail(Activity activity, ShengPinBaseInfo shengPinBaseInfo) {
        Intent intent = new Intent();
        intent.setClassName(activity, SHENG_PIN_ACTIVITY);
        // The detail page takes the base info under "shengpin", while the wallpaper and pay-result
        // pages take it under "shengpinbaseinfo"; each key must match what its screen reads.
        intent.putExtra("shengpin", shengPinBaseInfo);
        activity.startActivity(intent);
    }

    public static void goToMyGoods(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, MY_GOODS_ACTIVITY);
        // An activity started from a non-activity context needs a new task, so the flag is added
        // for an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The detail page of a treasure the user holds ("userShengpin": that held treasure). */
    public static void goToShengPinDetail(Activity activity, ShengPinBaseInfo shengPinBaseInfo, ShengPin userShengPin) {
        Intent intent = new Intent();
        intent.setClassName(activity, SHENG_PIN_ACTIVITY);
        // Here too "shengpin" holds the base info, and the held treasure goes beside it.
        intent.putExtra("shengpin", shengPinBaseInfo);
        intent.putExtra("userShengpin", userShengPin);
        activity.startActivity(intent);
    }

    /** The wish screen for a held treasure. */
    public static void goToCbgWishActivity(Activity activity, ShengPin shengPin) {
        goToCbgWishActivity(activity, shengPin, false);
    }

    /** The wish screen for a held treasure; isUpdate rewrites the wish written before. */
    public static void goToCbgWishActivity(Activity activity, ShengPin shengPin, boolean isUpdate) {
        Intent intent = new Intent();
        intent.setClassName(activity, WISH_ACTIVITY);
        intent.putExtra("shengpin", shengPin);
        // isupdate is always sent; the two-argument overload sends false.
        intent.putExtra("isupdate", isUpdate);
        activity.startActivityForResult(intent, WISH_REQUEST);
    }

    /** The wallpaper of a held treasure, with its wisher's name and birthday. */
    public static void goToShengPinWallper(Activity activity, ShengPinBaseInfo shengPinBaseInfo, ShengPin shengPin) {
        Intent intent = new Intent();
        intent.setClassName(activity, WALLPAPER_ACTIVITY);
        intent.putExtra("shengpinbaseinfo", shengPinBaseInfo);
        // Here "shengpin" holds the held ShengPin, not the base info it holds on the detail page.
        intent.putExtra("shengpin", shengPin);
        activity.startActivity(intent);
    }

    /** The page after a treasure was paid for, for expireDay days. */
    public static void goToPaySuccessActivity(Activity activity, ShengPinBaseInfo shengPinBaseInfo, String expireDay) {
        Intent intent = new Intent();
        intent.setClassName(activity, PAY_RESULT_ACTIVITY);
        intent.putExtra("shengpinbaseinfo", shengPinBaseInfo);
        // The days go under the key "serviceid".
        intent.putExtra("serviceid", expireDay);
        activity.startActivity(intent);
    }

    /** The shop's home (the treasure list). */
    public static void goToMainActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, MAIN_ACTIVITY);
        activity.startActivity(intent);
    }
}
