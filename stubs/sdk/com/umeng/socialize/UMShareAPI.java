// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): no share
// ever leaves the app here, so there is no result to take from onActivityResult and nothing to
// release.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

  private static UMShareAPI instance;

  public static UMShareAPI get(Context context) {
    if (instance == null) {
      instance = new UMShareAPI();
    }
    return instance;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void release() {
  }
}
