/*
 * Adapter that turns a list of payments into rows showing type, trimmed time, address, remark
 * range and amount. setPayments replaces the backing list and addPayments appends to it; both
 * redraw the whole list. Each row's address combines the profile given at construction with the
 * payment's building and room numbers.
 */
package com.miralor.aimi.ui.payment.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Payment;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.PayListItemHolder> {
    /**
     * Starts empty so getItemCount is 0 before the first page arrives.
     */
    private List<Payment> payments = new ArrayList<>();
    private final Profile profile;

    public OrderAdapter(Profile profile) {
        this.profile = profile;
    }

    /**
     * Appends to whatever list setPayments stored last, which is the caller's own list object, not
     * a copy.
     */
    public void addPayments(List<Payment> data) {
        payments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public OrderAdapter.PayListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderAdapter.PayListItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_payment_list, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(OrderAdapter.PayListItemHolder holder, int position) {
        holder.bind(payments.get(position));
    }

    /**
     * Keeps the passed list itself as the backing list, so later addPayments calls change that
     * object.
     */
    public void setPayments(List<Payment> payments) {
        this.payments = payments;
        notifyDataSetChanged();
    }

    class PayListItemHolder extends IViewHolder {

        @BindView(R.id.order_time)
        TextView mOrderTime;
        @BindView(R.id.order_name)
        TextView mOrderName;
        @BindView(R.id.order_house)
        TextView mOrderHouse;
        @BindView(R.id.money_remark)
        TextView mMoneyRemark;
        @BindView(R.id.order_money)
        TextView mOrderMoney;

        public PayListItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * A null payment leaves the row showing whatever the recycled view last held.
         */
        public void bind(Payment payment) {
            if (payment == null) {
                return;
            }
            mOrderName.setText(payment.getType());

            //显示时间，去掉末尾四个字符
            String createon = payment.getCreateon();
            // Time strings of four characters or fewer are shown unchanged; a 19-character value
            // is shown as its first 15.
            if (createon.length() > 4) {
                mOrderTime.setText(createon.substring(0, createon.length() - 4));
            } else {
                mOrderTime.setText(createon);
            }
            //显示地址
            String address = profile.getDefaultCommunity() + "-" + payment.getBuildingno() + "-" + payment.getRoomno();
            mOrderHouse.setText(address);

            //显示备注的首尾区间
            String[] feeRemark = payment.getRemarks().split(",");
            if (feeRemark.length > 0) {
                String startFee = feeRemark[0];
                String endFee = feeRemark[feeRemark.length - 1];
                if (!TextUtils.isEmpty(startFee) && !startFee.equals(endFee)) {
                    mMoneyRemark.setText(startFee + "至" + endFee);
                } else {
                    mMoneyRemark.setText(String.valueOf(startFee));
                }
            } else {
                mMoneyRemark.setText("");
            }

            //显示缴费金额
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String moneyStr = decimalFormat.format(payment.getRechargemoney());
            mOrderMoney.setText("¥" + moneyStr);
        }
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }


}
