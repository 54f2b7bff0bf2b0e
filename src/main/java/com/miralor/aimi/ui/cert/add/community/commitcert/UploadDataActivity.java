/*
 * Collects the identity, property and tenancy pictures and details needed to certify a user
 * against a room, and submits them through the CommitCertContract presenter. onCreate binds the
 * views, and initData reads the "cert_conform" extra, picks household or tenant mode and asks the
 * presenter to save the room's basic info. Photo slots are filled through a camera-or-gallery
 * dialog, a permission check and onActivityResult, with pickRequestCode carrying the target slot
 * across those steps. submitCert validates the form, compresses the gathered files and hands them
 * to the presenter, whose success callback showRelation moves on to the next screen.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CommonCode;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.Identity;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CommonCodeUtils;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.MediaFileUtils;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.ThrottledClickListener;
import com.miralor.aimi.utils.UriUtils;

import com.zxy.tiny.callback.FileBatchCallback;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UploadDataActivity extends BaseActivity implements CommitCertContract.View2, EasyPermissions.PermissionCallbacks{
    /**
     * Also used as the fragment tag for the loading dialog and the pick dialogs shown through the
     * support fragment manager.
     */
    private static final String TAG = "UploadDataActivity";

    /**
     * Camera request codes, one per photo slot. Together with the gallery codes below they are all
     * distinct, so onActivityResult can tell both the slot and the source from requestCode alone.
     * A new slot needs a fresh value in both groups plus matching branches in capturePhoto,
     * takePhoto and onActivityResult.
     */
    private static final int REQUEST_TAKE_ID_FRONT = 1;
    private static final int REQUEST_TAKE_ID_BACK = 2;
    private static final int REQUEST_TAKE_ID_OTHER = 7;
    private static final int REQUEST_TAKE_DEED_FRONT = 3;
    private static final int REQUEST_TAKE_DEED_BACK = 9;
    private static final int REQUEST_TAKE_RENT_FRONT = 10;
    private static final int REQUEST_TAKE_RENT_BACK = 11;

    private static final int REQUEST_PICK_ID_FRONT = 4;
    private static final int REQUEST_PICK_ID_BACK = 5;
    private static final int REQUEST_PICK_ID_OTHER = 8;
    private static final int REQUEST_PICK_DEED_FRONT = 6;
    private static final int REQUEST_PICK_DEED_BACK = 12;
    private static final int REQUEST_PICK_RENT_FRONT = 13;
    private static final int REQUEST_PICK_RENT_BACK = 14;

    /**
     * Permission request codes, kept apart from the photo codes. They tie EasyPermissions results
     * back to reqTakePhotoPermissions and reqPickPhotoPermissions and choose the message in
     * onPermissionsDenied.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 21;
    private static final int REQUEST_STORAGE_PERMISSION = 22;

    /**
     * Values of idCardType. ID_TYPE_ID_CARD needs front and back pictures plus a typed name and
     * number, while ID_TYPE_OTHER needs one picture.
     */
    private static final int ID_TYPE_ID_CARD = 1;
    private static final int ID_TYPE_OTHER = 2;


    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;
    @BindView(R.id.name_input)
    EditText mNameInput;
    @BindView(R.id.layout_id_card)
    LinearLayout mLayoutIdCard;
    @BindView(R.id.select_id_card_layout)
    LinearLayout mSelectIdCardLayout;
    @BindView(R.id.select_id_card_img)
    ImageView mSelectIdCardImg;
    @BindView(R.id.card_no_input)
    EditText mCardNoInput;
    @BindView(R.id.id_card_select_1)
    ImageView mIdCardSelect1;
    @BindView(R.id.id_card_select_2)
    ImageView mIdCardSelect2;
    @BindView(R.id.id_card_del_1)
    ImageButton mIdCardDel1;
    @BindView(R.id.id_card_del_2)
    ImageButton mIdCardDel2;
    @BindView(R.id.id_card_input_layout)
    LinearLayout mIdCardInputLayout;
    @BindView(R.id.layout_deed)
    LinearLayout mLayoutDeed;
    @BindView(R.id.deed_select_1)
    ImageView mDeedSelect1;
    @BindView(R.id.deed_select_2)
    ImageView mDeedSelect2;
    @BindView(R.id.deed_del_1)
    ImageButton mDeedDel1;
    @BindView(R.id.deed_del_2)
    ImageButton mDeedDel2;

    @BindView(R.id.layout_rent)
    LinearLayout mLayoutRent;
    @BindView(R.id.card_rent_2)
    CardView mCardRent2;
    @BindView(R.id.rent_select_1)
    ImageView mRentSelect1;
    @BindView(R.id.rent_select_2)
    ImageView mRentSelect2;
    @BindView(R.id.rent_del_1)
    ImageButton mRentDel1;
    @BindView(R.id.rent_del_2)
    ImageButton mRentDel2;
    @BindView(R.id.layout_relationship)
    LinearLayout mLayoutRelationship;
    @BindView(R.id.relation_text)
    TextView mRelationText;
    @BindView(R.id.relation_input)
    TextView mRelationInput;
    @BindView(R.id.layout_datetime)
    LinearLayout mLayoutDatetime;
    @BindView(R.id.select_datetime)
    TextView mSelectDatetime;
    @BindView(R.id.ocr_name)
    TextView mOcrName;
    @BindView(R.id.select_other_id_card_layout)
    LinearLayout mSelectOtherIdCardLayout;
    @BindView(R.id.select_other_id_card_img)
    ImageView mSelectOtherIdCardImg;
    @BindView(R.id.id_card_layout_1)
    RelativeLayout mIdCardLayout1;
    @BindView(R.id.id_card_layout_2)
    RelativeLayout mIdCardLayout2;
    @BindView(R.id.id_card_layout_3)
    RelativeLayout mIdCardLayout3;
    @BindView(R.id.id_card_del_3)
    ImageButton mIdCardDel3;
    @BindView(R.id.id_card_select_3)
    ImageView mIdCardSelect3;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.cert_data_statement)
    TextView mCertDataStatement;
    @BindView(R.id.layout_identity)
    LinearLayout mLayoutIdentity;
    @BindView(R.id.identity_text)
    TextView mIdentityText;
    @BindView(R.id.identity_input)
    TextView mIdentityInput;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.id_card_type)
    TextView mIdCardType;
    @BindView(R.id.id_card_label)
    TextView mIdCardLabel;
    @BindView(R.id.id_card_name)
    TextView mIdCardName;
    @BindView(R.id.id_card_number)
    TextView mIdCardNumber;
    @BindView(R.id.id_card_info_layout)
    LinearLayout mIdCardInfoLayout;

    /**
     * The camera flow asks for both storage permissions as well as CAMERA, and hasPermissions must
     * see all three granted before takePhoto runs.
     */
    private String[] cameraPermissions = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA};
    private String[] storagePermissions = new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Starts as the ID-card form. setIDCardType changes it, and updateIdCardTypeView redraws the
     * section to match.
     */
    private int idCardType = ID_TYPE_ID_CARD;
    /**
     * Picture slots, where null means empty. capturePhoto opens the chooser only for null slots,
     * and takePhoto fills a slot with its target file before the camera starts. A cancelled
     * result, or a failed camera result, sets the slot back to null.
     */
    private File idCardFront;
    private File idCardBack;
    private File idCardOther;
    private File deedFront;
    private File deedBack;
    private File rentFront;
    private File rentBack;
    /**
     * Request code of the slot being filled. It is set in the chooser dialog and read again by
     * takePhoto or openGallery, which may run later from the permission callback, so it has to
     * live in a field rather than a local.
     */
    private int pickRequestCode;
    /**
     * True when the confirmation's type is "HOUSEHOLD". It selects the household form (identity
     * picker, deed pictures) over the tenant form (relation, lease end date, lease pages).
     */
    private boolean household;
    /**
     * Delivered through setSubmitEnabled. In household mode it decides whether the deed section is
     * shown and whether submitCert demands both deed pictures.
     */
    private boolean deedRequired;
    private List<CommonCode> commonCodes;
    private CommonCode selectedRelation;
    private Identity selectedIdentity;
    /**
     * Cache file whose FileProvider URI openGallery attaches on API 24 and above. Gallery results
     * are still read from the URI returned in the result data.
     */
    private File headIconFile;
    private CommitCertContract.Presenter presenter;
    private LoadingViewDialog loadingDialog;
    /**
     * Shared by the date row and submitCert, so the displayed lease end date and the submitted
     * rentdate use the same yyyy-MM-dd pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Calendar rentEndDate;
    /**
     * OCR data for the current front ID picture. fillOcrResult fills it; deleting that picture or
     * a message arriving through showDatetime clears it.
     */
    private OcrResult.ResultBean ocrResult;
    /**
     * Identity already on record, set by fillIdCardInfo. When it is non-null, submitCert skips the
     * whole ID-card section and adds no ID pictures.
     */
    private IDCard idCard;
    private CertConfirm certConfirm;

    /**
     * Must run after ButterKnife.bind because it writes to bound views at once. A missing intent
     * or a missing "cert_conform" extra closes the screen before any presenter is created, which
     * leaves presenter null for onDestroy.
     */
    private void initData() {
        mBarTitle.setText(R.string.cert_info);
        Intent data = getIntent();
        if (data == null) {
            finish();
            return;
        }
        Parcelable certConform = data.getParcelableExtra("cert_conform");
        if (certConform == null) {
            finish();
            return;
        }

        // The extra is read again, typed as CertConfirm this time; the null check above guarantees
        // it is present.
        certConfirm = data.getParcelableExtra("cert_conform");

        String relationpattern = certConfirm.getType();

        household = "HOUSEHOLD".equals(relationpattern);

        // Created before any path that shows it. uploadIdCardFront and submitCert show it, and
        // several view callbacks dismiss it.
        loadingDialog = new LoadingViewDialog();

        // A fixed file name in the cache, so repeated visits reuse the same file.
        headIconFile = MediaFileUtils.getCacheFile(this, "head_icon_gallery_ttt.jpg");

        if (household) {
            mLayoutDeed.setVisibility(View.VISIBLE);
            mLayoutRent.setVisibility(View.GONE);
            mLayoutIdentity.setVisibility(View.VISIBLE);
            mLayoutRelationship.setVisibility(View.GONE);
            // The relation choices differ by mode: buildRelationCodes(false) for household members
            // and buildRelationCodes(true) for tenants. showRelationPicker offers whichever list
            // was built here.
            commonCodes = CommonCodeUtils.buildRelationCodes(false);
            mLayoutDatetime.setVisibility(View.GONE);
        } else {
            mLayoutDeed.setVisibility(View.GONE);
            mLayoutRent.setVisibility(View.VISIBLE);
            mLayoutIdentity.setVisibility(View.GONE);
            mLayoutRelationship.setVisibility(View.VISIBLE);
            // The tenant mode labels the relation row as a rent member; showIdentityPicker
            // relabels it as a household member in the other mode.
            mRelationText.setText(R.string.rent_member);
            commonCodes = CommonCodeUtils.buildRelationCodes(true);
            mLayoutDatetime.setVisibility(View.VISIBLE);
        }
        // Taps that ThrottledClickListener passes to onRapidClick reach an empty body and do
        // nothing. Only taps passed to onValidClick start submitCert.
        mSubmitButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onValidClick() {
                submitCert();
            }

            @Override
            protected void onRapidClick() {
            }
        });

        // The new presenter is not stored here. reload below dereferences the presenter field, so
        // that field has to be filled through setPresenter by the time this line returns.
        new CommitCertPresenterImpl(this);

        // Starts the first save of the room's basic info, or shows the network error panel when
        // offline.
        reload();
    }


    /**
     * Any idCardType other than ID_TYPE_OTHER is normalised to ID_TYPE_ID_CARD. Other-ID mode
     * shows the single third slot and hides the front/back slots and the typed number row; ID-card
     * mode does the reverse. Files already held in hidden slots are kept, but submitCert reads
     * only the slots of the current type.
     */
    private void updateIdCardTypeView() {
        if (idCardType == ID_TYPE_OTHER) {
            mSelectIdCardImg.setImageResource(R.drawable.ic_choosed_un);
            mSelectOtherIdCardImg.setImageResource(R.drawable.ic_choosed);
            mIdCardLayout1.setVisibility(View.GONE);
            mIdCardLayout2.setVisibility(View.GONE);
            mIdCardLayout3.setVisibility(View.VISIBLE);
            mIdCardInputLayout.setVisibility(View.GONE);
        } else {
            idCardType = ID_TYPE_ID_CARD;
            mSelectIdCardImg.setImageResource(R.drawable.ic_choosed);
            mSelectOtherIdCardImg.setImageResource(R.drawable.ic_choosed_un);
            mIdCardLayout1.setVisibility(View.VISIBLE);
            mIdCardLayout2.setVisibility(View.VISIBLE);
            mIdCardLayout3.setVisibility(View.GONE);
            mIdCardInputLayout.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.id_card_select_1, R.id.id_card_select_2, R.id.id_card_select_3, R.id.deed_select_1, R.id.deed_select_2, R.id.rent_select_1, R.id.rent_select_2})
    void capturePhoto(final View view) {
        // Occupied slots ignore taps. The picture must first be removed with its delete button,
        // which empties the slot.
        if (view.getId() == R.id.id_card_select_1 && idCardFront != null) {
            return;
        }
        if (view.getId() == R.id.id_card_select_2 && idCardBack != null) {
            return;
        }
        if (view.getId() == R.id.id_card_select_3 && idCardOther != null) {
            return;
        }
        if (view.getId() == R.id.deed_select_1 && deedFront != null) {
            return;
        }
        if (view.getId() == R.id.deed_select_2 && deedBack != null) {
            return;
        }
        if (view.getId() == R.id.rent_select_1 && rentFront != null) {
            return;
        }
        if (view.getId() == R.id.rent_select_2 && rentBack != null) {
            return;
        }
        // Item 0 of camera_and_photo launches the camera and any other item the gallery. The slot
        // is encoded into pickRequestCode before the permission check because, when permissions
        // must be requested, the capture resumes later from the permission callback with no view
        // at hand.
        new AlertDialog.Builder(getActivityContext())
            .setTitle(R.string.select_photo)
            .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    if (which == 0) {
                        // camera
                        if (view.getId() == R.id.id_card_select_1) {
                            pickRequestCode = REQUEST_TAKE_ID_FRONT;
                        } else if (view.getId() == R.id.id_card_select_2) {
                            pickRequestCode = REQUEST_TAKE_ID_BACK;
                        } else if (view.getId() == R.id.id_card_select_3) {
                            pickRequestCode = REQUEST_TAKE_ID_OTHER;
                        } else if (view.getId() == R.id.deed_select_1) {
                            pickRequestCode = REQUEST_TAKE_DEED_FRONT;
                        } else if (view.getId() == R.id.deed_select_2) {
                            pickRequestCode = REQUEST_TAKE_DEED_BACK;
                        } else if (view.getId() == R.id.rent_select_1) {
                            pickRequestCode = REQUEST_TAKE_RENT_FRONT;
                        } else if (view.getId() == R.id.rent_select_2) {
                            pickRequestCode = REQUEST_TAKE_RENT_BACK;
                        } else {
                            return;
                        }
                        reqTakePhotoPermissions();
                    } else{
                        // photo
                        if (view.getId() == R.id.id_card_select_1) {
                            pickRequestCode = REQUEST_PICK_ID_FRONT;
                        } else if (view.getId() == R.id.id_card_select_2) {
                            pickRequestCode = REQUEST_PICK_ID_BACK;
                        } else if (view.getId() == R.id.id_card_select_3) {
                            pickRequestCode = REQUEST_PICK_ID_OTHER;
                        } else if (view.getId() == R.id.deed_select_1) {
                            pickRequestCode = REQUEST_PICK_DEED_FRONT;
                        } else if (view.getId() == R.id.deed_select_2) {
                            pickRequestCode = REQUEST_PICK_DEED_BACK;
                        } else if (view.getId() == R.id.rent_select_1) {
                            pickRequestCode = REQUEST_PICK_RENT_FRONT;
                        } else if (view.getId() == R.id.rent_select_2) {
                            pickRequestCode = REQUEST_PICK_RENT_BACK;
                        } else {
                            return;
                        }
                        reqPickPhotoPermissions();
                    }
                }
            })
            .show();
    }

    @OnClick({R.id.id_card_del_1, R.id.id_card_del_2, R.id.id_card_del_3, R.id.deed_del_1, R.id.deed_del_2, R.id.rent_del_1, R.id.rent_del_2})
    void clickDel(View view) {
        // Hides the delete button that was tapped; onActivityResult shows it again once the slot
        // is refilled.
        view.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.id_card_del_1:
                idCardFront = null;
                mIdCardSelect1.setImageResource(R.drawable.ic_id_card_select_1);
                // Deleting the front ID picture also drops its OCR result and clears the name
                // shown from it. The typed name and number inputs keep their text.
                ocrResult = null;
                mOcrName.setText(null);
                break;
            case R.id.id_card_del_2:
                idCardBack = null;
                mIdCardSelect2.setImageResource(R.drawable.ic_id_card_select_2);
                break;
            case R.id.id_card_del_3:
                idCardOther = null;
                mIdCardSelect3.setImageResource(R.drawable.ic_add_pic);
                break;
            case R.id.deed_del_1:
                deedFront = null;
                mDeedSelect1.setImageResource(R.drawable.ic_deed_1);
                break;
            case R.id.deed_del_2:
                deedBack = null;
                mDeedSelect2.setImageResource(R.drawable.ic_deed_2);
                break;
            case R.id.rent_del_1:
                rentFront = null;
                mRentSelect1.setImageResource(R.drawable.ic_first_page);
                break;
            case R.id.rent_del_2:
                rentBack = null;
                mRentSelect2.setImageResource(R.drawable.ic_last_page);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_ID_FRONT:
                if (resultCode == RESULT_OK && idCardFront != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(idCardFront)
                            .into(mIdCardSelect1);
                    mIdCardDel1.setVisibility(View.VISIBLE);
                    uploadIdCardFront();
                } else if (resultCode == RESULT_CANCELED) {
                    idCardFront = null;
                    // Resetting the slot matters here: takePhoto filled it before launch, so
                    // leaving it set would make capturePhoto ignore further taps on an
                    // empty-looking slot.
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardFront = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_ID_BACK:
                if (resultCode == RESULT_OK && idCardBack != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(idCardBack)
                            .into(mIdCardSelect2);
                    mIdCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    idCardBack = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardBack = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_ID_OTHER:
                if (resultCode == RESULT_OK && idCardOther != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                        .load(idCardOther)
                        .into(mIdCardSelect3);
                    mIdCardDel3.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    idCardOther = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardOther = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_DEED_FRONT:
                if (resultCode == RESULT_OK && deedFront != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(deedFront)
                            .into(mDeedSelect1);
                    mDeedDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    deedFront = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    deedFront = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_DEED_BACK:
                if (resultCode == RESULT_OK && deedBack != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(deedBack)
                            .into(mDeedSelect2);
                    mDeedDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    deedBack = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    deedBack = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_RENT_FRONT:
                if (resultCode == RESULT_OK && rentFront != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(rentFront)
                            .into(mRentSelect1);
                    mRentDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    rentFront = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    rentFront = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_RENT_BACK:
                if (resultCode == RESULT_OK && rentBack != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(rentBack)
                            .into(mRentSelect2);
                    mRentDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    rentBack = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    rentBack = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_PICK_ID_FRONT:
                // Gallery cases resolve the returned URI to a file path. An empty path, or a path
                // with no file behind it, shows the error toast and returns without touching the
                // slot, which is still null because capturePhoto opens the chooser only for empty
                // slots.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath= UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File idCardFile = new File(imagePath);
                    if (!idCardFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        idCardFront = idCardFile;
                        // Of the gallery cases, only this one feeds OCR; the others just store and
                        // preview the file.
                        uploadIdCardFront();
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(idCardFront)
                            .into(mIdCardSelect1);
                    mIdCardDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    idCardFront = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardFront = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case REQUEST_PICK_ID_BACK:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File idCardFile = new File(imagePath);
                    if (!idCardFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        idCardBack = idCardFile;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(idCardBack)
                            .into(mIdCardSelect2);
                    mIdCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    idCardBack = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardBack = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case REQUEST_PICK_ID_OTHER:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File idCardFile = new File(imagePath);
                    if (!idCardFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        idCardOther = idCardFile;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                        .load(idCardOther)
                        .into(mIdCardSelect3);
                    mIdCardDel3.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    idCardOther = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardOther = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case REQUEST_PICK_DEED_FRONT:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File deedFile = new File(imagePath);
                    if (!deedFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        deedFront = deedFile;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(deedFront)
                            .into(mDeedSelect1);
                    mDeedDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    deedFront = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    deedFront = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case REQUEST_PICK_DEED_BACK:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File deedFile = new File(imagePath);
                    if (!deedFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        deedBack = deedFile;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(deedBack)
                            .into(mDeedSelect2);
                    mDeedDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    deedBack = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    deedBack = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case REQUEST_PICK_RENT_FRONT:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File rentFile = new File(imagePath);
                    if (!rentFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        rentFront = rentFile;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(rentFront)
                            .into(mRentSelect1);
                    mRentDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    rentFront = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    rentFront = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case REQUEST_PICK_RENT_BACK:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());

                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File rentFile = new File(imagePath);
                    if (!rentFile.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        rentBack = rentFile;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(rentBack)
                            .into(mRentSelect2);
                    mRentDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    rentBack = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    rentBack = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initData, which writes to the bound views
        // straight away.
        setContentView(R.layout.activity_upload_cert_data);
        ButterKnife.bind(this);
        // Tints the status bar with the status_bar colour and passes an alpha of 0 to
        // StatusBarUtil.
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initData();
    }

    @Override
    protected void onDestroy() {
        // presenter is null when initData finished early on a missing extra, so the check guards
        // the onConfirm call.
        if (presenter != null) {
            presenter.onConfirm();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing results to EasyPermissions lets it call onPermissionsGranted or
        // onPermissionsDenied and rerun the @AfterPermissionGranted method for that request code
        // once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.bar_back, R.id.layout_identity, R.id.layout_relationship})
    public void onViewClicked(View view) {
        // Back closes the screen, and the identity and relationship rows open their pickers.
        final int id = view.getId();
        if (id == R.id.bar_back) {
            finish();
        } else if (id == R.id.layout_identity) {
            showIdentityPicker();
        } else if (id == R.id.layout_relationship) {
            showRelationPicker();
        }
    }

    @Override
    public void setPresenter(CommitCertContract.Presenter presenter) {
        // initData relies on this field being set before reload runs.
        this.presenter = presenter;
    }

    @Override
    public void showCardNo(String cardNo) {
        // Also used by showDialogMessage to show a resource message. It hides the initial overlay
        // and shows the text as a toast.
        mInitLayout.setVisibility(View.GONE);
        showToast2(cardNo);
    }

    @Override
    public void fillIdCardInfo(IDCard idCardInfo) {
        // A null IDCard means nothing is on record, so the upload section is shown. Otherwise the
        // recorded name, number and type are displayed instead, and submitCert sends no ID
        // pictures.
        mInitLayout.setVisibility(View.GONE);
        idCard = idCardInfo;
        if (idCard == null) {
            mIdCardInfoLayout.setVisibility(View.GONE);
            mLayoutIdCard.setVisibility(View.VISIBLE);
        }else {
            mIdCardInfoLayout.setVisibility(View.VISIBLE);
            mLayoutIdCard.setVisibility(View.GONE);
            mIdCardName.setText(idCardInfo.getRealname());
            mIdCardNumber.setText(idCardInfo.getIdno());
            mIdCardType.setText(idCardInfo.getIdtypedesc());
        }
    }


    /****************** 图片公共 开始 *****************/
    void uploadIdCardFront(){
        // Compresses the front ID picture to a new path, then posts it with the token as a
        // multipart part named "uploadFile". The loading dialog shown here is dismissed by
        // fillOcrResult, showDatetime or showDeedImage, or right here when compression fails.
        if(idCardFront == null){
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), TAG);
        com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
        com.zxy.tiny.Tiny.getInstance().source(idCardFront).asFile().withOptions(options).compress(new com.zxy.tiny.callback.FileCallback() {
            @Override
            public void callback(boolean success, String targetPath) {
                if(success){
                    File uploadFile = new File(targetPath);
                    // The compressed file is sent whole with the generic multipart/form-data media
                    // type, and the form part carries its file name.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", uploadFile.getName(), requestBody);
                    presenter.uploadFile(token,part);
                }else{
                    // Compression failed, so nothing was sent. The dialog is dismissed here
                    // because no presenter callback will follow.
                    loadingDialog.dismissAllowingStateLoss();
                    new AlertDialog.Builder(getActivityContext())
                            .setTitle(R.string.tip)
                            .setMessage(R.string.image_compass_fail)
                            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

    @OnClick(R.id.reload)
    void reload(){
        // Online, it shows the loading panel and asks the presenter to save the confirmation's
        // community, building and room. Offline, it shows the error panel, whose reload button
        // calls this method again.
        if(isNetworkAvailable()){
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.saveCertBasicInfo(token,certConfirm.getCommunityid(),certConfirm.getBuildingno(),certConfirm.getRoomno());
        }else{
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Runs twice in the denied-then-granted path. First it runs from the chooser, which requests
     * storage access; then EasyPermissions calls it again once REQUEST_STORAGE_PERMISSION is fully
     * granted, and this time it opens the gallery with the pickRequestCode saved earlier.
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    void reqPickPhotoPermissions(){
        if(EasyPermissions.hasPermissions(this, storagePermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_pick_photo),
                    REQUEST_STORAGE_PERMISSION,
                    storagePermissions);
        }
    }

    /**
     * Same pattern as reqPickPhotoPermissions with the camera set. takePhoto runs once the camera
     * permission and both storage permissions are held.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    void reqTakePhotoPermissions(){
        if(EasyPermissions.hasPermissions(this, cameraPermissions)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_take_photo),
                    REQUEST_CAMERA_PERMISSION,
                    cameraPermissions);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After a "don't ask again" denial the system dialog cannot reappear, so
        // PermissionDialogHelper is given a message naming the needed group. messageRecId stays -1
        // only for a request code other than the two used here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int messageRecId = -1;
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                messageRecId = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                messageRecId = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, messageRecId);
        } else {
            // A plain denial is only explained with a one-button dialog; the user can retry by
            // tapping the slot again.
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_camera_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int which) {
                                di.dismiss();
                            }
                        })
                        .show();
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_strong_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int which) {
                                di.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*"); // 设置整体格式

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", headIconFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, pickRequestCode);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // A millisecond timestamp names the file, so successive captures get distinct cache files
        // rather than overwriting an earlier slot's picture.
        File cacheFile = MediaFileUtils.getCacheFile(this, System.currentTimeMillis() + ".jpg");

        // The slot holds its target file before the camera starts, because the camera returns no
        // data and onActivityResult finds the picture through this field. Gallery codes and
        // unknown codes return without launching anything.
        switch (pickRequestCode) {
            case REQUEST_TAKE_ID_FRONT:
                idCardFront = cacheFile;
                break;
            case REQUEST_TAKE_ID_BACK:
                idCardBack = cacheFile;
                break;
            case REQUEST_TAKE_ID_OTHER:
                idCardOther = cacheFile;
                break;
            case REQUEST_TAKE_DEED_FRONT:
                deedFront = cacheFile;
                break;
            case REQUEST_TAKE_DEED_BACK:
                deedBack = cacheFile;
                break;
            case REQUEST_TAKE_RENT_FRONT:
                rentFront = cacheFile;
                break;
            case REQUEST_TAKE_RENT_BACK:
                rentBack = cacheFile;
                break;
            default:
                return;
        }

        if(Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", cacheFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else{
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cacheFile));
        }
        startActivityForResult(intent, pickRequestCode);
    }


    @Override
    public void showLoadingMessage(@StringRes int messageId) {
    }

    @Override
    public void setSubmitEnabled(boolean deedRequired) {
        this.deedRequired = deedRequired;
        if (household) {
            if (deedRequired) {
                mLayoutDeed.setVisibility(View.VISIBLE);
                mLayoutRent.setVisibility(View.GONE);
            } else {
                mLayoutDeed.setVisibility(View.GONE);
                mLayoutRent.setVisibility(View.GONE);
            }
        } else {
            mLayoutDeed.setVisibility(View.GONE);
            mLayoutRent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNetworkErrorVisible(boolean visible) {
    }

    @Override
    public void showToast(int messageId) {
        showDatetime(getString(messageId));
        ActionRouter.handleCertFailure(getActivityContext(), messageId);
    }

    @Override
    public void showDatetime(String message) {
        // dismissAllowingStateLoss lets the dismissal go through even when the callback arrives
        // after the activity's state has been saved.
        loadingDialog.dismissAllowingStateLoss();
        showToast2(message);
        ocrResult = null;
    }

    @Override
    public void fillOcrResult(OcrResult ocrResult) {
        loadingDialog.dismissAllowingStateLoss();
        this.ocrResult = ocrResult.getResult();
        mNameInput.setText(this.ocrResult.getRealname());
        mCardNoInput.setText(this.ocrResult.getIdno());
    }

/****************** 户主 开始 *****************/
    void showIdentityPicker() {
        // Offers the household identities. Picking one discards any earlier relation choice and
        // resets that row to its placeholder, because the relation row applies only to the
        // "RELATION" and "CO-OWNER" identities, the same two values for which submitCert requires
        // a relation.
        PickDialog dialog = new PickDialog()
                .setItems(Identity.getHouseholdIdentityList())
                .setListener(new PickDialog.OnPickListener() {
                    @Override
                    public void onPicked(PickData data) {
                        selectedIdentity = (Identity) data;
                        selectedRelation = null;
                        mRelationText.setText(R.string.household_member);
                        mRelationInput.setText(R.string.please_select);
                        mRelationInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

                        if("RELATION".equals(selectedIdentity.getValue()) ||
                                "CO-OWNER".equals(selectedIdentity.getValue())){
                            mLayoutRelationship.setVisibility(View.VISIBLE);
                        }else{
                            mLayoutRelationship.setVisibility(View.GONE);
                        }
                        // The chosen identity's description replaces the placeholder and switches
                        // to the filled-in text colour.
                        mIdentityInput.setText(selectedIdentity.getDes());
                        mIdentityInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
                    }
                });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    void showRelationPicker() {
        // Lists commonCodes as built in initData for the current mode. The chosen code's getCode
        // value is what submitCert sends as the relationship.
        PickDialog dialog = new PickDialog()
                .setItems(commonCodes)
                .setListener(new PickDialog.OnPickListener() {
                    @Override
                    public void onPicked(PickData data) {
                        selectedRelation = (CommonCode) data;
                        mRelationInput.setText(selectedRelation.getString());
                        mRelationInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
                    }
                });
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void showIdentity(String identityType) {
    }

    @Override
    public void setButtonEnabled(Boolean isEnabled) {
    }
/****************** 户主 结束 *****************/

    /****************** 租户 开始 *****************/
    @OnClick({R.id.select_id_card_layout, R.id.select_other_id_card_layout})
    void setIDCardType(View view){
        // The two checks are independent, so a view with neither id leaves idCardType as it was
        // before the redraw.
        if(view.getId()==R.id.select_id_card_layout){
            idCardType = ID_TYPE_ID_CARD;
        }
        if(view.getId()==R.id.select_other_id_card_layout){
            idCardType = ID_TYPE_OTHER;
        }

        updateIdCardTypeView();
    }

    /**
     * 选择租约到期时间
     */
    @OnClick(R.id.layout_datetime)
    void selectDatetime() {
        // Today's date seeds the picker and also becomes its minimum, so a past lease end cannot
        // be chosen.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(getActivityContext(), DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so the value passes
                // through unchanged. Hours and minutes are zeroed while seconds keep the current
                // value, but the yyyy-MM-dd format ignores them.
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, year);
                endDate.set(Calendar.MONTH, month);
                endDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                endDate.set(Calendar.HOUR_OF_DAY, 0);
                endDate.set(Calendar.MINUTE, 0);
                rentEndDate = endDate;
                mSelectDatetime.setText(dateFormat.format(rentEndDate.getTime()));
                mSelectDatetime.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
                // Removing the row's compound drawables once a date is set leaves only the date
                // text.
                mSelectDatetime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis()); //设置最小时间
        dialog.show();
    }

/****************** 租户 结束 *****************/

/****************** 提交 开始 *****************/

    @Override
    public void showSuccessMessage(int messageId) {
    }

    @Override
    public void showRelation(String pattern) {
        loadingDialog.dismissAllowingStateLoss();
        showToastById(R.string.submit_success);
        if ("CERTIFICATION".equals(pattern)) {
            Intent intent = new Intent(getActivityContext(), RealNameActivity.class);
            intent.putExtra("cert_conform",certConfirm);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivityContext(), CertListActivity.class);
            intent.putExtra("SHOULD_SHOW_AD", true);
            startActivity(intent);
        }
        RxBus.getInstance().post(new CacheEvent());
    }

    @Override
    public void showErrorMessage(int messageId) {
    }

    @Override
    public void showWarningMessage(@StringRes int messageId) {
        showDeedImage(getString(messageId));
        ActionRouter.handleCertFailure(getActivityContext(), messageId);
    }

    @Override
    public void showDialogMessage(int messageId) {
        showCardNo(getString(messageId));
        ActionRouter.handleCertFailure(getActivityContext(), messageId);
    }

    @Override
    public void showCertStatement(String certStatement) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onUploadSuccess() {
    }

    void submitCert() {

        // Validates in a fixed order and stops at the first gap with a toast. The order is the
        // confirmation, the ID section unless idCard is on record, then either the household
        // identity, relation and deeds, or the tenant relation, lease end date and lease pages.
        // files and imageTypes grow in step, so index i of each describes the same picture.
        CertBean certBean = new CertBean();

        if(this.certConfirm==null){
            showToastById(R.string.cert_info_not_complete);
            return;
        }else{
            certBean.setBindid(certConfirm.getBindId());
            certBean.setCommunityid(certConfirm.getCommunityid());
            // profile is the field that LoginEvent refreshes in createDisposable, and its username
            // is sent as the contact number.
            certBean.setContactno(profile.getUsername());
            certBean.setBuildingno(certConfirm.getBuildingno());
            certBean.setRoomno(certConfirm.getRoomno());
            certBean.setType(certConfirm.getType());
        }

        List<File> files = new ArrayList<>();
        List<String> imageTypes = new ArrayList<>();

        // An identity already on record needs no pictures or typed details, so this branch adds
        // nothing.
        if (idCard != null) {
        } else {
                // In ID-card mode with both sides, files becomes [idCardFront, idCardBack] with
                // imageTypes ["ID", "ID"]. Other-ID mode gives [idCardOther] with ["ID"], and
                // takes the name from the confirmation's real name when it has one.
                if(idCardType==ID_TYPE_ID_CARD){
                    if (idCardFront == null || idCardBack == null) {
                        showToastById(R.string.id_cart_must);
                        return;
                    }
                    if(TextUtils.isEmpty(mNameInput.getText().toString().trim())){
                        showToast2("请输入姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(mCardNoInput.getText().toString().trim())){
                        showToast2("请输入身份证号");
                        return;
                    }
                    certBean.setName(mNameInput.getText().toString().trim());
                    certBean.setIdno(mCardNoInput.getText().toString().trim());
                    certBean.setIdtype("ID");
                    files.add(idCardFront);
                    files.add(idCardBack);
                    imageTypes.add("ID");
                    imageTypes.add("ID");
                }else{
                    if (idCardOther == null) {
                        showToastById(R.string.other_id_cart_must);
                        return;
                    }
                    if(!TextUtils.isEmpty(certConfirm.getRealName())){
                        certBean.setName(certConfirm.getRealName());
                    }
                    certBean.setIdtype("OTHER");
                    files.add(idCardOther);
                    imageTypes.add("ID");
                }
        }

        // For a household with a required deed in ID-card mode, files ends as [idCardFront,
        // idCardBack, deedFront, deedBack] with imageTypes ["ID", "ID", "TD", "TD"].
        if (household) {
            if(selectedIdentity == null) {
                showToastById(R.string.please_select_identity);
                return;
            }
            certBean.setHouseholdtype(selectedIdentity.getValue());

            // A relation is required for exactly the two identities for which showIdentityPicker
            // shows the relationship row.
            if ("RELATION".equals(selectedIdentity.getValue()) ||
                    "CO-OWNER".equals(selectedIdentity.getValue())) {
                if(selectedRelation==null){
                    showToastById(R.string.please_select_relation);
                    return;
                }
                certBean.setRelationship(selectedRelation.getCode());
            }

            if (deedRequired) {
                if (deedFront == null || deedBack == null) {
                    showToastById(R.string.please_upload_deed_pic_household);
                    return;
                }
                files.add(deedFront);
                files.add(deedBack);
                imageTypes.add("TD");
                imageTypes.add("TD");
            }
        } else{
            // For a tenant in other-ID mode with only the first lease page, files is [idCardOther,
            // rentFront] with imageTypes ["ID", "RE"]. The last page is optional and is appended
            // only when present.
            if(selectedRelation == null){
                showToastById(R.string.please_select_relation);
                return;
            }
            if(rentEndDate == null){
                showToast2("请选择租约到期时间");
                return;
            }
            // Formatted with the same dateFormat the date row displays.
            certBean.setRentdate(dateFormat.format(rentEndDate.getTime()));
            certBean.setRelationship(selectedRelation.getCode());
            if(rentFront==null){
                showToastById(R.string.please_upload_deed_pic_enter_first_page);
                return;
            }
            files.add(rentFront);
            imageTypes.add("RE");

            if(rentBack!=null){
                files.add(rentBack);
                imageTypes.add("RE");
            }
        }

        // Attachments start empty; the pictures travel separately as compressed paths.
        certBean.setAttachments(new ArrayList<>());

        // Shown before compression. It is dismissed here on compression failure, or later by
        // showRelation, showDeedImage or showDatetime.
        loadingDialog.show(getSupportFragmentManager(), TAG);

        // files is empty when idCard is on record and, in household mode, no deed is required. In
        // that case the plain submit is used without compression.
        if (files.size() > 0) {
            com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
            // Compresses all gathered pictures in one batch. targetPaths go to
            // commitCertWithImages together with imageTypes, which was built in the same order as
            // files.
            com.zxy.tiny.Tiny.getInstance().source(files.toArray(new File[files.size()])).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean success, String[] targetPaths) {
                    if (success) {
                        presenter.commitCertWithImages(token, certBean,
                                targetPaths, imageTypes);
                    }else{
                        loadingDialog.dismissAllowingStateLoss();
                        new AlertDialog.Builder(getActivityContext())
                                .setTitle(R.string.tip)
                                .setMessage(R.string.image_compass_fail)
                                .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        } else {
            // Without pictures, the bean alone is submitted.
            presenter.submitCert(token, certBean);
        }
    }

    @Override
    public void showErrorText(String errorText) {
    }

    @Override
    public void showDeedImage(String message) {
        loadingDialog.dismissAllowingStateLoss();
        showToast2(message);
    }

    @Override
    public void showAccessControlList(List<AccessControlModel> accessControlList) {
    }

    @Override
    public void showName(String name) {
    }

    /**
     * LoginEvent refreshes token and profile for later requests. SignedOutEvent or CacheEvent closes
     * the screen, including the CacheEvent this screen posts after a successful submit.
     */
    @Override
    protected Disposable createDisposable() {
        // Events are moved to the main thread before the token and profile updates or finish()
        // run.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
                        if (event instanceof LoginEvent) {
                            token = ((LoginEvent) event).getToken();
                            profile = ((LoginEvent) event).getProfile();
                        } else if (event instanceof SignedOutEvent || event instanceof CacheEvent) {
                            finish();
                        }
                    }
                });
    }

}
