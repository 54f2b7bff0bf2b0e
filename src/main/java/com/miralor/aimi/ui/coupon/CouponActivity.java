/*
 * Inflates activity_coupon and places a new CouponFragment into its container view; beyond that
 * one fragment transaction, the activity relies on BaseActivity.
 */
package com.miralor.aimi.ui.coupon;

import android.os.Bundle;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.ui.main.coupon.CouponFragment;

public class CouponActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon);

		CouponFragment couponFragment = new CouponFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.container, couponFragment).commit();
	}

}
