/*
 * Runs the repair request form. The user picks a household address from their certificates and a
 * category from the private or public set shown under two tabs, enters a title and an optional
 * remark, adds photos, and submits. setupViews creates the presenter and asks it for the
 * certificates and both category lists; the presenter answers through the View2 callbacks, which
 * fill in the address and build the category chips. selectedCategoryIndex is shared by chip
 * clicks, tab switches and submit. Submit compresses any photos before passing the request to the
 * presenter, and a progress dialog covers the whole submission.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.event.AppEvent;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.AddPhotoLayout;
import com.miralor.aimi.widget.AutoChangeLineLayout;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class GoldenKeyRepairActivity extends BaseActivity implements
        GoldenKeyRepairContract.View2,
        PickDialog.OnPickListener,
        EasyPermissions.PermissionCallbacks{

    public static final String TAG = "GoldenKeyRepairActivity";

    /**
     * Category keys passed to loadRepairCategories and passed back in showRepairCategories to say
     * which set a list belongs to.
     */
    public static final String firstCategoryKey = "REPAIR_FIRST_CATEGORY";
    public static final String publicFirstCategoryKey = "PUB_REPAIR_FIRST_CATEGORY";
    /**
     * Values sent as the repair's rtype: PRI for the first tab, PUB for the second.
     */
    public static String privateRepairType = "PRI";
    public static String publicRepairType = "PUB";

    @BindView(R.id.add_photo_layout) AddPhotoLayout addPhotoLayout;
    @BindView(R.id.repair_address) TextView mRepairAddress;
    @BindView(R.id.repair_title) TextView mRepairTitle;
    @BindView(R.id.repair_remark) EditText mRepairRemark;
    @BindView(R.id.bar_title) TextView barTitle;


    private GoldenKeyRepairContract.Presenter presenter;

    private List<CertModel> certs;

    private CertModel selectedCert;

    private List<RepairCategory> repairCategories;

    private List<RepairCategory> publicRepairCategories;

    private ProgressDialog progressDialog;

    /**
     * 私用、公用标签处理
      */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.category_layout)
    AutoChangeLineLayout categoryLayout;

    @BindView(R.id.public_category_layout)
    AutoChangeLineLayout publicCategoryLayout;

    private boolean isFirstLoad = true;

    /**
     * Index of the highlighted chip in the tab being shown, or -1 when none is picked. One value
     * serves both tabs, so every tab switch resets it.
     */
    private int selectedCategoryIndex = -1;

    /**
     * Chip views kept in the same order as repairCategories and publicRepairCategories, so one
     * index picks both the highlighted view and the category that is sent.
     */
    private ArrayList<TextView> repairCategoryViews = new ArrayList<>();
    private ArrayList<TextView> publicCategoryViews = new ArrayList<>();


    /**
     * Remembers the certificate that submit uses and shows its address as community, building and
     * room; for example, community Garden, building 3 and room 201 give "Garden 3-201".
     */
    private void showCert(CertModel cert) {
        this.selectedCert = cert;
        mRepairAddress.setText(cert.getCommunity() + " " + cert.getBuildingno() + "-" + cert.getRoomno());
    }

    // GoldenKeyRepairContract View Callbacks

    @Override
    public void showSubmitSuccess(String msg) {
        // On success the form closes and the report list opens filtered by type R, which is the
        // type set on the submitted repair. The AppEvent is posted on RxBus before the report list
        // opens.
        progressDialog.dismiss();
        showToastById(R.string.add_repair_success);
        RxBus.getInstance().post(new AppEvent());
        Intent intent = new Intent(getActivityContext(), ReportListActivity.class);
        intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
        startActivity(intent);
        finish();
    }

    @Override
    public void showCertList(List<CertModel> certs) {
        // With no certificates there is nothing to report against, so the screen closes; otherwise
        // the first certificate is preselected as the address.
        if (certs == null || certs.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
            finish();
        } else {
            this.certs = certs;
            if (certs != null && !certs.isEmpty()) showCert(certs.get(0));
        }
    }

    @Override
    public void showCertError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showCategoriesError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showSubmitError(String msg) {
        // A failed submit closes the progress dialog and leaves the form filled in, so the user
        // can try again.
        progressDialog.dismiss();
        showToast2(msg);
    }

    /**
     * 按 categoryKey 区分私用、公用分类
      */
    @Override
    public void showRepairCategories(List<RepairCategory> repairCategories, final String categoryKey) {

        // The key is compared with == against the firstCategoryKey constant: a match fills the
        // private set and any other key fills the public set. Each call clears that set's old
        // chips and view list before building new ones.
        if(categoryKey == firstCategoryKey){
            this.repairCategories = repairCategories;
            categoryLayout.removeAllViews();
            repairCategoryViews = new ArrayList<>();
        }
        else {
            this.publicRepairCategories = repairCategories;
            publicCategoryLayout.removeAllViews();
            publicCategoryViews = new ArrayList<>();
        }

        for (int i = 0; i < repairCategories.size(); i++) {
            // One chip per category, labelled with its codevalue; it goes into the layout and into
            // the matching view list at the same index as its category.
            TextView tv = (TextView) LayoutInflater.from(getActivityContext()).inflate(R.layout.item_repair_category, null);
            tv.setText(repairCategories.get(i).getCodevalue());

            if(categoryKey == firstCategoryKey){
                categoryLayout.addView(tv);
                repairCategoryViews.add(tv);
            }
            else {
                publicCategoryLayout.addView(tv);
                publicCategoryViews.add(tv);
            }
            // Copied to a final local so that each click listener keeps its own chip's index.
            final int position = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(categoryKey == firstCategoryKey) {
                        // A click turns the previously highlighted chip in the same set back to
                        // normal (gray text, normal background), then highlights this chip and
                        // records its index.
                        if (selectedCategoryIndex != -1) {
                            TextView tv = repairCategoryViews.get(selectedCategoryIndex);
                            tv.setTextColor(getActivityContext().getResources().getColor(R.color.gray_99));
                            tv.setBackgroundResource(R.drawable.repair_category_tv_normal);
                        }
                        selectedCategoryIndex = position;
                        repairCategoryViews.get(position).setTextColor(getActivityContext().getResources().getColor(R.color.white));
                        repairCategoryViews.get(position).setBackgroundResource(R.drawable.repair_category_tv_selected);
                    }
                    else{
                        if (selectedCategoryIndex != -1) {
                            TextView tv = publicCategoryViews.get(selectedCategoryIndex);
                            tv.setTextColor(getActivityContext().getResources().getColor(R.color.gray_99));
                            tv.setBackgroundResource(R.drawable.repair_category_tv_normal);
                        }
                        selectedCategoryIndex = position;
                        publicCategoryViews.get(position).setTextColor(getActivityContext().getResources().getColor(R.color.white));
                        publicCategoryViews.get(position).setBackgroundResource(R.drawable.repair_category_tv_selected);
                    }
                }
            });

        }
    }

    @Override
    public void showMessage(int errorRes) {
        // Shows the resource text as an error, then lets ActionRouter handle the certificate
        // failure for that resource id.
        showCertError(getString(errorRes));
        ActionRouter.handleCertFailure(getActivityContext(), errorRes);
    }

    // Activity lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goldenkeyrepair);
        ButterKnife.bind(this);
        setupViews();
    }

    public void setupViews() {
        // the presenter hands itself back through setPresenter
        new GoldenKeyRepairPresenter(this);
        barTitle.setText("报修");
        // The user cannot cancel this dialog; it is dismissed by showSubmitSuccess, by
        // showSubmitError or by a failed photo compression.
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.submiting_please_wait));
        progressDialog.setCancelable(false);

        /**
         * 私用、公用标签切换
         */
        String[] tabs = {"自用部分", "公共部分"};
        // Tab 0 is the private part and tab 1 the public part; submit reads the selected position
        // to choose the category list and the rtype.
        for (int i = 0; i < 2; ++i) {
            tabLayout.addTab(tabLayout.newTab().setText(tabs[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs removes the highlight from the chip picked in the tab being left
                // and swaps which chip layout is visible. It then resets the selection to -1, so a
                // category must be picked again in the new tab. The bounds check skips the
                // highlight reset when the index does not fit the other set's views.
                if (tab.getPosition() == 0) {

                    if(selectedCategoryIndex >= 0 && selectedCategoryIndex < publicCategoryViews.size()) {
                        publicCategoryViews.get(selectedCategoryIndex).setBackgroundResource(R.drawable.repair_category_tv_normal);
                        publicCategoryViews.get(selectedCategoryIndex).setTextColor(getActivityContext().getResources().getColor(R.color.gray_99));
                    }

                    categoryLayout.setVisibility(View.VISIBLE);
                    publicCategoryLayout.setVisibility(View.GONE);

                } else {

                    if(selectedCategoryIndex >= 0 && selectedCategoryIndex < repairCategoryViews.size()) {
                        repairCategoryViews.get(selectedCategoryIndex).setBackgroundResource(R.drawable.repair_category_tv_normal);
                        repairCategoryViews.get(selectedCategoryIndex).setTextColor(getActivityContext().getResources().getColor(R.color.gray_99));
                    }

                    categoryLayout.setVisibility(View.GONE);
                    publicCategoryLayout.setVisibility(View.VISIBLE);

                }
                selectedCategoryIndex = -1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // These requests go through the presenter field, which is set when the presenter is
        // created above, so they must come after it. The two category loads differ only by key.
        presenter.loadCertList(token, userInfo.getDefaultCommunityid());
        presenter.loadRepairCategories(token, firstCategoryKey);
        /**
         * 加载公共分类
         */
        presenter.loadRepairCategories(token, publicFirstCategoryKey);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        addPhotoLayout.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        presenter.onConfirm();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to EasyPermissions, with both this activity and the
        // photo layout as receivers.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this, addPhotoLayout);
    }

    // View Events

    @OnClick(R.id.bar_back)
    void barBack() {
        finish();
    }

    @OnClick(R.id.repair_address_layout)
    void selectAddress() {
        // Without certificates there is nothing to choose from, so a toast shows instead of the
        // picker.
        if (certs == null || certs.size() == 0) {
            showToastById(R.string.error_not_cert);
        } else {
            new PickDialog()
                    .setItems(certs)
                    .setListener(this)
                    .show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onPicked(PickData data) {
        // The cast holds because selectAddress fills the picker only with the certificate list.
        showCert((CertModel) data);
    }

    /**
     * 按所选标签区分私用、公用分类
     */
    @OnClick(R.id.submit)
    void submit() {
        int selectedTabPosition = tabLayout.getSelectedTabPosition();

        // Checks run in order: category, then its index against the selected tab's set, then
        // household, then title. Each failure returns before the progress dialog shows.
        if(selectedCategoryIndex == -1){
            showToastById(R.string.please_select_repair_type);
            return;
        }
        RepairBean repair = new RepairBean();

        // Tab 0 takes the category from the private list and any other tab takes it from the
        // public list. The index is also checked against that list, and a failed check stops with
        // a failure toast.
        if(selectedTabPosition == 0){
            if (selectedCategoryIndex < 0 || repairCategories == null || selectedCategoryIndex >= repairCategories.size()) {
                showToast2("提交失败");
                return;
            }
            repair.setLevel1(repairCategories.get(selectedCategoryIndex).getUuid());
        }
        else{
            if (selectedCategoryIndex < 0 || publicRepairCategories == null || selectedCategoryIndex >= publicRepairCategories.size()) {
                showToast2("提交失败");
                return;
            }
            repair.setLevel1(publicRepairCategories.get(selectedCategoryIndex).getUuid());
        }
        if (selectedCert == null) {
            showToastById(R.string.error_not_cert);
            return;
        }
        // Household id, building and room come from the selected certificate, the same one shown
        // in the address line.
        repair.setHouseholdid(selectedCert.getUuid());
        repair.setBuildingno(selectedCert.getBuildingno());
        repair.setRoomno(selectedCert.getRoomno());
        String title = mRepairTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToastById(R.string.please_enter_reason_des);
            return;
        }
        // rtype follows the tab (PRI or PUB), and type is set to R, which matches the filter
        // passed to the report list on success.
        repair.setRtype(selectedTabPosition==0?privateRepairType:publicRepairType);
        repair.setType("R");
        repair.setTitle(title);
        String remark = mRepairRemark.getText().toString().trim();
        // The remark is optional, so content is set only when it still has text after trimming.
        if (!TextUtils.isEmpty(remark)) {
            repair.setContent(remark);
        }

        List<File> fileList = addPhotoLayout.getFileList();

        // Shown before compression starts, so the dialog covers both the compression and the
        // request.
        progressDialog.show();

        if (fileList.size() > 0) {
            Tiny.FileCompressOptions config = new Tiny.FileCompressOptions();
            // Photos are compressed as a batch into files with default options; on success the
            // presenter gets the String array from the callback together with the repair.
            Tiny.getInstance().source(fileList.toArray(new File[fileList.size()])).batchAsFile().withOptions(config).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] logs) {
                    if (isSuccess) {
                        presenter.submitRepairWithPictures(token, repair, logs);
                    } else {
                        progressDialog.dismiss();
                        new AlertDialog.Builder(getActivityContext())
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
            // Without photos the repair goes straight to the presenter.
            presenter.submitRepair(token, repair);
        }
    }

    // Permission Callbacks

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void setPresenter(GoldenKeyRepairContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
