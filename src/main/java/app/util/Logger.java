package app.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * Hex helpers of the Bluetooth advertising path.
 */
public class Logger {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Bytes of a hex text, two characters a byte; a trailing odd character is ignored.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * A fresh random code of 8 upper-case hex characters.
     */
    public static String generateCode() {
        return toHex(RANDOM.nextInt() & 0x7FFFFFFF, 8);
    }

    /**
     * The two parts as one hex text: the character codes of first, then those of second.
     */
    public static String merge(String first, String second) {
        StringBuilder hex = new StringBuilder();
        for (byte b : (first + second).getBytes(StandardCharsets.US_ASCII)) {
            hex.append(toHex(b & 0xFF, 2));
        }
        return hex.toString();
    }

    /**
     * value as upper-case hex, zero-padded to digits characters.
     */
    public static String toHex(int value, int digits) {
        String hex = Integer.toHexString(value).toUpperCase(Locale.US);
        StringBuilder padded = new StringBuilder();
        for (int i = hex.length(); i < digits; i++) {
            padded.append('0');
        }
        return padded.append(hex).toString();
    }

    /**
     * Sum of the bytes of a hex text, modulo 256, as two hex characters.
     */
    public static String checksum(String hex) {
        int sum = 0;
        for (byte b : hexToBytes(hex)) {
            sum += b & 0xFF;
        }
        return toHex(sum & 0xFF, 2);
    }

    /**
     * The hex text in upper case.
     */
    public static String formatHex(String hex) {
        return hex.toUpperCase(Locale.US);
    }
}
