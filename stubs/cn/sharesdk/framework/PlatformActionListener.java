// Stand-in for ShareSDK (cn.sharesdk, not served here): only the members this project uses; no platform is available, authorization reports an error.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Result of a platform action. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
