// Stand-in for the MobTech MobSDK (com.mob.sdk:MobSDK, not on Maven Central): there is no MobTech
// service here, so init and the privacy grant are no-ops.
package com.mob;

import android.content.Context;

public class MobSDK {

  public static void init(Context context) {
  }

  public static void submitPolicyGrantResult(boolean granted, OperationCallback callback) {
  }
}
