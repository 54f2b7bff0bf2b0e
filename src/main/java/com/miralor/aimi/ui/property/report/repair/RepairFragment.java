/*
 * Lets a resident fill in and submit a repair report with a title, an optional remark, an address
 * taken from a list of certs, and up to four photos from the camera or the gallery. newInstance
 * stores the repair type and cert list as arguments. onCreateView binds the views and calls
 * initView, which reads those arguments, sizes the photo slots and creates a RepairPresenter.
 * Photos collect in the photos list through onActivityResult, and refreshPhotoGrid redraws the
 * four slots from the list's size. submit checks the input, shows a blocking progress dialog,
 * compresses any photos with Tiny and passes the report to the presenter; the showSuccess and
 * showError callbacks close the dialog, and an RxBus subscription keeps the login token current.
 */
package com.miralor.aimi.ui.property.report.repair;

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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.event.AppEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.repair.contract.RepairContract;
import com.miralor.aimi.repair.contract.RepairPresenter;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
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
 * Serves as the view for RepairContract and also receives EasyPermissions results and the address
 * chosen in PickDialog, so one object holds all form state.
 */
public class RepairFragment extends BaseFragment  implements RepairContract.View, EasyPermissions.PermissionCallbacks, PickDialog.OnPickListener {
    /**
     * Repair type values compared in submit and initView: the private type requires an address,
     * while the public type hides the address row and sends an address only if one is selected.
     */
    public static String REPAIR_TYPE_PRIVATE = "PRI";
    public static String REPAIR_TYPE_PUBLIC = "PUB";
    private static final String TAG = "RepairFragment";
    private static final String ARG_REPAIR_TYPE = "repair_type";
    private static final String ARG_REPAIR_CERTS = "repair_certs";
    private String repairType;
    private static final int REQUEST_PERMISSION_TAKE_PHOTO = 21;
    private static final int REQUEST_PERMISSION_PICK_PHOTO = 22;
    private static final int REQUEST_CODE_CAPTURE = 0;
    private static final int REQUEST_CODE_PICK = 1;
    @BindView(R.id.repair_remark)
    EditText mRepairRemark;
    @BindView(R.id.repair_address)
    TextView mRepairAddress;
    @BindView(R.id.repair_title)
    EditText mRepairTitle;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;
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
    @BindView(R.id.repair_address_layout)
    LinearLayout mRepairAddressLayout;
    @BindView(R.id.repair_address_divider)
    View mRepairAddressDivider;
    @BindView(R.id.repair_address_label)
    TextView mRepairAddressLabel;
    /**
     * cameraFile is replaced on every openCamera call and read back after a capture. galleryFile
     * is a fixed cache path set in initView.
     */
    private File cameraFile;
    private File galleryFile;
    /**
     * Ordered photo files, where index i is shown in slot i+1. capturePhoto only lets a slot add a
     * photo when it is the next free one, so the list stays at four or fewer. It is created in the
     * constructor and is never null.
     */
    private List<File> photos;
    /**
     * Defaults to the first cert in initView or showCerts and is changed by onPicked. It stays
     * null only when no certs were supplied.
     */
    private CertModel selectedCert;
    private List<CertModel> certs;
    private RepairContract.Presenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Taking a photo needs the camera plus storage permissions, while picking needs storage
     * permissions only.
     */
    private String [] cameraPermissions = new String [] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
    private String [] storagePermissions = new String [] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    public RepairFragment() {
        photos = new ArrayList<File>();
    }
    @OnClick(R.id.submit_button)
    void submit() {
        // Checks run in a fixed order: type first, then address (private type only), then title.
        // The first failure shows a toast and stops before anything is sent.
        if (TextUtils.isEmpty(repairType)) {
            showToastById(R.string.please_select_repair_type);
            return;
        } else {
            RepairBean repairBean = new RepairBean();
            // The private type must have a selected cert. The public type copies the cert only
            // when one exists. Any other type string is rejected.
            if (REPAIR_TYPE_PRIVATE.equals(this.repairType)) {
                if (selectedCert == null) {
                    showToastById(R.string.please_select_repair_address);
                    return;
                }
                repairBean.setHouseholdid(selectedCert.getUuid());
                repairBean.setBuildingno(selectedCert.getBuildingno());
                repairBean.setRoomno(selectedCert.getRoomno());
            } else if (REPAIR_TYPE_PUBLIC.equals(this.repairType)) {
                if (selectedCert != null) {
                    repairBean.setHouseholdid(selectedCert.getUuid());
                    repairBean.setBuildingno(selectedCert.getBuildingno());
                    repairBean.setRoomno(selectedCert.getRoomno());
                }
            } else {
                showToastById(R.string.please_select_correct_repair_type);
                return;
            }
            // The title is trimmed, so a title of only spaces counts as empty and blocks the
            // submit.
            String title = mRepairTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                showToastById(R.string.please_enter_reason_des);
                return;
            }
            repairBean.setRtype(repairType);
            repairBean.setType("R");
            repairBean.setTitle(title);
            String remark = mRepairRemark.getText().toString().trim();
            // The remark is optional; when it is blank, content is left unset on the bean.
            if (!TextUtils.isEmpty(remark)) {
                repairBean.setContent(remark);
            }
            // The dialog is not cancelable and is shown before the async work starts. It is closed
            // in the compression-failure branch, in showSuccess or in showError.
            progressDialog.show();
            // With no photos, the report goes straight to submitRepair with no compression or
            // upload step.
            if (photos.size() > 0) {
                // compress the photos first, then upload them with the report
                Tiny.FileCompressOptions compressOptions=new Tiny.FileCompressOptions();
                // Tiny compresses all photos in one batch and passes the resulting file paths as a
                // String array. Those paths are sent to uploadAndSubmit, not the original files.
                Tiny.getInstance().source(photos.toArray(new File[photos.size()]))
                        .batchAsFile()
                        .withOptions(compressOptions)
                        .batchCompress(new FileBatchCallback() {
                            @Override
                            public void callback(boolean success, String[] files) {
                                if (success) {
                                    // Uses the token current at the time of the callback, which
                                    // the RxBus LoginEvent handler may have refreshed.
                                    presenter.uploadAndSubmit(token, repairBean, files);
                                } else {
                                    // If compression fails, the dialog is dismissed and nothing is
                                    // sent, so the user can tap submit again.
                                    progressDialog.dismiss();
                                    new AlertDialog.Builder(getContext())
                                            .setTitle(R.string.tip)
                                            .setMessage(R.string.image_compass_fail)
                                            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
            } else {
                presenter.submitRepair(token, repairBean);
            }
        }
    }

    @AfterPermissionGranted(REQUEST_PERMISSION_PICK_PHOTO)
    private void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(getContext(), storagePermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo), REQUEST_PERMISSION_PICK_PHOTO,
                    storagePermissions);
        }
    }

