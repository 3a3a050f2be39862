/*
 * Turns a finished slide on the lock screen into navigation: an open-URL notice opens the URL from
 * its JSON content, an inner-module notice starts the intent built from that content, and any
 * other action does nothing.
 */
package oms.mmc.push.lock.handler.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import message.DefaultMessageHandler;
import oms.mmc.push.lock.constants.ScreenLockConstants;
import oms.mmc.push.lock.handler.IScreenLockHandler;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;

/**
 * The handler used when the app registers none: the app has no screen-lock page of its own, and a
 * finished slide opens the notice's link or the app with the notice's module.
 */
public class DefaultScreenLockHandler implements IScreenLockHandler {

    @Override
    public Class<? extends Activity> getScreenLockActivity() {
        return null;
    }

    @Override
    public void onHandleSlideScreenLockFinish(Activity activity, ScreenLockPushInfoModel pushInfoModel) {
        // A missing activity, notice or content ends the slide with no navigation.
        if (activity == null || pushInfoModel == null) {
            return;
        }
        String content = pushInfoModel.getActionContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        DefaultMessageHandler handler = new DefaultMessageHandler();
        if (ScreenLockConstants.ActionCode.isOpenUrl(pushInfoModel.getAction())) {
            try {
                // All backslashes are stripped before parsing, so escaped JSON still parses; a
                // missing url key yields an empty string, and malformed JSON is only logged.
                handler.openUrl(activity, new JSONObject(content.replace("\\", "")).optString("url"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ScreenLockConstants.ActionCode.isOpenInnerModule(pushInfoModel.getAction())) {
            Intent intent = DefaultMessageHandler.getOpenInnerMoudleWithScreenLockIntent(activity, content);
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }
}
