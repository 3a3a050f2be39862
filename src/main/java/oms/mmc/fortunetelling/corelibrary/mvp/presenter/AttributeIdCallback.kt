/*
 * Saves the random_user_id from a successful JSON response as the activity's attribute id through
 * UserIdManager.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.app.Activity
import android.text.TextUtils

import almanac.UserIdManager

import app.callback2.JsonCallback

import net.sydalor.HttpResult

import oms.mmc.model.AttributeIdBean

class AttributeIdCallback(private val activity: Activity) : JsonCallback<AttributeIdBean>() {

    override fun onSuccess(result: HttpResult<AttributeIdBean>?) {
        // A null anywhere in the result, body, data or field chain skips the save, and an empty id
        // is also rejected.
        result?.body()?.data?.random_user_id?.let {
            if (!TextUtils.isEmpty(it)) {
                UserIdManager.getInstance().setAttributeId(activity, it)
            }
        }
    }
}
