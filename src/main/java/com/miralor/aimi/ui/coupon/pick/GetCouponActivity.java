/*
 * Claims one coupon as soon as the screen is created and then leaves. onCreate reads the coupon id
 * from the intent's "ID" extra, constructs a CouponPresenterImpl around the callback, shows a
 * loading indicator and calls receiveCoupon with the inherited token. Only three callback methods
 * act: success closes this screen and opens CouponInfoActivity for the returned id, a receive
 * error shows the message and closes, and a certification failure shows the message and routes
 * through ActionRouter. Every other view method does nothing.
 */
package com.miralor.aimi.ui.coupon.pick;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.ui.coupon.CouponContract;
import com.miralor.aimi.ui.coupon.CouponPresenterImpl;
import com.miralor.aimi.ui.coupon.EmptyCouponView;
import com.miralor.aimi.ui.coupon.info.CouponInfoActivity;
import com.miralor.aimi.utils.ActionRouter;

import java.lang.reflect.Field;
import java.util.List;

public class GetCouponActivity extends BaseActivity {
  String couponId;
  /**
   * Holds the presenter handed back through the callback's setPresenter; onCreate calls
   * receiveCoupon on it, so it must be set by then.
   */
  private CouponContract.CouponPresenter view;
  private EmptyCouponView callback = new EmptyCouponView() {
    @Override
    public void setPresenter(CouponContract.CouponPresenter presenter) {
      view = presenter;
    }

    @Override public void showCouponError(String message) {

    }

    @Override public void showListError(String message) {

    }

    @Override public void showLoadError(String message) {

    }

    @Override public void showCertFailure(String message) {
      dismissLoading();
      showToast2(message);
      ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
    }

    @Override public void showErrorRes(int msg) {

    }

    @Override
    public void showReceiveSuccess(String couponInfoId) {
      dismissLoading();
      showToast2("领取成功");
      // finish only schedules this activity to close, so the startActivity below still runs and
      // the info screen takes this one's place.
      finish();//finish self
      //need to jump to coupon info
      Intent intent = new Intent(getActivityContext(), CouponInfoActivity.class);
      intent.putExtra(CouponInfoActivity.EXTRA_COUPON_ID, couponInfoId);
      startActivity(intent);
    }

    @Override public void showReceiveError(String message) {
      dismissLoading();
      showToast2(message);
      finish();//finish self
    }

    @Override public void showAds(List<Ad> ads) {

    }

    @Override public void showFirstPage(PageModel<Coupon> couponPage) {

    }

    @Override public void appendPage(PageModel<Coupon> couponPage) {

    }

    @Override public void showCoupon(Coupon coupon) {

    }
  };

  /**
   * Reads Activity's private mActivityInfo field by reflection only to log the screen orientation;
   * any failure is printed and returns false, and onCreate ignores the result.
   */
  private boolean logScreenOrientation() {
    try {
      Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
      activityInfoField.setAccessible(true);
      ActivityInfo acitivtyInfo = (ActivityInfo) activityInfoField.get(this);
      int orientation = acitivtyInfo.screenOrientation;
      Log.i("screenOrientation", orientation + "");
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    couponId = getIntent().getStringExtra("ID");
    // The new presenter is not kept here; view is filled only if its constructor calls
    // callback.setPresenter, which the receiveCoupon call two lines down needs.
    new CouponPresenterImpl(callback);
    showLoading3();
    view.receiveCoupon(token, couponId);
    logScreenOrientation();
  }
}
