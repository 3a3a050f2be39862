// Stand-in for ShareSDK (cn.sharesdk, not served here): only the members this project uses; no platform is available, authorization reports an error.
package cn.sharesdk.framework;

/** Looks platforms up by name; the platforms returned can only report errors. */
public final class ShareSDK {

    private ShareSDK() {
    }

    /** Returns a platform for a non-empty name, or null. */
    public static Platform getPlatform(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return new Platform(name);
    }
}
