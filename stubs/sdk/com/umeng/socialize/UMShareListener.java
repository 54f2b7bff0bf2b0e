// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): the outcome
// of one share.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

  void onStart(SHARE_MEDIA media);

  void onResult(SHARE_MEDIA media);

  void onError(SHARE_MEDIA media, Throwable throwable);

  void onCancel(SHARE_MEDIA media);
}
