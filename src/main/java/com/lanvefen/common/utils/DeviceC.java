/*
 * Converts hex strings to bytes, wraps them in Base64, passes them to native routines from a
 * library loaded when the class initializes, and turns the Base64 result back into uppercase hex.
 * There are three paths. One pads the input to 16-byte blocks and calls the native routine once
 * per 32 hex characters, or once for everything. Another cuts the input into 112-character parts
 * and also passes each part's byte count. The third swaps adjacent key bytes before a keyed call.
 * The wrappers swallow any exception and return an empty string, null or partial output instead of
 * throwing.
 */
package com.lanvefen.common.utils;

import android.util.Base64;

public class DeviceC
{
	/**
	 * Runs when the class first initializes, so the library is linked before any native method
	 * below can be called; if loading fails, that first use of the class throws.
	 */
	static
	{
		System.loadLibrary("dha");
	}
	private static final String PAD_HEX = "00";
	private static final int BLOCK_SIZE = 16;

	/**
	 * Pads the input, then for each 32-hex-character slice (16 bytes) converts it to bytes,
	 * Base64-encodes them, calls encryptYY and decodes the reply. For example, "ABCD" is padded to
	 * 32 characters and runs the loop once. Any exception discards the output built so far and
	 * returns "".
	 */
	public static String encryptBlocksYY(String data) {
		data = padToBlock(data);
		String s = "";
		
		try {
			String hexResult = "";
			int i = 0;
			while (i < data.length()) {
				byte[] encodeBytes = Base64.decode(encryptYY(Base64.encodeToString(hexToBytes(data.substring(i, i + 32)), Base64.DEFAULT)), Base64.DEFAULT);
				// Keeps only the first 16 bytes of the native reply, so each slice's output is
				// exactly 32 characters; a shorter reply makes substring throw and the whole call
				// returns "".
				String result = bytesToHex(encodeBytes).substring(0, 32);
				hexResult = hexResult + result;
				i += 32;
			}
			return hexResult;
		} catch (Exception e) {
	
		}
		return s;
	}

	/**
	 * Each character is parsed as one hex digit (0 to 15) through Byte.decode, so lowercase also
	 * works and a non-hex character throws NumberFormatException. The high digit is shifted left 4
	 * bits and the low digit is XORed into the cleared low bits; for 'A','F' this gives 10<<4 =
	 * 0xA0, then 0xA0 ^ 0xF = 0xAF.
	 */
	public static byte hexPairToByte(byte char1, byte char2) {
		byte b = Byte.decode("0x" + new String(new byte[] { char1 })).byteValue();
		b = (byte) (b << 4);
		b = (byte) (b ^ Byte.decode("0x" + new String(new byte[] { char2 })).byteValue());
		return b;
	}

	// Appends a single "FF" byte when the hex string is shorter than the given byte length
	public static String appendFillByte(String hex, int byteLength) {
		// For example, appendFillByte("AB", 2) gives "ABFF", and appendFillByte("AB", 5) also
		// gives only "ABFF".
		String fill = hex.length() / 2 < byteLength ? "FF" : "";
		return hex + fill;
	}
	
	/**
	 * Reads length/2 character pairs, so an odd trailing character is ignored; hex digits are
	 * ASCII, so getBytes yields one byte per character.
	 */
	public static byte[] hexToBytes(String hexString) {  
		byte[] bytes = new byte[hexString.length() / 2];
		byte[] charArr = hexString.getBytes();
		
		for(int i = 0; i < charArr.length / 2; i++){  
			bytes[i] = hexPairToByte(charArr[i * 2], charArr[i * 2 + 1]);
        }  
 		return bytes;
    }  
	
