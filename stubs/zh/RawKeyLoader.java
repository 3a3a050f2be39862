/*
 * Every call throws; the Context is never used.
 */
package zh;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the missing zh key loader of the encrypted asset readers (app.xml.ZipAssetReader,
 * elrevan.DataReader). The key and the decryption are not rebuilt here: it reports the key as
 * unavailable, so the readers take their own failure path.
 */
public final class RawKeyLoader {
    private RawKeyLoader() {
    }

    public static byte[] getRawKey(Context context) throws IOException {
        throw new IOException("asset key is not available in this build");
    }
}
