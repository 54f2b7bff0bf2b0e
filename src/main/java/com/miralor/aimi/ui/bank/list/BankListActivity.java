/*
 * Shows the product list for the profile's default community and reacts to taps on products.
 * onCreate binds views, makes the status bar transparent, attaches a BankListAdapter with spacing
 * decoration and has BankListPresenter load products with the token and community id. The
 * presenter answers with showOrder, which keeps the BankOrderBean for later taps and passes it to
 * the adapter, or with showError, showMessage, showCertFailure or openCcbBank. A tapped product
 * either calls requestCcbLogin or opens BankServiceWebView filled from that product and the stored
 * bean.
 */
package com.miralor.aimi.ui.bank.list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ccb.companybank.CCBMainActivity;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.Products;
import com.miralor.aimi.ui.web.bank.BankServiceWebView;
import com.miralor.aimi.utils.ActionRouter;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class BankListActivity extends BaseActivity implements BankListContract.BankListView {

    public static final String TAG = BankListActivity.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private BankListContract.BankListPresenter presenter;
    private BankListAdapter adapter;

    /**
     * Latest bean from showOrder, read again in onProductClicked for the web page extras.
     */
    private BankOrderBean orderBean;

    @Override
    public void openCcbBank(String cmbUrl) {
        CCBMainActivity.u(getActivityContext(), cmbUrl);
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showOrder(BankOrderBean bean) {
        orderBean = bean;
        adapter.setOrderBean(bean);
    }

    @Override
    public void onResult2(BankListContract.BankListPresenter result) {
        presenter = result;
    }

    @Override
    public void showMessage(String msg) {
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
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        // Color.TRANSPARENT is alpha 0 and no view is offset, so content starts under a fully
        // transparent status bar.
        StatusBarUtil.setTranslucentForImageView(this, Color.TRANSPARENT, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.Adapter ad = parent.getAdapter();
                // getItemOffsets can run before an adapter is set; then the offsets stay at zero.
                if (ad == null) {
                    return;
                }
                final int count = ad.getItemCount();
                final int position = parent.getChildAdapterPosition(view);
                // Position 0 is the header and gets no margin. With 3 products count is 4:
                // positions 1 and 2 get 15dp sides and 8dp top, position 3 also gets a 16dp
                // bottom.
                if (position == 0) {
                    return;
                }
                // last one with a bottom margin of 16dp
                if (position == count - 1) {
                    outRect.set(dpToPx(15), dpToPx(8), dpToPx(15), dpToPx(16));
                } else {
                    // otherwise no bottom margin
                    outRect.set(dpToPx(15), dpToPx(8), dpToPx(15), dpToPx(0));
                }
            }
        });

        // The adapter calls this with the product of each tapped row.
        adapter.setOnProductClickListener(this::onProductClicked);

        presenter = new BankListPresenter(this);
        // Runs after the adapter exists, so showOrder can pass the bean straight to it.
        presenter.loadProducts(token, profile.getDefaultCommunityid());
    }

    private void onProductClicked(Products products) {
        if (products == null) {
            return;
        }
        // A non-empty link acts only when it equals CCB_EBANK; any other link does nothing.
        if (!TextUtils.isEmpty(products.getLink())) {
            if ("CCB_EBANK".equals(products.getLink())) {
                presenter.requestCcbLogin(token);
            }
        } else {
            // no link: open the service page with the product description
            Intent intent = new Intent(getActivityContext(), BankServiceWebView.class);
            // Extras combine the tapped product's fields with the stored bean's time range,
            // disclaimer, supplier and type list.
            intent.putExtra("url_type", "REALTEXT");
            intent.putExtra("target_url", products.getDescription());
            intent.putExtra("title_data", products.getTitle());
            intent.putExtra("time_range",orderBean.getTimerange());
            intent.putExtra("disclaimer",orderBean.getDisclaimer());
            intent.putExtra("supplier",orderBean.getSupplier());
            // Passing products whole needs Products to be Parcelable or Serializable for putExtra
            // to accept it.
            intent.putExtra("products", products);
            intent.putExtra("time_range", orderBean.getTimerange());
            intent.putExtra("applyind", products.getApplyind());
            // The cast picks the Serializable putExtra overload, so getTypeList must return an
            // ArrayList at runtime or a ClassCastException follows.
            intent.putExtra("category", (ArrayList) orderBean.getTypeList());
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        // Presenter teardown runs before the activity's own, mirroring the history screen.
        presenter.onConfirm();
        super.onDestroy();
    }
}
