// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not on Maven Central): the base receiver
// the app's JPushReceiver extends. The app overrides none of its callbacks, so it handles nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
  }
}
