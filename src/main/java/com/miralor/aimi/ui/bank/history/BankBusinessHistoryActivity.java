/*
 * Shows one page of history entries fetched with the inherited token. onCreate inflates the
 * layout, binds views and calls initViews, which builds the presenter, attaches a
 * BankBusinessHistoryAdapter to the RecyclerView and starts loadHistory. The presenter answers
 * through showHistory, showError or showCertFailure, and showHistory both fills the adapter and
 * toggles the empty layout. onDestroy calls presenter.onConfirm so pending work is disposed and
 * the presenter lets go of this view.
 */
package com.miralor.aimi.ui.bank.history;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.BankBusinessHistory;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.utils.ActionRouter;

import com.jaeger.library.StatusBarUtil;

public class BankBusinessHistoryActivity extends BaseActivity implements BankBusinessHistoryContract.BankBusinessHistoryView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.empty_view)
    RelativeLayout emptyLayout;

    private BankBusinessHistoryContract.BankBusinessHistoryPresenter presenter;
    private BankBusinessHistoryAdapter adapter;


    @Override
    public void showHistory(PageModel<BankBusinessHistory> historyList) {
        // Null and empty lists both show the empty layout; the list is still handed to the adapter
        // below, whose getItemCount counts a null list as zero rows.
        if (historyList.getList() == null || historyList.getList().size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.setItems(historyList.getList());
    }

    public void initViews() {
        // The presenter constructor calls onResult2(this) back on this view, so presenter receives
        // the same object a second time through that callback.
        presenter = new BankBusinessHistoryPresenterImpl(this);
        barTitle.setText("预约记录");
        // A RecyclerView lays out nothing without a layout manager, so it is set before any data
        // arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BankBusinessHistoryAdapter();
        mRecyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so adapter is already set when
        // showHistory runs on the main thread.
        presenter.loadHistory(token);
    }

    @Override
    public void onResult2(BankBusinessHistoryContract.BankBusinessHistoryPresenter result) {
        presenter = result;
    }

    @OnClick(R.id.bar_back)
    void barBack() {
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showCertFailure() {
        showToast2(getResources().getString(R.string.cert_fail));
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankbusinesshistory);
        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // inflated layout, and initViews relies on those fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the subscription is disposed while the activity still
        // exists, and a response arriving later is not delivered to it.
        presenter.onConfirm();
        super.onDestroy();
    }

}
