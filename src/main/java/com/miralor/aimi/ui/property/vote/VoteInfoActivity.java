/*
 * Shows one vote, identified by the VOTE_ID intent extra, and lets the user submit choices for it.
 * onCreate creates a VotePresenter and calls reload, which calls presenter.submitVote. Results
 * come back through onVoteSuccess or the error callbacks, which toggle the loading, error and
 * cover layouts. The adapter reports the submit button through onSubmit, which sends only the
 * chosen items to presenter.updateVote. onUpdateSuccess marks the vote attended and sets a flag,
 * so leaving the screen then returns result code 200 with the vote id.
 */
package com.miralor.aimi.ui.property.vote;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Vote;
import com.miralor.aimi.utils.ActionRouter;

import java.util.ArrayList;

public class VoteInfoActivity extends BaseActivity implements VoteContract.View, VoteAdapter.OnVoteSubmitListener {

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
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    private VoteAdapter adapter;
    private VoteContract.Presenter presenter;

    private String voteId;
    private Vote vote;
    /**
     * Set only after a successful update. Both exit paths read it to decide whether to send a
     * result.
     */
    private boolean submitted;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_info);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            voteId = getIntent().getStringExtra("VOTE_ID");
            // Without an id there is nothing to load, so the screen closes at once.
            if (TextUtils.isEmpty(voteId)) {
                finish();
                return;
            }
        }
        mBarTitle.setText("投票表决");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // reload below dereferences presenter, so setPresenter must already have assigned it by
        // this point.
        new VotePresenter(this);
        reload();
    }

    @OnClick({R.id.reload})
    void reload() {
        // When offline, the error layout with its reload button is shown and no request is
        // started.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.submitVote(token, voteId);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bar_back})
    void back() {
        // Mirrors onBackPressed, so the toolbar button and the system back key return the same
        // result.
        if (submitted) {
            Intent intent = new Intent();
            intent.putExtra("VOTE_ID", voteId);
            setResult(200, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (submitted) {
            Intent intent = new Intent();
            intent.putExtra("VOTE_ID", voteId);
            setResult(200, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onVoteSuccess(Vote vote) {
        // A null vote is handled like a load failure: the error layout is shown along with a
        // toast.
        if (vote == null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
            showToast2("获取投票信息失败，请重试");
        } else {
            mInitLayout.setVisibility(View.GONE);
            // A fresh adapter is made for each loaded vote, and this activity listens for its
            // submits.
            adapter = new VoteAdapter(getActivityContext(), vote);
            adapter.setVoteListener(this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showVoteErrorRes(int errorResId) {
        showVoteError(getString(errorResId));
        // After showing the message, the resource id is also passed to
        // ActionRouter.handleCertFailure.
        ActionRouter.handleCertFailure(getActivityContext(), errorResId);
    }

    @Override
    public void showVoteError(String errorMsg) {
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        showToast2(errorMsg);
    }

    @Override
    public void onSubmit(Vote vote) {
        // Kept so onUpdateSuccess can mark this same object attended and hand it back to the
        // adapter.
        this.vote = vote;

        // The request copy carries only the id, a non-empty remark and the chosen items. With
        // items A, B and C where only B is chosen, newVote's items are [B].
        Vote newVote = new Vote();
        newVote.setId(vote.getId());
        if (!TextUtils.isEmpty(vote.getRemark())) {
            newVote.setRemark(vote.getRemark());
        }
        newVote.setItems(new ArrayList<Vote.ItemsBean>());

        for (Vote.ItemsBean bean : vote.getItems()) {
            if (bean.isChoosed()) {
                newVote.getItems().add(bean);
            }
        }

        // If nothing is chosen, no request is sent and a toast asks for a selection.
        if (newVote.getItems().isEmpty()) {
            showToast2("请选择一项");
            return;
        }
        // The init layout covers the list while the update runs, and both update callbacks hide it
        // again.
        mInitLayout.setVisibility(View.VISIBLE);
        mNetworkErrorLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        presenter.updateVote(token, newVote);
    }

    @Override
    public void onUpdateSuccess() {
        // Rebinding with attend set locks the choice rows and switches the footer to its attended
        // state.
        vote.setAttend(true);
        adapter.setVote(vote);
        mInitLayout.setVisibility(View.GONE);
        showToast2("投票成功");
        submitted = true;
    }

    @Override
    public void showUpdateErrorRes(int errorResId) {
        showUpdateError(getString(errorResId));
        ActionRouter.handleCertFailure(getActivityContext(), errorResId);
    }

    @Override
    public void showUpdateError(String errorMsg) {
        // Only the cover is removed. The choices stay on the vote, so tapping submit again resends
        // them.
        mInitLayout.setVisibility(View.GONE);
        showToast2(errorMsg);
    }

    @Override
    public void setPresenter(VoteContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
