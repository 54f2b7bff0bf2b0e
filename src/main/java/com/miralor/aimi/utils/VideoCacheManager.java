/*
 * Downloads videos into the app's external Movies directory and finds them there by the last path
 * segment of their URL. One shared instance keeps the list of URLs still downloading. download
 * adds a URL before starting a FileDownloader task, and the completed and error callbacks remove
 * it. getCachedPath reports no file for a URL in that list, so a file still being written is not
 * handed out. After each completed download the directory is pruned once it grows past a size
 * limit.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频缓存管理
 */
public class VideoCacheManager {

    /**
     * Both constants fit within int arithmetic: 15 days is 1,296,000,000 ms and 100 MB is
     * 104,857,600 bytes.
     */
    private static final long MAX_CACHE_AGE_MS = 15 * 24 * 60 * 60 * 1000;//15 day
    private static final long MAX_CACHE_BYTES = 100 * 1024 * 1024; // 100M

    /**
     * URLs whose download has started and has neither completed nor failed; a paused task's URL
     * stays in the list.
     */
    private List<String> downloadingUrls;

    private static VideoCacheManager instance;

    private VideoCacheManager() {
        downloadingUrls = new ArrayList<>();
    }

    public static VideoCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance;
    }

    private String extractFileName(String url) {
        if (TextUtils.isEmpty(url)) return null;

        int index = url.lastIndexOf("/");
        return url.substring(index);
    }

    /**
     * 缓存视频
     */
    public void download(final Context context, final String url) throws Exception {
        // Rejects a second download of the same URL while the first is still in the list.
        if (downloadingUrls.contains(url)) {
            throw new Exception("文件正在下载");
        }
        String fileName = extractFileName(url);
        if (TextUtils.isEmpty(fileName)) {
            throw new Exception("网络路径异常");
        }
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName);
        // An existing file is deleted first so the download writes a new file; if deletion fails,
        // nothing is queued.
        if (file.exists() && !file.delete()) {
            throw new Exception("文件无法删除");
        }
        // Added before start, so isDownloading already returns true once this method returns.
        downloadingUrls.add(url);
        com.liulishuo.filedownloader.FileDownloader.getImpl().create(url).setPath(file.getAbsolutePath()).setListener(new com.liulishuo.filedownloader.FileDownloadListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                downloadingUrls.remove(url);
                // Pruning runs only after a successful download, not after an error.
                clearExpiredFiles(context);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                downloadingUrls.remove(url);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).start();
    }

    private void clearExpiredFiles(Context context) {
        File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (cacheDir == null || !cacheDir.exists() || !cacheDir.isDirectory()) {
            return;
        }

        File[] cacheFiles = cacheDir.listFiles();

        long currentSize = 0;
        if (cacheFiles == null) {
            return;
        }
        for (File cacheFile : cacheFiles) {
            currentSize += cacheFile.length();
        }

        // Age is checked only when the total exceeds 100 MB, and only files older than 15 days are
        // removed. With 120 MB in total and one 30 MB file 20 days old, that file is deleted and
        // the rest stay.
        if (currentSize > MAX_CACHE_BYTES) {
            for (File cacheFile : cacheFiles) {
                if (System.currentTimeMillis() - cacheFile.lastModified() > MAX_CACHE_AGE_MS) {
                    cacheFile.delete();
                }
            }
        }
    }

    /**
     * 检查视频是否存在，如果存在，返回存储路径
     *
     * @param url 视频网络地址
     * @return 视频本地路径
     */
    public String getCachedPath(Context context, String url) {
        // Returns null while the URL is downloading, for an empty URL, or when no file of that
        // name exists.
        if (isDownloading(url)) return null;
        String fileName = extractFileName(url);
        if (fileName == null) return null;
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName);

        return file.exists() ? file.getAbsolutePath() : null;
    }

    public Boolean isDownloading(String url) {
        return downloadingUrls.contains(url);
    }
}
