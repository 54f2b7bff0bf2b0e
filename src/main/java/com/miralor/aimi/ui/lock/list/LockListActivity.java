/*
 * Shows the signed-in user's access controls as swipeable cards in a ViewPager, and lets the user
 * open locks, pay renewals, add locks and start certification from them. initViews builds a
 * LockListPresenter, whose constructor hands itself back through onResult2, and then calls reload,
 * which asks the presenter for the list. The presenter answers through showAccessControls or one
 * of the error callbacks. The page selected in the pager sets selectedControl, which the add-lock
 * button reads. An RxBus subscription reloads the list on login, data, cache and image events and
 * closes the screen on sign-out.
 */
package com.miralor.aimi.ui.lock.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.AccessControl;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.DataEvent;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.lock.active.ActiveRenewActivity;
import com.miralor.aimi.ui.lock.add.AddLockStepOne;
import com.miralor.aimi.ui.payment.lock.LockPayActivity;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class LockListActivity extends BaseActivity implements LockListContract.View2, CardPagerAdapter.CardActionListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.add_cert_btn)
    AppCompatButton mAddCertBtn;

    /**
     * Receives the same list that is stored in accessControls, so a pager position indexes both.
     */
    private CardPagerAdapter pagerAdapter;
    private List<AccessControl> accessControls;
    private LockListContract.Presenter presenter;
    /**
     * Control on the current page; it is null when the list is empty, and then addLock does
     * nothing.
     */
    private AccessControl selectedControl;
    private LoadingViewDialog loadingDialog;
    /**
     * Key read from the COMMUNITY intent extra and compared with community id, building number and
     * room number joined with no separator; it is cleared after the first list arrives.
     */
    private String pendingCommunityKey;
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
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.tip_load_more)
    FrameLayout mTipLoadMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_list);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    private void initViews() {
        loadingDialog = new LoadingViewDialog();
        mBarTitle.setText(R.string.my_lock);
        mBarRightText.setText(R.string.add);
        // The add-certificate button is shown only for the PARK and COMMUNITY default types.
        if ("PARK".equals(profile.getDefaulttype()) || "COMMUNITY".equals(profile.getDefaulttype())) {
            mAddCertBtn.setVisibility(View.VISIBLE);
        } else {
            mAddCertBtn.setVisibility(View.GONE);
        }
        pagerAdapter = new CardPagerAdapter();
        pagerAdapter.setListener(this);
        // Keeps up to three pages on each side of the current card alive, so nearby cards are not
        // rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // Puts a 10 dp gap between cards, converted to pixels.
        mViewPager.setPageMargin(dpToPx(10.0F));
        // The constructor calls onResult2, which stores the presenter in the presenter field; this
        // must run before reload below, which calls presenter.loadAccessControls.
        new LockListPresenter(this).onCancel();
        if (getIntent() != null) {
            // Null when the extra is absent, which makes showAccessControls skip the jump to a
            // card.
            pendingCommunityKey = getIntent().getStringExtra("COMMUNITY");
        }
        reload();
    }

    @Override
    public void showLoadError(String errorMsg) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(errorMsg);
    }

    @Override
    public void onResult2(LockListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.add_cert_btn)
    void addCert() {
        // Ignored while no profile is known.
        if (profile == null) {
            return;
        }
        startActivity(new Intent(getActivityContext(), PreValidateActivity.class));
    }

    @OnClick(R.id.bar_right_text)
    void addLock() {
        // Needs a selected card, because the community id and attachment type passed to
        // AddLockStepOne come from it.
        if (selectedControl == null) {
            return;
        }
        Intent intent = new Intent(getActivityContext(), AddLockStepOne.class);
        intent.putExtra("community_id", selectedControl.getCommunityid());
        intent.putExtra("attachment_type", selectedControl.getAttachmentType());
        startActivity(intent);
    }

    @Override
    public void showAccessControls(List<AccessControl> accessControlList) {
        // Each call replaces the stored list and resets selectedControl to the first card.
        mInitLayout.setVisibility(View.GONE);
        accessControls = accessControlList;
        pagerAdapter.setAccessControls(accessControls);
        if (accessControls.size() > 0) {
            emptyView.setVisibility(View.GONE);
            selectedControl = accessControls.get(0);
            refreshCurrent();
            // Once tipLoad has recorded the flag in LockPrefs, the load-more tip stays hidden.
            if (LockPrefs.isCertInit(getActivityContext())) {
                mTipLoadMore.setVisibility(View.GONE);
            } else {
                mTipLoadMore.setVisibility(View.VISIBLE);
            }
        } else {
            selectedControl = null;
            emptyView.setVisibility(View.VISIBLE);
        }
        // Jump to the card matching the community/building/room key passed in the intent
        if (!TextUtils.isEmpty(pendingCommunityKey)) {
            // The loop has no break, so if several cards share a key the last one wins; for
            // example, community "12", building "3" and room "401" give "123401". When the page
            // changes, setCurrentItem fires onPageSelected, which moves selectedControl to that
            // card.
            for (int i = 0; i < accessControlList.size(); i++) {
                AccessControl control = accessControlList.get(i);
                String key = new StringBuilder()
                        .append(control.getCommunityid())
                        .append(control.getBuildingno())
                        .append(control.getRoomno())
                        .toString();
                if (key.equals(pendingCommunityKey)) {
                    mViewPager.setCurrentItem(i, true);
                }
            }
            // Cleared so that later reloads triggered by bus events do not jump to the card again.
            pendingCommunityKey = null;
        }
    }

    @Override
    public void onPayLockClick(AccessControl control) {
        // Only renewals marked SOON or EXPIRED open the payment screen; taps on any other renewal
        // state are ignored.
        if ("SOON".equals(control.getRenew()) || "EXPIRED".equals(control.getRenew())) {
            Intent intent = new Intent(getActivityContext(), LockPayActivity.class);
            PayBean bean = new PayBean();
            bean.setBuildingno(control.getBuildingno());
            bean.setRoomno(control.getRoomno());
            bean.setSource(1);
            bean.setAddress(control.getCommunity());
            bean.setCommunityid(control.getCommunityid());
            intent.putExtra("payment", bean);
            intent.putExtra("dead_line", control.getEndmonth());
            startActivity(intent);
        }
    }

    @Override
    public void onOpenLockClick(Lock lock) {
        // The dialog is closed by onOpenSuccess, dismissAndShowError or showErrorResAndDismiss,
        // one of which the presenter calls for each outcome of openLock.
        loadingDialog.show(getSupportFragmentManager(), "loading_view");
        presenter.openLock(token, lock.getUuid());
    }

    /**
     * Routes by card state. If haslocks is not Y, the screen closes. If there are no locks yet and
     * the status is APP, the screen closes when already certificated and otherwise starts
     * real-name certification. If the first lock is suspended, activation renewal opens, and in
     * every other case the screen closes.
     */
    @Override
    public void onAddCertClick(AccessControl control) {
        if (control == null) {
            return;
        }
        if (!"Y".equals(control.getHaslocks())) {
            this.finish();
            return;
        }

        // getLocks() must be non-null here; an empty lock list whose status is not APP falls
        // through to the else branch and closes the screen.
        if (control.getLocks().size() == 0 && "APP".equals(control.getStatus())) {
            if ("Y".equals(control.getCertificated())) {
                this.finish();
            } else {
                startRealNameCert(control);
            }

        } else {
            // Only the first lock's suspended flag is checked.
            if (!control.getLocks().isEmpty() && control.getLocks().get(0).isSuspended()) {
                ActiveRenewActivity.start(getActivityContext(), control.getBindid(), control.getBuildingno(), control.getRoomno(), control.getCommunityid(), ActiveRenewActivity.ACTIVE_TYPE);
            } else {
                this.finish();
            }
        }
    }

    /**
     * Copies the card's community and room into a CertConfirm, which RealNameActivity receives in
     * the cert_conform extra.
     */
    private void startRealNameCert(AccessControl control) {
        CertConfirm confirm = new CertConfirm();
        confirm.setCommunityid(control.getCommunityid());
        confirm.setCommunity(control.getCommunity());
        confirm.setBuildingno(control.getBuildingno());
        confirm.setRoomno(control.getRoomno());
        Intent intent = new Intent(getActivityContext(), RealNameActivity.class);
        intent.putExtra("cert_conform", confirm);
        startActivity(intent);
    }

    @Override
    public void onOpenSuccess() {
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws when the
        // activity state has already been saved by the time the async result arrives.
        loadingDialog.dismissAllowingStateLoss();
        showToastById(R.string.open_success);
    }

    @Override
    protected Disposable createDisposable() {
        // Reload the list on bus events; close the screen on SignedOutEvent
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            // Token and profile are updated before reloading, so the request uses
                            // the new login.
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                            presenter.loadAccessControls(token);
                        } else if (o instanceof DataEvent) {
                            presenter.loadAccessControls(token);
                        } else if (o instanceof CacheEvent) {
                            presenter.loadAccessControls(token);
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        } else if (o instanceof ImageEvent){
                            // Any other event type is ignored.
                            presenter.loadAccessControls(token);
                        }
                    }
                });
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.reload)
    void reload() {
        // Without a network, the error layout with the reload button is shown and no request is
        // made.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadAccessControls(token);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tip_load_more)
    void tipLoad() {
        mTipLoadMore.setVisibility(View.GONE);
        // Saving the flag keeps the tip hidden in later showAccessControls calls.
        LockPrefs.markCertInit(getActivityContext());
    }

    @Override
    public void dismissAndShowError(String errorMsg) {
        loadingDialog.dismissAllowingStateLoss();
        showToast2(errorMsg);
    }

    @Override
    public void showLoadErrorRes(@StringRes int errorMsg) {
        showLoadError(getString(errorMsg));
        // The resource id, which is cert_fail or error_server when it comes from the presenter, is
        // also handed to ActionRouter.handleCertFailure.
        ActionRouter.handleCertFailure(getActivityContext(),errorMsg);
    }

    @Override
    public void showErrorResAndDismiss(@StringRes int errorMsg) {
        // Works like showLoadErrorRes, but also closes the loading dialog opened by
        // onOpenLockClick.
        dismissAndShowError(getString(errorMsg));
        ActionRouter.handleCertFailure(getActivityContext(),errorMsg);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guards against page events that arrive before a list has loaded or after an empty one.
        if (accessControls == null || accessControls.size() == 0) return;
        selectedControl = accessControls.get(position);
        refreshCurrent();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void refreshCurrent() {

    }
}
