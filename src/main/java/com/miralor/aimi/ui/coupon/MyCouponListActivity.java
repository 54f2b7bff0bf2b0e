/*
 * Lists coupons fetched with listMyCoupons(token), supplying List2Activity with the adapter, the
 * data source and the title. Each row is a CouponViewHolder that formats the coupon value, colors
 * the row by coupon type and toggles a detail card. Open rows are remembered by item position in
 * detailStates. The arrow icons used by the toggle are loaded in onCreate.
 */
package com.miralor.aimi.ui.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.ui.common.list.ItemClickListener;
import com.miralor.aimi.ui.common.list.List2Activity;
import com.miralor.aimi.ui.common.list.ListAdapter;
import com.miralor.aimi.ui.common.list.ListViewHolder;
import com.miralor.aimi.widget.CouponDividerView;

import io.reactivex.Flowable;

import java.util.List;

public class MyCouponListActivity extends List2Activity<Coupon> {

	/**
	 * Maps item position to whether its detail card is open; positions not present count as
	 * closed.
	 */
	private SparseBooleanArray detailStates = new SparseBooleanArray();
	/**
	 * Both icons get their bounds in onCreate, which setCompoundDrawables needs in order to draw
	 * them.
	 */
	private Drawable closedIcon;
	private Drawable openIcon;

	@Override
	public ListAdapter createAdapter() {
		return getCouponAdapter();
	}

	@Override
	public ItemClickListener getItemClickListener() {
		// No item click listener is supplied; the row's own click handlers are bound in
		// CouponViewHolder.
		return null;
	}

	@Override
	public Flowable<BaseModel<List<Coupon>>> createObservable() {
		return ApiGateway.getInstance().listMyCoupons(token);
	}

	@Override
	public String getListTitle() {
		return "我的优惠券";
	}

	private ListAdapter<Coupon> couponAdapter;

	/**
	 * Builds the adapter on first use and returns that same instance afterwards. Its rows inflate
	 * item_coupon_picked.
	 */
	ListAdapter getCouponAdapter() {
		if (couponAdapter == null) {
			couponAdapter = new ListAdapter<Coupon>() {

				@Override
				public ListViewHolder createViewHolder(ViewGroup parent) {
					return new CouponViewHolder(
							LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_picked, parent, false));
				}

			};
		}
		return couponAdapter;
	}

	class CouponViewHolder extends ListViewHolder {

		@BindView(R.id.description)
		TextView mDescription;
		@BindView(R.id.min_value)
		TextView mMinValue;
		@BindView(R.id.expiration_date)
		TextView mExpirationDate;
		@BindView(R.id.scope)
		TextView mScope;
		@BindView(R.id.coupon_code)
		ImageView mCouponCode;
		@BindView(R.id.coupon_value_front)
        TextView mCouponValueFront;
		@BindView(R.id.coupon_value)
		TextView mCouponValue;

		@BindView(R.id.coupon_value_behind)
        TextView mCouponValueBehind;

		@BindView(R.id.coupon_action)
		Button mCouponAction;
		@BindView(R.id.detail_info)
		CardView mDetailInfo;
		@BindView(R.id.detail_text)
		TextView mDetailText;
		@BindView(R.id.show_detail)
		TextView mShowDetail;

		@BindView(R.id.value_layout)
        FrameLayout mValueLayout;

		@BindView(R.id.divider)
        CouponDividerView mDivider;

		private final Context context;
		private Coupon coupon;
		public CouponViewHolder(View itemView) {
			super(itemView);
			context = itemView.getContext();
		}

		@Override
		public void bind(Object item) {
			if (item instanceof Coupon) {
				coupon = (Coupon) item;
				// Percent coupons hide the front label and split the value text at the dot. For
				// example, "8.5" shows "8." followed by "5折", while "8" shows "8" followed by "折".
				if (coupon.isPercent()) {
				    mCouponValueFront.setVisibility(View.GONE);
				    mCouponValueBehind.setVisibility(View.VISIBLE);
				    // The dot is escaped because split takes a regular expression.
				    String[] des = coupon.CouponValueDes().split("\\.");
				    if (des.length == 1) {
				        mCouponValue.setText(des[0]);
				        mCouponValueBehind.setText("折");
                    }else {
                        mCouponValue.setText(des[0] + ".");
                        mCouponValueBehind.setText(des[1] + "折");
                    }

                }else {
				    // Other coupons show the whole value text with the front label and hide the
				    // trailing one.
				    mCouponValue.setText(coupon.CouponValueDes());
				    mCouponValueBehind.setVisibility(View.GONE);
				    mCouponValueFront.setVisibility(View.VISIBLE);
                }
				mMinValue.setText(coupon.getCouponMinDes());
				mDescription.setText(coupon.getDescription());
				mExpirationDate.setText(coupon.getEffectivedate() + "至" + coupon.getExpirationdate());

				//type=0(蓝色)，其他(橙色)
				if ("0".equals(coupon.getType())) {
					mValueLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.coupon_blue));
					mDivider.setColor_one(ContextCompat.getColor(context, R.color.coupon_blue));
					mCouponAction.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_use_blue));
					mCouponAction.setTextColor(ContextCompat.getColor(context, R.color.coupon_blue));
				}else {
					// Reached for any type other than "0", including null, since equals is called
					// on the literal.
					mValueLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.coupon_orange));
					mDivider.setColor_one(ContextCompat.getColor(context, R.color.coupon_orange));
					mCouponAction.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_use_orange));
					mCouponAction.setTextColor(ContextCompat.getColor(context, R.color.coupon_orange));
				}
			}
			mDetailText.setText(coupon.getScope());
			// The open state is read by position because holders are reused for different rows.
			// Without this, a reused holder would keep the previous row's card state.
			boolean isShow = detailStates.get(getItemPosition(), false);
			if (isShow) {
				mDetailInfo.setVisibility(View.VISIBLE);
				mShowDetail.setCompoundDrawables(null, null, openIcon, null);
			}else {
				mDetailInfo.setVisibility(View.GONE);
				mShowDetail.setCompoundDrawables(null, null, closedIcon, null);
			}
		}

		@OnClick(R.id.show_detail)
		void switchShowDetail() {
			// Flips the card and the stored state together, so a later bind of this position shows
			// the same state.
			boolean isShow = detailStates.get(getItemPosition(), false);
			if (isShow) {
				mDetailInfo.setVisibility(View.GONE);
				mShowDetail.setCompoundDrawables(null, null, closedIcon, null);
			}else {
				mDetailInfo.setVisibility(View.VISIBLE);
				mShowDetail.setCompoundDrawables(null, null, openIcon, null);
			}
			detailStates.put(getItemPosition(), !isShow);
		}

		@OnClick(R.id.layout)
		void showDetail() {

		}

		@OnClick(R.id.coupon_action)
		void useCoupon() {
			// Passes the coupon from the last bind, so the button acts on the row currently shown.
			Coupon.useCoupon(getActivityContext(), coupon);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The parent's top view is hidden on this screen.
		topView.setVisibility(View.GONE);
		closedIcon = getResources().getDrawable(R.drawable.ic_coupon_detail_closed);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
		// minimum size. With empty bounds the icon would draw nothing.
		closedIcon.setBounds(0, 0, closedIcon.getMinimumWidth(), closedIcon.getMinimumHeight());
		openIcon = getResources().getDrawable(R.drawable.ic_coupon_detail_open);
		openIcon.setBounds(0, 0, openIcon.getMinimumWidth(), openIcon.getMinimumHeight());
		showBackButton();
	}
}
