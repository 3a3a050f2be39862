/*
 * Closes the wrapped input and ignores the key before throwing.
 */
package zh;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the missing zh decrypting stream of the encrypted asset readers. No decryption is
 * rebuilt: opening one fails with an IOException, which the readers catch (they then return
 * empty data).
 */
public class DecryptingInputStream extends FilterInputStream {

    public DecryptingInputStream(byte[] key, InputStream in) throws IOException {
        super(in);
        in.close();
        throw new IOException("encrypted asset data cannot be read in this build");
    }
}
