/*
 * Runs the startup screen. It first shows either the bound community logo or the default layout. A
 * deep link carrying a city and community is sent to ApiGateway to set the preferred community; on
 * success the sign-in data is cached and CommunityActivity opens with the link's extras. Any other
 * path leads to the privacy consent step: once consent exists, the third-party SDKs start and
 * after one second navigateToNext picks sign-in or the default routed screen. One Handler holds
 * both delayed navigations so onDestroy can cancel them together with the pending request.
 */
package com.miralor.aimi.ui.begin.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.push.MobPushReceiverImpl;
import com.miralor.aimi.ui.begin.identity.select.SelectCommunityActivity;
import com.miralor.aimi.ui.dialog.PrivacyEnsureDialog;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.IntentRouter;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

  @BindView(R.id.aimi_layout) RelativeLayout aimiLayout;
  @BindView(R.id.property_logo_image) ImageView propertyLogoImage;

  private Disposable communityDisposable;
  /**
   * A single handler runs both the 1000 ms and the 300 ms navigation, so
   * removeCallbacksAndMessages(null) in onDestroy drops either one still waiting.
   */
  private final Handler navigateHandler = new Handler();

  /**
   * Every caller reaches this only after privacy consent is stored or has just been granted.
   */
  private void initSdks() {
    JPushInterface.init(LockApplication.getInstance());

    UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    UMShareAPI.get(this);
    MobSDK.init(this);
    MobPush.addPushReceiver(new MobPushReceiverImpl());

    //intent will be performed after 1s;
    navigateHandler.postDelayed(() -> {
      navigateToNext();
    }, 1000);

  }

  /**
   * Returns true only for a VIEW intent with a non-null token and a data Uri whose cityname and
   * communityid are both non-empty. For example, ?cityname=A&communityid=7&type=t&uri=u starts the
   * request, while an empty communityid returns false and leaves startup to the privacy step.
   */
  private boolean handleDeepLink() {
    if (getIntent() != null && token != null && "android.intent.action.VIEW".equals(getIntent().getAction())) {
      Uri uri = getIntent().getData();
      if (uri != null) {
        String cityName = uri.getQueryParameter("cityname");
        String communityId = uri.getQueryParameter("communityid");
        String type = uri.getQueryParameter("type");
        String link = uri.getQueryParameter("uri");

        if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(communityId)) {
          return false;
        } else {
          communityDisposable = ApiGateway.getInstance().setPreferredCommunity(token, cityName, communityId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(model -> onCommunityLoaded(type, link, model), e1 -> onLoadFailed(e1));
          return true;
        }
      }
    }

    return false;
  }

  private boolean hasAgreedPrivacy() {
    return LockPrefs.isAgreedPrivacy(this);
  }

  private void navigateToNext() {
    Intent intent;
    // An empty token or a null profile sends the user to code sign-in, and any push payload is
    // then not forwarded.
    if (TextUtils.isEmpty(token) || profile == null) {
      intent = new Intent(getActivityContext(), SignInWithCodeActivity.class);
    } else {
      intent = new IntentRouter().createDefaultIntent(getActivityContext(), communityProfile, profile);
      // A push payload that reached the splash is copied onto the routed intent under the same
      // key.
      if (getIntent() != null && getIntent().getParcelableExtra("jpush_action") != null) {
        intent.putExtra("jpush_action", (Parcelable) getIntent().getParcelableExtra("jpush_action"));
      }
    }

    startActivity(intent);
    finish();
  }

  /**
   * Runs on the main thread with the server reply. The raw BaseModel is cast to SignModel only
   * after isSuccessful.
   */
  private void onCommunityLoaded(String type, String link, BaseModel model) throws Exception {
    if (model.isSuccessful()) {
      SignModel signModel = (SignModel) model.getData();

      RxBus.getInstance().post(new FinishEvent());
      UserPrefs.saveSignModel(getActivityContext(), signModel);
      CacheHelper cacheHelper = CacheHelper.getInstance(this);
      // When the server's default community differs from the cached one, the cached home data is
      // cleared and the new id is stored. For example, cached 12 and server 15 empty
      // cache_key_home and store 15.
      if (!signModel.getProfile().getDefaultCommunityid().equals(cacheHelper.getString(SelectCommunityActivity.communityKey))) {
        cacheHelper.putString("cache_key_home", "");
        cacheHelper.putString(SelectCommunityActivity.communityKey, signModel.getProfile().getDefaultCommunityid());
      }

      // wait 300ms
      navigateHandler.postDelayed(() -> {
        openCommunityActivity(type, link);
      }, 300);
    } else if (hasAgreedPrivacy()) {
      initSdks();
    } else {
      showPrivacyDialog();
    }
  }

  private void onLoadFailed(Throwable e) throws Exception {
    if (hasAgreedPrivacy()) {
      initSdks();
    } else {
      showPrivacyDialog();
    }
  }

  /**
   * type and link come from the deep link query and travel to CommunityActivity as an AimiExtra.
   */
  private void openCommunityActivity(String type, String link) {
    Intent intent = new Intent(getActivityContext(), CommunityActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("jpush_action", new AimiExtra(type, link));
    startActivity(intent);
    finish();
  }

  private void showPropertyLogo() {
    // A non-empty bind logo loads into the image; otherwise the default layout is made visible.
    if (communityProfile != null && !TextUtils.isEmpty(communityProfile.getBindLogo())) {
      propertyLogoImage.setVisibility(View.VISIBLE);
      GlideUtils.getRequestManager(this)
              .load(communityProfile.getBindLogo())
              .into(propertyLogoImage);
    } else {
      aimiLayout.setVisibility(View.VISIBLE);
    }
  }

  private void showPrivacyDialog() {
    PrivacyEnsureDialog dialog = new PrivacyEnsureDialog();
    dialog.setListener(new PrivacyEnsureDialog.OnPrivacyChoiceListener() {
      @Override
      public void onDisagree() {
        finish();
      }

      @Override
      public void onAgree() {
        // Consent is reported and stored before initSdks, so later launches skip the dialog.
        MobSDK.submitPolicyGrantResult(true, null);
        LockPrefs.setAgreedPrivacy(getActivityContext(), true);
        initSdks();
      }
    });
    dialog.show(getSupportFragmentManager(), "privacy");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    skipLogin = true;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);

    StatusBarUtil.setTranslucent(this, 0);
    showPropertyLogo();
    // A started deep-link request takes over startup, and its callbacks decide whether the consent
    // path runs.
    if (!handleDeepLink()) {
      if (hasAgreedPrivacy()) {
        initSdks();
      } else {
        showPrivacyDialog();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes any delayed navigation still waiting, so startActivity never runs after destruction.
    navigateHandler.removeCallbacksAndMessages(null);
    if (communityDisposable != null && !communityDisposable.isDisposed()) {
      communityDisposable.dispose();
    }
  }
}
