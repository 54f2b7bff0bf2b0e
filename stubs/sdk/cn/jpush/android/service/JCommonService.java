// Stand-in for the JPush SDK (cn.jiguang.sdk:jcore, not on Maven Central): the base service the
// app's JPushService extends. There is no push connection here, so it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
