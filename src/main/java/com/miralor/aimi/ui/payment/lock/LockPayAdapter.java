/*
 * Lists lock payment options below one header row and tracks a single selected option. Row 0 is
 * always the header with the community and deadline, and rows 1..n map to data[0..n-1], so
 * positions are offset by one throughout. selectedPosition holds an adapter position, so 1 means
 * the first option. Tapping a row stores its position and redraws every row, so that only that row
 * shows the selected icon and the price × quantity text.
 */
package com.miralor.aimi.ui.payment.lock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.LockPayPre;

import java.util.List;

public class LockPayAdapter extends RecyclerView.Adapter {

  private List<LockPayPre> data;
  private String deadLine;
  /**
   * Adapter position of the chosen option, from 1 to data.size(); it is 0 before any data arrives,
   * which getSelectedPay treats as no selection.
   */
  private int selectedPosition;
  private String community;

  public LockPayAdapter(String deadLine, String communityName) {
    this.deadLine = deadLine;
    this.community = communityName;
  }

  public LockPayPre getSelectedPay() {
    // Example: with three options and selectedPosition 3, data.get(2), the last option, is
    // returned.
    if (data == null || selectedPosition < 1 || selectedPosition > data.size()) {
      return null;
    }
    return data.get(selectedPosition - 1);
  }

  public void setData(List<LockPayPre> data) {
    // The last option is selected by default.
    selectedPosition = data.size();
    this.data = data;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // One extra row for the header.
    if (data == null) {
      return 1;
    }
    return data.size() + 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof LockPreHeaderViewHolder) {
      ((LockPreHeaderViewHolder) holder).bind();
    } else if (holder instanceof LockPreViewHolder) {
      ((LockPreViewHolder) holder).bind(data.get(position - 1), position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // View type 0 is produced only for position 0, the header.
    if (viewType == 0) {
      return new LockPreHeaderViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.header_payment_select_lock, parent, false));
    }
    return new LockPreViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_lock_payment_select, parent, false));
  }

  @Override
  public int getItemViewType(int position) {
    return (position == 0 ? 0 : 1);
  }


  class LockPreHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.community)
    TextView mCommunity;
    @BindView(R.id.dead_line)
    TextView mDeadLine;

    public LockPreHeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind() {
      mCommunity.setText(community);
      // The label string is followed directly by the deadline text.
      mDeadLine.setText(itemView.getContext().getString(R.string.lock_deadline_label)
          + LockPayAdapter.this.deadLine);
    }
  }

  class LockPreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.select_img)
    AppCompatImageView mSelectImg;
    @BindView(R.id.pay_name)
    TextView mPayName;
    @BindView(R.id.pay_count)
    TextView mPayCount;
    @BindView(R.id.pay_date)
    TextView mPayDate;
    @BindView(R.id.price)
    TextView mPrice;
    /**
     * Adapter position from the last bind, read when the row is tapped.
     */
    private int position;


    public LockPreViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(LockPayPre pre, int position) {
      this.position = position;
      // Only the selected row shows the unit price times the quantity; the other rows clear that
      // text so recycled views don't keep it.
      if (position == LockPayAdapter.this.selectedPosition) {
        mSelectImg.setImageResource(R.drawable.ic_lock_selected);
        mPrice.setText(pre.getPrice() + "×" + pre.getQuantity());
      } else {
        mSelectImg.setImageResource(R.drawable.ic_lock_unselected);
        mPrice.setText("");
      }
      mPayName.setText(pre.getDurationcn());
      // The total is shown unformatted here, unlike the two-decimal text sent on to
      // PaymentActivity.
      mPayCount.setText(pre.getTotalmoney() + "元");
      mPayDate.setText(pre.getDuration());
    }

    @OnClick(R.id.item_lock_payment)
    void clickLockPaymentItem(View view) {
      LockPayAdapter.this.selectedPosition = position;
      // Every row is redrawn because the previously selected row must also lose its icon and price
      // text.
      notifyDataSetChanged();
    }
  }
}
