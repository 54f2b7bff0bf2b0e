/*
 * Lists earlier visitors and returns the one the user taps to the screen that started this one, as
 * an activity result. onCreate binds the views and creates the presenter, which registers itself
 * back through onResult2. It then sets up the list and asks the presenter to load history with the
 * inherited token. The presenter answers through showVisitors, showCertFailure or showError.
 * Tapping a row finishes with RESULT_OK and the chosen bean under EXTRA_VISITOR. onDestroy makes
 * the presenter stop its request and drop this view.
 */
package com.miralor.aimi.ui.visitor.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.HistoryVisitorBean;
import com.miralor.aimi.ui.visitor.add.AddVisitorActivity;
import com.miralor.aimi.ui.visitor.add.HistoryVisitorAdapter;
import com.miralor.aimi.utils.ActionRouter;

import java.util.List;

public class HistoryVisitorActivity extends BaseActivity implements HistoryVisitorContract.View2 {

    /**
     * The caller must read the returned HistoryVisitorBean under this same key.
     */
    public static final String EXTRA_VISITOR = "visitor";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bar_title)
    TextView barTitle;

    @BindView(R.id.empty_view)
    ConstraintLayout emptyView;

    private HistoryVisitorAdapter adapter;

    private HistoryVisitorContract.Presenter presenter;

    /**
     * The click target for list rows. setResult followed by finish hands the intent back to
     * whichever activity started this one for a result; the component named in the intent is only
     * carried along as data.
     */
    private void returnVisitorResult(HistoryVisitorBean visitor) {
        Intent intent = new Intent(this, AddVisitorActivity.class);
        intent.putExtra(EXTRA_VISITOR, visitor);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showVisitors(List<HistoryVisitorBean> visitorList) {
        // A null list and an empty list both show the empty view, and the adapter receives the
        // list in either case, null included.
        if (visitorList == null || visitorList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.setVisitors(visitorList);
    }

    @Override
    public void onResult2(HistoryVisitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void showCertFailure() {
        showToast2(getResources().getString(R.string.cert_fail));
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override
    public void showError(String errorMsg) {
        showToast2(errorMsg);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_visitor);
        ButterKnife.bind(this);

        // The presenter's constructor also calls onResult2 with itself, so the field already holds
        // it when loadHistory runs below.
        presenter = new HistoryVisitorPresenterImpl(this);

        barTitle.setText(getString(R.string.history_visitor));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new HistoryVisitorAdapter();
        // Each row tap passes that row's bean to returnVisitorResult.
        adapter.setOnItemClickListener(this::returnVisitorResult);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL));
        // This runs last because showVisitors uses adapter and emptyView, and the response can
        // reach the main thread at any point after this call.
        presenter.loadHistory(token);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // onConfirm disposes the pending request and clears the presenter's view reference, so
            // no callback reaches this activity after it is destroyed.
            presenter.onConfirm();
        }
        super.onDestroy();
    }
}
