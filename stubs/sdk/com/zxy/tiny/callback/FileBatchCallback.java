// Small replacement for the Tiny image compressor (com.zxy.tiny, not on Maven Central): the answer
// for a batch of compressed files, on the main thread.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
  /** outfile holds the compressed JPEG paths in source order; null when isSuccess is false. */
  void callback(boolean isSuccess, String[] outfile);
}
