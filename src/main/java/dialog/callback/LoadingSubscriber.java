/*
 * Typed JSON-result HTTP callback that ties a non-cancellable loading dialog to a request's
 * lifetime. The dialog appears on construction and again in onStart, and is dismissed in onFinish;
 * subclasses supply only onSuccess.
 */
package dialog.callback;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;

import net.sydalor.HttpResult;

import app.callback2.JsonCallback;

import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;

public abstract class LoadingSubscriber<T> extends JsonCallback<T> {
    public LoadingDialog loadingDialog = null;

    public LoadingSubscriber(Activity activity) {
        loadingDialog = new LoadingDialog(activity);
        // Not cancellable, so the user cannot dismiss it before onFinish runs.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }


    @Override
    public abstract void onSuccess(HttpResult<T> result) ;

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        loadingDialog.show();
    }

}
