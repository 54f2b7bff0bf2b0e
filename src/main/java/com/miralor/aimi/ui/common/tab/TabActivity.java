/*
 * Tabbed screen whose content depends on the tab_type extra. In repair and report modes it first
 * fetches the user's certificates for the default community through a TabPresenter, then builds
 * fragments from them when they arrive. Visitor mode builds its two list tabs at once. onCreate
 * binds the views and calls initTabs, which creates the presenter; the presenter hands itself back
 * through onResult2 before reload uses it. An RxBus subscription refreshes the cached token and
 * profile on login and closes the screen on sign-out.
 */
package com.miralor.aimi.ui.common.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.repair.RepairFragment;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.ui.property.report.report.ReportFragment;
import com.miralor.aimi.ui.visitor.add.AddVisitorActivity;
import com.miralor.aimi.ui.visitor.list.VisitorListFragment;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TabActivity extends BaseActivity
        implements TabContract.TabView, ViewPager.OnPageChangeListener {
    /**
     * Accepted values of EXTRA_TAB_TYPE. Any other non-empty value leaves the screen with no tabs,
     * no title and the init layout still showing.
     */
    public interface TabType {
        String REPAIR_TAB = "REPAIR";
        String REPORT_TAB = "REPORT";
        String VISITOR_TAB = "VISITOR";
    }

    public static String EXTRA_TAB_TYPE = "tab_type";
    private String tabType;
    private TabAdapter adapter;
    private String[] titles;
    /**
     * Filled once by one of the setup methods. setupViewPager gives this same list to the adapter,
     * which pairs it with titles by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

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
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    /**
     * Set through onResult2 while the TabPresenter constructor runs in initTabs. reload reads it,
     * so it must not run before that.
     */
    private TabContract.Presenter presenter;

    private void initTabs() {
        // Without a tab type nothing can be built. The return matters because finish only
        // schedules the close and does not stop this method.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TAB_TYPE))) {
            finish();
            return;
        }

        tabType = getIntent().getStringExtra(EXTRA_TAB_TYPE);
        adapter = new TabAdapter(getSupportFragmentManager());
        // The result is not stored because the constructor passes itself back through onResult2,
        // which sets presenter before reload below uses it.
        new TabPresenter(this);

        if (TabType.REPAIR_TAB.equals(tabType) || TabType.REPORT_TAB.equals(tabType)) {
            if (TabType.REPAIR_TAB.equals(tabType)) {
                mBarRight.setImageResource(R.drawable.ic_home_my_repair);
            } else {
                mBarRight.setImageResource(R.drawable.ic_home_my_report);
            }

            mBarRight.setVisibility(View.VISIBLE);

            // Repair and report tabs need certificates. reload starts the fetch, or shows the
            // network-error layout when offline, and showCerts builds the tabs later.
            reload();
        } else if (TabType.VISITOR_TAB.equals(tabType)) {
            mBarRightText.setText(R.string.add);
            mBarRightText.setVisibility(View.VISIBLE);
            // Visitor tabs need no fetch, so the placeholder is hidden and the pager is built
            // right away.
            mInitLayout.setVisibility(View.GONE);
            setupVisitorTabs();
            setupViewPager();
        }

        // Registered for every type, but only visitor mode reacts in onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    private void setupRepairTabs(List<CertModel> certs) {
        mBarTitle.setText(R.string.fast_repair);
        titles = getResources().getStringArray(R.array.fast_repair);
        // Tab order here must match the fast_repair title array, since the adapter pairs fragments
        // with titles by index.
        fragments.add(RepairFragment.newInstance(RepairFragment.REPAIR_TYPE_PRIVATE, certs));
        fragments.add(RepairFragment.newInstance(RepairFragment.REPAIR_TYPE_PUBLIC, certs));
    }

    private void setupReportTabs(List<CertModel> certs) {
        mBarTitle.setText(R.string.fast_report);
        titles = getResources().getStringArray(R.array.fast_report);
        // Three tabs whose order must match the fast_report titles.
        fragments.add(ReportFragment.newInstance(ReportFragment.TYPE_CONSULTATIVE, certs));
        fragments.add(ReportFragment.newInstance(ReportFragment.TYPE_PRAISE, certs));
        fragments.add(ReportFragment.newInstance(ReportFragment.TYPE_COMPLAINT, certs));
    }

    private void setupViewPager() {
        adapter.setFragments(fragments);
        adapter.setTitles(titles);
        // A limit above the page count keeps every tab's fragment alive while swiping. For
        // example, three report tabs give a limit of 4.
        mViewPager.setOffscreenPageLimit(fragments.size() + 1);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void setupVisitorTabs() {
        mBarTitle.setText(R.string.visitor_invite);
        titles = getResources().getStringArray(R.array.visitor_invite);
        // Page 1 is the tab where onPageSelected hides the Add button.
        fragments.add(VisitorListFragment.newInstance(0));
        fragments.add(VisitorListFragment.newInstance(1));
    }

    @Override
    protected Disposable createDisposable() {
        // Events are delivered on the main thread, the same thread on which reload reads token and
        // profile.
        return RxBus.getInstance()
                .asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object obj) throws Exception {
                                // A login event refreshes the cached token and profile used by
                                // later fetches. Any SignedOutEvent closes the screen.
                                if (obj instanceof LoginEvent) {
                                    token = ((LoginEvent) obj).getToken();
                                    profile = ((LoginEvent) obj).getProfile();
                                } else if (obj instanceof SignedOutEvent) {
                                    finish();
                                }
                            }
                        }
                );
    }

    @Override
    public void onResult2(TabContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCerts(List<CertModel> certs) {
        mInitLayout.setVisibility(View.GONE);

        // With no certificate in the community the tabs cannot be built, so the user gets a
        // message and the screen closes.
        if (certs == null || certs.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
            finish();
            return;
        }

        if (TabType.REPORT_TAB.equals(tabType)) {
            setupReportTabs(certs);
        } else if (TabType.REPAIR_TAB.equals(tabType)) {
            setupRepairTabs(certs);
        } else {
            finish();
            return;
        }

        setupViewPager();
    }

    @Override
    public void showError(String msg) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(msg);
    }

    @Override
    public void showErrorRes(int id) {
        // Shows the resource text first, then passes the same id to ActionRouter. The presenter
        // sends cert_fail and error_server this way.
        showError(getString(id));
        ActionRouter.handleCertFailure(getActivityContext(), id);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bar_right)
    void onBarRightButtonClick() {
        Intent intent = new Intent(getActivityContext(), ReportListActivity.class);
        // Repair and report each pass their own EXTRA_TYPE value to the list screen. Any other
        // type starts nothing.
        if (TabType.REPAIR_TAB.equals(tabType)) {
            intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
            startActivity(intent);
        } else if (TabType.REPORT_TAB.equals(tabType)) {
            intent.putExtra(ReportActivity.EXTRA_TYPE, "C-P-PR");
            startActivity(intent);
        }
    }

    @OnClick(R.id.bar_right_text)
    void onBarRightTextClick() {
        // Only visitor mode shows this text button, as set up in initTabs.
        if (TabType.VISITOR_TAB.equals(tabType)) {
            startActivity(new Intent(getActivityContext(), AddVisitorActivity.class));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tab);
        ButterKnife.bind(this);

        com.jaeger.library.StatusBarUtil.setColor(
                this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar),
                0
        );

        // Runs after ButterKnife.bind because initTabs uses the bound views and may finish the
        // activity at once.
        initTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (TabType.VISITOR_TAB.equals(tabType)) {
            // Page 1 is the second visitor list. INVISIBLE hides the Add button there while
            // keeping its space in the toolbar.
            if (position == 1) {
                mBarRightText.setVisibility(View.INVISIBLE);
            } else {
                mBarRightText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick(R.id.reload)
    void reload() {
        // Also bound to the reload button on the network-error layout. When online it swaps that
        // layout for the loading one and asks the presenter for certificates for the profile's
        // default community. The answer returns through showCerts, showError or showErrorRes.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.fetchCerts(token, profile.getDefaultCommunityid());
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }
}
