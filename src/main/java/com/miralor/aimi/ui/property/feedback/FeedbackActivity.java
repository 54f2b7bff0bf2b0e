/*
 * Shows a single feedback thread whose id arrives in the intent extra FEEDBACK_ID, and lets the
 * user post replies to it. onCreate binds the views and calls initView, which builds the list and
 * input, creates the presenter and starts the first load; the presenter answers through
 * showFeedback, onReplySuccess and the error callbacks. Requests use the inherited token, which
 * login events on the RxBus replace for later requests. Once a thread's status is CLOSED the reply
 * input is hidden.
 */
package com.miralor.aimi.ui.property.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.data.bean.FeedbackReplyBean;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View2 {

    /**
     * Intent extra key holding the feedback id; without a non-empty value the screen closes at
     * once.
     */
    public static final String FEEDBACK_ID = "feedback_id";
    private FeedbackContract.Presenter presenter;
    private String feedbackId;
    private FeedbackAdapter feedbackAdapter;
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
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.comment_layout)
    LinearLayout mCommentLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_info);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initView();
    }

    private void initView() {
        // Each early finish returns, so no list, presenter or request is set up for a screen that
        // is already closing.
        if (getIntent() == null) {
            finish();
            return;
        }
        feedbackId = getIntent().getStringExtra(FEEDBACK_ID);
        if (TextUtils.isEmpty(feedbackId)) {
            finish();
            return;
        }
        mBarTitle.setText(R.string.feedback_info);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The scroll fires only when the list loses height at its bottom edge; posting it
                // 100 ms later lets it run after the resized layout has been applied.
                if (bottom < oldBottom) {
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //当键盘弹起时，滑动到列表底部
                            mRecyclerView.scrollToPosition(feedbackAdapter.getItemCount() - 1);
                        }
                    }, 100);
                }
            }
        });

        feedbackAdapter = new FeedbackAdapter(getActivityContext());
        mRecyclerView.setAdapter(feedbackAdapter);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send label is coloured from the raw text, so whitespace-only input looks
                // active even though send ignores it after trimming.
                if (!TextUtils.isEmpty(s)) {
                    mSend.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
                } else {
                    mSend.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_99));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // the presenter registers itself through setPresenter
        new FeedbackPresenter(this);
        // Must follow the presenter's creation, since reload calls presenter.getFeedback straight
        // away.
        reload();
    }

    @Override
    protected Disposable createDisposable() {
        // Login events replace the token and profile used by later requests. A SignedOutEvent closes
        // this screen.
        return RxBus.getInstance().asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            LoginEvent event = (LoginEvent) o;
                            token = event.getToken();
                            profile = event.getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void setPresenter(FeedbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message) {
        showToast2(message);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void showErrorTip(int resId) {
        // Unlike showWarningTip, this goes through showLoadError, so the initial placeholder is
        // hidden as well as the message being shown; both pass the resource id on to
        // ActionRouter.handleCertFailure.
        showLoadError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showLoadError(String tip) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(tip);
    }

    @Override
    public void showFeedback(Feedback feedback) {
        mInitLayout.setVisibility(View.GONE);
        // A closed thread can still be read but no longer answered, so the comment bar is removed;
        // nothing on this screen makes it visible again.
        if ("CLOSED".equals(feedback.getStatus())) {
            mCommentLayout.setVisibility(View.GONE);
        }
        // The adapter receives the whole thread and the list then jumps to its last item.
        feedbackAdapter.setFeedback(feedback);
        mRecyclerView.scrollToPosition(feedbackAdapter.getItemCount() - 1);
    }

    @Override
    public void showWarningTip(int resId) {
        ActionRouter.handleCertFailure(getActivityContext(), resId);
        showErrorMessage(getString(resId));
    }

    @Override
    public void onReplySuccess(FeedbackReplyBean reply) {
        // Appends the reply this answer belongs to locally, without fetching the thread again.
        feedbackAdapter.addReply(reply.formatReply());
        mRecyclerView.smoothScrollToPosition(feedbackAdapter.getItemCount() - 1);
        // The input is cleared only here, after the server accepted the reply, so a failed send
        // keeps the typed text for another try.
        mEditText.setText("");
    }

    @OnClick(R.id.reload)
    void reload() {
        // Without a connection no request is made; the error layout with its reload button stays
        // until a retry finds the network.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.getFeedback(token, feedbackId);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.send)
    void send() {
        // The trimmed text is what gets sent; empty or whitespace-only input makes no request.
        String comment = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        // A new bean is built for each send. The presenter hands it back to onReplySuccess, so
        // each answer shows what its own send sent.
        FeedbackReplyBean reply = new FeedbackReplyBean();
        reply.setContent(comment);
        reply.setFeedbackid(feedbackId);
        presenter.replyFeedback(token, reply);
    }
}
