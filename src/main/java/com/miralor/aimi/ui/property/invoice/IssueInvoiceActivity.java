/*
 * Collects buyer details for a single recharge and submits an invoice request for it. start stores
 * the recharge id and remark in static fields and launches the screen for a result. onCreate shows
 * the remark, restoring both values from saved state on recreation. The type buttons switch
 * invoiceType and which inputs are visible. The ensure button runs submitInvoice, which validates
 * the input, builds an InvoiceBean and posts it; on success, the screen returns RESULT_ISSUED to
 * the caller.
 */
package com.miralor.aimi.ui.property.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.InvoiceBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class IssueInvoiceActivity extends BaseActivity {

  /**
   * Callers pass REQUEST_ISSUE to startActivityForResult through start. RESULT_ISSUED is the
   * result code set only after a successful submission.
   */
  public static final int REQUEST_ISSUE = 111;
  public static final int RESULT_ISSUED = 222;

  /**
   * Static fields let start hand these values to the new activity without intent extras. They are
   * saved with the instance state so they can be restored after recreation.
   */
  private static String rechargeId;
  private static String remark;

  @BindView(R.id.bar_back)
  AppCompatImageButton mBarBack;
  @BindView(R.id.bar_title)
  TextView mBarTitle;
  @BindView(R.id.bar_right)
  AppCompatImageButton mBarRight;
  @BindView(R.id.bar_right_text)
  TextView mBarRightText;
  @BindView(R.id.remark)
  TextView mRemark;
  @BindView(R.id.type_default)
  AppCompatTextView mTypeDefault;
  @BindView(R.id.type_company)
  TextView mTypeCompany;
  @BindView(R.id.parent)
  ConstraintLayout mParent;
  @BindView(R.id.layout_company)
  ConstraintLayout mLayoutCompany;
  @BindView(R.id.company_name)
  EditText mCompanyName;
  @BindView(R.id.rate_code)
  EditText mRateCode;
  @BindView(R.id.toolbar_layout)
  RelativeLayout mToolbarLayout;

  private int invoiceType = 1;// 1 个人 2 公司
  private CompositeDisposable disposables = new CompositeDisposable();
  private InputMethodManager inputMethodManager;

  public static void start(Activity activity, String id, String remarkValue) {
    rechargeId = id;
    remark = remarkValue;
    activity.startActivityForResult(new Intent(activity, IssueInvoiceActivity.class), REQUEST_ISSUE);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the static fields may no longer hold the values, so they are read back from
    // the bundle written in onSaveInstanceState.
    if (savedInstanceState != null) {
      rechargeId = savedInstanceState.getString("rechargeId");
      remark = savedInstanceState.getString("remark");
    }
    setContentView(R.layout.activity_issue_invoice);
    ButterKnife.bind(this);
    mRemark.setText(remark);
    mBarTitle.setText(R.string.electronic_invoice);
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("rechargeId", rechargeId);
    outState.putString("remark", remark);
  }

  @Override
  protected void onDestroy() {
    // Requests made by submitInvoice are held in disposables, and they are checked here before
    // the activity goes away.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    super.onDestroy();
  }

  @OnClick({R.id.type_default, R.id.type_company, R.id.bar_back, R.id.ensure})
  void selectType(View v) {
    // A single handler covers the back button, the two type buttons and the submit button,
    // dispatching on the view id.
    switch (v.getId()) {
      case R.id.bar_back:
        finish();
        break;
      case R.id.type_default:
        invoiceType = 1;
        mRemark.setVisibility(View.VISIBLE);
        mLayoutCompany.setVisibility(View.GONE);
        mTypeDefault.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
        mTypeCompany.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_11));
        mTypeDefault.setBackgroundResource(R.drawable.circle_button_gray_yellow);
        mTypeCompany.setBackgroundResource(R.drawable.circle_button_gray);
        // Hides the soft keyboard when switching to the default type, since the company inputs
        // that could hold focus become hidden.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
          inputMethodManager.hideSoftInputFromWindow(mParent.getWindowToken(), 0);
        }

        break;
      case R.id.type_company:
        invoiceType = 2;
        mRemark.setVisibility(View.GONE);
        mLayoutCompany.setVisibility(View.VISIBLE);
        mTypeDefault.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_11));
        mTypeCompany.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
        mTypeDefault.setBackgroundResource(R.drawable.circle_button_gray);
        mTypeCompany.setBackgroundResource(R.drawable.circle_button_gray_yellow);
        break;
      case R.id.ensure:
        submitInvoice();
        break;
    }
  }

  private void submitInvoice() {
    InvoiceBean invoiceBean = new InvoiceBean();
    // For type 2, both trimmed fields are required. The first empty one shows a toast and returns
    // without sending anything. Otherwise, the remark is used as the buyer name.
    if (invoiceType == 2) {
      if (TextUtils.isEmpty(mCompanyName.getText().toString().trim())) {
        showToastById(R.string.please_input_company_name);
        return;
      }
      if (TextUtils.isEmpty(mRateCode.getText().toString().trim())) {
        showToastById(R.string.please_input_tax_num);
        return;
      }

      invoiceBean.setBuyername(mCompanyName.getText().toString().trim());
      invoiceBean.setTaxnum(mRateCode.getText().toString().trim());
    } else {
      invoiceBean.setBuyername(remark);
    }

    invoiceBean.setKptype("1");
    // The request carries a single-element list holding this screen's recharge id.
    List<String> idList = new ArrayList<>();
    idList.add(rechargeId);
    invoiceBean.setRechargeIds(idList);
    invoiceBean.setPhone(profile.getUsername());
    showLoading3();

    // The request is tracked in disposables so onDestroy can cancel it. The request runs on the io
    // scheduler, and its result is handled on the main thread.
    disposables.add(ApiGateway.getInstance()
        .submitInvoice(token, invoiceBean)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(BaseModel<String> stringBaseModel) throws Exception {
            dismissLoading();

            // On success, a toast is shown, RESULT_ISSUED is set and the screen closes. A
            // certificate failure goes to ActionRouter. Any other failure shows the server's error
            // message.
            if (stringBaseModel.isSuccessful()) {
              showToastById(R.string.issue_invoice_success_please_wait);

              setResult(RESULT_ISSUED);
              finish();
            } else {
              if (stringBaseModel.isCertFail()) {
                ActionRouter.handleCertFailure(getActivityContext(),
                    R.string.cert_fail);
              } else {
                showToast2(stringBaseModel.getErrorMsg());
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // A transport error or exception ends the loading state and shows a generic server
            // error toast.
            dismissLoading();
            showToastById(R.string.error_server);
          }
        }));
  }
}
