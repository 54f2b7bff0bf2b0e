package com.miralor.aimi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap conversions. The methods that take a recycle flag recycle the source bitmap when they
 * return a different one.
 */
public class BitmapUtils {

    public static Bitmap bytesToBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    public static Bitmap scaleBitmap(Bitmap src, int width, int height, boolean recycle) {
        Bitmap result = Bitmap.createScaledBitmap(src, width, height, true);
        if (recycle && result != src) src.recycle();
        return result;
    }

    /**
     * Re-encodes as JPEG, lowering the quality in steps of 10 until the data fits in maxByteSize
     * (or the quality reaches 0), and returns the decoded result.
     */
    public static Bitmap compressBitmap(Bitmap src, long maxByteSize, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxByteSize && quality > 0) {
            out.reset();
            quality -= 10;
            src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (recycle && result != src) src.recycle();
        return result;
    }

    public static void saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle)
            throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        if (recycle) bitmap.recycle();
    }
}
