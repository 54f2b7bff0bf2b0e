/*
 * Serves an image URL to a WebView as a WebResourceResponse, reading from a disk LRU cache when
 * the entry exists and otherwise fetching it over HTTP asynchronously. On a miss the response is
 * returned at once around a PipedInputStream whose paired PipedOutputStream the OkHttp callback
 * fills later; closing that output is what ends the stream for the reader. Fetched images are
 * decoded, and non-GIF images are re-encoded as WEBP; the bytes go to the pipe and then into the
 * cache under the lowercase MD5 of the URL. getInstance lazily creates one shared loader with its
 * own OkHttpClient.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;

import com.miralor.aimi.LockApplication;
import com.miralor.aimi.utils.BitmapUtils;
import com.miralor.aimi.utils.Md5Util;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CachedImageLoader {
  /**
   * Static and shared; opened on the first loadImageResponse call inside the class lock, so
   * concurrent first calls open it only once.
   */
  private static DiskLruCache diskCache;
  public static CachedImageLoader instance;
  private OkHttpClient httpClient;

  private CachedImageLoader() {
    httpClient = new OkHttpClient();
  }

  public static CachedImageLoader getInstance() {
    if (instance == null) {
      instance = new CachedImageLoader();
    }
    return instance;
  }

  public WebResourceResponse loadImageResponse(String imageUrl) {
    WebResourceResponse webResourceResponse = null;

    try {
      synchronized (CachedImageLoader.class) {
        if (diskCache == null) {
          // Arguments are app version 1, one value per entry and a 200 * 1024 * 1024 = 209,715,200
          // byte limit; one value per entry is why reads and writes use index 0.
          diskCache = DiskLruCache.open(new File(LockApplication.getInstance().getCacheDir(), "webviewImage/"), 1, 1, 200 * 1024 * 1024);
        }
      }

      // The pipe is created before the lookup; on a cache hit inputStream is replaced by the
      // snapshot stream and the pipe is left unused.
      PipedOutputStream outputStream = new PipedOutputStream();
      InputStream inputStream = new PipedInputStream(outputStream);

      // DiskLruCache keys must match [a-z0-9_-]{1,64}, so the URL is hashed and lowercased rather
      // than used directly.
      final String key = Md5Util.md5OfString(imageUrl).toLowerCase();
      DiskLruCache.Snapshot cached = diskCache.get(key);

      if (cached != null) {
        inputStream = cached.getInputStream(0);
      } else {
        Request request = new Request.Builder().url(imageUrl).build();
        // enqueue returns immediately, so the response below is built before any bytes arrive.
        httpClient.newCall(request).enqueue(new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            try {
              // Closing the writer gives the reader end-of-stream, so the WebView stops waiting
              // for data that will never come.
              outputStream.close();
            } catch (IOException ignored) {
            }
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
              response.close();
              outputStream.close();
              return;
            }
            byte[] bytes = response.body().bytes();
            Bitmap bitmap = BitmapUtils.bytesToBitmap(bytes);
            // An undecodable body ends the stream empty and nothing is cached.
            if (bitmap == null) {
              outputStream.close();
              return;
            }

            // Non-GIF images are re-encoded as WEBP before being served and cached
            boolean isGif = bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F';
            if (!isGif) {
              bytes = BitmapUtils.bitmapToBytes(bitmap, Bitmap.CompressFormat.WEBP);
            }
            // The page gets the bytes before the cache write starts, so a failed cache write does
            // not affect what is shown.
            outputStream.write(bytes);
            outputStream.close();

            // edit returns null while another edit of the same key is open; the image is then
            // served but not cached.
            DiskLruCache.Editor editor = diskCache.edit(key);
            if (editor != null) {
              try {
                OutputStream out = editor.newOutputStream(0);
                try {
                  out.write(bytes);
                } finally {
                  out.close();
                }
              } catch (IOException e) {
                // abort discards the partial entry so a truncated image is never served from the
                // cache later.
                editor.abort();
                throw e;
              }
              editor.commit();
            }
          }
        });
      }
      webResourceResponse = new WebResourceResponse("image/png", "UTF-8", inputStream);
    } catch (IOException e) {
      // Any IOException from opening the cache, creating the pipe or the lookup makes the method
      // return null.
      e.printStackTrace();
    }
    return webResourceResponse;
  }

}
