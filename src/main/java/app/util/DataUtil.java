package app.util;

/**
 * Encoding of the payload frame bodies in secure mode: every byte of the hex text is XORed with
 * 0xA5, so decode undoes encode.
 */
public class DataUtil {

    private static final int MASK = 0xA5;

    public static String encode(String hex) {
        return xor(hex);
    }

    public static String decode(String hex) {
        return xor(hex);
    }

    private static String xor(String hex) {
        byte[] bytes = Logger.hexToBytes(hex);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(Logger.toHex((b & 0xFF) ^ MASK, 2));
        }
        return out.toString();
    }
}
