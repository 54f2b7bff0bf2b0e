/*
 * Shows the detail page for one repair request. It reads a Suggestion from the launching intent
 * and fills the header, address and payment views from it at once. It then asks its presenter for
 * the attachments and progress feed, which are bound in showRepairDetail. The activity implements
 * the contract's Presenter interface as the view side and keeps the object given to setPresenter
 * for every request: loading detail, finding a helper and confirming completion. The suggestion
 * field is the shared state: the comment and feedback results and a successful confirmation change
 * it in place, refresh the bottom buttons and post a SuggestionEvent on RxBus.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.bean.RepairCommonBean;
import com.miralor.aimi.data.model.GoldenKeyFeed;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.SuggestionEvent;
import com.miralor.aimi.ui.dialog.AlertDialogFragment;
import com.miralor.aimi.ui.payment.PaymentActivity;
import com.miralor.aimi.ui.property.goldenkeyrepair.goldenkeycomment.GoldenKeyCommentActivity;
import com.miralor.aimi.ui.property.goldenkeyrepair.questioncommit.QuestionCommitActivity;
import com.miralor.aimi.ui.property.report.detail.ReportProgressItemView;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.widget.RatingBar;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 金钥匙报修详情页
 */
public class GoldenKeyRepairDetailActivity extends BaseActivity implements GoldenKeyRepairDetailContract.Presenter {

