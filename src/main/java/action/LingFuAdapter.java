/*
 * Routes launch and push actions to one LaunchMessageHandler. dealAction fetches the handler,
 * matches the action code against the four constants and passes the content on unchanged. The
 * handler is the one set through the setter or, failing that, a DefaultMessageHandler made on
 * first use, so callers may skip the setter.
 */
package action;

import android.content.Context;

import message.DefaultMessageHandler;
import message.LaunchMessageHandler;

/**
 * Turns an action code with its content (from a launch image or a push message) into a call on
 * the message handler: "102" a web page, "110" an inner module ({"modulename":…,"data":…}),
 * "111" and "112" the same two kept as screen-lock notices. Other codes do nothing.
 */
public class LingFuAdapter {

    public static final String ACTION_OPEN_URL = "102";
    public static final String ACTION_OPEN_INNER_MODULE = "110";
    public static final String ACTION_OPEN_URL_SCREEN_LOCK = "111";
    public static final String ACTION_OPEN_INNER_MODULE_SCREEN_LOCK = "112";

    public LaunchMessageHandler iMessageHandlerBiz;

    public void setiMessageHandlerBiz(LaunchMessageHandler iMessageHandlerBiz) {
        this.iMessageHandlerBiz = iMessageHandlerBiz;
    }

    public LaunchMessageHandler getiMessageHandlerBiz() {
        // Created lazily and then kept, so later calls reuse the same default; setting null brings
        // a fresh default at the next call.
        if (iMessageHandlerBiz == null) {
            iMessageHandlerBiz = new DefaultMessageHandler();
        }
        return iMessageHandlerBiz;
    }

    public void dealAction(Context context, String action, String actionContent) {
        LaunchMessageHandler handler = getiMessageHandlerBiz();
        // Comparing from the constant side means a null action matches nothing and is dropped
        // without error.
        if (ACTION_OPEN_URL.equals(action)) {
            handler.openUrl(context, actionContent);
        } else if (ACTION_OPEN_INNER_MODULE.equals(action)) {
            handler.openInnerMoudle(context, actionContent);
        } else if (ACTION_OPEN_URL_SCREEN_LOCK.equals(action)) {
            // Code 111 only reaches a DefaultMessageHandler and a handler of any other class
            // ignores it, while 112 goes to any handler.
            if (handler instanceof DefaultMessageHandler) {
                ((DefaultMessageHandler) handler).openUrlWithScreenLock(context, actionContent);
            }
        } else if (ACTION_OPEN_INNER_MODULE_SCREEN_LOCK.equals(action)) {
            handler.openInnerMoudleWithScreenLock(context, actionContent);
        }
    }
}
