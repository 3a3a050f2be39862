/*
 * Holds the backend host: host is computed once from TEST_URL, which starts false, and only
 * setDebug updates both together, so assigning TEST_URL directly leaves host unchanged.
 */
package lorneto;

public class ApiConfig {
    public static boolean TEST_URL;

    public static String host = TEST_URL ? "http://sandbox.backend.example" : "https://api.backend.example";

    public static boolean USE_HUANGLI_BUY = true;

    public static String V3_APPID = "YOUR_V3_APP_ID";

    public static void setDebug(boolean debug) {
        TEST_URL = debug;
        host = debug ? "http://sandbox.backend.example" : "https://api.backend.example";
    }

    public static String getHost() {
        return host;
    }
}
