/*
 * Streams the bytes through a CheckedInputStream in 1 KB reads so that the CRC32 is updated as
 * they pass.
 */
package checksum;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

/**
 * CRC32 checksum of a block of data, as the fingerprint stored next to a serialized person,
 * record or order.
 */
public class ChecksumUtils {

    /**
     * The CRC32 of the data as a lower-case hexadecimal text.
     */
    public static String getCheckSumData(byte[] datas) throws IOException {
        // Null data raises an IOException; an empty array is valid and gives the CRC32 of nothing,
        // 0, returned as "0".
        if (datas == null) {
            throw new IOException("no data");
        }
        CheckedInputStream in = new CheckedInputStream(new ByteArrayInputStream(datas), new CRC32());
        try {
            byte[] buffer = new byte[1024];
            while (in.read(buffer) >= 0) {
                // reading feeds the checksum
            }
            // Not zero-padded: a CRC of 0x0000ABCD comes back as "abcd", so the length varies from
            // 1 to 8 digits.
            return Long.toHexString(in.getChecksum().getValue());
        } finally {
            in.close();
        }
    }
}
