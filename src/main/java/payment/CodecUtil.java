// Stand-in: the pay SDK's codec for its stored and signed order text is not served, and no decoder
// is written for it here. decode always fails; encode likewise has no codec to write with.
package payment;

/**
 * Neither method reads its argument, so null, empty or any other input gives the same
 * UnsupportedOperationException with a fixed message.
 */
public class CodecUtil {

    /** Always throws: the encoded form is not available in this build. */
    public static byte[] decode(String encoded) {
        throw new UnsupportedOperationException("CodecUtil.decode is not available");
    }

    /** Always throws: the encoded form is not available in this build. */
    public static String encode(byte[] data) {
        throw new UnsupportedOperationException("CodecUtil.encode is not available");
    }
}