	public static String bytesToHex(byte[] bytes) {
		String hv = "";
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps negative bytes to 0 to 255, so -1 becomes "FF" rather than a
			// sign-extended value; a one-digit result such as "a" is padded to "0A".
			String str = Integer.toHexString(bytes[i] & 0xFF);
			if (str.length() == 1) {
				str = '0' + str;
			}
			hv = hv + str.toUpperCase();
		}
		return hv;
	}

	/**
	 * Pads the input and makes a single native call over all of it instead of per 16-byte slice,
	 * returning the raw decoded bytes; any exception returns null.
	 */
	public static byte[] encryptYYToBytes(String data) {
		data = padToBlock(data);
		byte[] ret = null;
		try {
			String asBase64_ori = Base64.encodeToString(hexToBytes(data), Base64.DEFAULT);
			String asBase64 = encryptYY(asBase64_ori);

			byte[] encodeBytes = Base64.decode(asBase64, Base64.DEFAULT);
			ret = encodeBytes;
		} catch (Exception e) {
			
		}
		return ret;
	}

	/**
	 * Reverses the 32-character slicing with decryptLocal but adds no padding, so the last slice
	 * may be shorter. For example, 40 hex characters run as slices of 32 and 8. Any exception
	 * returns "".
	 */
	public static String decryptLocal(String data) {
		String s = "";
		try {
			String asBase64_ori = "";
			String hexStringResult = "";
			for (int i = 0; i < data.length(); i += 32) {
				int length = (data.length() - i > 32) ? 32 : data.length() - i;
				asBase64_ori = Base64.encodeToString(hexToBytes(data.substring(i, i + length)), Base64.DEFAULT);
	
				String asBase64 = decryptYYLocal(asBase64_ori);
				
				byte[] decodeBytes = Base64.decode(asBase64, Base64.DEFAULT);
				
				// Trims each decrypted slice to its input length, so the output has the same hex
				// length as the input.
				hexStringResult += bytesToHex(decodeBytes).substring(0, length);			
			}
			return hexStringResult;
			
		} catch (Exception e) {
		}
		return s;
	}

	/**
	 * These native methods take and return Base64 text; the wrappers above and below do the
	 * hex-to-Base64 conversion on both sides.
	 */
	public static native String encryptYY(String paramString);

	public static native String decryptYYLocal(String paramString);

	public static native String decrypt(String paramString1, String paramString2, int paramInt);

	public static native String encrypt(String paramString1, String paramString2, int paramInt);

	/**
	 * The int argument gets the chunk's byte count from encryptChunked and decryptChunked.
	 */
	public static native String atencrypt(String paramString, int paramInt);

	public static native String atDecrypt(String paramString, int paramInt);

	public static native int buildVisitCodeWithTimeV4(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithTimeV5(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithDateV6(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithIdsV6(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithTime(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithTimeV3(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithDateCover(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithDate(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithIds(String paramString, int[] paramArrayOfInt);

	public static native int generateVisitCodeFingerPrint(String paramString, int[] paramArrayOfInt);

	public static native int buildGenerateCustomCode(String paramString, int[] paramArrayOfInt);

	public static native int buildGenerateCustomCodeV2(String paramString, int[] paramArrayOfInt);

	public static native int buildGenerateCustomCodeV3(String paramString, int[] paramArrayOfInt);

	public static native int buildLoraLockVisitCode(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithTimeLoraPart01(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithTimeLoraPart02(String paramString, int[] paramArrayOfInt);

	public static native int buildVisitCodeWithTimeLoraPart03(String paramString, int[] paramArrayOfInt);

	/**
	 * Delegates to the 112-character chunked decryption.
	 */
	public static String decryptDefault(String paramString)
	{
		return decryptChunked(paramString);
	}

	// Pads the hex string with "00" bytes up to a multiple of 16 bytes
	public static String padToBlock(String input) {
		// Counts bytes as length/2. For example, "67984929" is 4 bytes, so residual = 4 and 12
		// "00" pairs are appended, giving 32 characters. An empty input or one that already fills
		// whole blocks is returned unchanged.
		String padStr = input;

		int blockSize = BLOCK_SIZE;
		
		int divider = input.length() / 2;
		int residual = divider % blockSize;
		if (residual != 0) {
			for (int i = 0; i < blockSize - residual; i++) {
				padStr = padStr + PAD_HEX;
			}
		}
		return padStr;
	}

	public static String encryptDefault(String paramString) {
		return encryptChunked(paramString);
	}

	/**
	 * Returns "" for null. It cuts the input into parts of at most 112 hex characters (56 bytes),
	 * with a shorter last part, and passes each part's byte count to atencrypt. For example, 120
	 * characters run as parts of 112 and 8.
	 */
	public static String encryptChunked(String paramString) {
		if (paramString == null) {
			return "";
		}
		int bigBlockLen = 112;
		
		StringBuilder localStringBuilder = new StringBuilder();
		int str_len = paramString.length();
		for (int i = 0; i < str_len; i += bigBlockLen) {
			int partLength = (i + bigBlockLen > paramString.length()) ? paramString.length() - i : bigBlockLen;
			String str = paramString.substring(i, i + partLength);
	        try {			
				byte[] localObject = hexToBytes(str);
				String sendData = atencrypt(Base64.encodeToString(localObject, Base64.DEFAULT), str.length() / 2);
				String str2 = bytesToHex(Base64.decode(sendData, Base64.DEFAULT));
				// Trimming to the part's length keeps the output exactly as long as the input; no
				// padding is applied on this path.
				str2 = str2.substring(0, str.length());
				localStringBuilder.append(str2);
				
			} catch (Exception localException) {
				// Stops at the first failing part and returns only the parts already encrypted.
				break;
			}
			
		}
		return localStringBuilder.toString();
	}

	public static String decryptChunked(String paramString) {
		if (paramString == null) {
			return "";
		}
		int bigBlockLen = 112;
		StringBuilder localStringBuilder = new StringBuilder();
		int i = 0;
		int lastBitpart = 0;
		int partLength = 0;
		while (i < paramString.length()) {
			// Uses a strict less-than, so exactly 112 remaining characters take the else branch,
			// which yields the same 112.
			if (i + bigBlockLen < paramString.length()) {
				partLength = bigBlockLen;
			} else {
				partLength = paramString.length() - i;
			}
			lastBitpart = i + partLength;
			String str0 = paramString.substring(i, lastBitpart);
			try {
				byte[] localObject = hexToBytes(str0);
				String str = atDecrypt(Base64.encodeToString(localObject, Base64.DEFAULT), str0.length() / 2);
				String str1 = bytesToHex(Base64.decode(str, Base64.DEFAULT));
				String str2 = str1.substring(0, str0.length());
				
				localStringBuilder.append(str2);
				// i advances only after a successful part; the break in the catch is what ends the
				// loop when a part fails.
				i = lastBitpart;
			} catch (Exception localException) {
				break;
			}
		}
		return localStringBuilder.toString();
	}


	/**
	 * Decrypts the data as-is, with no padding, passing its byte count to the native decrypt and
	 * trimming the result to the input's hex length. A key with an odd byte count overruns the
	 * swap loop, and the caught exception returns "".
	 */
	public static String decryptData(String data, String key) {
		String s = "";
		try {
			byte[] realKey = hexToBytes(key);
			byte[] mixedKey = new byte[realKey.length];
			// swap each pair of key bytes
			for (int i = 0; i < realKey.length; i += 2) {
				mixedKey[i] = realKey[(i + 1)];
				mixedKey[(i + 1)] = realKey[i];
			}
			String raw = decrypt(Base64.encodeToString(hexToBytes(data), Base64.DEFAULT), Base64.encodeToString(mixedKey, Base64.DEFAULT), data.length() / 2);
			
			String str = bytesToHex(Base64.decode(raw, Base64.DEFAULT));
			
			s = str.substring(0, data.length());
		} catch (Exception localException) {
			
		}
		return s;
	}

	public static String encryptData(String data, String key) {
		// Pads before encrypting and trims to the padded length, so an input that does not fill
		// whole 16-byte blocks yields longer output; for example, 8 input characters give 32.
		String paddedData = padToBlock(data);
		String s = "";
		try {
			byte[] realKey = hexToBytes(key);
			byte[] mixedKey = new byte[realKey.length];
			// swap each pair of key bytes
			for (int i = 0; i < realKey.length; i += 2) {
				mixedKey[i] = realKey[(i + 1)];
				mixedKey[(i + 1)] = realKey[i];
			}
			String raw = encrypt(Base64.encodeToString(hexToBytes(paddedData), Base64.DEFAULT), Base64.encodeToString(mixedKey, Base64.DEFAULT), paddedData.length() / 2);
			
			String str = bytesToHex(Base64.decode(raw, Base64.DEFAULT));
			
			s = str.substring(0, paddedData.length());
		} catch (Exception localException) {
			
		}
		return s;
	}

	public static String encodeWithKey(String key, String hex_data) {
		return null;
	}

	public static byte[] hexToUtfBytes(String hex) {
		return null;
	}
	
	/**
	 * Encrypts one fixed hex value and decrypts another with the same key, printing both results
	 * to standard output.
	 */
	public static void runDemo(String[] devices_data) {
		String encryptData = encryptData("67984929", "871437B81EC5D7F8DE070814E685C920");
		System.out.println(encryptData);
		String decryptData = decryptData("56D5BB53A2FBE43867CC3FC07BEABE2E", "871437B81EC5D7F8DE070814E685C920");
		System.out.println(decryptData);
	}

	public static String bytesToText(byte[] plain) {
		
		return null;
	}

}
