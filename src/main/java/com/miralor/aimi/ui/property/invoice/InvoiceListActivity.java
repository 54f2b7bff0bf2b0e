/*
 * Shows the user's payments as a paged list on the generic ListActivity, fetched ten per page from
 * listPayments, with each row drawn by InvoiceItemHolder. A row's action button opens
 * IssueInvoiceActivity for that payment, and the toolbar's right icon opens InvoiceRecordActivity.
 * A result with request code 111 and result code 222 reloads the list through refresh.
 */
package com.miralor.aimi.ui.property.invoice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Payment;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.ui.common.list.ItemClickListener;
import com.miralor.aimi.ui.common.list.ListActivity;
import com.miralor.aimi.ui.common.list.ListAdapter;
import com.miralor.aimi.ui.common.list.ListViewHolder;

import io.reactivex.Flowable;

public class InvoiceListActivity extends ListActivity<Payment> implements ItemClickListener {

    @Override
    public ListAdapter createAdapter() {
        return new ListAdapter() {
            @Override
            public ListViewHolder createViewHolder(ViewGroup parent) {
                // Inflated without attaching to parent, since the list attaches the row itself.
                return new InvoiceItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false));
            }
        };
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.electronic_invoice);
    }

    @Override
    public Flowable<BaseModel<PageModel<Payment>>> createObservable(int page) {
        // Page size is fixed at 10; the page number is whatever ListActivity asks for.
        return ApiGateway.getInstance().listPayments(token, page, 10);
    }

    @Override
    public void onRightClick() {
        startActivity(new Intent(getActivityContext(), InvoiceRecordActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact code pair triggers a reload; every result still reaches super
        // afterwards.
        if (requestCode == 111 && resultCode == 222) {
            refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ItemClickListener getItemClickListener() {
        return this;
    }

    @Override
    public void onItemClick(int position, Object item) {

    }

    @Override
    public int getBarRightIcon() {
        return R.drawable.ic_invioce_record;
    }

    @Override
    public int getBackgroundRes() {
        return R.color.white;
    }

    /**
     * An inner, non-static class so onAction can use InvoiceListActivity.this as the context for
     * the next screen.
     */
    class InvoiceItemHolder extends ListViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.pay_count)
        TextView mPayCount;
        @BindView(R.id.room_info)
        TextView mRoomInfo;
        @BindView(R.id.date_info)
        TextView mDateInfo;
        @BindView(R.id.action_button)
        Button mActionButton;

        Payment payment;

        public InvoiceItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object obj) {
            // Items of any other type leave the row as it was, and payment keeps its earlier
            // value.
            if (obj instanceof Payment) {
                Payment item = (Payment) obj;
                payment = item;
                mTitle.setText(item.getType());
                mPayCount.setText("¥" + item.getRechargemoney());
                mDateInfo.setText("日期：" + item.getCreateon());
                // Example: building 3 and room 201 show as 3-201; onAction passes the same joined
                // form on.
                mRoomInfo.setText("房屋：" + item.getBuildingno() + "-" + item.getRoomno());
            }
        }

        @OnClick(R.id.action_button)
        void onAction() {
            // Ignores taps on a row that was never bound to a Payment.
            if (payment == null)
                return;
            IssueInvoiceActivity.start(
                    InvoiceListActivity.this,
                    payment.getUuid(),
                    payment.getBuildingno() + "-" + payment.getRoomno()
            );
        }
    }
}
