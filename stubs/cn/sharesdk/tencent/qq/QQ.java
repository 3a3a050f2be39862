// Stand-in for ShareSDK (cn.sharesdk, not served here): only the members this project uses; no platform is available, authorization reports an error.
package cn.sharesdk.tencent.qq;

/** Name of the platform, for ShareSDK.getPlatform. */
public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
