/*
 * Shows the detail of one report, fetched by the uuid passed in the launching intent, and lets the
 * user rate it, pay its fee or request a helper. onCreate binds the views, then initViews sizes
 * the four thumbnails, reads the uuid and type extras and calls reload, which asks the presenter
 * for the detail when the network is available. A received Suggestion goes through
 * submitSuggestion to bindSuggestion, which shows or hides the comment, payment, image and
 * progress sections from its status fields. The bound suggestion, the two image lists and the
 * satisfaction code stored as the tag of mRatingDes are state that later clicks read. Bus events
 * can replace the token, close the screen or fetch the detail again.
 */
package com.miralor.aimi.ui.property.report.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.bean.RepairCommonBean;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.ui.dialog.AlertDialogFragment;
import com.miralor.aimi.ui.payment.PaymentActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.widget.RatingBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ReportDetailActivity extends BaseActivity implements ReportDetailContract.Presenter, RatingBar.OnRatingChangeListener {


    /**
     * ButterKnife.bind in onCreate injects all of these views, so no field here may be touched
     * before that call.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.layout_img)
    LinearLayout imageLayout;
    @BindView(R.id.sub_title)
    TextView mSubTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.image1)
    ImageView mImg1;
    @BindView(R.id.image2)
    ImageView mImg2;
    @BindView(R.id.image3)
    ImageView mImg3;
    @BindView(R.id.image4)
    ImageView mImg4;
    @BindView(R.id.repair_progress_layout)
    LinearLayout mRepairProgressLayout;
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
    @BindView(R.id.address)
    TextView mAddress;

    /**
     * showDetail and submitSuggestion hide mInitLayout, and reload switches between the loading
     * layout and the network error layout.
     */
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    /**
     * onRatingChanged sets mRatingDes's text and also its tag, a one-letter satisfaction code that
     * submitComment sends.
     */
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.ratingDes)
    TextView mRatingDes;
    @BindView(R.id.repair_comment)
    TextView mRepairComment;
    @BindView(R.id.comment_text2)
    TextView mCommentText2;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.submit_comment)
    Button mSubmitComment;
    @BindView(R.id.layout_comment)
    LinearLayout mLayoutComment;
    @BindView(R.id.pay_money)
    TextView mPayMoney;
    @BindView(R.id.goto_pay)
    Button mGotoPay;
    @BindView(R.id.not_need_pay)
    TextView mNotNeedPay;
    @BindView(R.id.layout_payment)
    LinearLayout mLayoutPayment;
    @BindView(R.id.repair_pay_content)
    TextView mRepairPayContent;
    @BindView(R.id.layout_progress_parent)
    FrameLayout mLayoutProgressParent;
    @BindView(R.id.goto_comment)
    Button mGotoComment;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Only setPresenter assigns this field, and reload, the bus handler, submitComment and the
     * helper dialog all dereference it.
     */
    private ReportDetailContract.View2 presenter;
    private String repairUuid;
    /**
     * Stays null until bindSuggestion runs; goToPay checks for that, but the other readers do not.
     */
    private Suggestion suggestion;
    private ImageWatcher imageWatcher;
    /**
     * Both lists are rebuilt on every bind in the same order, so index i of imageViews shows the
     * URL at index i of imageUrls.
     */
    private ArrayList<ImageView> imageViews;
    private ArrayList<String> imageUrls;
    private float currentRating;
    /**
     * Holds the ReportActivity.EXTRA_TYPE extra, and only the toolbar title choice in initViews
     * reads it.
     */
    private String type;

    /**
     * ButterKnife sends clicks on both ids here, and the view id selects the action.
     */
    @OnClick({R.id.goto_pay, R.id.submit_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_pay:
                goToPay();
                break;
            case R.id.submit_comment:
                submitComment();
                break;
        }
    }

    /**
     * The comment text is trimmed but never checked, so an empty comment is sent as long as a
     * rating exists.
     */
    private void submitComment() {
        String comment = mEtComment.getText().toString().trim();
        // Only onRatingChanged sets this tag, so the user gets a prompt and nothing is sent until
        // the rating bar has reported a change.
        if (mRatingDes.getTag() == null) {
            showToastById(R.string.please_input_score_for_the_repair);
            return;
        }
        RepairCommonBean repairCommonBean = new RepairCommonBean();
        repairCommonBean.setUuid(suggestion.getUuid());
        repairCommonBean.setEvaluate(comment);
        repairCommonBean.setSatisfaction((String) mRatingDes.getTag());
        // The bean holds the bound suggestion's uuid, the comment text and the satisfaction code,
        // and it goes to the presenter together with the current token.
        presenter.showRepairInfo(token, repairCommonBean);
    }

    /**
     * Turns a satisfaction code into a star count: W=1, L=2, N=3, M=4. Any other code, including H
     * or null, falls to the else branch and gives 5. For example, "M" gives 4 stars.
     */
    private float scoreFromSatisfaction(String satisfaction) {
        float score;
        if ("W".equals(satisfaction)) {//非常不满意
            score = 1;
        } else if ("L".equals(satisfaction)) {//不满意
            score = 2;
        } else if ("N".equals(satisfaction)) {//一般
            score = 3;
        } else if ("M".equals(satisfaction)) {//满意
            score = 4;
        } else {//非常满意
            score = 5;
        }
        return score;
    }

    /**
     * Uses the same code order as scoreFromSatisfaction, so a code's star count and label always
     * match. Null or any unknown code gets the top label.
     */
    private String satisfactionText(String satisfaction) {
        String text;
        if ("W".equals(satisfaction)) {//非常不满意
            text = "非常不满意";
        } else if ("L".equals(satisfaction)) {//不满意
            text = "不满意";
        } else if ("N".equals(satisfaction)) {//一般
            text = "一般";
        } else if ("M".equals(satisfaction)) {//满意
            text = "满意";
        } else {//非常满意
            text = "非常满意";
        }
        return text;
    }

    /**
     * Runs once from onCreate after the views are bound.
     */
    private void initViews() {
        mBarTitle.setText(R.string.repair_detail);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Four thumbnails in one row leave five 15dp gaps. If dpToPx(15) returns 45 on a
        // 1080px-wide screen, the padding is 225 and each side is (1080 - 225) / 4 = 213 with
        // integer division.
        int widthPadding = dpToPx(15) * 5;
        int imageWidth = (width - widthPadding) / 4;
        mImg1.getLayoutParams().height = imageWidth;
        mImg1.getLayoutParams().width = imageWidth;
        mImg2.getLayoutParams().height = imageWidth;
        mImg2.getLayoutParams().width = imageWidth;
        mImg3.getLayoutParams().height = imageWidth;
        mImg3.getLayoutParams().width = imageWidth;
        mImg4.getLayoutParams().height = imageWidth;
        mImg4.getLayoutParams().width = imageWidth;

        // The uuid extra is under the literal key "uuid", while the type uses the ReportActivity
        // constant.
        if (getIntent() != null) {
            repairUuid = getIntent().getStringExtra("uuid");
            type = getIntent().getStringExtra(ReportActivity.EXTRA_TYPE);
        }
        // With an empty uuid the method returns after the toast. No image watcher or presenter is
        // created and reload is never called, so the screen stays in its initial state.
        if (TextUtils.isEmpty(repairUuid)) {
            showToastById(R.string.error_repair_null);
            return;
        }
        // If the type matches none of P, C, R or PR, the repair_detail title set at the start
        // stays.
        if ("P".equals(type)) {
            mBarTitle.setText(R.string.suggestion_detail);
        } else if ("C".equals(type)) {
            mBarTitle.setText(R.string.complaints_detail);
        } else if ("R".equals(type)) {
            mBarTitle.setText(R.string.repair_detail);
        } else if ("PR".equals(type)) {
            mBarTitle.setText(R.string.praise_detail);
        }


        // Must be built before any bind, because bindSuggestion passes it to each progress row and
        // showImage uses it.
        imageWatcher = buildImageWatcher();
        // reload on the next line dereferences presenter, so the presenter object, which is given
        // this activity, has to be constructed first.
        new ReportListPresenterImpl(this);
        reload();
    }

    /**
     * Can run more than once on the same views, because a comment submission and ImageEvent both
     * fetch the detail again. Each branch below therefore sets visibility in both directions
     * rather than relying on the layout defaults.
     */
    private void bindSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;
        mBarRightText.setText("找帮手");
        // The helper link is shown only when isPhhelperind is true; barRightClick opens the
        // confirmation dialog.
        if (suggestion.isPhhelperind()) {
            mBarRightText.setVisibility(View.VISIBLE);
        } else {
            mBarRightText.setVisibility(View.GONE);
        }
        mTitle.setText(suggestion.getTitle());
        mTime.setText(suggestion.getCreateon());
        // The address line appears only for type R with rtype PRI, written as
        // community-building-room in the same form that goToPay puts in the payment bean.
        if ("R".equals(suggestion.getType()) && "PRI".equals(suggestion.getRtype())) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(suggestion.getCommunity()).append("-")
                    .append(suggestion.getBuildingno()).append("-")
                    .append(suggestion.getRoomno());
            mAddress.setText(stringBuilder.toString());
            mAddress.setVisibility(View.VISIBLE);
        } else {
            mAddress.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(suggestion.getMaterial())) {
            mRepairPayContent.setVisibility(View.GONE);
        } else {
            mRepairPayContent.setText(suggestion.getMaterial());
        }
        // Both are reset before the status branch, because only the PASS branch changes them
        // again.
        mGotoComment.setVisibility(View.GONE);
        status.setVisibility(View.VISIBLE);
        //评论相关
        if ("PASS".equals(suggestion.getStatus())) {
            // PASS allows a new rating. The listener is attached before setStar(5), the
            // jump-to-comment button is shown and the status text is hidden.
            mLayoutComment.setVisibility(View.VISIBLE);
            mRepairComment.setVisibility(View.GONE);
            mRatingBar.setOnRatingChangeListener(this);
            mRatingBar.setStar(5);
            mGotoComment.setVisibility(View.VISIBLE);
            status.setVisibility(View.GONE);
        } else if ("EVALUATED".equals(suggestion.getStatus())) {
            // EVALUATED shows the stored rating read-only: the input, its label and the submit
            // button are hidden, and stars and label come from the saved satisfaction code.
            mLayoutComment.setVisibility(View.VISIBLE);
            mEtComment.setVisibility(View.GONE);
            mCommentText2.setVisibility(View.GONE);
            mSubmitComment.setVisibility(View.GONE);
            mRatingBar.setStar(scoreFromSatisfaction(suggestion.getSatisfaction()));
            mRatingDes.setText(satisfactionText(suggestion.getSatisfaction()));
            // Clicks are turned off so the stored rating cannot be changed.
            mRatingBar.setClickable(false);

            if(TextUtils.isEmpty(suggestion.getEvaluate())){
                mRepairComment.setVisibility(View.GONE);
            }else{
                mRepairComment.setVisibility(View.VISIBLE);
                mRepairComment.setText(suggestion.getEvaluate());
            }
        } else {
            // For any other status the whole comment section is hidden.
            mLayoutComment.setVisibility(View.GONE);
        }

        //支付相关
        if ("Y".equals(suggestion.getCompensationind())) {
            // The payment section appears only when compensationind is exactly "Y", and
            // repairamount is shown as it is, with String.valueOf.
            mLayoutPayment.setVisibility(View.VISIBLE);
            mPayMoney.setText(String.valueOf(suggestion.getRepairamount()));
            // SUCCESS and FREE both hide the pay button and show a fixed note; any other payment
            // status, including null, shows the pay button.
            if ("SUCCESS".equals(suggestion.getPaymentstatus())) {
                mGotoPay.setVisibility(View.GONE);
                mNotNeedPay.setVisibility(View.VISIBLE);
                mNotNeedPay.setText(R.string.paied);
            } else if ("FREE".equals(suggestion.getPaymentstatus())) {
                mGotoPay.setVisibility(View.GONE);
                mNotNeedPay.setVisibility(View.VISIBLE);
                mNotNeedPay.setText(R.string.free_order);
            } else {
                mGotoPay.setVisibility(View.VISIBLE);
                mNotNeedPay.setVisibility(View.GONE);
            }
        } else {
            mLayoutPayment.setVisibility(View.GONE);
        }

        // The subtitle repeats the title that mTitle already shows.
        mSubTitle.setText(suggestion.getTitle());
        mContent.setText(suggestion.getContent());
        // A null list and an empty list are treated the same way, and both hide the image row.
        if (suggestion.getAttachments() != null && suggestion.getAttachments().size() != 0) {
            imageLayout.setVisibility(View.VISIBLE);
        } else {
            imageLayout.setVisibility(View.GONE);
        }
        status.setText(suggestion.getStatusdesc());
        //设置图片
        int size = 0;
        // size stays 0 when there are no attachments, and none of the branches below runs.
        if (suggestion.getAttachments() != null) {
            size = suggestion.getAttachments().size();
        }
        // Up to 4 attachments are shown; more than 4 show the first 4. With 0, the image views
        // keep their previous state and both lists stay empty.
        imageViews = new ArrayList<>();
        imageUrls = new ArrayList<>();
        // Each branch loads the first size attachments through Glide by their getName value, shows
        // exactly that many views and hides the rest.
        if (size == 1) {
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(0).getName())
                    .into(mImg1);
            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.GONE);
            mImg3.setVisibility(View.GONE);
            mImg4.setVisibility(View.GONE);
            imageViews.add(mImg1);
            imageUrls.add(suggestion.getAttachments().get(0).getName());
        } else if (size == 2) {
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(0).getName())
                    .into(mImg1);
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(1).getName())
                    .into(mImg2);
            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.VISIBLE);
            mImg3.setVisibility(View.GONE);
            mImg4.setVisibility(View.GONE);
            imageViews.add(mImg1);
            imageUrls.add(suggestion.getAttachments().get(0).getName());
            imageViews.add(mImg2);
            imageUrls.add(suggestion.getAttachments().get(1).getName());
        } else if (size == 3) {
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(0).getName())
                    .into(mImg1);
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(1).getName())
                    .into(mImg2);
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(2).getName())
                    .into(mImg3);
            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.VISIBLE);
            mImg3.setVisibility(View.VISIBLE);
            mImg4.setVisibility(View.GONE);
            imageViews.add(mImg1);
            imageUrls.add(suggestion.getAttachments().get(0).getName());
            imageViews.add(mImg2);
            imageUrls.add(suggestion.getAttachments().get(1).getName());
            imageViews.add(mImg3);
            imageUrls.add(suggestion.getAttachments().get(2).getName());
        } else if (size >= 4) {
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(0).getName())
                    .into(mImg1);
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(1).getName())
                    .into(mImg2);
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(2).getName())
                    .into(mImg3);
            GlideUtils.getRequestManager(getActivityContext())
                    .load(suggestion.getAttachments().get(3).getName())
                    .into(mImg4);
            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.VISIBLE);
            mImg3.setVisibility(View.VISIBLE);
            mImg4.setVisibility(View.VISIBLE);
            imageViews.add(mImg1);
            imageUrls.add(suggestion.getAttachments().get(0).getName());
            imageViews.add(mImg2);
            imageUrls.add(suggestion.getAttachments().get(1).getName());
            imageViews.add(mImg3);
            imageUrls.add(suggestion.getAttachments().get(2).getName());
            imageViews.add(mImg4);
            imageUrls.add(suggestion.getAttachments().get(3).getName());
        }
        // The progress section is hidden for a null or empty feedback list.
        if (suggestion.getFeedback() == null || suggestion.getFeedback().isEmpty()) {
            mLayoutProgressParent.setVisibility(View.GONE);
        } else {
            mLayoutProgressParent.setVisibility(View.VISIBLE);
        }
        //添加进度栏布局
        // Old rows are cleared first, so the reload after a rating does not stack them twice.
        mRepairProgressLayout.removeAllViews();
        if (suggestion.getFeedback() != null) {
            // Each row is told whether it is first and last. With three entries the flags are
            // (true,false), (false,false) and (false,true); a single entry gets (true,true).
            for (int i = 0; i < suggestion.getFeedback().size(); i++) {
                ReportProgressItemView reportProgressItemView = new ReportProgressItemView(getActivityContext());
                reportProgressItemView.bindFeedbackBean(suggestion.getFeedback().get(i),
                        i == 0, i == suggestion.getFeedback().size() - 1, imageWatcher);
                mRepairProgressLayout.addView(reportProgressItemView);
            }
        }
    }

    /**
     * Only shows a toast and leaves mInitLayout as it is, unlike showDetail, which hides it first.
     */
    @Override
    public void loadDetail(String suggestion) {
        showToast2(suggestion);
    }

    /**
     * Handles bus events on the subscriber's thread. A login refreshes the token and profile used
     * by later requests, SignedOutEvent closes the screen, and ImageEvent fetches the detail again.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance()
                .asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof LoginEvent) {
                        this.token = ((LoginEvent) o).getToken();
                        this.profile = ((LoginEvent) o).getProfile();
                    } else if (o instanceof SignedOutEvent) {
                        finish();
                    } else if (o instanceof ImageEvent) {
                        // Fetches the detail again with the current token and repairUuid, and the
                        // reply rebinds the whole screen.
                        presenter.showDetail(token, repairUuid);
                    }

                });
    }

    /**
     * Returns quietly until a detail has been bound. It copies the fee and household fields of the
     * bound suggestion into a PayBean and opens PaymentActivity with it under the "payment" extra.
     */
    void goToPay() {
        if (suggestion == null) {
            return;
        }
        PayBean payBean = new PayBean();
        payBean.setFeeids(suggestion.getFeeid());
        payBean.setBuildingno(suggestion.getBuildingno());
        payBean.setRoomno(suggestion.getRoomno());
        payBean.setHouseHoldId(suggestion.getHouseholdid());
        payBean.setCommunityid(suggestion.getCommunityid());
        // The value 3 is passed as it stands; PaymentActivity is the one that reads it.
        payBean.setSource(3);
        // The amount is sent as display text, the number followed by the 元 suffix.
        payBean.setPayCount(suggestion.getRepairamount() + "元");
        payBean.setAddress(suggestion.getCommunity() + "-" + suggestion.getBuildingno() + "-" + suggestion.getRoomno());

        Intent intent = new Intent(getActivityContext(), PaymentActivity.class);
        intent.putExtra("payment", payBean);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ReportDetailContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetail(String suggestion) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(suggestion);
    }

    @Override
    public void showMessageRes(@StringRes int messageRes) {
        showDetail(getString(messageRes));
        ActionRouter.handleCertFailure(getActivityContext(), messageRes);
    }

    @Override
    public void showErrorRes(@StringRes int errorRes) {
        loadDetail(getString(errorRes));
        ActionRouter.handleCertFailure(getActivityContext(), errorRes);
    }

    @Override
    public void onCommentSubmitted() {
        showToastById(R.string.commit_comment_success);
        reload();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(ReportDetailActivity.this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.showDetail(token, repairUuid);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRatingChanged(float rating) {
        if (rating == 1) {
            mRatingDes.setText("非常不满意");
            mRatingDes.setTag("W");
        } else if (rating == 2) {
            mRatingDes.setText("不满意");
            mRatingDes.setTag("L");
        } else if (rating == 3) {
            mRatingDes.setText("一般");
            mRatingDes.setTag("N");
        } else if (rating == 4) {
            mRatingDes.setText("满意");
            mRatingDes.setTag("M");
        } else {
            mRatingDes.setText("非常满意");
            mRatingDes.setTag("H");
        }
    }

    @Override
    public void submitSuggestion(Suggestion suggestion) {
        mInitLayout.setVisibility(View.GONE);
        bindSuggestion(suggestion);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }


    @OnClick({R.id.bar_right, R.id.bar_right_text})
    void barRightClick() {
        AlertDialogFragment.AlertDialogFragmentBuilder builder =
                new AlertDialogFragment.AlertDialogFragmentBuilder(getActivityContext())
                        .withTitle("提示")
                        .withMessage("平台将为您分配第三方维修服务商，是否确认？")
                        .withPositiveButton("确认", (DialogInterface dialog, int which) -> {
                            //找帮手
                            presenter.showToast(token, suggestion.getUuid());

                        })
                        .withNegativeButton("取消", null);
        AlertDialogFragment dialogFragment = builder.build();
        // The fragment is shown under the tag "ensure" in this activity's support fragment
        // manager.
        dialogFragment.show(getSupportFragmentManager(), "ensure");
    }

    @OnClick(R.id.goto_comment)
    void scrollBottom(View view) {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4})
    void showImage(View view) {
        // The clicked view and the two aligned lists from the last bind tell the watcher where to
        // open and which URLs it can page through.
        imageWatcher.show((ImageView) view, imageViews, imageUrls);
    }

    @Override
    public void handleHelperResult(LookForHelperResult result) {
        // Nothing happens when the jump URL is empty or null. Otherwise PinHuiActivity opens with
        // url_type set to PINHUI and the URL in target_url.
        if (!TextUtils.isEmpty(result.getJumpUrl())) {
            Intent intent = new Intent(getActivityContext(), PinHuiActivity.class);
            intent.putExtra("url_type", "PINHUI");
            intent.putExtra("target_url", result.getJumpUrl());
            startActivity(intent);
        }
    }
}
