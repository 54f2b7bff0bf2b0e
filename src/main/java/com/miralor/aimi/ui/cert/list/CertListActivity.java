/*
 * Shows the signed-in user's certifications in a list and drives a presenter that loads certs,
 * cert status, ID card data and ads. onCreate binds the views, sets up the toolbar from the
 * profile's default type, then builds the adapter and presenter and starts the first load through
 * reload. The presenter answers through the View2 methods (showCerts, showCertStatus, showIdCard,
 * showAds and the error methods). The adapter forwards row actions through OnActionListener. RxBus
 * events keep token and profile current, trigger refreshes or close the screen.
 */
package com.miralor.aimi.ui.cert.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;
import com.miralor.aimi.ui.dialog.CertificationCouponDialog;
import com.miralor.aimi.ui.lock.active.ActiveRenewActivity;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CertListActivity extends BaseActivity implements CertListContract.View2, CertListAdapter.OnActionListener {
    private static final String TAG = "CertListActivity";

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_cert_btn)
    AppCompatButton mAddCertBtn;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    private CertListAdapter adapter;
    private CertListContract.Presenter presenter;
    /**
     * The last non-null list passed to showCerts, handed to the adapter as it is.
     */
    private List<CertModel> certModels;
    /**
     * Replaced by a new dialog each time an ad image loads successfully.
     */
    private CertificationCouponDialog couponDialog;


    public static final String EXTRA_CERT_MODEL = "cert_model";
    /**
     * Boolean intent extra. When it is true, AUTH_APPLY ads are requested both in initView and in
     * onNewIntent.
     */
    public static final String EXTRA_SHOULD_SHOW_AD = "SHOULD_SHOW_AD";

    /**
     * Request code that makes onActivityResult refresh status and ID card when the real-name
     * screen returns.
     */
    public static final int REQUEST_REAL_NAME = 0xC9;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_list);
        // Views must be bound before initToolbar and initView touch them.
        ButterKnife.bind(this);
        initToolbar();
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // dpToPx(7.0F) converts the divider spacing to pixels for the device's density.
        mRecyclerView.addItemDecoration(new CertListDivider(getActivityContext(), dpToPx(7.0F)));
        adapter = new CertListAdapter(getActivityContext(), profile);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        // The instance is not stored here. The presenter field is set only in setPresenter, so the
        // loadAds and reload calls below rely on that method having run while CertListPresenter
        // was constructed.
        new CertListPresenter(this);
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_AD, false)) {
            presenter.loadAds(token, "AUTH_APPLY");
        }
        // First load of the screen; with no network it shows the error layout instead.
        reload();
    }

    private void initToolbar() {
        mBarTitle.setText(R.string.my_cert);
        mBarRightText.setText(R.string.add);
        // Adding a cert is offered only for PARK or COMMUNITY profiles, and showCerts applies the
        // same rule to the toolbar's add text. Because the constant is compared first, a null
        // default type just hides the button.
        if ("PARK".equals(profile.getDefaulttype()) || "COMMUNITY".equals(profile.getDefaulttype())) {
            mAddCertBtn.setVisibility(View.VISIBLE);
        } else {
            mAddCertBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(CertModel cert) {
        // Tapping a row only shows a placeholder toast.
        showToastById(R.string.developing_please_wait);
    }

    @Override
    public void onLockClick(CertModel cert) {
        Intent intent = new Intent(getActivityContext(), LockListActivity.class);
        // The lock list gets one COMMUNITY extra built with + from the cert's community id,
        // building number and room number.
        intent.putExtra("COMMUNITY", cert.getCommunityid() + cert.getBuildingno() + cert.getRoomno());
        startActivity(intent);
    }

    @Override
    public void showErrorRes(@StringRes int resId) {
        // Shows the text through showCertsError, which also hides the init layout, then passes the
        // same resource id to ActionRouter.handleCertFailure.
        showCertsError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showMessageRes(@StringRes int resId) {
        // Same as showErrorRes, except the init layout is left as it is.
        showErrorMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void onCertDelete(CertModel cert, int position) {
        // The position is passed along so the presenter can report which row to drop through
        // removeCertItem.
        presenter.deleteCert(token, cert, position);
    }

    @Override
    public void removeCertItem(int position) {
        showToastById(R.string.cancel_success);
        adapter.removeCert(position);
    }

    @Override
    public void onRenewClick(CertModel cert) {
        // Opens the renew screen in RENEW_TYPE mode for this binding, building, room and
        // community.
        ActiveRenewActivity.start(getActivityContext()
                , cert.getBindid()
                , cert.getBuildingno()
                , cert.getRoomno()
                , cert.getCommunityid()
                , ActiveRenewActivity.RENEW_TYPE
        );
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showToast2(errorMessage);
    }

    @Override
    protected Disposable createDisposable() {
        // Events are handled on the main thread. LoginEvent only swaps token and profile, without
        // reloading. CacheEvent reloads certs and status but not the ID card. SignedOutEvent closes the
        // screen.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                        } else if (o instanceof CacheEvent) {
                            presenter.loadCerts(token);
                            presenter.queryCertStatus(token);
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void setPresenter(CertListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.bar_right_text, R.id.add_cert_btn})
    void addCert() {
        // Taps are ignored until a profile is present.
        if (profile == null) {
            return;
        }
        startActivity(new Intent(getActivityContext(), PreValidateActivity.class));
    }

    @Override
    public void showIdCard(IDCard idCard) {
        // A null ID card or one that is not certificated marks the adapter as not real-named.
        if (idCard != null && idCard.isCertificated()) {
            adapter.setRealNamed(true);
        } else {
            adapter.setRealNamed(false);
        }
    }

    public void showAdDialog(final Ad ad) {
        // Ads with no media URL are skipped.
        if (ad == null || TextUtils.isEmpty(ad.getMediaurl())) {
            return;
        }

        // The image is loaded first, and the dialog is shown only once it arrives with a positive
        // intrinsic width, so a failed or empty load shows no dialog. The dialog reads the ad from
        // its arguments under the key Ad.
        GlideUtils.getRequestManager(getActivityContext()).load(ad.getMediaurl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource != null) {
                    if (resource.getIntrinsicWidth() > 0) {
                        Bundle args = new Bundle();
                        ad.setRefType("示例APP认证广告");
                        args.putParcelable("Ad", ad);
                        couponDialog = new CertificationCouponDialog();
                        couponDialog.setArguments(args);
                        couponDialog.show(getSupportFragmentManager(), TAG);
                    }
                }
            }
        });
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void showCertStatus(String status) {
        // The status text reaches the adapter through setUsername.
        adapter.setUsername(status);
    }

    @Override
    public void onRealNameClick() {
        Intent intent = new Intent(getActivityContext(), RealNameActivity.class);
        startActivityForResult(intent, REQUEST_REAL_NAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, refreshes status and ID card; the cert list itself is
        // not reloaded.
        if (requestCode == REQUEST_REAL_NAME) {
            presenter.queryCertStatus(token);
            presenter.loadIdCard(token);
        }
    }

    @Override
    public void showAds(List<Ad> ads) {
        // Only the first ad is shown; a null or empty list shows nothing.
        if (ads == null || ads.size() <= 0) {
            return;
        }
        showAdDialog(ads.get(0));
    }

    @Override
    public void showCerts(List<CertModel> models) {
        mInitLayout.setVisibility(View.GONE);
        // A null list still hides the init layout but leaves the current rows and views unchanged.
        if (models == null) {
            return;
        }


        this.certModels = models;
        adapter.setCerts(certModels);
        if (certModels.size() > 0) { //有认证
            // The toolbar's add text appears only when certs exist and the profile type is
            // COMMUNITY or PARK. profile is dereferenced here, so it must be set by this time.
            if ("COMMUNITY".equals(profile.getDefaulttype())
                    || "PARK".equals(profile.getDefaulttype())) {
                mBarRightText.setVisibility(View.VISIBLE);
            } else {
                mBarRightText.setVisibility(View.GONE);
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        } else { //没有认证
            // With no certs the empty view replaces the list and the add text is hidden.
            mBarRightText.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCertsError(String errorMessage) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(errorMessage);
    }

    @OnClick(R.id.reload)
    void reload() {
        // Each reload requests certs, cert status and ID card together; with no network only the
        // error layout is shown.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadCerts(token);
            presenter.queryCertStatus(token);
            presenter.loadIdCard(token);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles the ad flag when the running activity receives a new intent instead of being
        // recreated.
        if (intent != null && intent.getBooleanExtra(EXTRA_SHOULD_SHOW_AD, false)) {
            presenter.loadAds(token, "AUTH_APPLY");

        }
    }

}
