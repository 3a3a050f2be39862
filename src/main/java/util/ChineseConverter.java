package util;

/**
 * The debug switch of the image request helpers (ImageRequests.debug): when on, compress
 * requests log what they do.
 */
public class ChineseConverter {

    private static volatile boolean debug;

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
