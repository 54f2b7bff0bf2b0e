// Small replacement for the Tiny image compressor (com.zxy.tiny, not on Maven Central): the answer
// for one compressed file, on the main thread.
package com.zxy.tiny.callback;

public interface FileCallback {
  /** outfile is the path of the compressed JPEG; null when isSuccess is false. */
  void callback(boolean isSuccess, String outfile);
}
