/*
 * Shows up to four square photo thumbnails, each with a delete button, and the slot right after
 * the last photo acts as an add button that offers camera or gallery. A chosen source first goes
 * through EasyPermissions, then an Activity is started with request code 0 (camera) or 1
 * (gallery). The hosting Activity must forward its permission results to
 * onRequestPermissionsResult and its activity results to handleActivityResult, which appends the
 * new file to fileList. Every change to fileList is followed by refreshImages, which maps list
 * positions onto the four slots, and user-driven changes also notify the PhotoChangeListener. The
 * Context is cast to Activity to start intents and request permissions, so it must be one.
 */
package com.miralor.aimi.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.miralor.aimi.R;
import com.miralor.aimi.utils.ToastUtils;
import com.miralor.aimi.utils.UriUtils;
import com.miralor.aimi.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AfterPermissionGranted;

public class AddPhotoLayout extends LinearLayout implements EasyPermissions.PermissionCallbacks {
    /**
     * Called after handleActivityResult appends a photo or a delete button removes one; setPhotos
     * and setCanAdd call neither method.
     */
    public interface PhotoChangeListener {
        public void onPhotoAdded();

        public void onPhotoRemoved();
    }

    /**
     * Photos in slot order; its size also picks the add slot, because the slot whose index equals
     * the size shows the placeholder.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Set by startTakePhoto and read back in handleActivityResult, because the camera writes the
     * image to this file and the result path comes from here, not from the returned Intent.
     */
    private File cameraFile;
    /**
     * Only handed to the gallery intent on API 24 and up; the picked photo is read from the
     * returned URI, not from this file.
     */
    private File outputFile; // 相册目标文件
    private List<ImageButton> delButtons = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private int thumbWidth;
    /**
     * Subfolder of the external cache dir for camera shots; the default empty string puts them
     * straight in the cache dir, and setDir must run before a capture to take effect.
     */
    private String dirName = "";
    /**
     * When false, refreshImages hides the add slot, so no new photo can be started from the UI.
     */
    private boolean canAdd = true;
    private PhotoChangeListener listener;

    /**
     * Permission request codes, kept apart from the activity request codes 0 and 1 used by
     * startTakePhoto and startPickPhoto.
     */
    private static final  int REQUEST_TAKE_PHOTO_PERMISSION = 21;
    private static final  int REQUEST_PICK_PHOTO_PERMISSION = 22;

    private static final  int PERMISSION_CAMERA_INDEX = 0;
    private static final  int PERMISSION_STORAGE_INDEX = 1;

