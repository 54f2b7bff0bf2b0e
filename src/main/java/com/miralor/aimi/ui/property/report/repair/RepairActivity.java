/*
 * Lets the user compose and submit a property repair request. On start it asks the presenter for
 * the user's certificates in their default community, and the first one becomes the repair
 * address. The user picks private or public repair, can change the address, attaches up to four
 * photos from the camera or the gallery, and enters a title and a remark. photoFiles is the single
 * source for the four thumbnail slots, and refreshPhotos() redraws them after each add or delete.
 * On submit, any photos are compressed with Tiny before the presenter uploads them with the
 * repair. The presenter's answers arrive through the RepairContract.View callbacks, and RxBus
 * events keep token and profile current.
 */
package com.miralor.aimi.ui.property.report.repair;

import android.Manifest;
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.event.AppEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.repair.contract.RepairContract;
import com.miralor.aimi.repair.contract.RepairPresenter;
import com.miralor.aimi.ui.dialog.LocationPickerDialog;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;

import com.zxy.tiny.callback.FileBatchCallback;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides the contract view, it implements the EasyPermissions callbacks, the PickDialog listener
 * for choosing an address and the LocationPickerDialog listener, which is reused here to choose
 * between the two repair type names.
 */
@Deprecated
public class RepairActivity extends BaseActivity implements
    RepairContract.View,
    EasyPermissions.PermissionCallbacks,
    PickDialog.OnPickListener,
    LocationPickerDialog.PickerListener {

  /**
   * Used as the fragment tag for both picker dialogs.
   */
  private static final String TAG = "RepairActivity";

  private static final int REQUEST_TAKE_PHOTO_PERMS = 21;
  private static final int REQUEST_PICK_PHOTO_PERMS = 22;

  /**
   * Activity result codes that onActivityResult uses to tell a camera capture from a gallery pick.
   */
  private static final int REQUEST_TAKE_PHOTO = 0;
  private static final int REQUEST_PICK_PHOTO = 1;

  /**
   * Taking a photo needs storage and camera permission, while picking one needs storage only.
   */
  private String[] takePhotoPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                   Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                   Manifest.permission.CAMERA
  };

  private String[] pickPhotoPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                   Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  @BindView(R.id.bar_back)
  AppCompatImageButton mBarBack;

  @BindView(R.id.bar_title)
  TextView mBarTitle;

  @BindView(R.id.bar_right)
  AppCompatImageButton mBarRight;

  @BindView(R.id.bar_right_text)
  TextView mBarRightText;

  @BindView(R.id.repair_type)
  TextView mRepairType;

  @BindView(R.id.repair_address_label)
  TextView mRepairAddressLabel;

  @BindView(R.id.repair_address_divider)
  View mRepairAddressDivider;

  @BindView(R.id.repair_address)
  TextView mRepairAddress;

  @BindView(R.id.repair_title)
  EditText mRepairTitle;

  @BindView(R.id.repair_remark)
  EditText mRepairRemark;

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

  @BindView(R.id.init_layout)
  RelativeLayout mInitLayout;

  @BindView(R.id.network_error_layout)
  LinearLayout mNetworkErrorLayout;

  @BindView(R.id.loading_layout)
  RelativeLayout mLoadingLayout;

  @BindView(R.id.toolbar_layout)
  RelativeLayout mToolbarLayout;

  @BindView(R.id.submit_button)
  AppCompatButton mSubmitButton;

  @BindView(R.id.reload)
  AppCompatButton mReload;

  /**
   * Set by takePhoto() just before the camera opens and read back in onActivityResult. If it is
   * still null when RESULT_OK arrives, the code falls through to the take-photo error toast.
   */
  private File takenPhotoFile;

  /**
   * A fixed file in the external cache, created in initViews. pickPhoto() passes it as
   * EXTRA_OUTPUT on Android N and later.
   */
  private File galleryFile;

  /**
   * Shown by submit() and dismissed by showSuccess, showError or a compression failure.
   */
  private ProgressDialog progressDialog;

  /**
   * Ordered attachments: index i fills thumbnail slot i+1. Only the slot at index size() accepts
   * taps, so the list never holds more than four files.
   */
  private List<File> photoFiles = new ArrayList<>();

  /**
   * Position 0 is the private name and position 1 the public one; onBuildingSelected matches
   * against these same strings.
   */
  private List<String> repairTypeNames = new ArrayList<>();

  /**
   * Code sent as rtype: "PRI" for private repair or "PUB" for public repair. submit() rejects any
   * other value.
   */
  private String repairType = "PRI";

  /**
   * Stays null until showCerts receives a non-empty list; selectAddress() refuses to open the
   * picker while it is null or empty.
   */
  private List<CertModel> certs;

  /**
   * Required when repairType is "PRI" and optional when it is "PUB"; submit() copies its uuid,
   * building and room into the bean.
   */
  private CertModel selectedCert;

  private RepairContract.Presenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_property_add_repair);
    ButterKnife.bind(this);
    // Colors the status bar with the app's status_bar color.
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initViews();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the result so EasyPermissions can call onPermissionsGranted or onPermissionsDenied
    // and re-run the matching @AfterPermissionGranted method.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  private void initViews() {
    // Not cancelable, so the user cannot dismiss it while a submission is in progress.
    progressDialog = new ProgressDialog(getActivityContext());
    progressDialog.setMessage(getString(R.string.submiting_please_wait));
    progressDialog.setCancelable(false);

    // Four square thumbnails in a row, separated by five 15dp gaps
    final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    final DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    // For example, on a 1080px-wide screen where dpToPx(15) is 45, width is 1080 - 225 = 855, and
    // each slot gets 855 / 4 = 213px after integer division.
    int width = outMetrics.widthPixels - dpToPx(15) * 5;

    // Setting the same value for width and height keeps each slot square.
    mImage1.getLayoutParams().height = width / 4;
    mImage1.getLayoutParams().width = width / 4;

    mImage2.getLayoutParams().height = width / 4;
    mImage2.getLayoutParams().width = width / 4;

    mImage3.getLayoutParams().height = width / 4;
    mImage3.getLayoutParams().width = width / 4;

    mImage4.getLayoutParams().height = width / 4;
    mImage4.getLayoutParams().width = width / 4;

    // This right-hand bar button opens the repair list through toRepairList().
    mBarRight.setImageResource(R.drawable.ic_home_my_repair);
    mBarRight.setVisibility(View.VISIBLE);
    mBarTitle.setText(R.string.property_repair);

    // reload() at the end of this method calls presenter, and only setPresenter assigns that
    // field, so the presenter must be built before reload() runs.
    new RepairPresenter(this);

    // The order sets the indexes the type picker shows: 0 is private and 1 is public.
    repairTypeNames.add(getString(R.string.private_repair));
    repairTypeNames.add(getString(R.string.public_repair));
    mRepairType.setText(R.string.private_repair);
    // The default matches the label set just above, so a private repair can be submitted without
    // opening the type picker.
    repairType = "PRI";

    this.galleryFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");

    // Starts the first certificate load, or shows the network-error layout when offline.
    reload();
  }

  /**
   * For a count n from 0 to 3, the first n slots show the photos and slot n+1 shows the upload
   * placeholder, which is the only tappable "add" slot. At 4, every slot shows a photo and no
   * placeholder remains. Delete buttons appear only on filled slots. INVISIBLE keeps each hidden
   * slot's space so the row does not shift.
   */
  private void refreshPhotos() {
    int size = photoFiles.size();
    switch (size) {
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
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(0).getAbsolutePath()).into(mImage1);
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
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(0).getAbsolutePath()).into(mImage1);
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(1).getAbsolutePath()).into(mImage2);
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
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(0).getAbsolutePath()).into(mImage1);
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(1).getAbsolutePath()).into(mImage2);
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(2).getAbsolutePath()).into(mImage3);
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
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(0).getAbsolutePath()).into(mImage1);
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(1).getAbsolutePath()).into(mImage2);
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(2).getAbsolutePath()).into(mImage3);
        GlideUtils.getRequestManager(getActivityContext()).load(photoFiles.get(3).getAbsolutePath()).into(mImage4);
        break;
    }
  }

  /**
   * Records the choice for submit() and shows it as "community building-room". For example,
   * building 3 and room 502 give "<community> 3-502".
   */
  private void showCert(CertModel certModel) {
    selectedCert = certModel;
    mRepairAddress.setText(
        certModel.getCommunity() + " " + certModel.getBuildingno() + "-" + certModel.getRoomno());
  }

  /**
   * EasyPermissions calls this again once every permission under this request code has been
   * granted, so the picker opens without a second tap.
   */
  @AfterPermissionGranted(REQUEST_PICK_PHOTO_PERMS)
  private void reqPickPhotoPermissions() {
    if (EasyPermissions.hasPermissions(this, pickPhotoPermissions)) {
      pickPhoto();
    } else {
      // Do not have permissions, request them now
      EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo),
          REQUEST_PICK_PHOTO_PERMS, pickPhotoPermissions);
    }
  }

  /**
   * Works the same way as the pick request, but also asks for the camera permission.
   */
  @AfterPermissionGranted(REQUEST_TAKE_PHOTO_PERMS)
  private void reqTakePhotoPermissions() {
    if (EasyPermissions.hasPermissions(this, takePhotoPermissions)) {
      takePhoto();
    } else {
      // Do not have permissions, request them now
      EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo),
          REQUEST_TAKE_PHOTO_PERMS, takePhotoPermissions);
    }
  }

  @Override
  protected Disposable createDisposable() {
    // Events are observed on the main thread, so finish() and the token and profile assignments
    // run on the UI thread.
    return RxBus.getInstance().asObservable()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
            // A LoginEvent replaces token and profile, which reload() and submit() read at call
            // time. A SignedOutEvent closes this screen.
            if (event instanceof LoginEvent) {
              token = ((LoginEvent) event).getToken();
              profile = ((LoginEvent) event).getProfile();
            } else if (event instanceof SignedOutEvent) {
              finish();
            }
          }
        });
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  /**
   * There are two paths: for a permanent denial, the helper explains which permission is missing;
   * for an ordinary denial, a plain dialog shows a message chosen by the request code.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Permanently denied ("never ask again"): let the helper point out the missing permission
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      int resId = -1;
      if (requestCode == REQUEST_TAKE_PHOTO_PERMS) {
        resId = R.string.camera_and_storage;
      } else if (requestCode == REQUEST_PICK_PHOTO_PERMS) {
         resId = R.string.storage;
      }
      PermissionDialogHelper.getInstance().showPermissionRationale(this, resId);
    } else {
      String message = "";
      // The message is chosen first, then a dialog for the same request code shows it. A code that
      // matches neither constant shows nothing.
      if (requestCode == REQUEST_TAKE_PHOTO_PERMS) {
        message = getString(R.string.permission_camera_denied);
      } else if (requestCode == REQUEST_PICK_PHOTO_PERMS) {
        message = getString(R.string.permission_strong_denied);
      }
      if (requestCode == REQUEST_TAKE_PHOTO_PERMS) {
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.tip)
                .setMessage(message)
                .setPositiveButton(R.string.ensure, new DialogInterface
                        .OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                })
                .show();
      } else if (requestCode == REQUEST_PICK_PHOTO_PERMS) {
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.tip)
                .setMessage(message)
                .setPositiveButton(R.string.ensure, new DialogInterface
                        .OnClickListener() {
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
   * Posts an AppEvent for other RxBus subscribers, then opens the repair list with type "R". It
   * calls finish() so that Back does not return to the submitted form.
   */
  @Override
  public void showSuccess() {
    progressDialog.dismiss();
    showToastById(R.string.add_repair_success);
    RxBus.getInstance().post(new AppEvent());
    Intent intent = new Intent(getActivityContext(), ReportListActivity.class);
    intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
    startActivity(intent);
    finish();
  }

  /**
   * The init overlay is hidden whatever the result. When the list is empty, certs keeps its
   * previous value, which is null on the first load, so the address picker stays unavailable.
   */
  @Override
  public void showCerts(List<CertModel> certs) {
    mInitLayout.setVisibility(View.GONE);
    if (certs != null && !certs.isEmpty()) {
      this.certs = certs;
      showCert(certs.get(0));
    } else {
      showToastById(R.string.error_not_cert_in_community);
    }
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  /**
   * Opens a gallery or document chooser limited to openable images. onActivityResult reads the
   * chosen item from data.getData().
   */
  void pickPhoto() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", galleryFile);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    startActivityForResult(intent, REQUEST_PICK_PHOTO);
  }

  /**
   * Reacts only when the tapped slot is the current "add" slot, whose index equals
   * photoFiles.size(). For example, with two photos only image3 opens the chooser, and tapping a
   * filled thumbnail does nothing. In the dialog, item 0 leads to the camera and any other item
   * leads to the gallery.
   */
  @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4})
  void capturePhoto(View view) {
    switch (view.getId()) {
    case R.id.image1:
      if (photoFiles.size() != 0) return;
      break;
    case R.id.image2:
      if (photoFiles.size() != 1) return;
      break;
    case R.id.image3:
      if (photoFiles.size() != 2) return;
      break;
    case R.id.image4:
      if (photoFiles.size() != 3) return;
      break;
    default:
      return;
    }
    new AlertDialog.Builder(getActivityContext())
        .setTitle(R.string.select_photo)
        .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (which == 0) {
              reqTakePhotoPermissions();
            } else {
              reqPickPhotoPermissions();
            }
          }
        })
        .show();

  }

  /**
   * The isShowing check is there because this also runs after a failed certificate load, when the
   * submit dialog was never shown.
   */
  @Override
  public void showError(String msg) {
    mInitLayout.setVisibility(View.GONE);
    showToast2(msg);
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Each guard ignores a delete tap on an empty slot. Removing an item shifts later photos left;
   * for example, deleting the second of three photos moves the third into slot 2 once
   * refreshPhotos() redraws the row.
   */
  @OnClick({R.id.del1, R.id.del2, R.id.del3, R.id.del4})
  void delImage(View view) {
    int index = 0;
    switch (view.getId()) {
    case R.id.del1:
      index = 0;
      if (photoFiles.size() < 1) return;
      break;
    case R.id.del2:
      index = 1;
      if (photoFiles.size() < 2) return;
      break;
    case R.id.del3:
      index = 2;
      if (photoFiles.size() < 3) return;
      break;
    case R.id.del4:
      index = 3;
      if (photoFiles.size() < 4) return;
      break;
    default:
      return;
    }
    photoFiles.remove(index);
    refreshPhotos();
  }

  /**
   * Shows the text like showError, then also passes the message id to
   * ActionRouter.handleCertFailure.
   */
  @Override
  public void showErrorRes(@StringRes int messageId) {
    showError(getString(messageId));
    ActionRouter.handleCertFailure(getActivityContext(), messageId);
  }

  @Override
  public void setPresenter(RepairContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Each shot gets a new timestamped file, so earlier attachments are not overwritten. On Android
   * N and later, the camera receives a content URI from FileProvider with grant flags; the
   * authority must match the one declared for the FileProvider. Older versions use a plain file
   * URI.
   */
  void takePhoto() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    takenPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", takenPhotoFile);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    } else {
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takenPhotoFile));
    }
    startActivityForResult(intent, REQUEST_TAKE_PHOTO);
  }

  @Override
  public void onRoomSelected(String building, String room) {

  }

  /**
   * The type argument is the chosen display name. A public repair hides the three address rows but
   * keeps selectedCert, which submit() still sends if it is set. A name that matches neither type
   * leaves everything unchanged.
   */
  @Override
  public void onBuildingSelected(String building, String type) {
    if (getString(R.string.private_repair).equals(type)) {
      repairType = "PRI";
      mRepairType.setText(R.string.private_repair);
      mRepairAddress.setVisibility(View.VISIBLE);
      mRepairAddressDivider.setVisibility(View.VISIBLE);
      mRepairAddressLabel.setVisibility(View.VISIBLE);
    } else if (getString(R.string.public_repair).equals(type)) {
      repairType = "PUB";
      mRepairType.setText(R.string.public_repair);
      mRepairAddress.setVisibility(View.GONE);
      mRepairAddressDivider.setVisibility(View.GONE);
      mRepairAddressLabel.setVisibility(View.GONE);
    }
  }

  /**
   * The cast holds because selectAddress() fills the picker only with CertModel items from certs.
   */
  @Override
  public void onPicked(PickData pd) {
    CertModel certModel = (CertModel) pd;
    showCert(certModel);
  }

  /**
   * The camera writes straight into takenPhotoFile, so that path is used and data is ignored. A
   * gallery result is a URI that UriUtils turns into a file path; an empty path counts as a failed
   * pick.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_TAKE_PHOTO) {
      if (resultCode == RESULT_OK && takenPhotoFile != null ) {
        photoFiles.add(new File(takenPhotoFile.getAbsolutePath()));
        refreshPhotos();
      } else if (resultCode == RESULT_CANCELED) {
        showToastById(R.string.cancel_take_photo);
      } else {
        showToastById(R.string.error_take_photo);
      }
    } else if (requestCode == REQUEST_PICK_PHOTO) {
      if (resultCode == RESULT_OK && data != null && data.getData() != null) {
        String filePath = UriUtils.getPath(getActivityContext(), data.getData());
        if (TextUtils.isEmpty(filePath)) {
          showToastById(R.string.error_pick_photo);
        } else {
          photoFiles.add(new File(filePath));
          refreshPhotos();
        }
      } else if (resultCode == RESULT_CANCELED) {
        showToastById(R.string.cancel_pick_photo);
      } else {
        showToastById(R.string.error_pick_photo);
      }
    }
  }

  /**
   * Also runs from the retry button. It switches between the loading and network-error layouts and
   * asks for the certificates of the profile's default community, using the current token.
   */
  @OnClick(R.id.reload)
  void reload() {
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.loadCerts(token, profile.getDefaultCommunityid());
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.repair_type)
  void selcetRepairType() {
    new LocationPickerDialog()
        .setBuildings(repairTypeNames)
        .setListener(this)
        .show(getSupportFragmentManager(), TAG);
  }

  /**
   * Shows the error toast instead of an empty picker when no certificate has loaded.
   */
  @OnClick(R.id.repair_address)
  void selectAddress() {
    if (certs == null || certs.size() == 0) {
      showToastById(R.string.error_not_cert);
      return;
    }
    new PickDialog()
        .setItems(certs)
        .setListener(this)
        .show(getSupportFragmentManager(), TAG);
  }

  /**
   * Checks run in this order: the repair type, then an address when the type is "PRI", then a
   * non-blank title. The first failure shows a toast and stops. The remark is optional and is left
   * unset when blank. For example, "PUB" with no address selected sends a bean without household,
   * building or room.
   */
  @OnClick(R.id.submit_button)
  void submit() {
    if (TextUtils.isEmpty(repairType)) {
      showToastById(R.string.please_select_repair_type);
      return;
    }
    final RepairBean repairBean = new RepairBean();
    if ("PRI".equals(repairType)) {
      if (selectedCert == null) {
        showToastById(R.string.please_select_repair_address);
        return;
      } else {
        repairBean.setHouseholdid(selectedCert.getUuid());
        repairBean.setBuildingno(selectedCert.getBuildingno());
        repairBean.setRoomno(selectedCert.getRoomno());
      }
    } else if ("PUB".equals(repairType)) {
      if (selectedCert != null) {
        repairBean.setHouseholdid(selectedCert.getUuid());
        repairBean.setBuildingno(selectedCert.getBuildingno());
        repairBean.setRoomno(selectedCert.getRoomno());
      }
    } else {
      showToastById(R.string.please_select_correct_repair_type);
      return;
    }
    String title = mRepairTitle.getText().toString().trim();
    if (TextUtils.isEmpty(title)) {
      showToastById(R.string.please_enter_reason_des);
      return;
    }
    repairBean.setRtype(repairType);
    repairBean.setType("R");
    repairBean.setTitle(title);
    String remark = mRepairRemark.getText().toString().trim();
    if (!TextUtils.isEmpty(remark)) {
      repairBean.setContent(remark);
    }
    // Shown before the asynchronous work starts. showSuccess or showError dismisses it, or the
    // compression failure branch below does.
    progressDialog.show();
    if (photoFiles.size() > 0) {
      // Compress the photos first, then upload them together with the repair
      com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
      // Compression runs asynchronously, and its callback gets the paths of the compressed files.
      // Only when compression succeeds does the presenter upload those paths together with the
      // bean, using the token current when the callback runs.
      com.zxy.tiny.Tiny.getInstance()
        .source(photoFiles.toArray(new File[photoFiles.size()]))
        .batchAsFile()
        .withOptions(options)
        .batchCompress(new FileBatchCallback() {
          @Override
          public void callback(boolean isSuccess, String[] compressedPhotos) {
            if (isSuccess) {
              presenter.uploadAndSubmit(token, repairBean, compressedPhotos);
            } else {
              progressDialog.dismiss();
              new AlertDialog.Builder(getActivityContext())
                  .setTitle(R.string.tip)
                  .setMessage(R.string.image_compass_fail)
                  .setPositiveButton(R.string.ensure, new DialogInterface
                      .OnClickListener() {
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
      // With no photos, the repair is submitted directly without an upload step.
      presenter.submitRepair(token, repairBean);
    }
  }

  /**
   * Unlike showSuccess, this does not finish the screen, so Back returns to the form.
   */
  @OnClick(R.id.bar_right)
  void toRepairList() {
    Intent intent = new Intent(getActivityContext(), ReportListActivity.class);
    intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
    startActivity(intent);
  }

}
