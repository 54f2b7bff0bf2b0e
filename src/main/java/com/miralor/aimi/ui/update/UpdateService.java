/*
 * Each start command with a non-empty "update_url" resets downloadProgress to 0 and starts a new
 * thread. That thread streams the body into update.apk in the external cache directory, updating
 * the percentage as bytes arrive. On success it sets 100 and posts the installer launch to the
 * main thread; an IOException posts a toast instead and leaves the progress where it stopped.
 * Either way the thread ends by calling stopSelf with its own startId.
 */
package com.miralor.aimi.ui.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.miralor.aimi.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK named by the "update_url" extra and opens the installer on it. The progress,
 * 0 to 100, is kept in downloadProgress, which DownLoaderDialog polls.
 */
public class UpdateService extends Service {

  /**
   * Volatile so that a read on another thread sees the latest percentage written by the download
   * thread.
   */
  public static volatile int downloadProgress;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public IBinder onBind(Intent intent) {
    // The service is only started, never bound.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent is treated the same as a missing URL.
    final String url = intent == null ? null : intent.getStringExtra("update_url");
    if (TextUtils.isEmpty(url)) {
      stopSelf(startId);
      // START_NOT_STICKY means the system does not restart the service for this command if the
      // process is killed.
      return START_NOT_STICKY;
    }
    downloadProgress = 0;
    new Thread(() -> download(url, startId)).start();
    return START_NOT_STICKY;
  }

  private void download(String url, int startId) {
    // The same file name is used every time, so a new download overwrites the previous one.
    File apk = new File(getExternalCacheDir(), "update.apk");
    Request request = new Request.Builder().url(url).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      ResponseBody body = response.body();
      if (!response.isSuccessful() || body == null) {
        // A non-success reply or a missing body takes the same path as a network failure, which
        // ends in the toast below.
        throw new IOException("HTTP " + response.code());
      }
      // Without a content length the progress stays at 0 until the file is complete.
      long total = body.contentLength();
      long done = 0;
      try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          done += read;
          if (total > 0) {
            // The product is computed as a long before the division, so large files do not
            // overflow. For example, 3,000,000 of 12,000,000 bytes gives 25.
            downloadProgress = (int) (done * 100 / total);
          }
        }
      }
      // This also covers an unknown length, where the loop never updated the progress.
      downloadProgress = 100;
      mainHandler.post(() -> install(apk));
    } catch (IOException e) {
      e.printStackTrace();
      mainHandler.post(() -> ToastUtils.show(this, "下载失败，请重试"));
    } finally {
      // stopSelf(startId) stops the service only if no newer start command has arrived since this
      // one.
      stopSelf(startId);
    }
  }

  private void install(File apk) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // Needed because the activity is started from a Service context rather than from an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Uri uri;
    // From N on, a file:// URI may not leave the app, so the installer gets a content URI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // The authority string has to match a FileProvider declared for the app, or getUriForFile
      // throws.
      uri = FileProvider.getUriForFile(this, "com.miralor.aimi.fileProvider", apk);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      uri = Uri.fromFile(apk);
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive");
    startActivity(intent);
  }
}
