package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

/**
 * Opens the treasure shop's screens: a treasure's detail page and "my treasures".
 */
public class CbgNavigator {

    private static final String SHENG_PIN_ACTIVITY = "com.velviria.cangbaoge.activity.CbgShengPinActivity";
    private static final String MY_GOODS_ACTIVITY = "com.velviria.cangbaoge.activity.CbgMyGoodsActivity";

    /**
     * The detail page reads the treasure from the "shengpin" extra.
     */
    public static void goToShengPinDetail(Activity activity, ShengPinBaseInfo shengPinBaseInfo) {
        Intent intent = new Intent();
        intent.setClassName(activity, SHENG_PIN_ACTIVITY);
        intent.putExtra("shengpin", shengPinBaseInfo);
        activity.startActivity(intent);
    }

    public static void goToMyGoods(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, MY_GOODS_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
