/*
 * Fallback implementation. launchApp and both module calls start the app's launch intent as a new
 * task, and openUrl and openInnerUrl both hand the link to whatever app views it. The screen-lock
 * calls either do nothing or start the launch intent carrying the notice. Nothing is started when
 * the package has no launch intent, and failures are printed, never thrown.
 */
package message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The handler used when the app supplies none: starts the app, and opens links in the browser.
 * Inner modules and screen-lock notices need the app's own handler (RuleMessageHandler,
 * ScreenLockMessageHandler), so here they only bring the app to the front.
 */
public class DefaultMessageHandler implements LaunchMessageHandler {

    @Override
    public void launchApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // Needed because the context may be an Application or a Service, and from those
            // Android starts activities only in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void openInnerMoudle(Context context, String ruleData) {
        launchApp(context);
    }

    @Override
    public void openBaoku(Context context, String baokuId) {
        launchApp(context);
    }

    @Override
    public void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Caught so that a link no app can open, such as one with an unknown scheme, does not
        // crash the caller.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openInnerUrl(Context context, String url) {
        openUrl(context, url);
    }

    @Override
    public void onRemedyScreenLock(Context context, String content) {
    }

    @Override
    public void openInnerMoudleWithScreenLock(Context context, String noticeContent) {
        Intent intent = getOpenInnerMoudleWithScreenLockIntent(context, noticeContent);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public void openUrlWithScreenLock(Context context, String noticeContent) {
    }

    /**
     * The intent that starts the app for a module notice ({"modulename":…,"data":…}, possibly with
     * escaped quotes), carrying the notice; null when the notice names no module.
     */
    public static Intent getOpenInnerMoudleWithScreenLockIntent(Context context, String noticeContent) {
        if (TextUtils.isEmpty(noticeContent)) {
            return null;
        }
        try {
            // Every backslash is removed before parsing, so an escaped notice like
            // {\"modulename\":\"a\"} parses as {"modulename":"a"}. The unchanged text is what goes
            // into the extra.
            JSONObject json = new JSONObject(noticeContent.replace("\\", ""));
            // A missing or empty modulename gives null, as unparseable text does.
            if (TextUtils.isEmpty(json.optString("modulename"))) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("actioncontent", noticeContent);
        return intent;
    }
}
