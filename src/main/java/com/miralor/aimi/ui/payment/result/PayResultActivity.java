/*
 * Shows the outcome of a payment. onCreate binds the views and shows the empty placeholder, then
 * reads the pay source and result URL from the intent. It creates a PayResultPresenter, which
 * registers itself through onResult2, and requests the result when a URL is present.
 * showPaymentResult switches between the success and failure layouts. Only a success requests ads
 * for the PAYMENT place, and showAds opens a coupon dialog for the first ad once its image loads.
 * Back navigation depends on the pay source, and onDestroy ends the presenter.
 */
package com.miralor.aimi.ui.payment.result;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.PaymentResult;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.CertificationCouponDialog;
import com.miralor.aimi.ui.payment.order.OrderActivity;
import com.miralor.aimi.utils.GlideUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class PayResultActivity extends BaseActivity implements PayResultContract.View2 {

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.order_number)
    TextView mOrderNumber;
    @BindView(R.id.deal_time)
    TextView mDealTime;
    @BindView(R.id.pay_type)
    TextView mPayType;
    @BindView(R.id.pay_count)
    TextView mPayCount;
    @BindView(R.id.layout_success)
    LinearLayout mLayoutSuccess;
    @BindView(R.id.layout_fail)
    LinearLayout mLayoutFail;
    @BindView(R.id.order_fail_number)
    TextView mOrderFailNumber;
    @BindView(R.id.pay_fail_type)
    TextView mPayFailType;
    @BindView(R.id.pay_fail_count)
    TextView mPayFailCount;
    @BindView(R.id.empty_layout)
    FrameLayout mEmptyLayout;

    /**
     * Intent extra key for the result URL read in onCreate; without it no result is loaded.
     */
    public static final String PAY_RESULT_URL_KEY = "pay_result_url";
    public static final String TAG = "PayResultActivity";

    private PayResultContract.Presenter presenter;

    private String payResultUrl;

    /**
     * Read from the pay_source extra with a default of 0, and used only by back to choose where to
     * go.
     */
    private int paySource;

    private CertificationCouponDialog couponDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar),0);
        ButterKnife.bind(this);
        RxBus.getInstance().post(new ImageEvent());
        // The placeholder stays visible until a result or an error arrives; with no URL in the
        // intent, nothing hides it.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mBarTitle.setText(R.string.payment_result);
        if(getIntent()!=null){
            paySource = getIntent().getIntExtra("pay_source",0);
        }
        payResultUrl = getIntent().getStringExtra(PAY_RESULT_URL_KEY);
        // the presenter registers itself through onResult2
        new PayResultPresenter(this);
        // presenter is already set here because the PayResultPresenter constructor calls onResult2
        // before returning. token is the inherited field that LoginEvent also updates.
        if (!TextUtils.isEmpty(payResultUrl)) {
            this.presenter.loadPaymentResult(token, payResultUrl);
        }
    }

    @Override
    public void showPaymentResult(PaymentResult result) {
        mEmptyLayout.setVisibility(View.GONE);
        // Only the exact text SUCCESS counts; any other status, null included, shows the failure
        // layout.
        if("SUCCESS".equals(result.getPay_status())) {
            mLayoutFail.setVisibility(View.GONE);
            mLayoutSuccess.setVisibility(View.VISIBLE);
            mDealTime.setText(result.getPay_time());
            mOrderNumber.setText(result.getOrder_no());
            mPayType.setText(result.getPay_type());
            mPayCount.setText(result.getPay_amount()+getString(R.string.money_unit));
            // Ads are requested only after a successful payment.
            presenter.loadAds(token,"PAYMENT");
        } else {
            mLayoutFail.setVisibility(View.VISIBLE);
            mLayoutSuccess.setVisibility(View.GONE);
            mOrderFailNumber.setText(result.getOrder_no());
            mPayFailType.setText(result.getPay_type());
            // An empty or null amount leaves the field blank instead of showing the unit alone.
            mPayFailCount.setText(TextUtils.isEmpty(result.getPay_amount())?"":result.getPay_amount()+getString(R.string.money_unit));
        }
    }

    /**
     * A LoginEvent replaces token and profile, so later requests use the new login. A SignedOutEvent
     * closes this screen.
     */
    @Override
    protected Disposable createDisposable() {
        // Events are delivered on the main thread, so finish and the token and profile writes
        // happen on the UI thread.
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object object) throws Exception {
                        if (object instanceof LoginEvent) {
                            LoginEvent loginEvent = (LoginEvent) object;
                            token = loginEvent.getToken();
                            profile = loginEvent.getProfile();
                        }else if(object instanceof SignedOutEvent){
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onResult2(PayResultContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(@StringRes int msgRes) {
        // Shows the message as a toast and hides the placeholder; neither result layout is
        // changed.
        showToast2(getString(msgRes));
        mEmptyLayout.setVisibility(View.GONE);
    }

    public void showCouponDialog(final Ad ad) {
        // Needs an ad with a non-empty media URL. The dialog opens only after Glide loads that
        // image with a positive intrinsic width, so an ad whose image fails to load opens nothing.
        if(ad!=null&&!TextUtils.isEmpty(ad.getMediaurl())){
            GlideUtils.getRequestManager(getActivityContext())
                    .load(ad.getMediaurl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            if(drawable!=null&&drawable.getIntrinsicWidth()>0){
                                Bundle bundle = new Bundle();
                                // The ad gets a fixed ref type and is passed to the dialog as the
                                // parcelable Ad argument.
                                ad.setRefType("样例APP缴费广告");
                                bundle.putParcelable("Ad",ad);
                                couponDialog = new CertificationCouponDialog();
                                couponDialog.setArguments(bundle);
                                couponDialog.show(getSupportFragmentManager(),TAG);
                            }
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same path as the toolbar back button.
        back();
    }

    @OnClick(R.id.bar_back)
    void back() {
        Intent nextActivity = null;
        // Sources 1 and 3 only close this screen. Any other value, such as the default 0, opens
        // OrderActivity first.
        if(paySource != 1 && paySource != 3) {
            nextActivity = new Intent(getActivityContext(), OrderActivity.class);
        }
        if(nextActivity != null) {
            startActivity(nextActivity);
        }
        finish();
    }

    @Override
    public void showAds(List<Ad> adList) {
        // show the coupon dialog
        if(adList != null && adList.size() > 0) {
            // Only the first ad is used; a null or empty list shows nothing.
            showCouponDialog(adList.get(0));
        }
    }

    @Override
    protected void onDestroy() {
        // onConfirm disposes pending requests and drops the presenter's view reference, so no
        // result reaches this destroyed activity.
        if(presenter!=null){
            presenter.onConfirm();
        }
        Log.i("testDestroy","PaymentActivity");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
