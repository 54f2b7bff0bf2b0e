/*
 * Hashes UTF-8 text with MD5 or SHA-256 through MessageDigest and returns the digest as upper-case
 * hex, two characters per byte.
 */
package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes as upper-case hex text.
 */
public class CryptoUtil {

    /**
     * MD5 of the text, 32 hex characters.
     */
    public static String hash(String text) {
        return hexOf("MD5", text);
    }

    /**
     * SHA-256 of the text, 64 hex characters.
     */
    public static String digest(String text) {
        return hexOf("SHA-256", text);
    }

    private static String hexOf(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking gives a value from 0 to 255, so byte -1 prints as FF rather than a
                // sign-extended FFFFFFFF.
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and SHA-256, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
