/*
 * Receives the uuid from AccountManager.requestUuid. Unless the screen is finishing, it shows the
 * dialog again and requests the picture code, passing itself and the uuid to a
 * PicCodeResponseCallback. Its public fields carry the manager, context, message helper and caller
 * callback into that step.
 */
package login.core;

import android.content.Context;

import app.user.UserApi;
import error.RequestError;
import http.ResponseCallback;

public class PicCodeUuidCallback extends ResponseCallback<String> {
    public final AccountManager accountManager;
    public final Context context;
    public final AccountManager.VerifyCodeCallback callback;
    public final app.login.ui.ToastUtil toastUtil;

    public PicCodeUuidCallback(AccountManager accountManager, Context context, AccountManager.VerifyCodeCallback callback, app.login.ui.ToastUtil toastUtil) {
        this.accountManager = accountManager;
        this.context = context;
        this.callback = callback;
        this.toastUtil = toastUtil;
    }

    @Override
    public void onSuccess(final String uuid) {
        if (AccountManager.isFinishing(context)) {
            return;
        }
        accountManager.showDialog(context);
        UserApi.reqPicVerifyCode(context, uuid, new PicCodeResponseCallback(this, uuid));
    }

    @Override
    public void onError(RequestError error) {
        if (AccountManager.isFinishing(context)) {
            return;
        }
        accountManager.dismissDialog();
        toastUtil.showMsg(context, error.getMsg());
    }
}