    /**
     * All of these must be granted before the camera is started; photoPermissions is the
     * storage-only set for the gallery.
     */
    private String[] cameraPermissions = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };

    private String[] photoPermissions = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    private Context context;

    public AddPhotoLayout(Context context) {
        this(context, null);
    }

    public AddPhotoLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPhotoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Passing this as root attaches the inflated children directly to this layout, which is
        // what lets initViews find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.wegit_add_photo_layout, this);

        initViews();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Compares the request code with the REQUEST_* codes passed to requestPermissions.
        if(requestCode == REQUEST_TAKE_PHOTO_PERMISSION) {
            new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("禁用相机和读写权限将导致部分功能无法使用").setPositiveButton("确定", null).show();
        } else if(requestCode == REQUEST_PICK_PHOTO_PERMISSION) {
            new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("禁用读写权限将导致部分功能无法使用").setPositiveButton("确定", null).show();
        }

    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    void initViews() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        // Four thumbnails share the screen width minus 16dp margins on both sides and the gaps.
        // Example on API 21+ with width 1080 px at density 3: (1080 - 48*2 - 30*3) / 4 = 894 / 4 =
        // 223 px per side, truncated.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            // LINEAR_LAYOUT_MARGIN == 16 IMAGE_INTERVAL == 10
            thumbWidth = (width - dpToPx(16) * 2 - dpToPx(10) * 6) / 4;
        } else {
            // LINEAR_LAYOUT_MARGIN == 16 IMAGE_INTERVAL == 10
            thumbWidth = (width - dpToPx(16) * 2 - dpToPx(10) * 3) / 4;
        }
        
        outputFile = new File(context.getExternalCacheDir(), "head_icon_gallery_ttt.jpg");

        // Clearing first keeps a repeated initViews call from doubling the slot lists.
        delButtons.clear();
        imageViews.clear();
        fileList.clear();

        delButtons.add((ImageButton) findViewById(R.id.del1));
        delButtons.add((ImageButton) findViewById(R.id.del2));
        delButtons.add((ImageButton) findViewById(R.id.del3));
        delButtons.add((ImageButton) findViewById(R.id.del4));

        imageViews.add((ImageView) findViewById(R.id.image1));
        imageViews.add((ImageView) findViewById(R.id.image2));
        imageViews.add((ImageView) findViewById(R.id.image3));
        imageViews.add((ImageView) findViewById(R.id.image4));


        // Slot i pairs imageViews[i] with delButtons[i]; both lists must stay the same length and
        // in the same order.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).getLayoutParams().width = thumbWidth;
            imageViews.get(i).getLayoutParams().height = thumbWidth;

            final int index = i;

            imageViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the add slot reacts to taps; tapping a thumbnail that already shows a
                    // photo does nothing.
                    if (index != fileList.size()) {
                        return;
                    }

                    new AlertDialog.Builder(getContext()).
                            setTitle(R.string.select_photo).setItems(R.array.camera_and_photo,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Item 0 of the camera_and_photo array starts the camera path;
                                    // any other item starts the gallery path.
                                    if (i == 0) {
                                        reqTakePhotoPermissions();
                                    } else {
                                        reqPickPhotoPermissions();
                                    }
                                }
                            }).show();
                }
            });

            delButtons.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores a delete on a slot that holds no photo.
                    if (fileList.size() <= index) {
                        return;
                    }
                    // Removing by index shifts later photos down one place, so refreshImages
                    // redraws them one slot to the left. Example: A,B,C and delete slot 0 give
                    // B,C, and slot 2 turns into the add slot.
                    fileList.remove(index);

                    refreshImages();

                    if (null != listener) {
                        listener.onPhotoRemoved();
                    }
                }
            });
        }
    }

    /**
     * Three cases per slot: index below size shows the photo and its delete button, index equal to
     * size shows the upload placeholder when canAdd, and index above size hides both. Example:
     * with 2 photos, slots 0 and 1 show photos, slot 2 is the add slot and slot 3 is hidden; with
     * 4 photos there is no add slot.
     */
    void refreshImages() {
        for (int i = 0; i < imageViews.size(); i++) {
            if (fileList.size() == i) {
                imageViews.get(i).setImageResource(R.drawable.ic_upload_repair_photo);
                if (canAdd) {
                    imageViews.get(i).setVisibility(VISIBLE);
                } else {
                    imageViews.get(i).setVisibility(GONE);
                }
                delButtons.get(i).setVisibility(GONE);
            } else if (i > fileList.size()) {
                imageViews.get(i).setVisibility(GONE);
                delButtons.get(i).setVisibility(GONE);
            } else {
                imageViews.get(i).setVisibility(VISIBLE);
                delButtons.get(i).setVisibility(VISIBLE);
                GlideUtils.getRequestManager(context).load(fileList.get(i).getAbsolutePath()).into(imageViews.get(i));
            }
        }
    }

    /**
     * Returns the live list, so changes a caller makes to it show only after the next
     * refreshImages.
     */
    public List<File> getFileList() {
        return fileList;
    }

    /**
     * Joins absolute paths with commas, the format setPhotos reads back. Example: two photos give
     * "/a/1.jpg,/a/2.jpg"; no photos give "".
     */
    public String getFilePathStr() {
        String filePathStr = "";

        for (int i = 0; i < fileList.size(); i++) {
            if (!"".equals(filePathStr)) {
                filePathStr += ",";
            }
            filePathStr += fileList.get(i).getAbsolutePath();
        }

        return filePathStr;
    }

    /**
     * The request codes match those passed to startActivityForResult: 0 for camera, 1 for gallery.
     * Other codes are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) { // 拍照

            if (resultCode == Activity.RESULT_OK && null != cameraFile) {
                fileList.add(new File(cameraFile.getAbsolutePath()));
                refreshImages();

                if (null != listener) {
                    listener.onPhotoAdded();
                }
            } else if (resultCode == 0) {
                ToastUtils.show(context, context.getString(R.string.cancel_take_photo));
            } else {
                ToastUtils.show(context, context.getString(R.string.error_take_photo));
            }
        } else if (requestCode == 1) { // 相册
            if (resultCode == Activity.RESULT_OK && null != data && null != data.getData()) {
                // UriUtils.getPath turns the returned content URI into a file path; a null or
                // empty result shows the error toast and adds nothing.
                String path = UriUtils.getPath(getContext(), data.getData());
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.show(context, context.getString(R.string.error_pick_photo));
                } else {
                    fileList.add(new File(path));
                    refreshImages();

                    if (null != listener) {
                        listener.onPhotoAdded();
                    }
                }
            } else if (resultCode == 0) {
                ToastUtils.show(context, context.getString(R.string.cancel_pick_photo));
            } else {
                ToastUtils.show(context, context.getString(R.string.error_pick_photo));
            }
        }
    }

    /**
     * EasyPermissions calls this method again once every permission for
     * REQUEST_PICK_PHOTO_PERMISSION is granted through onRequestPermissionsResult; the check then
     * passes and the picker starts.
     */
    @AfterPermissionGranted(REQUEST_PICK_PHOTO_PERMISSION)
    private void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(getContext(), photoPermissions)) {
            startPickPhoto();
        } else {
            EasyPermissions.requestPermissions((Activity) context, context.getString(R.string.permission_req_pick_photo), REQUEST_PICK_PHOTO_PERMISSION, photoPermissions);
        }
    }

    /**
     * Works like reqPickPhotoPermissions, with the camera set and REQUEST_TAKE_PHOTO_PERMISSION.
     */
    @AfterPermissionGranted(REQUEST_TAKE_PHOTO_PERMISSION)
    private void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(context, cameraPermissions)) {
            startTakePhoto();
        } else {
            EasyPermissions.requestPermissions((Activity)context, context.getString(R.string.permission_req_take_photo), REQUEST_TAKE_PHOTO_PERMISSION, cameraPermissions);
        }
    }

    void startPickPhoto() {
        Intent intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
        intentFromGallery.addCategory(Intent.CATEGORY_OPENABLE);
        intentFromGallery.setType("image/*"); // 设置文件类型

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // The authority must match the FileProvider declared in the manifest, otherwise
            // getUriForFile throws.
            intentFromGallery.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.miralor.aimi.fileProvider", outputFile));
            intentFromGallery.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentFromGallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        ((Activity) context).startActivityForResult(intentFromGallery, 1);
    }

    void startTakePhoto() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // mkdir creates only the last directory level; if dirName names nested folders that don't
        // exist yet, the capture file has no parent directory.
        File file = new File(getContext().getExternalCacheDir() + File.separator + dirName);

        if (!file.exists()) {
            file.mkdir();
        }

        // The millisecond timestamp gives each capture a new file name, so earlier shots in
        // fileList are not overwritten.
        cameraFile = new File(getContext().getExternalCacheDir() + File.separator + dirName, System.currentTimeMillis() + ".jpg");

        Log.i("mCameraFile", cameraFile.getAbsolutePath());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "com.miralor.aimi.fileProvider", cameraFile));
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentFromCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }

        // 回调
        ((Activity)context).startActivityForResult(intentFromCapture, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Redraws at once, so the add slot appears or disappears immediately.
     */
    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
        refreshImages();
    }

    public void setDir(String dirName) {
        this.dirName = dirName;
    }

    public void setListener(PhotoChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all photos. A null argument throws. Empty elements, such as the one an empty
     * string splits into, add no photo.
     */
    public void setPhotos(String photos) {
        String []photoArr = photos.split(",");

        // The listener is not notified here, unlike adds and deletes made through the UI.
        fileList.clear();

        for(int i=0; i<photoArr.length; ++i) {
            if (!TextUtils.isEmpty(photoArr[i])) {
                fileList.add(new File(photoArr[i]));
            }
        }

        refreshImages();
    }
}
