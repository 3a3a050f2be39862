/*
 * Callback for a dialog's lifecycle: shown through a FragmentManager under a tag, cancelled, and
 * dismissed. It also has a hook that receives an Activity to enter youth mode.
 */
package app.callback3;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public interface YouthDialogListener {

    /**
     * 显示回调
     */
    void onShow(FragmentManager fragment, String tag);


    /**
     * 弹窗取消回调
     */
    void onCancel(DialogInterface dialog);


    /**
     * 弹窗消失回调
     */
    void onDismiss(DialogInterface dialog);


    /**
     * 进入青少年模式
     */
    void enterYouthModel(Activity activity);

}
