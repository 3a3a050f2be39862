// Stand-in for ShareSDK (cn.sharesdk, not served here): only the members this project uses; no platform is available, authorization reports an error.
package cn.sharesdk.framework;

/** Stored account of a platform; always empty here since nothing is ever authorized. */
public class PlatformDb {

    PlatformDb() {
    }

    public String getToken() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
