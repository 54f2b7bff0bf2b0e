/*
 * Drives the user-center tab. It binds the layout, fills the avatar, name and face-detect entry
 * from stored login data, and turns each menu tap into a screen launch, a share board or a
 * presenter request. Data arrives two ways: presenter loads (ID card, coupon count, user info,
 * profile, cert status) come back through the View2 callbacks, and app-wide RxBus login and cache
 * events arrive on the main thread through createDisposable. token, profile and idCard are shared
 * state read by later taps. presenter must be set in onCreateView before onResume and the click
 * handlers run.
 */
package com.miralor.aimi.ui.main.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.bank_bh.check.BHCheckActivity;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.coupon.MyCouponListActivity;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.ui.facedetect.step.FaceDetectStepActivity;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.ui.payment.order.OrderActivity;
import com.miralor.aimi.ui.property.feedback.add.AddFeedbackActivity;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.ui.user.info.UserInfoActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.ui.welfare.WelfareActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserFragment extends BaseFragment implements UserContract.View2 {

  @BindView(R.id.user_head)
  CircleImageView userHead;
  @BindView(R.id.user_name)
  TextView userName;
  @BindView(R.id.vip_name_tv)
  TextView vipNameTv;
  @BindView(R.id.integral_count_tv)
  TextView integralCountTv;
  @BindView(R.id.coupon_count_tv)
  TextView couponCountTv;
  @BindView(R.id.face_detect_layout)
  RelativeLayout faceDetectLayout;
  @BindView(R.id.test_menu_tv)
  TextView testMenuTv;

  /**
   * Filled from UserPrefs by refreshUserInfo and passed to presenter requests; profile also
   * decides whether onResume refreshes the VIP name.
   */
  private Profile profile;
  private String token;
  /**
   * Cached by showIdCard and read by showCertSuccess to choose the face-detect path.
   */
  private IDCard idCard;
  private UserContract.Presenter presenter;

  /**
   * Builds a share action for the tapped target and sends the share content formatted as the share
   * library's web media.
   */
  private void shareTo(ShareModel share, SnsPlatform platform, SHARE_MEDIA media) {

    ShareAction shareAction = new ShareAction(getActivity())
        .setPlatform(media)
        .withMedia(share.formatUMWeb(getActivity()));
    shareAction.share();
  }

  private void showShareBoard() {

    // prepare share content
    ShareModel share = new ShareModel();
    share.setTitle("邻里家园");
    share.setLink("https://a.app.qq.com/o/simple.jsp?pkgname=com.miralor.aimi&fromcase=40003");
    share.setDesc("邻里家园App，是面向社区业主、致力于打造优质物业服务与便民服务的智慧社区平台，包含手机开门，报事报修，投票表决，物业缴费，小区通知等多种功能。");

    // config share board
    ShareBoardConfig config = new ShareBoardConfig();
    config.setTitleVisibility(false);
    config.setIndicatorVisibility(false);
    config.setCancelButtonText(getString(R.string.cancel));

    // Only the two WEIXIN targets appear; tapping one passes its media type to shareTo with the
    // content built above.
    new ShareAction(getActivity())
        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        .setShareboardclickCallback((snsPlatform, share_media) -> shareTo(share, snsPlatform, share_media))
        .open(config);
  }

  private void handleEvent(Object event) throws Exception {

    if (event instanceof LoginEvent) {
      // refreshUserInfo below re-reads token and profile from UserPrefs, so the stored values
      // replace the ones just taken from the event; the community profile keeps the event's value.
      token = ((LoginEvent) event).getToken();
      profile = ((LoginEvent) event).getProfile();
      communityProfile = ((LoginEvent) event).getCommunityProfile();
      refreshUserInfo();
    } else if (event instanceof CacheEvent) {
      // A cache event reloads the ID card with the current token; the result comes back through
      // showIdCard.
      presenter.loadIdCard(token);
    }

  }

  @Override
  protected Disposable createDisposable() {
    // Subscribes to every RxBus event and hands each one to handleEvent on the main thread, where
    // view updates are allowed.
    return RxBus.getInstance()
        .asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> handleEvent(event));
  }

  private void refreshUserInfo() {
    token = UserPrefs.getToken(getContext());
    profile = UserPrefs.getProfile(getContext());
    // The avatar and name change only when both a token and a profile are stored; otherwise the
    // views keep their previous content.
    if (!TextUtils.isEmpty(token) && profile != null) {

      GlideUtils.getRequestManager(this)
          .load(profile.getHeadimgurl())
          .placeholder(R.drawable.ic_head_icon)
          .error(R.drawable.ic_head_icon)
          .into(userHead);

      // without a nickname, show the phone number with its middle digits masked
      String username = TextUtils.isEmpty(profile.getNickname()) ?
          profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") :
          profile.getNickname();
      // Example: a username of 13812345678 with no nickname is shown as 138****5678.
      userName.setText(String.valueOf(username));
    }

    // The face-detect entry shows only when a community profile is known and reports face locks; a
    // null profile hides it.
    if (communityProfile != null && communityProfile.isHasFaceLocks()) {
      faceDetectLayout.setVisibility(View.VISIBLE);
    } else {
      faceDetectLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void setPresenter(UserContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showCouponCount(String count) {
    couponCountTv.setText(count);
  }

  @Override
  public void showVipName(String count) {
    integralCountTv.setText(count);
  }

  @Override
  public void showCertStatus(String status) {


    // The cert status is routed with a PINHUI extra; if the route resolves to null, no screen
    // opens.
    Intent intent = ActionRouter.resolveIntent(getContext(), new AimiExtra("PINHUI", status));

    if (intent != null) {

        startActivity(intent);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View binding = inflater.inflate(R.layout.fragment_community_user_center, container, false);
    // Binding must happen before refreshUserInfo, which writes into the bound views.
    ButterKnife.bind(this, binding);

    refreshUserInfo();
    // The new presenter is not kept here; the next line relies on it having reached the presenter
    // field through setPresenter.
    new UserPresenter(this);
    presenter.loadIdCard(token);

    return binding;
  }

  @Override
  public void onDestroyView() {

    // Releases the presenter's subscriptions before the view is torn down.
    presenter.onConfirm();
    super.onDestroyView();
  }

  @Override
  public void showError(String msg) {
    showToast(msg);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Coupon count and user info reload on every resume, so changes made on other screens show up.
    presenter.loadCouponCount(token);
    presenter.loadUserInfo(token);
    String vipName = vipNameTv.getText().toString();
    // The profile update runs only while the VIP label is blank or still shows the default vip
    // text. showProfileUpdated writes that default when the server gives no name, so the request
    // is retried on the next resume.
    if (profile != null && (TextUtils.isEmpty(vipName) || getString(R.string.vip).equals(vipName))) {
      presenter.updateProfile(token, profile.getDefaultbindid(), profile.getDefaultCommunityid());
    }
  }

  @OnClick({R.id.user_head, R.id.my_repair_layout, R.id.my_report_layout,
      R.id.my_order_layout, R.id.my_coupon_layout, R.id.my_lock_layout,
      R.id.my_payment_layout, R.id.my_cert_layout,
      R.id.visitor_layout, R.id.feedback_layout, R.id.service_layout,
      R.id.setting, R.id.share_layout, R.id.about_layout,
      R.id.benefit_exchange_tv, R.id.face_detect_layout,
      R.id.my_welfare_layout, R.id.test_menu_tv})
  public void onViewClicked(View view) {
    Intent intent;

    switch (view.getId()) {
      case R.id.user_head:
        startActivity(new Intent(getContext(), UserInfoActivity.class));
        break;

      case R.id.my_cert_layout:
        startActivity(new Intent(getContext(), CertListActivity.class));
        break;

      case R.id.my_repair_layout:
        intent = new Intent(getContext(), ReportListActivity.class);
        // The list screen receives R here and C-P-PR for the report entry, under the same extra
        // key.
        intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
        startActivity(intent);
        break;

      case R.id.my_report_layout:
        intent = new Intent(getContext(), ReportListActivity.class);
        intent.putExtra(ReportActivity.EXTRA_TYPE, "C-P-PR");
        startActivity(intent);
        break;

      case R.id.my_order_layout:
        intent = new Intent(getContext(), PinHuiActivity.class);
        intent.putExtra("target_url", "https://m.mall.example/account/order");
        startActivity(intent);
        break;

      case R.id.my_lock_layout:
        startActivity(new Intent(getContext(), LockListActivity.class));
        break;

      case R.id.my_coupon_layout:
        startActivity(new Intent(getActivity(), MyCouponListActivity.class));
        break;

      case R.id.my_payment_layout:
        startActivity(new Intent(getContext(), OrderActivity.class));
        break;

      case R.id.visitor_layout:
        intent = new Intent(getContext(), TabActivity.class);
        intent.putExtra(TabActivity.EXTRA_TAB_TYPE, "VISITOR");
        startActivity(intent);
        break;

      case R.id.feedback_layout:
        startActivity(new Intent(getContext(), AddFeedbackActivity.class));
        break;

      case R.id.service_layout:
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + getString(R.string.service_phone_number)));
        startActivity(intent);
        break;

      case R.id.setting:
        startActivity(new Intent(getContext(), SettingActivity.class));
        break;

      case R.id.share_layout:
        showShareBoard();
        break;

      case R.id.about_layout:
        startActivity(new Intent(getContext(), AboutMeActivity.class));
        break;

      case R.id.benefit_exchange_tv:
        presenter.loadCertStatus(token);
        break;

      case R.id.face_detect_layout:
        // Checked again at tap time; without face locks, a toast is shown instead.
        if (communityProfile != null && communityProfile.isHasFaceLocks()) {
          startActivity(new Intent(getContext(), FaceDetectActivity.class));
        } else {
          showToast("该小区没有人脸识别设备");
        }
        break;

      case R.id.test_menu_tv:
        startActivity(new Intent(getContext(), BHCheckActivity.class));
        break;

      case R.id.my_welfare_layout:
        startActivity(new Intent(getActivity(), WelfareActivity.class));
        break;
    }
  }

  @Override
  public void showProfileUpdated(String vipName) {
    // An empty name falls back to the default vip string, which onResume treats as not yet loaded.
    if (TextUtils.isEmpty(vipName)) {
      vipNameTv.setText(getString(R.string.vip));
    } else {

      vipNameTv.setText(vipName);
    }
  }

  @Override
  public void showIdCard(IDCard idCard) {
    this.idCard = idCard;
  }

  @Override
  public void showCertError(String msg) {
    showToast(msg);
  }

  @Override
  public void showCertSuccess(String certType) {

    // Example: certType APP with an ID card that holds an ID number opens face detection with the
    // real name. APP before any ID card has loaded, or any other type, opens the step flow
    // carrying the type.
    if ("APP".equals(certType) && idCard != null && idCard.getIdno() != null) {
      Intent intent = new Intent(getContext(), FaceDetectActivity.class);
      intent.putExtra("name", idCard.getRealname());
      startActivity(intent);
    } else {

      Intent intent = new Intent(getContext(), FaceDetectStepActivity.class);
      intent.putExtra("type", certType);
      startActivity(intent);
    }

  }

  @Override
  public void showErrorRes(@StringRes int resId) {
    // Shows the message as a toast, then lets ActionRouter react to the same failure resource.
    showCertError(getString(resId));
    ActionRouter.handleCertFailure(getContext(), resId);
  }
}
