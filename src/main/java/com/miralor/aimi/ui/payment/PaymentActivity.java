/*
 * Shows the amount for one payment and lets the user pick a channel and pay. The PayBean from the
 * intent decides the path: lock payments show the bean at once; property payments first fetch fee
 * items, which showFees folds into the bean; repair and property-fee payments hide the pay-type
 * row. Each path asks the presenter for the community's channels, and showPaymentMethods builds
 * one handler per configured channel. The pay button sends the bean to the presenter unless the
 * group runs its own flow, and the plugin reports its outcome through onResult.
 */
package com.miralor.aimi.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.payment.channel.PayHandler;
import com.miralor.aimi.ui.payment.channel.PayHandlerFactory;
import com.miralor.aimi.ui.payment.channel.PayHandlerGroup;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends BaseActivity implements PaymentContract.View, UnifyPayListener {
    public static final String TAG = PaymentActivity.class.getSimpleName();
    public static final String EXTRA_PAYMENT = "payment";
    /**
     * Values of PayBean.getSource checked in initPayment; any other value leaves the title unset
     * and loads nothing.
     */
    public static final int SOURCE_LOCK = 0x01;
    public static final int SOURCE_PROPERTY = 0x02;
    public static final int SOURCE_REPAIR = 0x03;
    public static final int SOURCE_PROPERTY_FEE = 0x04;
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
    @BindView(R.id.img_alipay)
    ImageView mImgAlipay;
    @BindView(R.id.layout_alipay)
    RelativeLayout mLayoutAlipay;
    @BindView(R.id.img_wechat)
    ImageView mImgWechat;
    @BindView(R.id.layout_wechat)
    RelativeLayout mLayoutWechat;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.img_abcback)
    ImageView mImgaeABC;
    @BindView(R.id.layout_abcback)
    RelativeLayout mLayoutABC;
    @BindView(R.id.img_ccbbank)
    ImageView mImgaeCCB;
    @BindView(R.id.layout_ccbbank)
    RelativeLayout mLayoutCCB;
    @BindView(R.id.img_ccb_wallet)
    ImageView mImgaeWallet;
    @BindView(R.id.layout_ccb_wallet)
    RelativeLayout mLayoutCCBWallet;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.pay)
    AppCompatButton mPay;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.pay_type)
    TextView mPayType;
    @BindView(R.id.fee_range)
    TextView mFeeRange;
    @BindView(R.id.money_count)
    TextView mMoneyCount;
    @BindView(R.id.payment_divider)
    View mPaymentDivider;
    @BindView(R.id.layout_pay_type)
    FrameLayout mLayoutPayType;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    private UnifyPayPlugin unifyPayPlugin;
    private PaymentContract.Presenter presenter;
    private PayHandlerGroup paymentManager;
    private PayBean payBean;
    /**
     * Channel map from the last showPaymentMethods call. It stays null until then, which
     * submitPayment uses to tell "not loaded" from "none offered".
     */
    private Map<String, String> payChannels;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_pay);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initPayment();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initPayment is not called again here, so the screen keeps the bean it read in onCreate.
        setIntent(intent);
    }

    private void initPayment() {
        // Created before any early return, so paymentManager is never null when onResume calls
        // onReturn.
        paymentManager = new PayHandlerGroup();
        mNetworkErrorLayout.setVisibility(View.GONE);
        if (getIntent() == null){
            showToastById(R.string.please_select_payment_content);
            finish();
            return;
        }
        // The bean is required; without it the screen shows a prompt and closes.
        payBean = getIntent().getParcelableExtra(EXTRA_PAYMENT);
        if (payBean == null){
            showToastById(R.string.please_select_payment_content);
            finish();
            return;
        }
        // The plugin reports payment results back to this activity's onResult.
        unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        unifyPayPlugin.setListener(this);
        unifyPayPlugin.initialize("YOUR_WECHAT_APP_ID");
        // The presenter registers itself with this view
        new PaymentPresenterImpl(this);
        switch (payBean.getSource()){
            case SOURCE_LOCK:
                mBarTitle.setText(R.string.payment_lock);
                setupPaymentDetail();
                break;
            case SOURCE_PROPERTY:
                mBarTitle.setText(R.string.payment_property);
                loadPropertyFee();
                break;
            case SOURCE_REPAIR:
                mBarTitle.setText(R.string.payment_repair);
                setupRepairPayment();
                break;
            case SOURCE_PROPERTY_FEE:
                mBarTitle.setText(R.string.payment_property);
                setupRepairPayment();
                break;
        }
    }

    /**
     * A login event replaces the token and profile used by later requests. SignedOutEvent or ImageEvent
     * closes the screen.
     */
    private void onEvent(Object event) throws Exception {
        if (event instanceof LoginEvent) {
            // Later presenter calls read these fields, so a new login takes effect without
            // reopening the screen.
            token = ((LoginEvent) event).getToken();
            profile = ((LoginEvent) event).getProfile();
        }else if (event instanceof SignedOutEvent || event instanceof ImageEvent){
            finish();
        }
    }


    private void loadCommunityPayment() {
        presenter.queryPayInfo(token, payBean.getCommunityid());
    }

    private void loadPropertyFee() {
        presenter.queryFees(token, payBean.getHouseHoldId(), payBean.getPayMonth());
    }

    private void setupRepairPayment() {
        // Repair and property-fee payments show only the address and amount, with no pay-type row.
        mLayoutPayType.setVisibility(View.GONE);
        mAddress.setText(payBean.getAddress());
        mMoneyCount.setText(payBean.getPayCount());
        loadCommunityPayment();
    }

    private void setupPaymentDetail() {
        mAddress.setText(payBean.getAddress());
        mPayType.setText(payBean.getPayMonth());
        mFeeRange.setText(payBean.getPayRange());
        mMoneyCount.setText(payBean.getPayCount());
        loadCommunityPayment();
    }

    @Override
    public void showPayErrorRes(@StringRes int msgRes) {
        showPayErrorMsg(getString(msgRes));
        // Shows the message, then passes the id to ActionRouter.handleCertFailure, the same pair
        // of steps used by showFeeErrorRes and showErrorRes.
        ActionRouter.handleCertFailure(getActivityContext(), msgRes);
    }

    @OnClick({R.id.pay, R.id.bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.pay: {
                submitPayment();
                break;
            }
        }
    }

    @Override
    public void showPayment(PaymentMiddleware paymentMiddleware) {
                // Re-enables the button that submitPayment disabled, then hands the server's
                // payment data to the handler group.
                mPay.setEnabled(true);
                paymentManager.pay(paymentMiddleware);
    }

    @Override
    protected Disposable createDisposable() {
        // Bus events are observed on the main thread, so onEvent can call finish directly.
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(o -> PaymentActivity.this.onEvent(o));
    }

    void submitPayment() {
        // The channel and pay type come from the handler group's current selection.
        payBean.setPaychannel(paymentManager.getSelectedChannel());
        payBean.setPaypattern(paymentManager.getSelectedPayType());
        // An empty channel means nothing is selected. If the channel map is loaded but empty, the
        // community offers none; if it is null, the generic selection prompt is shown.
        if (TextUtils.isEmpty(payBean.getPaychannel())) {
            if (payChannels != null && payChannels.isEmpty()){
                showToastById(R.string.the_community_not_support_payment);
            } else {
                showToastById(R.string.please_select_payment_channel);
            }
        } else if (!paymentManager.isCustomFlow()) {
            mPay.setEnabled(false);
            presenter.pay(token, payBean);
        }
    }

    @Override
    public void showMessage(String message) {
        // Hides the loading overlay before showing the text.
        mLoadingLayout.setVisibility(View.GONE);
        showToast2(message);
    }

    @Override
    public void showPaymentMethods(Map<String, String> payChannels) {

        this.payChannels = payChannels;
        // Channels have arrived, so the initial placeholder layout is hidden.
        mInitLayout.setVisibility(View.GONE);
        List<PayHandler> payHandlers = new ArrayList<>();
        // A handler is made only for keys whose value is non-empty. Each handler gets its own row
        // and icon views plus the bean, profile and plugin. For example, a map holding two
        // non-empty values and one empty value yields two handlers.
        if (!TextUtils.isEmpty(payChannels.get("ALIPAY")))
            payHandlers.add(PayHandlerFactory.create(this,
                    "ALIPAY", payChannels.get("ALIPAY"), mLayoutAlipay, mImgAlipay, payBean, profile, unifyPayPlugin));
        if (!TextUtils.isEmpty(payChannels.get("WECHAT")))
            payHandlers.add(PayHandlerFactory.create(this,
                    "WECHAT", payChannels.get("WECHAT"), mLayoutWechat, mImgWechat, payBean, profile, unifyPayPlugin));
        if (!TextUtils.isEmpty(payChannels.get("ABCPAY")))
            payHandlers.add(PayHandlerFactory.create(this,
                    "ABCPAY", payChannels.get("ABCPAY"), mLayoutABC, mImgaeABC, payBean, profile, unifyPayPlugin));
        if (!TextUtils.isEmpty(payChannels.get("CCBPAY")))
            payHandlers.add(PayHandlerFactory.create(this,
                    "CCBPAY", payChannels.get("CCBPAY"), mLayoutCCB, mImgaeCCB, payBean, profile, unifyPayPlugin));
        if (!TextUtils.isEmpty(payChannels.get("CCBWALLET")))
            payHandlers.add(PayHandlerFactory.create(this,
                    "CCBWALLET", payChannels.get("CCBWALLET"), mLayoutCCBWallet, mImgaeWallet, payBean, profile, unifyPayPlugin));
        paymentManager.setHandlers(payHandlers);
        // This prompt is shown only when the map has no entries at all.
        if (payChannels.isEmpty()){
            showToastById(R.string.the_community_not_support_payment);
        }
    }


    @Override
    public void onResult2(PaymentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showFeeErrorMsg(String errorMessage) {
        showToast2(errorMessage);
    }

    @Override
    public void showFeeErrorRes(@StringRes int msgRes) {
        showFeeErrorMsg(getString(msgRes));
        ActionRouter.handleCertFailure(getActivityContext(), msgRes);
    }

    @Override
    public void showFees(List<PropertyFee> fees) {
        // Turns the plan codes into display text; any other value stays as it is, and
        // setupPaymentDetail later shows it in the pay-type row.
        if ("QUARTER".equals(payBean.getPayMonth())){
            payBean.setPayMonth(getString(R.string.quarter_pay));
        } else if ("SEMI_ANNUAL".equals(payBean.getPayMonth())){
            payBean.setPayMonth(getString(R.string.half_year_pay));
        } else if ("YEAR".equals(payBean.getPayMonth())){
            payBean.setPayMonth(getString(R.string.year_pay));
        }
        double sum = 0.0d;
        String dateRange = "";
        String feeIds = "";
        // Joins the uuids with commas in list order and sums the totals. For example, fees a and b
        // of 120.5 and 80 give feeIds "a,b" and a sum of 200.5.
        for (int i = 0; i < fees.size(); i ++){
            PropertyFee fee = fees.get(i);
            if (i==0){
                feeIds =  fee.getUuid();
            } else {
                feeIds = feeIds + ","+fee.getUuid();
            }
            sum += fee.getTotalmoney();
        }
        // With one fee the range is that fee's daterange. With several, it is the first fee's
        // range, the joining text and the last fee's range, so list order decides the span. With
        // none, it stays empty.
        if (fees.size() == 1){
            dateRange = fees.get(0).getDaterange();
        }
        if (fees.size() > 1){
            dateRange = fees.get(0).getDaterange()+ getString(R.string.to_with_space) + fees.get(fees.size()-1).getDaterange();
        }
        payBean.setPayRange(String.valueOf(dateRange));
        // The pattern always gives two decimals, so 200.5 is shown as 200.50 followed by the
        // currency unit.
        payBean.setPayCount(new DecimalFormat("0.00").format(sum) +getString(R.string.money_unit));
        payBean.setFeeids(feeIds);
        // Fills the detail rows from the updated bean and then requests the community's channels.
        setupPaymentDetail();
    }

    @Override
    public void showErrorRes(@StringRes int msgRes) {
        ActionRouter.handleCertFailure(getActivityContext(), msgRes);
        // showMessage also hides the loading overlay.
        showMessage(getString(msgRes));
    }

    @Override
    public void onResult(int resultCode, String resultInfo) {
        // Code 0 opens the result step through the handler group; any other code is shown as the
        // plugin's own message text.
        if (resultCode == 0) {
            paymentManager.navigateToResult();
        } else {
            showToast2(UnifyPayPlugin.getUnifyErrMessage(resultCode));
        }
    }

    @Override
    public void showPayErrorMsg(String msg) {
        showToast2(msg);
        // Re-enabled so the user can try again after a failed request.
        mPay.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so initPayment must have
        // created paymentManager by then.
        paymentManager.onReturn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
