// Small replacement for the Tiny image compressor (com.zxy.tiny, not on Maven Central): decodes
// each source image with android.graphics.Bitmap, scaled down so its longer side is at most
// MAX_SIDE pixels, writes it as a JPEG of quality QUALITY to a new file in the temporary folder
// (on Android the app's cache dir), off the main thread, and answers on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tiny {
  private static final int MAX_SIDE = 1920;
  private static final int QUALITY = 80;

  private static final Tiny INSTANCE = new Tiny();
  private final ExecutorService worker = Executors.newSingleThreadExecutor();
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public static Tiny getInstance() {
    return INSTANCE;
  }

  public Source source(File file) {
    return new Source(new File[] {file});
  }

  public Source source(File[] files) {
    return new Source(files);
  }

  public Source source(String[] paths) {
    File[] files = new File[paths.length];
    for (int i = 0; i < paths.length; i++) {
      files[i] = new File(paths[i]);
    }
    return new Source(files);
  }

  /** Settings for file output; the defaults (MAX_SIDE, QUALITY) are what the app uses. */
  public static class FileCompressOptions {
  }

  public class Source {
    private final File[] files;

    Source(File[] files) {
      this.files = files;
    }

    public FileCompressEngine asFile() {
      return new FileCompressEngine(files[0]);
    }

    public FileBatchCompressEngine batchAsFile() {
      return new FileBatchCompressEngine(files);
    }
  }

  public class FileCompressEngine {
    private final File file;

    FileCompressEngine(File file) {
      this.file = file;
    }

    public FileCompressEngine withOptions(FileCompressOptions options) {
      return this;
    }

    public void compress(final FileCallback callback) {
      worker.execute(new Runnable() {
        @Override
        public void run() {
          final String outfile = compressToJpeg(file);
          mainThread.post(new Runnable() {
            @Override
            public void run() {
              callback.callback(outfile != null, outfile);
            }
          });
        }
      });
    }
  }

  public class FileBatchCompressEngine {
    private final File[] files;

    FileBatchCompressEngine(File[] files) {
      this.files = files;
    }

    public FileBatchCompressEngine withOptions(FileCompressOptions options) {
      return this;
    }

    /** Succeeds only when every file compresses. */
    public void batchCompress(final FileBatchCallback callback) {
      worker.execute(new Runnable() {
        @Override
        public void run() {
          String[] outfiles = new String[files.length];
          for (int i = 0; i < files.length; i++) {
            outfiles[i] = compressToJpeg(files[i]);
            if (outfiles[i] == null) {
              outfiles = null;
              break;
            }
          }
          final String[] result = outfiles;
          mainThread.post(new Runnable() {
            @Override
            public void run() {
              callback.callback(result != null, result);
            }
          });
        }
      });
    }
  }

  /**
   * Returns the path of the new JPEG, or null when the source cannot be read as an image or the
   * compression fails (a failure is reported through the callback like an unreadable source).
   */
  private static String compressToJpeg(File source) {
    try {
      return encodeJpeg(source);
    } catch (RuntimeException | OutOfMemoryError e) {
      return null;
    }
  }

  private static String encodeJpeg(File source) {
    if (source == null) {
      return null;
    }
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
      return null;
    }
    int longSide = Math.max(bounds.outWidth, bounds.outHeight);
    BitmapFactory.Options decode = new BitmapFactory.Options();
    decode.inSampleSize = 1;
    while (longSide / (decode.inSampleSize * 2) >= MAX_SIDE) {
      decode.inSampleSize *= 2;
    }
    Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), decode);
    if (bitmap == null) {
      return null;
    }
    float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
    if (scale < 1) {
      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
          Math.round(bitmap.getHeight() * scale), true);
      if (scaled != bitmap) {
        bitmap.recycle();
        bitmap = scaled;
      }
    }
    File outfile = null;
    try {
      outfile = File.createTempFile("tiny-", ".jpg");
      try (OutputStream out = new FileOutputStream(outfile)) {
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
          outfile.delete();
          return null;
        }
      }
      return outfile.getAbsolutePath();
    } catch (IOException e) {
      if (outfile != null) {
        outfile.delete();
      }
      return null;
    } finally {
      bitmap.recycle();
    }
  }
}
