/*
 * Sends, from a coroutine in the given scope, the user-sync and order-userId requests that have
 * not yet succeeded. Each request is guarded by a preference its callback sets: SyncUserCallback
 * writes the per-user syncuser key and ChangeUserIdCallback sets CHANGE_USERID_KEY, so later calls
 * skip them. With no user info, nothing is sent.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import app.api.RequestApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.login.facade.LoginManager2
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils

/**
 * 调用syncuser接口，并在尚未转换时转换订单userId
 * @param context Context
 * @param scope CoroutineScope
 */
internal fun SuperMainPresenter.syncUser(context: Context,
                                         scope: CoroutineScope) {
    scope.launch(context = scope.coroutineContext) {
        var useInfo = LoginManager2.getMsgHandler().userInFo
        if (useInfo != null) {
            // The key is the userId followed by syncuser, e.g. userId 123 gives 123syncuser; a
            // null or empty value means the sync has not yet succeeded for that user.
            if ((PreferenceUtils.get(context, useInfo.userId + "syncuser", "") as? String).isNullOrEmpty()) {
                RequestApi.getInstance().requsetSyncUser(
                        useInfo,
                        SyncUserCallback(
                                context,
                                useInfo
                        )
                )
            }
            // Checked independently of the sync, so both requests can go out on one call; this
            // flag is a single key for all users.
            if (!(PreferenceUtils.get(context, "CHANGE_USERID_KEY", false) as Boolean)) {
                RequestApi.getInstance().RequestChangeUserId(
                        useInfo.userId,
                        ChangeUserIdCallback(context)
                )
            }
        }
    }

}
