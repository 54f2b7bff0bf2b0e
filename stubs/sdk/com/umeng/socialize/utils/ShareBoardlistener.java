// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): told which
// share board entry was tapped; media is null for a custom button.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

  void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
