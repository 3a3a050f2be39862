/*
 * Declares the actions a message can trigger. Each takes the Context to start from plus the
 * message's own string (rule data, an id, a url or notice text). None returns a result, so callers
 * cannot tell whether anything opened.
 */
package message;

import android.content.Context;

/**
 * Handles what a push message or a launch page asks for: start the app, open an inner module or
 * a page, or keep a screen-lock notice. DefaultMessageHandler and RuleMessageHandler implement it;
 * the application supplies its handler through getUMIMessageHandlerBiz().
 */
public interface LaunchMessageHandler {

    void launchApp(Context context);

    void openInnerMoudle(Context context, String ruleData);

    void openBaoku(Context context, String baokuId);

    void openUrl(Context context, String url);

    void openInnerUrl(Context context, String url);

    void onRemedyScreenLock(Context context, String content);

    void openInnerMoudleWithScreenLock(Context context, String noticeContent);
}
