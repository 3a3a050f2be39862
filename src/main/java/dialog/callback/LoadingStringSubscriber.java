/*
 * String-result HTTP callback that ties a non-cancellable loading dialog to a request's lifetime.
 * The dialog appears on construction and again in onStart, and is dismissed in onFinish;
 * subclasses supply only onSuccess.
 */
package dialog.callback;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;

import net.sydalor.HttpResult;

import app.callback2.StringCallback;

import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;

public abstract class LoadingStringSubscriber extends StringCallback {
    public LoadingDialog loadingDialog = null;

    public LoadingStringSubscriber(Activity activity) {
        loadingDialog = new LoadingDialog(activity);
        // Shown at once, so it is already visible before onStart runs.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void onFinish() {
        loadingDialog.dismiss();
    }


    @Override
    public abstract void onSuccess(HttpResult<String> result) ;

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        loadingDialog.show();
    }

}
