// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common, not on Maven Central): there is no
// analytics service here, so every call is a no-op.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

  public enum EScenarioType {
    E_UM_NORMAL
  }

  public static void setScenarioType(Context context, EScenarioType type) {
  }

  public static void onResume(Context context) {
  }

  public static void onPause(Context context) {
  }

  public static void onPageStart(String page) {
  }

  public static void onPageEnd(String page) {
  }

  public static void reportError(Context context, String error) {
  }
}
