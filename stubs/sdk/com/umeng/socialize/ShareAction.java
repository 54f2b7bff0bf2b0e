// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core and share-board, not on Maven
// Central): nothing can be shared here, so share() and open() end as a cancel, told to the
// callback when one is set. No board is shown, so no board entry is ever tapped.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

  private SHARE_MEDIA platform;
  private UMShareListener callback;

  public ShareAction(Activity activity) {
  }

  public ShareAction setDisplayList(SHARE_MEDIA... list) {
    return this;
  }

  public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
    return this;
  }

  public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
    return this;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  public ShareAction withMedia(UMWeb web) {
    return this;
  }

  public ShareAction setCallback(UMShareListener callback) {
    this.callback = callback;
    return this;
  }

  public void share() {
    if (callback != null) {
      callback.onCancel(platform);
    }
  }

  public void open(ShareBoardConfig config) {
    if (callback != null) {
      callback.onCancel(platform);
    }
  }
}
