/*
 * Declares the two sides of the main screen's view and presenter split: View2 lists display
 * callbacks and Presenter lists actions, many of which take an auth token. View2 extends
 * ResultCallback parameterized with this Presenter, tying a view of this type to this presenter
 * type.
 */
package com.miralor.aimi.ui.main;

import androidx.annotation.StringRes;

import com.dh.bluelock.object.LEDevice;
import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.AttenceParam;
import com.miralor.aimi.data.bean.AttenceResult;
import com.miralor.aimi.data.bean.CommandPassParam;
import com.miralor.aimi.data.bean.ScanLog;
import com.miralor.aimi.data.bean.WechatAuthParam;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CommandPassModel;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.LockModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;

import java.util.List;

public class MainContract {

  /**
   * Package-private, so only types in com.miralor.aimi.ui.main can implement or refer to it.
   */
  interface View2 extends ResultCallback<MainContract.Presenter> {

    void showVersion(String version);

    /**
     * Takes both a locked flag and the whole LockModel, while showLockState takes only a text
     * state.
     */
    void showLockStatus(boolean locked, LockModel lockModel);

    void showTip(String tip);

    void showToast(String tip);

    void showAds(List<Ad> ads);

    void showCommunityName(String communityName);

    void showMacAddress(String address);

    void showSplashAd(Ad ad);

    void showBannerAd(Ad ad);

    void showCommandResult(CommandPassModel commandPassModel);

    void showLockState(String lockState);

    void showUserName(String userName);

    void showSignResult(SignModel signModel);

    void showNotice(String notice);

    void showErrorMessage(@StringRes int tipRes);

    void showHint(String hint);

    void showError(String s);

    /**
     * A scanned flag is passed along with the list of LEDevice objects.
     */
    void showDevices(boolean scanned, List<LEDevice> devices);

    void hideLoading();

    void showCommunity(BaseModel<Community> communityBaseModel);

    void showEmpty();

    void showLockDetail(LockModel checkState);

    void showUpdate(UpdateModel body);

    void showAttenceResult(AttenceResult result);

    void showErrorRes(@StringRes int msg);

    void showPairing(String lockId, String pairingInfo);

    void showNetworkError();
  }

  /**
   * Extends ActionListener, so a presenter offers those actions as well as the ones below.
   */
  interface Presenter extends ActionListener {

    void refresh();

    void bindDevice(String mac, String authToken);

    void unbindDevice(String mac, String authToken);

    void checkLock(String authToken);

    void openLock(String authToken);

    void queryUser(String authToken);

    /**
     * Master and slave devices come as separate lists; connectDevices also takes a type string and
     * a shouldNotify flag.
     */
    void syncDevices(List<LEDevice> master, List<LEDevice> slave);

    void requestUpdate(String type);

    void verifyPassword(String authToken, String password);

    void connectDevices(String type, List<LEDevice> master, List<LEDevice> slave, boolean shouldNotify);

    void signIn(String phone, String code);

    /**
     * Takes a type string and an int count of times.
     */
    void saveCount(String type, int times);

    void uploadScanLog(String authToken, ScanLog scanLog);

    void wechatLogin(String code, WechatAuthParam param);

    void attend(String authToken,AttenceParam param);

    void sendCommand(String authToken, CommandPassParam param);

    void loadCommunity(String authToken);

    void loadAds(String authToken);
  }
}