    /**
     * Works the same way as the gallery path, but for camera permissions: after the grant,
     * EasyPermissions calls this method again and openCamera runs.
     */
    @AfterPermissionGranted(REQUEST_PERMISSION_TAKE_PHOTO)
    private void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(getContext(), cameraPermissions)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo), REQUEST_PERMISSION_TAKE_PHOTO,
                    cameraPermissions);
        }
    }

    /**
     * Slot n reacts only when photos.size() equals n-1, which is the slot showing the upload
     * placeholder. For example, with two photos only image3 opens the chooser, and taps on image1
     * or image2 do nothing.
     */
    @OnClick( {R.id.image1, R.id.image2, R.id.image3, R.id.image4})
    void capturePhoto (View v) {
        // only the first empty slot opens the photo chooser
        switch (v.getId()) {
            case R.id.image1:
                if (photos.size() != 0) {
                    return;
                }
                break;
            case R.id.image2:
                if (photos.size() != 1) {
                    return;
                }
                break;
            case R.id.image3:
                if (photos.size() != 2) {
                    return;
                }
                break;
            case R.id.image4:
                if (photos.size() != 3) {
                    return;
                }
                break;
            default:
                return;
        }
        // Items come from an array resource. Index 0 starts the camera path and any other index
        // starts the gallery path, each going through its permission check first.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (0 == which) {
                            reqTakePhotoPermissions();
                        } else {
                            reqPickPhotoPermissions();
                        }
                    }
                }).show();
    }

    /**
     * Delete button n removes photos[n-1] if it exists, and later photos shift left. For example,
     * with three photos, del2 removes index 1; the remaining two then fill slots 1 and 2, and slot
     * 3 becomes the placeholder.
     */
    @OnClick({R.id.del1, R.id.del2, R.id.del3, R.id.del4})
    void delImage(View v) {
        int idx = -1;
        switch (v.getId()) {
            case R.id.del1:
                if (photos.size() < 1) return;
                idx = 0;
                break;
            case R.id.del2:
                if (photos.size() < 2) return;
                idx = 1;
                break;
            case R.id.del3:
                if (photos.size() < 3) return;
                idx = 2;
                break;
            case R.id.del4:
                if (photos.size() < 4) return;
                idx = 3;
                break;
            default:
                return;
        }
        photos.remove(idx);
        refreshPhotoGrid();
    }

    /**
     * Needs at least one cert. PickDialog reports the choice back to onPicked because this
     * fragment is set as its listener.
     */
    @OnClick(R.id.repair_address_layout)
    void selectAddress() {
        if (certs == null || certs.size() == 0) {
            showToastById(R.string.error_not_cert);
            return;
        }
        new PickDialog().setItems(certs).setListener(this).show(getActivity().getSupportFragmentManager(), TAG);
    }

    /**
     * Touches bound views, so it must run after ButterKnife.bind; onCreateView keeps that order.
     */
    private void initView() {
        repairType = getArguments().getString(ARG_REPAIR_TYPE);
        // Certs can be missing from the arguments. The first cert is preselected only when the
        // list has items.
        certs = getArguments().getParcelableArrayList(ARG_REPAIR_CERTS);
        if (!(certs == null || certs.isEmpty())) {
            setSelectedCert(certs.get(0));
        }
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.submiting_please_wait));
        progressDialog.setCancelable(false);
        WindowManager wm = (WindowManager)(getActivity().getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // four square slots in a row with five 15dp gaps
        int imageWidth = (metrics.widthPixels - dpToPx(15.0F) * 5);
        mImage1.getLayoutParams().height = (imageWidth / 4);
        mImage1.getLayoutParams().width = (imageWidth / 4);
        mImage2.getLayoutParams().height = (imageWidth / 4);
        mImage2.getLayoutParams().width = (imageWidth / 4);
        mImage3.getLayoutParams().height = (imageWidth / 4);
        mImage3.getLayoutParams().width = (imageWidth / 4);
        mImage4.getLayoutParams().height = (imageWidth / 4);
        mImage4.getLayoutParams().width = (imageWidth / 4);
        // This is the only place a presenter is created here; the presenter field itself is set
        // only through setPresenter.
        new RepairPresenter(this);
        // A fixed file in the external cache, offered as EXTRA_OUTPUT by openGallery on Android N
        // and later.
        galleryFile = new File(getContext().getExternalCacheDir(), "head_icon_gallery_ttt.jpg");
        // The public type hides the address row. Any other value, including the private type or
        // null, shows it.
        if (REPAIR_TYPE_PUBLIC.equals(repairType)) {
            mRepairAddressLayout.setVisibility(View.GONE);
        } else {
            mRepairAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The raw ArrayList cast means callers must pass an ArrayList or null; any other List type
     * throws ClassCastException here.
     */
    public static RepairFragment newInstance(String repairType, List<CertModel> certs) {
        Bundle args = new Bundle();
        RepairFragment fragment = new RepairFragment();
        args.putString(ARG_REPAIR_TYPE, repairType);
        args.putParcelableArrayList(ARG_REPAIR_CERTS, (ArrayList)certs);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the cert and shows it as community, a space, then building-room, so building 3 room
     * 201 reads as "<community> 3-201".
     */
    private void setSelectedCert(CertModel cert) {
        selectedCert = cert;
        mRepairAddress.setText(cert.getCommunity() + " " + cert.getBuildingno() + "-" + cert.getRoomno());
    }
    /**
     * With n photos, slots 1 to n show the photos with their delete buttons, and slot n+1 shows
     * the upload placeholder. Remaining slots are INVISIBLE, which keeps their layout space. At
     * four photos there is no placeholder, and any other size leaves the views unchanged.
     */
    private void refreshPhotoGrid() {
        switch (photos.size()) {
            case 0:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.INVISIBLE);
                mImage3.setVisibility(View.INVISIBLE);
                mImage4.setVisibility(View.INVISIBLE);
                mDel1.setVisibility(View.INVISIBLE);
                mDel2.setVisibility(View.INVISIBLE);
                mDel3.setVisibility(View.INVISIBLE);
                mDel4.setVisibility(View.INVISIBLE);
                mImage1.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 1:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.INVISIBLE);
                mImage4.setVisibility(View.INVISIBLE);
                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.INVISIBLE);
                mDel3.setVisibility(View.INVISIBLE);
                mDel4.setVisibility(View.INVISIBLE);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(0).getAbsolutePath())
                        .into(mImage1);
                mImage2.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 2:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.INVISIBLE);
                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.VISIBLE);
                mDel3.setVisibility(View.INVISIBLE);
                mDel4.setVisibility(View.INVISIBLE);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(0).getAbsolutePath())
                        .into(mImage1);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(1).getAbsolutePath())
                        .into(mImage2);
                mImage3.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 3:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.VISIBLE);
                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.VISIBLE);
                mDel3.setVisibility(View.VISIBLE);
                mDel4.setVisibility(View.INVISIBLE);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(0).getAbsolutePath())
                        .into(mImage1);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(1).getAbsolutePath())
                        .into(mImage2);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(2).getAbsolutePath())
                        .into(mImage3);
                mImage4.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 4:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.VISIBLE);
                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.VISIBLE);
                mDel3.setVisibility(View.VISIBLE);
                mDel4.setVisibility(View.VISIBLE);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(0).getAbsolutePath())
                        .into(mImage1);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(1).getAbsolutePath())
                        .into(mImage2);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(2).getAbsolutePath())
                        .into(mImage3);
                GlideUtils.getRequestManager(getContext())
                        .load(photos.get(3).getAbsolutePath())
                        .into(mImage4);
                break;
            default:
                break;
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, because initView reads the bound views.
        View v =  inflater.inflate(R.layout.fragment_add_repair, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void setPresenter(RepairContract.Presenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Each call creates a new timestamp-named file in the external cache. On Android N and later,
     * a file URI cannot be shared, so a FileProvider content URI is used with grant flags that let
     * the camera app write to it; the authority must match the provider declared in the manifest.
     */
    void openCamera () {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraFile = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getContext(), "com.miralor.aimi.fileProvider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        }
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    /**
     * Asks for any openable image. The returned URI is turned into a file path by UriUtils in
     * onActivityResult.
     */
    void openGallery () {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getContext(), "com.miralor.aimi.fileProvider", galleryFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * EasyPermissions的回调方法
     *
     * @param requestCode 请求cdoe
     * @param perms 所有权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * EasyPermissions的回调方法
     *
     * @param requestCode 请求cdoe
     * @param perms 所有提起的权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For a permanent denial, the request code selects the resource describing the permissions
        // (camera and storage, or storage only), and PermissionDialogHelper shows the rationale.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int permissionRationaleTypeRes = -1;
            if (requestCode == REQUEST_PERMISSION_TAKE_PHOTO) {
                permissionRationaleTypeRes = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_PERMISSION_PICK_PHOTO) {
                permissionRationaleTypeRes = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(getActivity(), permissionRationaleTypeRes);
        } else {
            // For a one-time denial, a plain dialog explains the denial. The user can try again by
            // tapping the placeholder slot.
            if (requestCode == REQUEST_PERMISSION_TAKE_PHOTO) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_camera_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else if (requestCode == REQUEST_PERMISSION_PICK_PHOTO) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_strong_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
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
     * Listens on the RxBus on the main thread. A LoginEvent refreshes the inherited token, profile
     * and communityProfile so that later submits use the new login. Other event types are ignored.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
                        if (event instanceof LoginEvent) {
                            token = ((LoginEvent) event).getToken();
                            profile = ((LoginEvent) event).getProfile();
                            communityProfile = ((LoginEvent) event).getCommunityProfile();
                        }
                    }
                });
    }

    @Override
    public void showSuccess() {
        // Posts an AppEvent on the RxBus and opens the report list filtered by "R", the same type
        // set in submit. It then finishes the host activity, so Back does not return to the form.
        progressDialog.dismiss();
        showToastById(R.string.add_repair_success);
        RxBus.getInstance().post(new AppEvent());
        Intent intent = new Intent(getContext(), ReportListActivity.class);
        intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
        // This callback can arrive while the dialog is not showing, so it dismisses the dialog
        // only when it exists and is visible.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showCerts(List<CertModel> certs) {
        // An empty or null result keeps the earlier list and selection. Otherwise the list is
        // replaced and its first cert is preselected.
        if (certs == null || certs.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
            return;
        } else {
            this.certs = certs;
            setSelectedCert(certs.get(0));
        }
    }

    @Override
    public void showErrorRes(@StringRes int msgRes) {
        showError(getString(msgRes));
        // The resource id is also passed to ActionRouter.handleCertFailure, which decides from
        // that id what to do next.
        ActionRouter.handleCertFailure(getContext(), msgRes);
    }

    @Override
    public void onPicked(PickData data) {
        // The cast relies on the dialog's items being the CertModel list given in selectAddress.
        setSelectedCert((CertModel)data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful capture the camera has written to cameraFile, so its path is added and
        // the returned intent is not read. A cancel and any other result each get their own toast.
        if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFile != null) {
                    photos.add(new File(cameraFile.getAbsolutePath()));
                    refreshPhotoGrid();
                } else {
                    showToastById(R.string.error_take_photo);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToastById(R.string.cancel_take_photo);
            } else {
                showToastById(R.string.error_take_photo);
            }
        } else if (requestCode == REQUEST_CODE_PICK) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String filePath = UriUtils.getPath(getContext(), uri);
                    if (TextUtils.isEmpty(filePath)) {
                        showToastById(R.string.error_pick_photo);
                    } else {
                        photos.add(new File(filePath));
                        refreshPhotoGrid();
                    }
                } else {
                    showToastById(R.string.error_pick_photo);
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToastById(R.string.cancel_pick_photo);
            } else {
                showToastById(R.string.error_pick_photo);
            }
        }

    }

}
