/*
 * Static helpers that convert between dp and pixels using screen density, and that start the
 * wish-feature screens. Each show method builds an explicit Intent, attaches the extras under
 * fixed key names, and starts the screen from the given Context or Activity without waiting for a
 * result.
 */
package app.elvevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import oms.mmc.aldalor.bean.ListBean;
import oms.mmc.wishtree.dataset.WishDetailDataSet;
import oms.mmc.aldalor.power.main.WishMainActivity;
import oms.mmc.aldalor.power.ranking.WishRankingActivity;
import oms.mmc.aldalor.power.shop.WishShopActivity;
import oms.mmc.aldalor.power.wishcenter.WishCenterActivity;
import oms.mmc.wishtree.ui.activity.WishDetailActivity;
import oms.mmc.wishtree.ui.activity.ElveVexChooseDetail;
import oms.mmc.wishtree.ui.activity.WriteWishInfoActivity;
import oms.mmc.wishtree.ui.activity.WtBackWishActivity;
import oms.mmc.wishtree.ui.activity.WtMyWishActivity;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import oms.mmc.wishtree.wrapper.pay.WishReturnPayWrapper;

public class WishNavigator {
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.0, 10.3 dp gives
     * 20.6 + 0.5 = 21.1, so the result is 21. Negative inputs truncate toward zero, so they are
     * not rounded the same way.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Inverse of dip2px with the same rounding: 31 px at density 2.0 gives 15.5 + 0.5 = 16 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void showBackWishActivity(Activity activity, WishReturnPayWrapper wishReturnPayWrapper) {
        Intent intent = new Intent(activity, WtBackWishActivity.class);
        // putExtra accepts the wrapper only because its type is Parcelable or Serializable.
        intent.putExtra("payReturnWishInfoWrapper", wishReturnPayWrapper);
        activity.startActivity(intent);
    }

    /**
     * Pass an Activity context to the Context-based methods. On Android, starting an activity from
     * a non-Activity Context without FLAG_ACTIVITY_NEW_TASK fails.
     */
    public static void showBangActivity(Context context) {
        Intent intent = new Intent(context, WishRankingActivity.class);
        context.startActivity(intent);
    }

    public static void showMyWishActivity(Context context) {
        Intent intent = new Intent(context, WtMyWishActivity.class);
        context.startActivity(intent);
    }

    public static void showWishCenterActivity(Context context) {
        Intent intent = new Intent(context, WishCenterActivity.class);
        context.startActivity(intent);
    }

    public static void showElveVexChooseDetail(Context context, int wishId, int position) {
        Intent intent = new Intent(context, ElveVexChooseDetail.class);
        // Both extras are ints, so the receiving side must read wish_id and position with int
        // getters.
        intent.putExtra("wish_id", wishId);
        intent.putExtra("position", position);
        context.startActivity(intent);

    }

    /**
     * All three showElveVexDetail variants open the same detail screen with the same
     * key_jump_soure source flag. Each puts a different payload key: data_set, list_id as a long,
     * or data_set_my.
     */
    public static void showElveVexDetail(Activity activity, int showWay, WishDetailDataSet dataSet) {
        Intent intent = new Intent(activity, WishDetailActivity.class);
        intent.putExtra("key_jump_soure", showWay);
        intent.putExtra("data_set", dataSet);
        activity.startActivity(intent);
    }

    public static void showElveVexDetail(Activity activity, int showWay, long listId) {
        Intent intent = new Intent(activity, WishDetailActivity.class);
        intent.putExtra("key_jump_soure", showWay);
        // Here list_id is a long, while showWriteWishContent puts list_id as a String. Readers
        // must use the matching getter for each screen.
        intent.putExtra("list_id", listId);
        activity.startActivity(intent);

    }

    public static void showElveVexDetailForMy(Activity activity, int showWay, ListBean listBean) {
        Intent intent = new Intent(activity, WishDetailActivity.class);
        intent.putExtra("key_jump_soure", showWay);
        intent.putExtra("data_set_my", listBean);
        activity.startActivity(intent);
    }

    public static void showElveVexPayList(Context context) {
        Intent intent = new Intent(context, WishShopActivity.class);
        context.startActivity(intent);
    }

    public static void showAldaLor(Context context) {
        Intent intent = new Intent(context, WishMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Carries the plate type wrapper, an int write mode and the list id as a String to the write
     * screen.
     */
    public static void showWriteWishContent(Activity activity, WishPlateTypeWrapper elveVexTypeWrapper, int writeWishType, String listId) {
        Intent intent = new Intent(activity, WriteWishInfoActivity.class);
        intent.putExtra("wish_plate_type_wrapper", elveVexTypeWrapper);
        intent.putExtra("write_wish_type", writeWishType);
        intent.putExtra("list_id", listId);
        activity.startActivity(intent);
    }
}
