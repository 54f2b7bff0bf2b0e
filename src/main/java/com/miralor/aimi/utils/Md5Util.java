/*
 * Computes MD5 digests and renders them as hex text. md5File memory-maps a whole file and gives
 * lowercase hex, md5OfFile streams a file through a DigestInputStream and gives uppercase hex, and
 * md5OfString hashes a string's bytes. Each byte is split into its high and low nibble, and each
 * nibble indexes a 16-entry digit table.
 */
package com.miralor.aimi.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class Md5Util {
	private static final char[] HEX_DIGITS_LOWER =
			{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	@NonNull
	public static String md5File(@NonNull File file) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			FileChannel channel = fis.getChannel();
			// The mapping covers the file from offset 0 to its current length; a missing file or
			// read error yields an empty string, never an exception.
			MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			return hashBuffer(buffer);
		} catch (FileNotFoundException e) {
			return "";
		} catch (IOException e) {
			return "";
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
	}

	@NonNull
	private static String hashBuffer(ByteBuffer buffer) {
		String result;
		try {
			final MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(buffer);
			byte[] digestBytes = md.digest();
			// MD5 yields 16 bytes, so the result always has 32 chars; byte 0xA7 gives high 10 and
			// low 7, written as "a7". Masking with 0xf0 keeps a negative byte's sign bits out of
			// the high nibble.
			char[] resultChars = new char[(16 * 2)];
			int i = 0;
			for (byte b : digestBytes) {
				int high = (b & 0xf0) >>> 4;
				int low = b & 0xf;

				resultChars[i++] = HEX_DIGITS_LOWER[high];
				resultChars[i++] = HEX_DIGITS_LOWER[low];
			}
			result = new String(resultChars);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			result = "";
		}
		return result;
	}

	public static String md5OfFile(String filename) throws IOException {
		MessageDigest md = null;
		FileInputStream in = null;
		DigestInputStream din = null;
		try {
			md = MessageDigest.getInstance("MD5");
			in = new FileInputStream(filename);
			din = new DigestInputStream(in, md);
			final int bufferSize = 512 * 512;
			byte[] data = new byte[bufferSize];
			// Reading until read returns -1 pushes every byte through the digest; the 262,144-byte
			// array only carries the data.
			while (din.read(data) > 0) {
			}
			byte[] barray = din.getMessageDigest().digest();
			return toHexUpper(barray);
		} catch (NoSuchAlgorithmException e) {
			// Returns null, not an empty string, when MD5 is unavailable; I/O errors propagate to
			// the caller.
			return null;
		} finally {
			// Each close has its own try, so a failure or null stream in one does not skip the
			// other.
			try {
				din.close();
			} catch (Exception e) {
			}
			try {
				in.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Same nibble encoding with uppercase digits and any array length; an empty array gives an
	 * empty string.
	 */
	public static String toHexUpper(byte[] b) {
		char HEX_DIGITS[] =
				{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
		char[] result = new char[(b.length * 2)];
		int i = 0;
		for (byte x : b) {
			int high = (x & 0xf0) >>> 4;
			int low = x & 0xf;
			result[i++] = HEX_DIGITS[high];
			result[i++] = HEX_DIGITS[low];
		}
		return new String(result);
	}

	@NonNull
	private static String padOrTrim(@NonNull String s, int len, char pad) {
		// Keeps the last len characters or right-pads: "abcdef" with len 4 becomes "cdef", and
		// "ab" padded with '0' becomes "ab00".
		int n = s.length();
		if (n > len) {
			s = s.substring(n - len, n);
		} else if (n < len) {
			s = s + repeatChar(len - n, pad);
		}
		return s;
	}

	@NonNull
	private static String repeatChar(int n, char ch) {
		if (n <= 0) {
			return "";
		}
		char chars[] = new char[n];
		Arrays.fill(chars, ch);
		return new String(chars);
	}

	/**
	 * 计算字符串的MD5
	 */
	@NonNull
	public static String md5OfString(@NonNull String text) {
		MessageDigest digest = null;
		try {
			digest = java.security.MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}

		// getBytes() uses the platform default charset, so digests of non-ASCII text depend on it.
		digest.update(text.getBytes());
		byte[] messageDigest = digest.digest();
		char[] resultChars = new char[(messageDigest.length * 2)];
		int i = 0;
		for (byte b : messageDigest) {
			int high = (b & 0xf0) >>> 4;
			int low = b & 0xf;

			resultChars[i++] = HEX_DIGITS_LOWER[high];
			resultChars[i++] = HEX_DIGITS_LOWER[low];
		}
		return new String(resultChars);
	}
}
