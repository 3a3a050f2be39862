// Stand-in for ShareSDK (cn.sharesdk, not served here): only the members this project uses; no platform is available, authorization reports an error.
package cn.sharesdk.wechat.friends;

/** Name of the platform, for ShareSDK.getPlatform. */
public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
