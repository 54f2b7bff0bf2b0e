/*
 * Shows the club home screen: it loads the feed categories and turns each one into a tab backed by
 * a ClubFragment. onCreateView binds the views and creates ClubCategoryPresenter, whose
 * constructor sets the presenter field through onResult2, and then calls reload, which needs that
 * field. When the categories arrive, showCategories hides the initial layout and builds the pager
 * and the tabs. Login events from RxBus update token and the profile fields that the next reload
 * sends. onDestroyView tells the presenter to cancel its work and drop its reference to this
 * fragment.
 */
package com.miralor.aimi.ui.main.club.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.main.club.ClubFragment;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClubPageFragment extends BaseFragment
        implements ClubPageContract.ClubPageViewContract{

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
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.empty_common_layout)
    LinearLayout mEmptyCommonLayout;

    private ClubPageContract.ClubPagePresenterContract presenter;

    /**
     * Every map entry becomes one tab: the key goes to ClubFragment.newInstance and the value
     * becomes the title. For example, [{a:"A"}, {b:"B", c:"C"}] gives three tabs. Within one map
     * the order follows HashMap iteration, not insertion.
     */
    private void buildTabs(List<HashMap<String, String>> categories){
        List<ClubFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for(HashMap<String, String> map:categories){
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()){
                HashMap.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                fragments.add(ClubFragment.newInstance(key));
                titles.add(value);
            }
        }
        // An empty list, or a list of empty maps, shows the empty layout and leaves the pager
        // without an adapter.
        if(fragments.isEmpty()){
            mEmptyCommonLayout.setVisibility(View.VISIBLE);
            return;
        }
        ClubPageAdapter adapter = new ClubPageAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // Keeps every page in memory: four tabs give a limit of 3. With one tab the limit is 0,
        // which ViewPager raises to its default of 1.
        mViewPager.setOffscreenPageLimit(adapter.getCount()-1);
        mViewPager.setCurrentItem(0);
        // With three or more tabs the tab strip scrolls, and with fewer it uses fixed, centred
        // tabs.
        if (fragments.size() >= 3) {
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void showToast(@StringRes int msgId) {
        // The message is shown through showNetworkError, and the same id is then passed to
        // ActionRouter.handleCertFailure.
        showNetworkError(getString(msgId));
        ActionRouter.handleCertFailure(getContext(), msgId);
    }

    @Override
    public void onResult2(ClubPageContract.ClubPagePresenterContract cont) {
        this.presenter = cont;
    }

    @Override
    public void showNetworkError(String msg) {
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        // This calls the String overload of showToast, not the int overload declared above, so the
        // two methods do not call each other in a loop.
        showToast(msg);
    }

    @Override
    public void showCategories(ArrayList<HashMap<String, String>> list) {
        mInitLayout.setVisibility(View.GONE);
        buildTabs(list);
    }

    @OnClick(R.id.bar_back)
    void barBack(){
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_club_home, container, false);
        ButterKnife.bind(this, view);
        // The presenter is not stored here: its constructor calls onResult2, which must have run
        // before reload() uses presenter.
        new ClubCategoryPresenter(this);
        reload();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending category request so that a late response does not reach views that
        // are being torn down.
        presenter.onConfirm();
        super.onDestroyView();
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object ob) throws Exception {
                if (ob instanceof LoginEvent) {
                    LoginEvent event = (LoginEvent) ob;
                    // Only the field is updated; the categories already loaded are not fetched
                    // again until reload runs.
                    token = event.getToken();
                    profile = event.getProfile();
                    communityProfile = event.getCommunityProfile();
                }
            }
        });
    }

    @OnClick(R.id.reload)
    void reload(){
        // When offline no request is made, and only the network-error layout is shown.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadCategories(token);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

}
