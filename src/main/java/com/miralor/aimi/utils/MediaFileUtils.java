/*
 * Helpers for files and Android media storage. They delete folder trees, copy an APK into the
 * public Downloads collection through MediaStore, map between file paths and image content URIs by
 * querying the MediaStore DATA column, and write a Bitmap into the cache directory. Failures are
 * mostly printed and turned into a null return rather than thrown.
 */
package com.miralor.aimi.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaFileUtils {

    /**
     * Null streams are skipped. An IOException while closing is printed and not rethrown, so
     * callers in finally blocks cannot fail here.
     */
    private static void closeQuietly(InputStream inputStream, OutputStream outputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteRecursively(File file) {
        // listFiles returns null for a plain file, so files go straight to delete. Children go
        // first because a directory can only be deleted once it is empty. The delete results are
        // ignored.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * 保存apk安装包至公共下载目录
     *
     * @param originFilePath     源安装包文件路径
     * @param originFileName     源安装包文件名
     * @param destFolderNameName 目标文件夹名
     * @return 返回保存安装包文件的Uri字符串
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String saveApkToDownloads(Context context, String originFilePath,
                                            String originFileName, String destFolderNameName) {
        Uri uri = null;

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, originFileName);
        contentValues.put(MediaStore.Downloads.MIME_TYPE, "application/vnd.android.package-archive");
        // Slashes are removed from the folder name so the entry stays one level below Downloads;
        // for example, "a/b" becomes Download/ab/.
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/" + destFolderNameName.replaceAll("/", "") + "/");

        Uri external = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        ContentResolver contentResolver = context.getContentResolver();
        uri = contentResolver.insert(external, contentValues);
        if (uri == null) {
            return null;
        }

        // The URI is captured right after insert. From here on, a successful open returns this
        // string even if the source file is missing (nothing is copied) or the copy throws (the
        // exception is printed).
        String path = uri.toString();
        OutputStream outStream = null;
        InputStream inputStream = null;
        try {
            outStream = contentResolver.openOutputStream(uri);
            if (outStream == null) {
                return null;
            }
            File originFile = new File(originFilePath);
            // Copies in chunks of up to the buffer length, writing only the read bytes of each
            // chunk, until read returns -1 at end of file.
            if (originFile.exists()) {
                inputStream = new FileInputStream(originFile);
                int MAX_BUFFER_LEN = 1444;
                byte[] buf = new byte[MAX_BUFFER_LEN];
                int read;
                while ((read = inputStream.read(buf)) != -1) {
                    outStream.write(buf, 0, read);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream, outStream);
        }

        return path;
    }

    /**
     * Prefers the app's external cache directory and falls back to internal cache when it is
     * unavailable. Only a File object is built; nothing is created on disk.
     */
    public static File getCacheFile(Context context, String cacheName) {
        if (context.getExternalCacheDir() != null) {
            return new File(context.getExternalCacheDir(), cacheName);
        } else {
            return new File(context.getCacheDir(), cacheName);
        }
    }

    public static File getFileFromUri(Uri uri, Context context) {
        // For file URIs the decoded path is looked up in MediaStore images by its DATA value. If
        // rows match, the loop keeps the id and path of the last row. With no match, the decoded
        // path itself is used.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                int id = 0;
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?").append(")");
                String[] columns = new String[]{BaseColumns._ID, MediaStore.Images.ImageColumns.DATA};
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                        //DATA字段内容,用户提供相对路径,绝对路径
                        buff.toString(), new String[]{path}, null);
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    id = cur.getInt(cur.getColumnIndex(BaseColumns._ID));
                    path = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cur.moveToNext();
                }
                cur.close();
                if (id != 0) {
                    uri = Uri.parse("content://media/external/images/media/" + id);
                    System.out.println("temp uri is :" + uri);
                }
            }
            // The File is built from either the MediaStore path or the decoded URI path, so it can
            // point to a file that does not exist.
            if (path != null) {
                return new File(path);
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Content URIs are resolved by reading the DATA column of the first row. When there is
            // no row, null is returned.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            String path = null;
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
            cursor.close();

            return path == null ? null : new File(path);
        }

        // Any scheme other than file or content, and a file URI without a path, returns null.
        return null;
    }

    /**
     * 根据文件路径获取相应的Uri
     */
    public static Uri getImageUriForFile(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{BaseColumns._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // The new row holds only the DATA path. The returned URI comes straight from insert
            // and can itself be null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public static File saveBitmapToCache(Bitmap saveBitmap, Context context) {
        // Only the external cache is used here; when it is unavailable the method returns null
        // instead of falling back as getCacheFile does.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            return null;
        }

        if (!dir.exists()) {
            if (!dir.mkdir()) {
                return null;
            }
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond
        // target the same file.
        File saveFile = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(saveFile);
            // The data is PNG even though the file name ends in .jpg; PNG ignores the quality
            // value. Any I/O error is printed and gives null.
            saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return saveFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
