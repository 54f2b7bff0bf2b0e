// Stand-in for the Umeng common SDK (com.umeng.umsdk:common, not on Maven Central): there is no
// analytics service here, so init is a no-op.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

  public static final int DEVICE_TYPE_PHONE = 1;

  public static void init(Context context, int deviceType, String pushSecret) {
  }
}
