/*
 * Shows a paged list of visitor records, either the inviter list or the visitor list according to
 * the type given to newInstance. onCreateView binds the views, configures the recycler and
 * adapter, creates a VisitorListPresenter for this view and starts the first fetch.
 * Pull-to-refresh and reaching the list end then call the presenter's refresh and fetch methods.
 * Results return through the View2 callbacks, which replace or append adapter rows and set the
 * footer and empty layout. Bus events update the login token or refresh the list, and row taps
 * open a detail screen or delete the record.
 */
package com.miralor.aimi.ui.visitor.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.event.BaseEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.visitor.info.InviterInfoActivity;
import com.miralor.aimi.ui.visitor.info.VisitorInfoActivity;
import com.miralor.aimi.ui.visitor.info.VisitorPasswordInfoActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VisitorListFragment extends BaseFragment implements VisitorListContract.View2,
    OnRefreshListener, OnLoadMoreListener, VisitorAdapter.OnVisitorActionListener {

    /**
     * Bundle key under which newInstance stores the list type and initView reads it back.
     */
    private static String typeKey = "type_key";

    /**
     * Also read by VisitorAdapter to pick its row layout; any value other than TYPE_INVITER is
     * handled as the visitor list.
     */
    public static final int TYPE_INVITER = 0;
    public static final int TYPE_VISITOR = 1;

    @BindView(R.id.recyclerView)
    IRecyclerView mRecyclerView;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.empty_common_layout)
    LinearLayout mEmptyCommonLayout;

    private int type;
    private VisitorListContract.Presenter presenter;
    private LoadingFooterView footerView;
    private VisitorAdapter adapter;

    /**
     * Passing the type through arguments lets it be read again if the system recreates the
     * fragment.
     */
    public static VisitorListFragment newInstance(int type) {
        VisitorListFragment fragment = new VisitorListFragment();
        Bundle args = new Bundle();
        args.putInt(typeKey, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_list_style_1, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        footerView = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_ee));

        if(getArguments() != null) {
            // Missing arguments or a missing key leave type at 0, which is TYPE_INVITER.
            type = getArguments().getInt(typeKey,0);
        }

        // set layout manager
        if(type == TYPE_INVITER) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new InviterDivider(getContext(), 1));
        } else {
            // Visitor cards are laid out two per row, with 9dp horizontal padding on the recycler
            // instead of an item decoration.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerView.setPadding(dpToPx(9), 0, dpToPx(9), 0);
        }

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // setListener returns the adapter, so the fragment registers itself as the row listener
        // while constructing it.
        adapter = new VisitorAdapter(getContext(), type)
                .setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.initLoadMoreFooter();
        mRecyclerView.setIAdapter(adapter);

        // The presenter must be set before reload runs below, since reload calls
        // presenter.fetchInviters or fetchVisitors, and the presenter field is assigned only in
        // setPresenter.
        new VisitorListPresenter(this);

        reload();
    }

    @Override
    public void setPresenter(VisitorListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        presenter.onConfirm();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        if(type == TYPE_INVITER) {
            presenter.refreshInviters(token);
        } else {
            presenter.refreshVisitors(token);
        }
    }
    @Override
    public void onVisitorDeleted(String msg) {
        // A successful delete triggers a full refresh of the current list type rather than
        // removing the row locally.
        onRefresh();
    }

    @Override
    public void onRefreshSuccess(PageModel<Visitor> models) {
        // A total of zero shows the empty layout; any other total hides it again after an earlier
        // empty result.
        if(models.getTotal() == 0) {
            mEmptyCommonLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyCommonLayout.setVisibility(View.GONE);
        }
        // Refresh replaces the adapter's rows, unlike onLoadSuccess, which appends them; the
        // footer is hidden while more pages remain.
        if(models.isHasNextPage()){
            footerView.setStatus(LoadingFooterView.Status.GONE);
            adapter.setVisitors(models.getList());
        } else {
            // An empty last page clears the current rows.
            if (models.getSize() > 0) {
                adapter.setVisitors(models.getList());
            } else {
                adapter.setVisitors(new ArrayList<>());
            }

            if(models.isIsFirstPage() && models.isIsLastPage() ){
                footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES );
            }else {
                footerView.setStatus(LoadingFooterView.Status.THE_END);
            }
        }
        // Stops the pull-to-refresh indicator once the new rows are set.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // Requests another page only when the footer reports it can load more and at least one row
        // is shown; with zero rows, reaching the end does nothing.
        if(footerView.canLoadMore() && adapter.getItemCount() > 0) {
            footerView.setStatus(LoadingFooterView.Status.LOADING);
            if(type == TYPE_INVITER) {
                presenter.fetchInviters(token);
            } else {
                presenter.fetchVisitors(token);
            }
        }
    }

    @Override
    public void onLoadSuccess(PageModel<Visitor> models) {
        // Data has loaded, so hide the init layout.
        mInitLayout.setVisibility(View.GONE);

        // Show the empty layout when there is no data.
        if(models.getTotal() == 0) {
            mEmptyCommonLayout.setVisibility(View.VISIBLE);
        }

        // If there is a next page, hide the footer view.
        if(models.isHasNextPage()) {
            footerView.setStatus(LoadingFooterView.Status.GONE);
            adapter.addVisitors(models.getList());
        } else {
            // The last page is appended only if non-empty; getSize 0 leaves the rows untouched,
            // unlike onRefreshSuccess, which clears them.
            if(models.getSize() > 0) {
                adapter.addVisitors(models.getList());
            }

            // A single page shows the end footer without description.
            if(models.isIsFirstPage() && models.isIsLastPage() ){
                footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES );
            }else {
                footerView.setStatus(LoadingFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showInitError(String msg) {
        // Hide the init layout
        mInitLayout.setVisibility(View.GONE);
        showToast(msg);
    }

    @Override
    public void showErrorRes(int res) {
        // Resolves the string resource, hides the init layout and shows it as a toast via
        // showInitError, then lets ActionRouter.handleCertFailure react to the same resource id.
        showInitError(getString(res));
        ActionRouter.handleCertFailure(getContext(), res);
    }

    @OnClick(R.id.reload)
    void reload() {
        // Bound to the reload button and also called once from initView. Without a network it
        // shows the error layout and makes no request; with one it shows the loading layout and
        // fetches the current list type.
        if(isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            if(type == TYPE_INVITER) {
                presenter.fetchInviters(token);
            } else {
                presenter.fetchVisitors(token);
            }
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Disposable createDisposable() {
        // Delivers bus events on the main thread, where the token and profile are updated and the
        // presenter is called.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        // LoginEvent is tested before BaseEvent, so a login event only updates
                        // token and profile and triggers no refresh even if it is also a
                        // BaseEvent; other BaseEvents refresh the current list type with the token
                        // held at that moment.
                        if(event instanceof LoginEvent) {
                            token = ((LoginEvent) event).getToken();
                            profile = ((LoginEvent) event).getProfile();
                        } else if(event instanceof BaseEvent) {
                            if(type == TYPE_INVITER) {
                                presenter.refreshInviters(token);
                            } else {
                                presenter.refreshVisitors(token);
                            }
                        }
                    }
                });
    }

    @Override
    public void onVisitorDelete(Visitor visitor) {
        // Returns early when the fragment is detached, since the dialog needs a context.
        if(getContext() == null) {
            return;
        }
        // Records with new status need confirmation in a dialog, while others are deleted at once.
        // Cancel just dismisses the dialog; Ensure calls confirmDelete.
        if (visitor.isStatusNew()) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.tip))
                    .setMessage(getString(R.string.ensure_delete_visitor_record_status_new))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.ensure), (dialog1, which) -> confirmDelete(visitor, dialog1, which))
                    .create();
            dialog.show();
        } else {
            presenter.deleteVisitor(token, visitor.getUuid());
        }
    }

    @Override
    public void onVisitorClick(Visitor visitor) {
        // The holder passes whatever Visitor it last bound, which may be null.
        if(visitor == null) {
            return;
        }

        Intent intent;
        // Lock type ULTRASONIC opens a type-specific info screen; every other lock type, including
        // null, opens the password screen, with share=true for inviters. The constant is on the
        // left so a null lock type compares false instead of throwing.
        if ("ULTRASONIC".equals(visitor.getLocktype())) {
            if(type == TYPE_INVITER) {
                intent = new Intent(getContext(), InviterInfoActivity.class);
            } else {
                intent = new Intent(getContext(), VisitorInfoActivity.class);
            }
        } else {
            intent = new Intent(getContext(), VisitorPasswordInfoActivity.class);
            if(type == TYPE_INVITER) {
                intent.putExtra("share", true);
            }
        }
        intent.putExtra("data", visitor);
        startActivity(intent);
    }

    private void confirmDelete(Visitor visitor, DialogInterface dialogInterface, int which) {
        // Same request as the direct branch of onVisitorDelete, made once the user confirms.
        presenter.deleteVisitor(token, visitor.getUuid());
    }
}
