/*
 * Shows the community home screen: a refreshable list in a 12-column grid where every item fills a
 * whole row, a toolbar with the community name and an unread-message dot, a network-error panel
 * and a floating welfare icon. initView first renders any cached home JSON, then asks the
 * presenter for fresh home data, the message count and welfare status. The presenter answers
 * through the show* callbacks, and showHome writes each non-empty result back to the cache. Taps
 * from the adapter, the dialogs and the bound views become intents through ActionRouter, and ad
 * taps also send a click event. Login and guide events arrive on the main thread from the RxBus
 * subscription.
 */
package com.miralor.aimi.ui.main.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ccb.companybank.CCBMainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.bean.AdEventBean;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.BusinessModel;
import com.miralor.aimi.data.model.HomeSuper;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.data.model.TimeLimitModel;
import com.miralor.aimi.data.model.Welfare;
import com.miralor.aimi.event.GuideEvent;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.dialog.NewFunctionDialog;
import com.miralor.aimi.ui.dialog.ToCertDialogFragment;
import com.miralor.aimi.ui.dialog.WelfareDialog;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.ui.main.adevent.AdEventViewImpl;
import com.miralor.aimi.ui.message.MessageActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.OutlineSpan;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.UUID;

public class HomeFragment extends BaseFragment implements HomeContract.HomeViewContract,
        OnRefreshListener, HomeAdapter.HomeClickListener, NewFunctionDialog.NewFunctionListener, WelfareDialog.WelfareListener {
    private static final String TAG = "HomeFragment";

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.new_msg_tip)
    CircleImageView newMsgTip;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    @BindView(R.id.msg_layout)
    FrameLayout msg_layout;
    @BindView(R.id.bar_layout)
    CardView barLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.gif_image)
    ImageView gifImage;

    private HomeAdapter adapter;
    private HomeContract.HomePresenterContract presenter;
    private GridLayoutManager layoutManager;
    private CacheHelper cacheHelper;
    private Gson gson;
    private String userId;
    private Profile profile3;
    private String pendingTag;
    /**
     * Together with the next two fields, holds the tapped function's target between onFuncClick
     * and the later showCommunityInfo reply; a second tap before that reply overwrites them.
     */
    private String pendingUri;
    private String pendingUriType;
    private String pendingFunName;
    /**
     * Height of barLayout measured without parent limits, taken once in initView.
     */
    private int barHeight;

    /**
     * Every position's span size equals this count, so the grid lays out one item per row.
     */
    private static final int SPAN_COUNT = 12;

    public static boolean atListEnd;

    WelfareDialog welfareDialog;

    private AdEventViewImpl adEventPresenter;

    /**
     * True while welfareDialog is on screen. It is set in showWelfareDialog and cleared by
     * dismissWelfareDialog or onDismissRequest. It gates both reopening the dialog and delivering
     * a list to it.
     */
    private boolean welfareShown = false;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
            if (lastItem == layoutManager.getItemCount() - 1) {
                atListEnd = true;
            } else {
                atListEnd = false;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_home, container, false);
        // Binding has to come before initView, which reads the bound views straight away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Returns the full SPAN_COUNT for every position, whatever the item type, so no two items ever
     * share a row.
     */
    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return SPAN_COUNT;
        }
    };

    private void initView() {
        gson = new Gson();
        userId = UserPrefs.getToken(getContext());
        profile3 = UserPrefs.getProfile(getContext());
        cacheHelper = CacheHelper.getInstance(getContext());
        layoutManager = recyclerView.createGridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        adapter = new HomeAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setLoadMoreEnabled(false);
        // the presenter hands itself back through setPresenter
        new HomePresenter(this);
        recyclerView.setIAdapter(adapter);

        recyclerView.setItemAnimator(null);
        recyclerView.initLoadMoreFooter();
        adEventPresenter = new AdEventViewImpl();
        // With no cached JSON and no network there is nothing to render. The error panel is shown,
        // and all loading, the title, the face-lock check and the welfare query are skipped;
        // reload() is the way back in.
        String content = cacheHelper.getString("cache_key_home");
        if (TextUtils.isEmpty(content) && !isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Cached content is shown at once so the screen is not blank while loadHome runs. A parse
        // failure leaves the adapter as it was, is reported, and loading still continues.
        if (!TextUtils.isEmpty(content)) {
            try {
                HomeSuper model = gson.fromJson(content, new TypeToken<HomeSuper>() {
                }.getType());
                adapter.setHome(model);
            } catch (Exception e) {
                MobclickAgent.reportError(LockApplication.getInstance(), content.length() + " " + content);
            }
        }

        // presenter is non-null here only because the HomePresenter constructor above already
        // called setPresenter.
        presenter.loadHome(userId, profile3.getDefaultCommunityid());
        presenter.loadMessageCount(userId);
        refreshTitle();

        barHeight = measureView(barLayout)[1];

        // Starts the face-lock checks only while this preference allows it; showAccessList checks
        // the same preference again before showing any dialog.
        if (LockPrefs.shouldShowNewFunction(getContext())) {
            requestFaceLock();
        }
        presenter.loadWelfare(userId, true);
    }

    private boolean checkFuncUri(PropertyService.FuncsBean funBean) {
        return checkUriType(funBean.getUritype(), funBean.getUri());
    }

    /**
     * Redraws adapter item 0 as well as the toolbar, so both pick up a profile replaced by a
     * LoginEvent.
     */
    private void refreshTitle() {
        barTitle.setText(OutlineSpan.create(getContext(), profile3.getDefaultCommunity()));
        adapter.notifyItemChanged(0);
    }

    @Override
    public void onFeedClick(AimiFeed feed) {
        ActionRouter.openFeedDetail(getActivity(), feed);
    }

    /**
     * The dialog is created once and reused. The welfareShown guard keeps the same fragment from
     * being shown twice. The list request follows show, so the open dialog can receive the result
     * through showWelfareList.
     */
    private void showWelfareDialog(View view) {
        if (welfareDialog == null) {
            welfareDialog = new WelfareDialog();
            welfareDialog.setListener(this);
        }

        if (welfareShown == false) {
            welfareDialog.show(getFragmentManager(), "welfare");
            presenter.loadWelfare(userId, false);
            welfareShown = true;
        }
    }

    public void dismissWelfareDialog() {
        if (welfareDialog != null && welfareShown) {
            welfareDialog.dismiss();
            welfareShown = false;
        }
    }

    @Override
    public void onWelfareClick(Welfare welfare) {
        if (welfare.isCompleted() && !welfare.isReceived()) {
            presenter.submitWelfare(userId, welfare);
        } else if (!welfare.isCompleted()) {
            dismissWelfareDialog();
            Intent intent = ActionRouter.resolveIntent(getContext(),
                    new AimiExtra(welfare.getActionuritype(), welfare.getActionuri()));
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onWeatherTypeChange() {
        changeType();
    }

    private boolean checkUriType(String uriType, String uri) {
        if ("APP".equals(uriType)) {
        }

        return false;
    }

    @Override
    public void onFuncClick(PropertyService.FuncsBean item) {
        if (checkFuncUri(item)) {
            return;
        }
        if (item.isAuth()) {
            pendingUriType = item.getUritype();
            pendingUri = item.getUri();
            pendingFunName = item.getFunname();
            presenter.loadCommunityShort(userId);
        } else {
            Intent intent2 = ActionRouter.resolveIntent(getContext(),
                    new AimiExtra(item.getUritype(), item.getUri(), item.getFunname(), item.getFunname(), "示例家园APP首页菜单"));
            if (intent2 != null) {
                startActivity(intent2);
            }
        }
    }

    @Override
    public void onPropertyAdClick(Ad ad) {
        if (ad != null) {
            Intent intent = ActionRouter.resolveIntent(getContext(),
                    new AimiExtra(ad.getTargeturitype(), ad.getTargeturi()));
            if (intent != null) {
                startActivity(intent);
            }

            if (!TextUtils.isEmpty(ad.getTargeturi())) {
                // Each event gets a fresh 32-character hex id, a random UUID with its four hyphens
                // removed, and the current time in yyyy-MM-dd HH:mm:ss form.
                AdEventBean bean = new AdEventBean(ad.getId(), UUID.randomUUID().toString().replace("-", ""),
                        DateFormatUtils.formatTimestamp("" + System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "click");

                adEventPresenter.sendAdEvent(userId, bean);
            }
        }
    }

    @Override
    public void onValueAdClick(Ad ad) {
        if (ad != null) {
            Intent intent = ActionRouter.resolveIntent(getContext(),
                    new AimiExtra(ad.getTargeturitype(), ad.getTargeturi()));
            if (intent != null) {
                startActivity(intent);
            }

            if (!TextUtils.isEmpty(ad.getTargeturi())) {
                AdEventBean bean = new AdEventBean(ad.getId(), UUID.randomUUID().toString().replace("-", ""),
                        DateFormatUtils.formatTimestamp("" + System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "click");

                adEventPresenter.sendAdEvent(userId, bean);
            }
        }
    }

    @Override
    public void onAdClick(Ad ad) {
        if (ad != null) {
            AimiExtra aimiExtra;
            // With a ref type, the five-argument AimiExtra also carries the ad id and name.
            // Otherwise only the target type and URI are passed.
            if (ad.getRefType() != null) {
                aimiExtra = new AimiExtra(ad.getTargeturitype(), ad.getTargeturi(), ad.getId(), ad.getAdname(), ad.getRefType());
            } else {
                aimiExtra = new AimiExtra(ad.getTargeturitype(), ad.getTargeturi());
            }

            Intent intent = ActionRouter.resolveIntent(getContext(), aimiExtra);
            if (intent != null) {
                startActivity(intent);
            }

            if (!TextUtils.isEmpty(ad.getTargeturi())) {
                AdEventBean bean = new AdEventBean(ad.getId(), UUID.randomUUID().toString().replace("-", ""),
                        DateFormatUtils.formatTimestamp("" + System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "click");

                adEventPresenter.sendAdEvent(userId, bean);
            }
        }

    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void setPresenter(HomeContract.HomePresenterContract presenterContract) {
        presenter = presenterContract;
    }

    public void requestFaceLock() {
        // Returns early when the community profile reports no face locks, so no community request
        // is made.
        if (!communityProfile.isHasFaceLocks()) {
            return;
        }

        presenter.loadCommunity(userId, true);

    }

    @Override
    public void showCommunityError(String message) {
        showToast(message);
        pendingTag = null;
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showWelfareList(List<Welfare> list) {
        if (welfareDialog != null && welfareShown == true) {
            welfareDialog.setWelfares(list);
        }

    }

    @Override
    public void showWelfareError(String message) {
        showToast(message);
    }

    @Override
    public void showWelfareCode(String code) {
        CCBMainActivity.u(getContext(), code);
    }

    @Override
    public void showWelfareDetail(WelfareBean welfareBean) {
        dismissWelfareDialog();
        showToast("领取成功");

        if (welfareBean == null) return;

        Intent intent = ActionRouter.resolveIntent(getContext(),
                new AimiExtra(welfareBean.getTargetUriType(), welfareBean.getTargetUri()));
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showToast(@StringRes int res) {
        showCommunityError(getString(res));
        ActionRouter.handleCertFailure(getContext(), res);
    }

    @Override
    public void onDismissRequest() {
        welfareShown = false;
    }

    @Override
    public void showIdCard(IDCard idCard) {
        if (idCard != null && idCard.getIdno() != null) {
            if (TextUtils.isEmpty(communityProfile.getFaceLockServerIp())) {
                AppConstants.customApiUrl = AppConstants.GATEWAY_BASE_URL + "/api/device";
            } else {
                AppConstants.customApiUrl = "https://" + communityProfile.getFaceLockServerIp() + ":8805";
            }
            String faceLockUrl = AppConstants.customApiUrl + "/lock/face/available";
            presenter.loadAccessControl(faceLockUrl, userId);
        }
    }

    /**
     * Measures with UNSPECIFIED specs both ways, giving the size the view wants with no parent
     * limits. It returns {width, height} and also overwrites the view's measured size.
     */
    public int[] measureView(View v) {
        int[] arr = new int[2];
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        arr[0] = v.getMeasuredWidth();
        arr[1] = v.getMeasuredHeight();
        return arr;
    }

    @Override
    public void onActiveClick() {
        Intent intent = new Intent(getContext(), FaceDetectActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        presenter.onConfirm();
        adEventPresenter.release();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        presenter.loadHome(userId, profile3.getDefaultCommunityid());
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEvent);
    }

    @Override
    public void showSeckillCount(Integer count) {
        if (count > 0) {
            newMsgTip.setVisibility(View.VISIBLE);
        } else {
            newMsgTip.setVisibility(View.INVISIBLE);
        }
        adapter.updateNewTaps(count);

    }


    @Override
    public void showHome(HomeSuper home) {
        if (communityProfile != null && home != null) {
            home.setFinancialSlogan(communityProfile.getFinancialSlogan());
        }
        mNetworkErrorLayout.setVisibility(View.GONE);
        recyclerView.setRefreshing(false);
        barTitle.setText(OutlineSpan.create(getContext(), profile3.getDefaultCommunity()));
        if (home != null && !home.isEmpty()) {
            cacheHelper.putString("cache_key_home", gson.toJson(home));
            adapter.setHome(home);
            presenter.loadMessageCount(userId);
        }
    }

    @Override
    public void showTimeLimit(TimeLimitModel timeLimit) {
        adapter.setTimeLimitModel(timeLimit);
    }

    @Override
    public void showAccessList(List<AccessControlModel> accessControlList) {
        if (accessControlList == null) return;

        // reacts to the first entry that is not authorized
        for (int i = 0; i < accessControlList.size(); i++) {
            if (accessControlList.get(i).getAuthorized()) {
                continue;
            }

            // The loop stops at the first unauthorized entry even when the preference blocks the
            // dialog, so each call shows at most one dialog.
            if (LockPrefs.shouldShowNewFunction(getContext())) {
                NewFunctionDialog dialog = new NewFunctionDialog();
                dialog.setListener(this);
                dialog.resetCheckBoxVisible();
                dialog.show(getFragmentManager(), TAG);
            }
            break;
        }
    }

    @Override
    public void setWelfareEmpty(boolean empty) {
        if (empty) {
            gifImage.setVisibility(View.VISIBLE);
            float offset = dpToPx(15.0F);
            ObjectAnimator animator = ObjectAnimator.ofFloat(gifImage, "translationY", 0, offset);
            animator.setDuration(1000);
            animator.setStartDelay(500);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();
            gifImage.setOnClickListener(view -> showWelfareDialog(view));
        } else {
            gifImage.setVisibility(View.GONE);
        }
    }

    /**
     * A LoginEvent replaces the token, profile and community profile together and refreshes the
     * title, so later loads use the new account. A GuideEvent only refreshes the message count.
     * Other event types are ignored.
     */
    private void handleEvent(Object event) throws Exception {
        if (event instanceof LoginEvent) {
            LoginEvent le = (LoginEvent) event;
            userId = le.getToken();
            profile3 = le.getProfile();
            communityProfile = le.getCommunityProfile();
            refreshTitle();
        } else if (event instanceof GuideEvent) {
            presenter.loadMessageCount(userId);
        }
    }

    @OnClick({R.id.bar_title_layout})
    void changeType() {
        IntentRouter ir = new IntentRouter();
        ir.startSelectCommunity(getContext(), new LocationEvent(profile3.getDefaultCity()));
    }

    @OnClick(R.id.reload)
    void reload() {
        if (!isNetworkAvailable()) {
            showToastById(R.string.no_network_connection);
            return;
        }

        presenter.loadHome(userId, profile3.getDefaultCommunityid());

    }

    @OnClick(R.id.msg_layout)
    void toMsg() {
        Intent intent = new Intent(getContext(), MessageActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onMessageClick() {
        toMsg();
    }

    @Override
    public void onBusinessClick(BusinessModel model) {
        Intent intent = new Intent(getContext(), PinHuiActivity.class);
        intent.putExtra("target_url", model.getGrouponUrl());
        startActivity(intent);
    }

    @Override
    public void showAddress(String status) {
        if ("APP".equals(status)) {
            presenter.loadIdCard(userId);
        }
    }

    @Override
    public void showCommunityInfo(String status) {
        if (checkUriType(pendingUriType, pendingUri)) {
            return;
        }
        if ("APP".equals(status)) {
            Intent intent = ActionRouter.resolveIntent(getContext(),
                    new AimiExtra(pendingUriType, pendingUri, pendingFunName, pendingFunName, "示例家园APP首页菜单"));
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            new ToCertDialogFragment().setCertType(profile3.getDefaulttype())
                    .show(getActivity().getSupportFragmentManager(), "TO_CERT_DIALOG_FRAGMENT");
        }
        pendingTag = null;
    }
}
