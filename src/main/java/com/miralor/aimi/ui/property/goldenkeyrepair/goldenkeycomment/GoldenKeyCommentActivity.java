/*
 * Shows a rating screen for a repair suggestion passed in through the Intent: the user picks one
 * of three satisfaction levels, may type a remark, and the screen submits both through the
 * presenter. When the suggestion already carries a satisfaction, the screen turns read-only and
 * replays the matching click handler to redraw the stored rating. satisfactionIndex is the state
 * shared by the three click handlers, comment() and onCommentSuccess(). On success the remark and
 * level go back to the caller as a RESULT_OK result and the screen closes, and onDestroy detaches
 * the presenter.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.goldenkeycomment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.GoldenKeyCommentBean;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.ui.property.goldenkeyrepair.detail.GoldenKeyRepairDetailActivity;
import com.miralor.aimi.utils.ActionRouter;

import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class GoldenKeyCommentActivity extends BaseActivity implements GoldenKeyCommentContract.GoldenKeyCommentView {

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.left_flower_image)
    ImageView leftFlowerImage;
    @BindView(R.id.middle_flower_image)
    ImageView middleFlowerImage;
    @BindView(R.id.right_flower_image)
    ImageView rightFlowerImage;
    @BindView(R.id.un_satisfied_tv)
    TextView unSatisfiedTv;
    @BindView(R.id.satisfied_tv)
    TextView satisfiedTv;
    @BindView(R.id.very_satisfied_tv)
    TextView verySatisfiedTv;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.comment_button)
    Button commentBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Server codes indexed by satisfactionIndex. The chip names sit one step off from these codes,
     * so satisfied_tv sends NORMAL and very_satisfied_tv sends SATISFIED.
     */
    private static final String SATISFACTION_LEVELS[] = {"NOT_SATISFIED", "NORMAL", "SATISFIED"};

    /**
     * Starts at 2, so an untouched form submits SATISFIED. Only the three click handlers change
     * it, which keeps it within 0..2.
     */
    private int satisfactionIndex = 2;

    private GoldenKeyCommentContract.GoldenKeyCommentPresenter presenter;


    private Suggestion suggestion;

    /**
     * Kept from comment() so that onCommentSuccess can return the same trimmed text that was sent.
     */
    private String evaluateText;


    /**
     * Needs the views bound, so onCreate calls it after ButterKnife.bind. The presenter
     * constructor also calls setPresenter with itself, so the field ends up holding the same
     * object either way.
     */
    public void initData() {
        presenter = new GoldenKeyCommentPresenterImpl(this);
        if (getIntent() != null) {
            suggestion = getIntent().getParcelableExtra("suggestion");
        }
        // Without a suggestion there is no uuid or status to submit, so the screen shows a toast
        // and closes before any view setup.
        if (suggestion == null) {
            showToast2("数据异常");
            finish();
            return;
        }
        barTitle.setText("评价");
        // A non-empty satisfaction means the item was already rated. The button is hidden, the
        // inputs are disabled, and the stored remark, or a placeholder when it is empty, replaces
        // the edit box.
        if (!TextUtils.isEmpty(suggestion.getSatisfaction())) {
            titleTv.setText("本次服务已评价");
            commentBtn.setVisibility(View.GONE);
            satisfiedTv.setEnabled(false);
            unSatisfiedTv.setEnabled(false);
            verySatisfiedTv.setEnabled(false);
            edit.setEnabled(false);
            if (!TextUtils.isEmpty(suggestion.getEvaluate())) {
                tv.setText(suggestion.getEvaluate());
            } else {
                tv.setText("未填写评语");
            }
            tv.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
            // Calling the click handlers directly redraws the flowers and chip colours for the
            // stored level even though the chips are disabled. An unrecognised value leaves the
            // layout's initial look and index 2.
            if (SATISFACTION_LEVELS[0].equals(suggestion.getSatisfaction())) {
                unSatisfiedClick();
            } else if (SATISFACTION_LEVELS[1].equals(suggestion.getSatisfaction())) {
                satisfiedClick();
            } else if (SATISFACTION_LEVELS[2].equals(suggestion.getSatisfaction())) {
                verySatisfiedClick();
            }
        }

    }

    @Override
    public void setPresenter(GoldenKeyCommentContract.GoldenKeyCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCategories(List<RepairCategory> categories) {

    }

    @OnClick(R.id.bar_back)
    void barBack() {
        finish();
    }

    @OnClick(R.id.comment_button)
    void comment() {
        // The trimmed remark may be empty and is sent as is; token comes from BaseActivity.
        evaluateText = edit.getText().toString().trim();
        GoldenKeyCommentBean bean = new GoldenKeyCommentBean();
        bean.setEvaluate(evaluateText);
        bean.setSatisfaction(SATISFACTION_LEVELS[satisfactionIndex]);
        bean.setStatus(suggestion.getStatus());
        bean.setUuid(suggestion.getUuid());
        presenter.submitComment(token, bean);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {
        showToast2(message);
    }

    @Override
    public void onCertFail() {
        showToast2("用户认证失败，请重新登录");
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override
    public void onCommentSuccess(String result) {
        showToast2("评价成功");
        // The caller reads evaluate and satisfaction from these extras; for example, with index 0
        // the result carries NOT_SATISFIED.
        Intent intent = new Intent(getActivityContext(), GoldenKeyRepairDetailActivity.class);
        intent.putExtra("evaluate",evaluateText);
        intent.putExtra("satisfaction",SATISFACTION_LEVELS[satisfactionIndex]);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before binding, and binding must happen
        // before initData reads the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goldenkeycomment);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests and drops the view reference, so a late response cannot call
        // into the destroyed screen.
        presenter.onConfirm();
        super.onDestroy();
    }

    /**
     * Each level fills flowers from the left, one per step: index 0 fills one, 1 fills two and 2
     * fills all three. The chosen chip gets white text on the selected background, and the other
     * two revert to gray on the normal background.
     */
    @OnClick(R.id.satisfied_tv)
    void satisfiedClick() {
        satisfactionIndex = 1;
        leftFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower);
        middleFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower);
        rightFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower_empty);
        unSatisfiedTv.setTextColor(getResources().getColor(R.color.gray_99));
        unSatisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_normal);

        satisfiedTv.setTextColor(getResources().getColor(R.color.white));
        satisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_selected);

        verySatisfiedTv.setTextColor(getResources().getColor(R.color.gray_99));
        verySatisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_normal);
    }

    @OnClick(R.id.un_satisfied_tv)
    void unSatisfiedClick() {
        satisfactionIndex = 0;

        leftFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower);
        middleFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower_empty);
        rightFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower_empty);

        unSatisfiedTv.setTextColor(getResources().getColor(R.color.white));
        unSatisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_selected);

        satisfiedTv.setTextColor(getResources().getColor(R.color.gray_99));
        satisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_normal);

        verySatisfiedTv.setTextColor(getResources().getColor(R.color.gray_99));
        verySatisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_normal);
    }

    @OnClick(R.id.very_satisfied_tv)
    void verySatisfiedClick() {
        satisfactionIndex = 2;
        leftFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower);
        middleFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower);
        rightFlowerImage.setImageResource(R.drawable.icon_goldenkey_flower);
        unSatisfiedTv.setTextColor(getResources().getColor(R.color.gray_99));
        unSatisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_normal);

        satisfiedTv.setTextColor(getResources().getColor(R.color.gray_99));
        satisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_normal);


        verySatisfiedTv.setTextColor(getResources().getColor(R.color.white));
        verySatisfiedTv.setBackgroundResource(R.drawable.repair_category_tv_selected);

    }
}
