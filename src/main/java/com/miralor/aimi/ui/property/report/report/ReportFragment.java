/*
 * Collects a text report of one of three types (consultative, praise or complaint) with up to four
 * photos, and submits it through a RepairContract presenter. The arguments carry the report type
 * and a list of CertModel records, and the first record supplies the household, building and room
 * fields. Photos come from the camera or a content picker after EasyPermissions checks.
 * onActivityResult appends them to the photos list, and refreshPhotoViews redraws the four slots
 * from that list. On submit, any photos are compressed with Tiny before the presenter uploads them
 * with the report, and the presenter answers through showSuccess, showError or showCerts. The
 * token used for submission is refreshed from LoginEvent messages on RxBus.
 */
package com.miralor.aimi.ui.property.report.report;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.event.AppEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.repair.contract.RepairContract;
import com.miralor.aimi.repair.contract.RepairPresenter;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the View side of RepairContract. presenter is assigned only in setPresenter, and
 * submit uses it without a check, so setPresenter must have run before the submit button is
 * tapped.
 */
public class ReportFragment extends BaseFragment implements RepairContract.View,
        EasyPermissions.PermissionCallbacks {
    /**
     * Bundle key under which newInstance stores the report type and setupViews reads it back.
     */
    public static String REPORT_TYPE_ARG = "report_type";


    /**
     * Report type codes, compared with equals. submit and showSuccess act only on these three
     * values, and showSuccess joins all three as "C-P-PR" when it opens the list.
     */
    public static String TYPE_CONSULTATIVE = "P";
    public static String TYPE_PRAISE = "PR";
    public static String TYPE_COMPLAINT = "C";

    private static final String CERTS_ARG = "report_certs";
    private static final int REQUEST_CAMERA_PERMISSION = 21;
    private static final int REQUEST_STORAGE_PERMISSION = 22;
    private static final int REQUEST_TAKE_PHOTO = 0;
    private static final int REQUEST_PICK_PHOTO = 1;

    /**
     * The camera request asks for storage access too, which is why onPermissionsDenied names
     * camera and storage together for REQUEST_CAMERA_PERMISSION.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission
            .READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * captureFile is replaced on every camera launch with a timestamp-named file in the external
     * cache dir, and onActivityResult reads it back. galleryFile is one fixed cache file created
     * in setupViews.
     */
    private File captureFile, galleryFile;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.image4)
    ImageView mImage4;
    @BindView(R.id.del1)
    ImageButton mDel1;
    @BindView(R.id.del2)
    ImageButton mDel2;
    @BindView(R.id.del3)
    ImageButton mDel3;
    @BindView(R.id.del4)
    ImageButton mDel4;
    @BindView(R.id.repair_title)
    EditText mRepairTitle;
    @BindView(R.id.repair_remark)
    EditText mRepairRemark;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;

    /**
     * Photos in slot order, so index i shows in image i+1. Through the UI the list stays at four
     * or fewer, because capturePhoto opens the chooser only while fewer than four are held.
     */
    private List<File> photos = new ArrayList<>();

    public String reportType;

    /**
     * Set from the first argument certificate or by showCerts. It stays null if neither supplies
     * one, and submit then leaves household, building and room unset.
     */
    private CertModel currentCert;
    private ArrayList<CertModel> certs;

    private RepairContract.Presenter presenter;
    /**
     * Non-cancelable dialog shown in submit. It is dismissed on success, on any error, and when
     * compression fails.
     */
    private ProgressDialog progressDialog;

    /**
     * Must run after ButterKnife.bind because it resizes the bound image views. It reads the
     * arguments, so the fragment has to be created through newInstance.
     */
    private void setupViews() {

        reportType = getArguments().getString(REPORT_TYPE_ARG);
        certs = getArguments().getParcelableArrayList(CERTS_ARG);
        if(certs != null && !certs.isEmpty()) {
            currentCert = certs.get(0);
        }

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.submiting_please_wait));
        progressDialog.setCancelable(false);

        // four square thumbnails per row, separated by five 15dp gaps
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Example: if dpToPx(15.0F) returns 45 on a 1080px-wide screen, width = 1080 - 225 = 855,
        // so each thumbnail is 855 / 4 = 213px square after integer division.
        int width = outMetrics.widthPixels - (dpToPx(15.0F) * 5);
        mImage1.getLayoutParams().height = width / 4;
        mImage1.getLayoutParams().width = width / 4;
        mImage2.getLayoutParams().height = width / 4;
        mImage2.getLayoutParams().width = width / 4;
        mImage3.getLayoutParams().height = width / 4;
        mImage3.getLayoutParams().width = width / 4;
        mImage4.getLayoutParams().height = width / 4;
        mImage4.getLayoutParams().width = width / 4;
        // The constructed presenter is not kept here; the presenter field is only assigned in
        // setPresenter.
        new RepairPresenter(this);
        galleryFile = new File(getContext().getExternalCacheDir(), "head_icon_gallery_ttt.jpg");
    }

    /**
     * Shows one slot per photo plus one extra slot holding the upload placeholder, and shows
     * delete buttons only over filled slots. Example: with 2 photos, slots 1 and 2 load the files
     * through Glide, slot 3 shows the placeholder and slot 4 is invisible. With 4 photos there is
     * no placeholder, and any other size leaves the views unchanged.
     */
    private void refreshPhotoViews() {
        if(photos.size() == 0) {
            mImage1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each slot's space, so the row layout does not shift
            // as photos are added.
            mImage2.setVisibility(View.INVISIBLE);
            mImage3.setVisibility(View.INVISIBLE);
            mImage4.setVisibility(View.INVISIBLE);

            mDel1.setVisibility(View.INVISIBLE);
            mDel2.setVisibility(View.INVISIBLE);
            mDel3.setVisibility(View.INVISIBLE);
            mDel4.setVisibility(View.INVISIBLE);
            mImage1.setImageResource(R.drawable.ic_upload_repair_photo);
        } else if(photos.size() == 1) {
            mImage1.setVisibility(View.VISIBLE);
            mImage2.setVisibility(View.VISIBLE);
            mImage3.setVisibility(View.INVISIBLE);
            mImage4.setVisibility(View.INVISIBLE);

            mDel1.setVisibility(View.VISIBLE);
            mDel2.setVisibility(View.INVISIBLE);
            mDel3.setVisibility(View.INVISIBLE);
            mDel4.setVisibility(View.INVISIBLE);
            GlideUtils.getRequestManager(getContext()).load(photos.get(0).getAbsolutePath()).
                    into(mImage1);
            mImage2.setImageResource(R.drawable.ic_upload_repair_photo);
        } else if(photos.size() == 2) {
            mImage1.setVisibility(View.VISIBLE);
            mImage2.setVisibility(View.VISIBLE);
            mImage3.setVisibility(View.VISIBLE);
            mImage4.setVisibility(View.INVISIBLE);

            mDel1.setVisibility(View.VISIBLE);
            mDel2.setVisibility(View.VISIBLE);
            mDel3.setVisibility(View.INVISIBLE);
            mDel4.setVisibility(View.INVISIBLE);
            GlideUtils.getRequestManager(getContext()).load(photos.get(0).getAbsolutePath()).
                    into(mImage1);
            GlideUtils.getRequestManager(getContext()).load(photos.get(1).getAbsolutePath()).
                    into(mImage2);
            mImage3.setImageResource(R.drawable.ic_upload_repair_photo);
        } else if(photos.size() == 3) {
            mImage1.setVisibility(View.VISIBLE);
            mImage2.setVisibility(View.VISIBLE);
            mImage3.setVisibility(View.VISIBLE);
            mImage4.setVisibility(View.VISIBLE);

            mDel1.setVisibility(View.VISIBLE);
            mDel2.setVisibility(View.VISIBLE);
            mDel3.setVisibility(View.VISIBLE);
            mDel4.setVisibility(View.INVISIBLE);
            GlideUtils.getRequestManager(getContext()).load(photos.get(0).getAbsolutePath()).
                    into(mImage1);
            GlideUtils.getRequestManager(getContext()).load(photos.get(1).getAbsolutePath()).
                    into(mImage2);
            GlideUtils.getRequestManager(getContext()).load(photos.get(2).getAbsolutePath()).
                    into(mImage3);
            mImage4.setImageResource(R.drawable.ic_upload_repair_photo);
        } else if(photos.size() == 4) {
            mImage1.setVisibility(View.VISIBLE);
            mImage2.setVisibility(View.VISIBLE);
            mImage3.setVisibility(View.VISIBLE);
            mImage4.setVisibility(View.VISIBLE);

            mDel1.setVisibility(View.VISIBLE);
            mDel2.setVisibility(View.VISIBLE);
            mDel3.setVisibility(View.VISIBLE);
            mDel4.setVisibility(View.VISIBLE);
            GlideUtils.getRequestManager(getContext()).load(photos.get(0).getAbsolutePath()).
                    into(mImage1);
            GlideUtils.getRequestManager(getContext()).load(photos.get(1).getAbsolutePath()).
                    into(mImage2);
            GlideUtils.getRequestManager(getContext()).load(photos.get(2).getAbsolutePath()).
                    into(mImage3);
            GlideUtils.getRequestManager(getContext()).load(photos.get(3).getAbsolutePath()).
                    into(mImage4);
        }
    }

    /**
     * The cast requires certs to be an ArrayList or null; any other List implementation throws
     * ClassCastException.
     */
    public static ReportFragment newInstance(String type, List<CertModel> certs) {
        Bundle args = new Bundle();
        ReportFragment fragment = new ReportFragment();

        args.putString(REPORT_TYPE_ARG, type);
        args.putParcelableArrayList(CERTS_ARG, (ArrayList<CertModel>)certs);
        fragment.setArguments(args);
        return fragment;
    }

    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    private void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(getContext(),
                storagePermissions)) {
            launchGallery();
        } else {
            EasyPermissions.requestPermissions(ReportFragment.this,
                    getString(R.string.permission_req_pick_photo), REQUEST_STORAGE_PERMISSION,
                    storagePermissions);
        }
    }

    /**
     * Same flow as the picker path, but the camera launches only when camera and both storage
     * permissions are all held.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(getContext(), cameraPermissions)) {
            launchCamera();
        } else {
            EasyPermissions.requestPermissions(ReportFragment.this,
                    getString(R.string.permission_req_take_photo), REQUEST_CAMERA_PERMISSION,
                    cameraPermissions);
        }
    }

    void launchCamera() {
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // A new timestamp name on each launch keeps an earlier capture, already in photos, from
        // being overwritten.
        captureFile = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getContext(),
                    "com.miralor.aimi.fileProvider", captureFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * The chosen image comes back as data.getData() in onActivityResult, where it is resolved to a
     * file path.
     */
    void launchGallery() {
        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getContext(),
                    "com.miralor.aimi.fileProvider", galleryFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * Example: with 2 photos only image3 passes its check. Tapping image1 or image2 returns, since
     * those slots already show photos, and image4 is invisible.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4})
    void capturePhoto(View view) {
        // only the first empty slot opens the picker
        switch (view.getId()) {
            case R.id.image1: {
                if(photos.size() != 0) {
                    return;
                }
            } break;
            case R.id.image2: {
                if(photos.size() != 1) {
                    return;
                }
            } break;
            case R.id.image3: {
                if(photos.size() != 2) {
                    return;
                }
            } break;
            case R.id.image4: {
                if(photos.size() != 3) {
                    return;
                }
            } break;
            default: {
                return;
            }
        }

        // Item 0 of camera_and_photo starts the camera path, and any other item starts the picker
        // path.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    reqTakePhotoPermissions();
                                } else {
                                    reqPickPhotoPermissions();
                                }
                            }
                        }).show();
    }

    /**
     * Each button acts only when its slot holds a photo. Removing a photo shifts the later ones
     * down one index, so every slot is redrawn. Example: del2 with 3 photos removes index 1, and
     * the old third photo moves into slot 2.
     */
    @OnClick({R.id.del1, R.id.del2, R.id.del3, R.id.del4})
    void delImage(View v) {
        // -1 never reaches remove, because the default case returns first.
        int index = -1;
        switch (v.getId()) {

            case R.id.del1: {
                if(photos.size() < 1) {
                    return;
                }
                index = 0;
            } break;
            case R.id.del2: {
                if(photos.size() < 2) {
                    return;
                }
                index = 1;
            } break;
            case R.id.del3: {
                if(photos.size() < 3) {
                    return;
                }

                index = 2;
            } break;
            case R.id.del4: {
                if(photos.size() < 4) {
                    return;
                }
                index = 3;
            } break;
            default: {
                return;
            }
        }

        photos.remove(index);
        refreshPhotoViews();
    }

    /**
     * Dismisses the dialog only if it is showing, so this is also safe to reach when no submission
     * is in progress.
     */
    @Override
    public void showError(String error) {
        showToast(error);
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorRes(@StringRes int error) {
        showError(getString(error));
        ActionRouter.handleCertFailure(getContext(), error);
    }

    @Override
    public void setPresenter(RepairContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The camera result ignores data because the image was written to captureFile. RESULT_OK with
     * a null captureFile, like any code other than OK or CANCELED, shows the error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK && captureFile != null) {
                // A new File from the path keeps this entry apart from the captureFile field,
                // which the next launch replaces.
                photos.add(new File(captureFile.getAbsolutePath()));
                refreshPhotoViews();
            } else if(resultCode == Activity.RESULT_CANCELED) {
                showToastById(R.string.cancel_take_photo);
            } else {
                showToastById(R.string.error_take_photo);
            }
        } else if(requestCode == REQUEST_PICK_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                // An empty or null path counts as a failed pick, and nothing is added.
                String path = UriUtils.getPath(getContext(), data.getData());
                if(TextUtils.isEmpty(path)) {
                    showToastById(R.string.error_pick_photo);
                } else {
                    photos.add(new File(path));
                    refreshPhotoViews();
                }
            } else if(resultCode == Activity.RESULT_CANCELED) {
                showToastById(R.string.cancel_pick_photo);
            } else {
                showToastById(R.string.error_pick_photo);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_report, container, false);

        // Binding has to happen before setupViews, which reads and resizes the bound views.
        ButterKnife.bind(this, view);

        setupViews();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted,
        // onPermissionsDenied and the matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, ReportFragment.this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial cannot be asked for again from here, so a rationale dialog names the
        // missing permissions. Otherwise a plain dialog explains the denial for that request code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int stringId = -1;
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                stringId = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                stringId = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(getActivity(),
                    stringId);
        } else {
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_camera_denied)
                        .setPositiveButton(R.string.ensure,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .show();
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_strong_denied)
                        .setPositiveButton(R.string.ensure,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .show();
            }
        }
    }

    /**
     * Nothing is needed here, because the annotated request methods run again once all requested
     * permissions are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @OnClick(R.id.submit_button)
    void submit() {
        final RepairBean repair = new RepairBean();
        String title = mRepairTitle.getText().toString().trim();
        if(TYPE_CONSULTATIVE.equals(reportType)) {
            if(TextUtils.isEmpty(title)) {
                showToastById(R.string.please_enter_consultative_des);
                return;
            }
        } else if(TYPE_PRAISE.equals(reportType)) {
            if(TextUtils.isEmpty(title)) {
                showToastById(R.string.please_enter_praise_des);
                return;
            }
        } else if(TYPE_COMPLAINT.equals(reportType)) {
            if(TextUtils.isEmpty(title)) {
                showToastById(R.string.please_enter_complaints_des);
                return;
            }
        } else {
            return;
        }

        if(currentCert != null) {
            repair.setHouseholdid(currentCert.getUuid());
            repair.setBuildingno(currentCert.getBuildingno());
            repair.setRoomno(currentCert.getRoomno());
        }
        repair.setType(reportType);
        repair.setTitle(title);
        String remark = mRepairRemark.getText().toString().trim();
        // The remark is optional, and content is set only when the trimmed text is non-empty.
        if(!TextUtils.isEmpty(remark)) {
            repair.setContent(remark);
        }

        // Shown before the asynchronous work. Every outcome has to dismiss it: showSuccess,
        // showError, or the compression failure branch.
        progressDialog.show();
        if(photos.size() > 0) {
            // compress the photos first, then submit with the compressed files
            Tiny.FileCompressOptions opts = new Tiny.FileCompressOptions();

            // Compresses all photos in one batch with default options. On success, images holds
            // the compressed file paths, and those paths are uploaded instead of the originals.
            Tiny.getInstance().
                    source(photos.toArray(new File[photos.size()])).
                    batchAsFile()
                    .withOptions(opts).
                    batchCompress(new FileBatchCallback() {

                        @Override
                        public void callback(boolean success, String[] images) {
                            if(success) {
                                presenter.uploadAndSubmit(token, repair, images);
                            } else {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(getContext())
                                        .setTitle(R.string.tip)
                                        .setMessage(R.string.image_compass_fail)
                                        .setPositiveButton(R.string.ensure,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog,
                                                                        int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                        .show();
                            }
                        }
                    });
        } else {
            // With no photos the report goes straight to submitRepair, with no upload step.
            presenter.submitRepair(token, repair);
        }
    }

    @Override
    public void showSuccess() {
        progressDialog.dismiss();


        if(TYPE_CONSULTATIVE.equals(reportType)) {
            showToastById(R.string.add_consultative_success);
        } else if(TYPE_PRAISE.equals(reportType)) {
            showToastById(R.string.add_praise_success);
        } else if(TYPE_COMPLAINT.equals(reportType)) {
            showToastById(R.string.add_complaints_success);
        }

        RxBus.getInstance().post(new AppEvent());
        Intent intent = new Intent(getContext(), ReportListActivity.class);
        // "C-P-PR" joins the three type codes with hyphens under ReportActivity's EXTRA_TYPE key.
        intent.putExtra(ReportActivity.EXTRA_TYPE, "C-P-PR");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showCerts(List<CertModel> certs) {
        if(certs == null || certs.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
        } else {
            currentCert = certs.get(0);
        }
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                if(o instanceof LoginEvent) {
                    ReportFragment.this.token = ((LoginEvent)o).getToken();
                    ReportFragment.this.profile = ((LoginEvent)o).getProfile();
                    ReportFragment.this.communityProfile = ((LoginEvent)o).getCommunityProfile();
                }
            }
        });
    }
}