    /**
     * Filled only through setPresenter. Reload, the helper lookup, the confirmation and the reload
     * after feedback all dereference it, so it must be set before initData calls reload.
     */
    private GoldenKeyRepairDetailContract.View2 presenter;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.repair_title)
    TextView mTitle;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.repair_time_tv)
    TextView mTime;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.repair_pay_content)
    TextView mRepairPayContent;
    @BindView(R.id.layout_payment)
    LinearLayout mLayoutPayment;
    @BindView(R.id.pay_money)
    TextView mPayMoney;
    @BindView(R.id.goto_pay)
    Button mGotoPay;

    @BindView(R.id.not_need_pay)
    TextView mNotNeedPay;
    @BindView(R.id.layout_progress_parent)
    FrameLayout mLayoutProgressParent;
    @BindView(R.id.repair_progress_layout)
    LinearLayout mRepairProgressLayout;

    @BindView(R.id.sub_title)
    TextView mSubTitle;
    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.layout_img)
    LinearLayout imageLayout;
    @BindView(R.id.repair_image1)
    ImageView mImg1;
    @BindView(R.id.repair_image2)
    ImageView mImg2;
    @BindView(R.id.repair_image3)
    ImageView mImg3;
    @BindView(R.id.repair_image4)
    ImageView mImg4;

    /**
     * Uuid of the shown suggestion; when it is empty, initData stops before anything is loaded.
     */
    private String repairUuid;
    private GoldenKeyFeed feed;
    /**
     * imageViews and imageUrls are parallel lists: entry i of each belongs to the same attachment.
     * Both are rebuilt on every showRepairDetail and handed together to the image watcher.
     */
    private ArrayList<ImageView> imageViews;
    private ArrayList<String> imageUrls;
    private ImageWatcher imageWatcher;

    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.feedback_tv)
    TextView feedbackTv;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.repair_comment)
    TextView mRepairComment;
    @BindView(R.id.submit_comment)
    Button mSubmitComment;
    @BindView(R.id.layout_comment)
    LinearLayout mLayoutComment;
    @BindView(R.id.goto_comment)
    Button mGotoComment;
    @BindView(R.id.comment_text2)
    TextView mCommentText2;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.comment_button)
    Button commentBtn;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.ratingDes)
    TextView mRatingDes;

    private float ratingScore;

    /**
     * The record this page shows. It starts as the intent extra and is changed in place by the
     * comment result, the feedback result and a successful confirmation. Its status decides which
     * bottom buttons show.
     */
    private Suggestion suggestion;

    /**
     * Request codes that let onActivityResult tell the comment screen's result from the feedback
     * screen's result.
     */
    public static final int REQUEST_COMMENT = 131;
    public static final int REQUEST_FEEDBACK = 141;

    @Override
    protected Disposable createDisposable() {
        // Events arrive on the main thread because the handler writes session fields and may
        // finish the activity. A LoginEvent swaps in the new token so later presenter calls use
        // it. A SignedOutEvent closes this page.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golden_key_repair_detail);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        initData();
    }

    @Override
    protected void onDestroy() {
        // The presenter is still null when initData returned early, hence the check before calling
        // it.
        if (null != presenter) {
            presenter.onConfirm();
        }

        super.onDestroy();
    }

    private void initData() {
        mBarTitle.setText(R.string.repair_detail);

        // Sizes four square thumbnails to share one row. Five 15dp margins are taken from the
        // screen width and the rest is split by four with integer division. If dpToPx(15) gives 45
        // on a 1080-pixel-wide screen, 1080 - 225 = 855, and 855 / 4 = 213 pixels per side.
        int totalWidth = 0;
        int margin = 0;
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        totalWidth = outMetrics.widthPixels;
        margin = dpToPx(15.0F);
        totalWidth -= margin * 5;
        // The layout params are edited in place during onCreate, before the first layout pass, so
        // the new sizes apply when the views are first measured.
        ViewGroup.LayoutParams params1 = mImg1.getLayoutParams();
        int w = totalWidth / 4;
        params1.height = w;
        mImg1.getLayoutParams().width = w;
        mImg2.getLayoutParams().height = w;
        mImg2.getLayoutParams().width = w;
        mImg3.getLayoutParams().height = w;
        mImg3.getLayoutParams().width = w;
        mImg4.getLayoutParams().height = w;
        mImg4.getLayoutParams().width = w;

        if (null != getIntent()) {
            suggestion = getIntent().getParcelableExtra("suggestion");
            // Without a suggestion there is nothing to show, so the page closes at once.
            if (null == suggestion) {
                finish();
                return;
            }

            repairUuid = suggestion.getUuid();
            // The helper link text is always set here, but it is visible only when the
            // suggestion's isPhhelperind flag is true.
            mBarRightText.setText("找帮手");

            if (suggestion.isPhhelperind()) {
                mBarRightText.setVisibility(View.VISIBLE);
            } else {
                mBarRightText.setVisibility(View.GONE);
            }
            // The buttons are set from the status carried in the intent, before any network data
            // arrives.
            updateButtons();
        }

        // Shows a toast and returns before the image watcher and the presenter are created, so
        // nothing loads and the presenter field stays null.
        if (TextUtils.isEmpty(repairUuid)) {
            showToastById(R.string.error_repair_null);
            return;
        }

        bindSuggestion(suggestion);

        imageWatcher = buildImageWatcher();

        // The new object is not kept here. The presenter field is filled only if setPresenter is
        // called with it, and reload below depends on that field.
        new GoldenKeyRepairDetailPresenter(this);

        reload();
    }

    /**
     * Fills the views that come straight from the suggestion. The attachments and the progress
     * list come later, from showRepairDetail.
     */
    private void bindSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;

        mTitle.setText(suggestion.getTitle());
        mTime.setText(suggestion.getCreateon());
        // The community-building-room address line shows only when type is "R" and rtype is "PRI".
        // For example, community A, building 3 and room 201 become "A-3-201".
        if ("R".equals(suggestion.getType()) && "PRI".equals(suggestion.getRtype())) {
            String address = suggestion.getCommunity() + "-" + suggestion.getBuildingno() + "-" + suggestion.getRoomno();
            mAddress.setText(address);
            mAddress.setVisibility(View.VISIBLE);
        } else {
            mAddress.setVisibility(View.GONE);
        }

        // An empty material value hides the view. A non-empty value sets the text and leaves the
        // view's visibility as the layout gave it.
        if (TextUtils.isEmpty(suggestion.getMaterial())) {
            mRepairPayContent.setVisibility(View.GONE);
        } else {
            mRepairPayContent.setText(suggestion.getMaterial());
        }

        mGotoComment.setVisibility(View.GONE);
        status.setVisibility(View.VISIBLE);

        // The payment block appears only when compensationind is "Y". Inside it, paymentstatus
        // picks one of three states. "SUCCESS" and "FREE" hide the pay button and show a label
        // instead. Any other value, null included, shows the pay button.
        if ("Y".equals(suggestion.getCompensationind())) {
            mLayoutPayment.setVisibility(View.VISIBLE);
            // The amount is shown as String.valueOf gives it, with no formatting.
            mPayMoney.setText(String.valueOf(suggestion.getRepairamount()));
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

        mSubTitle.setText(suggestion.getTitle());
        mContent.setText(suggestion.getContent());

    }

    /**
     * One handler serves both buttons, told apart by view id.
     */
    @OnClick({R.id.goto_pay, R.id.submit_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_pay:
                goPay();
                break;
            case R.id.submit_comment:
                submitComment();
                break;
        }
    }

    /**
     * A rating is required. The satisfaction code is read from the tag of mRatingDes; with no tag,
     * a toast asks for a score and no bean is built. The tag is cast to String, so whatever sets
     * it must store a String.
     */
    private void submitComment() {
        String comment = mEtComment.getText().toString().trim();
        if (null == mRatingDes.getTag()) {
            showToastById(R.string.please_input_score_for_the_repair);
            return;
        }

        RepairCommonBean info = new RepairCommonBean();
        info.setUuid(suggestion.getUuid());
        info.setEvaluate(comment);
        info.setSatisfaction((String) mRatingDes.getTag());
    }

    private float scoreFromCode(String code) {
        if ("W".equals(code)) {
            return 1;
        }
        if ("L".equals(code)) {
            return 2;
        }
        if ("N".equals(code)) {
            return 3;
        }
        if ("M".equals(code)) {
            return 4;
        }
        return 5;
    }

    private String satisfactionText(String code) {
        if ("W".equals(code)) {
            return "非常不满意";
        }
        if ("L".equals(code)) {
            return "不满意";
        }
        if ("N".equals(code)) {
            return "一般";
        }
        if ("M".equals(code)) {
            return "满意";
        }
        return "非常满意";
    }

    /**
     * Both cases update the local suggestion and post a SuggestionEvent, so other RxBus
     * subscribers see the change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_COMMENT:
                // A cancelled comment screen, or one that returned no intent, leaves the
                // suggestion untouched.
                if (RESULT_OK != resultCode || null == data) {
                    break;
                }
                suggestion.setSatisfaction(data.getStringExtra("satisfaction"));
                suggestion.setEvaluate(data.getStringExtra("evaluate"));
                RxBus.getInstance().post(new SuggestionEvent(suggestion));

                break;
            case REQUEST_FEEDBACK:
                if (RESULT_OK == resultCode) {
                    // Status "INIT" falls into the last branch of updateButtons, which hides all
                    // three bottom buttons. The detail is then requested again, so the attachments
                    // and progress list are rebuilt.
                    suggestion.setStatus("INIT");
                    updateButtons();
                    presenter.loadRepairDetail(token, repairUuid);

                    RxBus.getInstance().post(new SuggestionEvent(suggestion));
                }
                break;
        }
    }

    @OnClick(R.id.feedback_tv)
    void goFeedback() {
        // Passes the current suggestion under the same "suggestion" key that initData reads. The
        // result comes back under REQUEST_FEEDBACK.
        Intent intent = new Intent(this.getActivityContext(), QuestionCommitActivity.class);
        intent.putExtra("suggestion", suggestion);
        startActivityForResult(intent, REQUEST_FEEDBACK);
    }

    @OnClick(R.id.comment_button)
    void goComment() {
        // The result comes back under REQUEST_COMMENT, carrying "satisfaction" and "evaluate"
        // extras that onActivityResult copies into the suggestion.
        Intent intent = new Intent(this.getActivityContext(), GoldenKeyCommentActivity.class);
        intent.putExtra("suggestion", suggestion);
        startActivityForResult(intent, REQUEST_COMMENT);
    }

    /**
     * Starts the payment screen without waiting for a result. The payment views on this page are
     * set only by bindSuggestion during initData.
     */
    void goPay() {
        if (null == suggestion) {
            return;
        }

        PayBean payment = new PayBean();
        payment.setFeeids(suggestion.getFeeid());
        payment.setBuildingno(suggestion.getBuildingno());
        payment.setRoomno(suggestion.getRoomno());
        payment.setHouseHoldId(suggestion.getHouseholdid());
        payment.setCommunityid(suggestion.getCommunityid());
        // Source is the fixed value 3. The pay count is the amount with a fixed unit suffix
        // appended, so an amount of 50 gives "50" followed by that suffix. The address uses the
        // same community-building-room join as bindSuggestion.
        payment.setSource(3);
        payment.setPayCount(suggestion.getRepairamount() + "元");
        payment.setAddress(suggestion.getCommunity() + "-" + suggestion.getBuildingno() + "-" + suggestion.getRoomno());
        Intent intent = new Intent(getActivityContext(), PaymentActivity.class);
        intent.putExtra("payment", payment);
        startActivity(intent);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    /**
     * Both the right icon and the right text open the same confirmation dialog. Only its positive
     * button asks the presenter for a helper, using the current token and the suggestion's uuid.
     */
    @OnClick({R.id.bar_right, R.id.bar_right_text})
    void clickRight() {
        AlertDialogFragment dialog = new AlertDialogFragment.AlertDialogFragmentBuilder(getActivityContext())
                .withTitle("提示")
                .withMessage("平台将为您分配第三方维修服务商，是否确认？")
                .withPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.loadHelperInfo(token, suggestion.getUuid());
                    }
                })
                .withNegativeButton("取消", null)
                .build();
        dialog.show(getSupportFragmentManager(), "ensure");
    }

    /**
     * Asks before confirming the repair as done. On the positive button, the bean carries the
     * process id, the uuid and verify result "PASS", and is sent with the current token.
     */
    @OnClick(R.id.submit_button)
    void comfirmCheck() {
        AlertDialog dialog = new AlertDialog.Builder(getActivityContext())
                .setTitle("提示")
                .setMessage("您将确认本次报修已处理完成")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ComfirmCheckBean comfirmCheckBean = new ComfirmCheckBean();
                        comfirmCheckBean.setProcessid(suggestion.getProcessid());
                        comfirmCheckBean.setUuid(suggestion.getUuid());
                        comfirmCheckBean.setVerifyresult("PASS");
                        presenter.submitConfirm(token, comfirmCheckBean);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        // The negative button is given a null listener, so it only dismisses the dialog.
        dialog.show();
    }

    /**
     * Also bound to the retry button on the network error layout. Without a network, the error
     * layout replaces the loading one and no request is made. With a network, showRepairDetail
     * hides the loading layout once the data is bound.
     */
    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadRepairDetail(token, repairUuid);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.goto_comment)
    void scrollBottom(View v) {
        // fullScroll(FOCUS_DOWN) jumps to the end of the scroll content.
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @OnClick({R.id.repair_image1, R.id.repair_image2, R.id.repair_image3, R.id.repair_image4})
    void showImage(View v) {
        // Uses the lists built by the latest showRepairDetail, so the clicked view is matched
        // against the attachments bound last.
        imageWatcher.show(((ImageView) v), imageViews, imageUrls);
    }

    @Override
    public void setPresenter(GoldenKeyRepairDetailContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    /**
     * Opens the web page only when the result carries a non-empty jump URL, passed as "target_url"
     * with url type "PINHUI". An empty URL does nothing.
     */
    @Override
    public void showHelperInfo(LookForHelperResult result) {
        if (!TextUtils.isEmpty(result.getJumpUrl())) {
            Intent intent = new Intent(getActivityContext(), PinHuiActivity.class);
            intent.putExtra("url_type", "PINHUI");
            intent.putExtra("target_url", result.getJumpUrl());
            startActivity(intent);
        }
    }

    /**
     * Hides the loading and init layouts and shows the image row only for a non-empty attachment
     * list. It then rebuilds the thumbnails and the progress list. The status text comes from the
     * suggestion, not from the feed.
     */
    @Override
    public void showRepairDetail(GoldenKeyFeed feed) {
        mLoadingLayout.setVisibility(View.GONE);
        mInitLayout.setVisibility(View.GONE);
        if (null == feed.getWpAttachmentList() || 0 == feed.getWpAttachmentList().size()) {
            imageLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.VISIBLE);
        }

        status.setText(suggestion.getStatusdesc());

        // A null attachment list counts as no attachments, so the progress list further down is
        // still refreshed.
        int iSize = null == feed.getWpAttachmentList() ? 0 : feed.getWpAttachmentList().size();
        imageViews = new ArrayList<ImageView>();
        imageUrls = new ArrayList<String>();
        // Up to 4 attachments are bound; more than 4 bind the first 4. None leaves both lists
        // empty and the four image views with their previous visibility.
        if (iSize == 1) {
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(0).getName()).into(mImg1);

            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.GONE);
            mImg3.setVisibility(View.GONE);
            mImg4.setVisibility(View.GONE);

            imageViews.add(mImg1);
            imageUrls.add(feed.getWpAttachmentList().get(0).getName());
        } else if (iSize == 2) {
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(0).getName()).into(mImg1);
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(1).getName()).into(mImg2);

            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.VISIBLE);
            mImg3.setVisibility(View.GONE);
            mImg4.setVisibility(View.GONE);

            imageViews.add(mImg1);
            imageUrls.add(feed.getWpAttachmentList().get(0).getName());
            imageViews.add(mImg2);
            imageUrls.add(feed.getWpAttachmentList().get(1).getName());
        } else if (iSize == 3) {
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(0).getName()).into(mImg1);
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(1).getName()).into(mImg2);
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(2).getName()).into(mImg3);

            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.VISIBLE);
            mImg3.setVisibility(View.VISIBLE);
            mImg4.setVisibility(View.GONE);

            imageViews.add(mImg1);
            imageUrls.add(feed.getWpAttachmentList().get(0).getName());
            imageViews.add(mImg2);
            imageUrls.add(feed.getWpAttachmentList().get(1).getName());
            imageViews.add(mImg3);
            imageUrls.add(feed.getWpAttachmentList().get(2).getName());
        } else if (iSize >= 4) {
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(0).getName()).into(mImg1);
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(1).getName()).into(mImg2);
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(2).getName()).into(mImg3);
            GlideUtils.getRequestManager(getActivityContext()).load(feed.getWpAttachmentList().get(3).getName()).into(mImg4);

            mImg1.setVisibility(View.VISIBLE);
            mImg2.setVisibility(View.VISIBLE);
            mImg3.setVisibility(View.VISIBLE);
            mImg4.setVisibility(View.VISIBLE);

            imageViews.add(mImg1);
            imageUrls.add(feed.getWpAttachmentList().get(0).getName());
            imageViews.add(mImg2);
            imageUrls.add(feed.getWpAttachmentList().get(1).getName());
            imageViews.add(mImg3);
            imageUrls.add(feed.getWpAttachmentList().get(2).getName());
            imageViews.add(mImg4);
            imageUrls.add(feed.getWpAttachmentList().get(3).getName());
        }

        if (null == feed.getWpFeedbackList() || feed.getWpFeedbackList().isEmpty()) {
            mLayoutProgressParent.setVisibility(View.GONE);
        } else {
            mLayoutProgressParent.setVisibility(View.VISIBLE);
        }

        // Old items are removed first, so a second load, such as the one after feedback, does not
        // append duplicates.
        mRepairProgressLayout.removeAllViews();
        if (null != feed.getWpFeedbackList()) {
            // Each item is told whether it is first and last. With three entries, index 0 gets
            // (true, false), index 1 gets (false, false) and index 2 gets (false, true). All items
            // share the page's image watcher.
            for (int index = 0; index < feed.getWpFeedbackList().size(); index++) {
                ReportProgressItemView itemView = new ReportProgressItemView(getActivityContext());
                itemView.bindWpFeedBack(feed.getWpFeedbackList().get(index),
                        index == 0,
                        index == feed.getWpFeedbackList().size() - 1,
                        imageWatcher);
                mRepairProgressLayout.addView(itemView);
            }
        }

    }

    /**
     * Shows the message the same way as a helper error, which also hides the init layout. It then
     * lets ActionRouter act on the same resource id.
     */
    @Override
    public void showErrorRes(@StringRes int resId) {
        showHelperError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showHelperError(String msg) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(msg);
    }

    /**
     * Shows a fixed toast, then passes the cert_fail string id to ActionRouter.
     */
    @Override
    public void showCertFailure() {
        showToast2("用户认证失败，请重新登录");
        ActionRouter.handleCertFailure(getActivityContext(), com.miralor.aimi.R.string.cert_fail);
    }

    /**
     * The presenter's message is not shown; a fixed toast is used instead. Status "COMPLETED"
     * swaps the confirm and feedback buttons for the comment button, and the event lets other
     * subscribers update.
     */
    @Override
    public void showSubmitSuccess(String msg) {
        showToast2("验收成功");
        suggestion.setStatus("COMPLETED");

        updateButtons();

        RxBus.getInstance().post(new SuggestionEvent(suggestion));
    }

    @Override
    public void showSubmitError(String msg) {
        showToast2(msg);
    }

    /**
     * Maps status to buttons. "FINISHED" shows confirm and feedback, "COMPLETED" shows only the
     * comment button, and any other status, null included, hides all three. It is called from
     * initData with the intent's status and after each local status change.
     */
    void updateButtons() {
        if ("FINISHED".equals(suggestion.getStatus())) {
            submitButton.setVisibility(View.VISIBLE);
            feedbackTv.setVisibility(View.VISIBLE);
            commentBtn.setVisibility(View.GONE);
        } else if ("COMPLETED".equals(suggestion.getStatus())) {
            submitButton.setVisibility(View.GONE);
            feedbackTv.setVisibility(View.GONE);

            commentBtn.setVisibility(View.VISIBLE);
        } else {
            submitButton.setVisibility(View.GONE);
            feedbackTv.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
        }
    }
}
