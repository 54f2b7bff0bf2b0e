/*
 * Shows a bank appointment screen. On creation it builds a presenter, asks it for the order data
 * for the profile's default community, and lists the products in a RecyclerView adapter. Tapping
 * the order button checks the adapter's selection and then asks the presenter for user data. That
 * reply opens a dialog whose confirm callback turns each checked product into an upload record,
 * which is sent back through the presenter. The disclaimer saved when the order arrives is passed
 * to that dialog, so the dialog shows it only if showOrder has already run.
 */
package com.miralor.aimi.ui.bank;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.BankUserData;
import com.miralor.aimi.data.bean.Products;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.ui.bank.history.BankBusinessHistoryActivity;
import com.miralor.aimi.ui.dialog.BankOrderDialog;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.utils.ActionRouter;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of BankContract: presenter callbacks such as showOrder, showUserData and
 * onSubmitSuccess drive what the screen shows.
 */
public class BankToHomeActivity extends BaseActivity implements BankContract.BankContractView {
    @BindView(R.id.bar_title) TextView barTitle;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.bar_right) AppCompatImageButton barRight;
    @BindView(R.id.apply_prompt_tv) TextView applyPromptTv;
    @BindView(R.id.empty_layout) ConstraintLayout emptyLayout;

    /**
     * Set only through setPresenter while BankPresenter is being built; stays null if initView
     * returned early because there was no profile.
     */
    private BankContract.BankContractPresenter presenter;

    private BankToHomeAdapter adapter;

    /**
     * Copied from the latest non-null order in showOrder and handed to the order dialog; null
     * until such an order arrives.
     */
    private String disclaimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banktohome);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        initView();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the path where initView closed the screen before any presenter was
        // created.
        if (presenter != null) {
            presenter.onConfirm();
        }

        super.onDestroy();
    }

    public void initView() {
        // Without a profile there is no community id or username to use, so the screen closes
        // before it builds the presenter or loads anything.
        if (profile == null) {
            finish();
            return;
        }

        // the presenter hands itself back through setPresenter
        new BankPresenter(this);

        barTitle.setText("服务预约");

        barRight.setImageResource(R.drawable.icon_bank_history);
        barRight.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BankToHomeAdapter(this);
        // Links tapped inside the list open through openWebView.
        adapter.setListener((url, title) -> openWebView(url, title));
        recyclerView.setAdapter(adapter);

        // The result comes back through showOrder, or through the error callbacks when loading
        // fails.
        presenter.loadOrder(token, profile.getDefaultCommunityid());
    }

    @Override
    public void showWarning(String msg) {
    }

    @Override
    public void showHint(String msg) {
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showNetworkError(String msg) {
        showToast2(msg);
    }

    @Override
    public void setPresenter(BankContract.BankContractPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.bar_back)
    void barBack() {
        finish();
    }

    @OnClick(R.id.bar_right)
    void barRight() {
        openBusinessHistory();
    }

    @Override
    public void showCertRequired() {
        showToast2(getResources().getString(R.string.cert_fail));
        ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override
    public void showUserData(BankUserData userData) {
        Bundle bundle = new Bundle();
        bundle.putString("name", userData.getName());
        bundle.putString("phone", profile.getUsername());
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) userData.getCertList());

        BankOrderDialog dialog = new BankOrderDialog();
        dialog.setArguments(bundle);
        // Confirming the dialog passes the entered name, contact number and address on to
        // uploadProducts.
        dialog.setListener((name, contactNo, address) -> uploadProducts(name, contactNo, address));
        dialog.setDisclaimer(disclaimer);
        dialog.show(getSupportFragmentManager(), "bank_order");
    }

    @Override
    public void onSubmitSuccess(String successText) {
        showToast2("预约成功");

        // After the selection is cleared, another tap on the order button fails the
        // empty-selection check until products are picked again.
        adapter.clearSelection();
    }

    @Override
    public void showOrder(BankOrderBean bankOrderBean) {
        // A null order shows the empty layout and leaves the adapter contents and the stored
        // disclaimer unchanged.
        if (bankOrderBean == null) {
            emptyLayout.setVisibility(View.VISIBLE);

            return;
        }

        List<Products> list = bankOrderBean.getProducts();
        // Every product starts unchecked, so checked flags already on the bean never count as the
        // user's selection.
        for (int i = 0; i < list.size(); i ++) {
            list.get(i).setChecked(false);
        }

        // Only a non-null prompt replaces the text; otherwise the text already in the view stays.
        if (bankOrderBean.getApplyprompt() != null) {
            applyPromptTv.setText(bankOrderBean.getApplyprompt());
        }

        disclaimer = bankOrderBean.getDisclaimer();

        adapter.setOrder(bankOrderBean);
    }

    private void openBusinessHistory() {
        Intent intent = new Intent(this, BankBusinessHistoryActivity.class);
        // Sends the adapter's full product list to the history screen, not just the checked items.
        intent.putParcelableArrayListExtra("business", (ArrayList<? extends Parcelable>) adapter.getProducts());
        startActivity(intent);
    }

    @OnClick(R.id.order_button)
    void submitOrder() {
        List<Products> selectedProducts = adapter.getCheckedProducts();

        // Checks run in this order: no data, nothing checked, no time slot. The date is not
        // checked here. When all checks pass, only user data is requested; the order itself is
        // sent later, from the dialog.
        if (selectedProducts == null) {
            showToast2("未获取到数据，请重试");
        } else if (selectedProducts.size() == 0) {
            showToast2("请选择业务");
        } else if (adapter.getSelectedTime() == null) {
            showToast2("请选择时间");
        } else {
            presenter.loadUserData(token, profile.getDefaultCommunityid());
        }
    }

    private void uploadProducts(String name, String contactNo, String address) {
        // The checked list is read again at dialog-confirm time, so the selection as it stands
        // then is what gets uploaded.
        List<Products> selectedProducts = adapter.getCheckedProducts();
        List<ProductsUpload> productsUploadList = new ArrayList<>();
        // Each checked product becomes one record carrying the same contact details, date, time
        // range, supplier and type. For example, two checked products give a list of two records
        // that differ only in their product data.
        for (int i = 0; i < selectedProducts.size(); i ++) {
            ProductsUpload productsUpload = new ProductsUpload(selectedProducts.get(i));
            productsUpload.setName(name);
            productsUpload.setContactno(contactNo);
            productsUpload.setAddress(address);
            productsUpload.setApplyDate(adapter.getSelectedDate());
            productsUpload.setTimeRange(adapter.getSelectedTime());
            productsUpload.setSupplier(adapter.getSupplier());
            productsUpload.setSituation(adapter.getSelectedType());

            productsUploadList.add(productsUpload);
        }

        presenter.submitOrder(token, productsUploadList);
    }

    private void openWebView(String urlString, String title) {
        Intent intent = new Intent(getActivityContext(), WebViewActivity.class);
        intent.putExtra("url_type", "REALTEXT");
        intent.putExtra("target_url", urlString);
        intent.putExtra("title_data", title);
        startActivity(intent);
    }
}
