// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location, not on Maven
// Central): there is no Baidu location service here. start() answers the registered listeners,
// on the main thread, with one fix read from the static settings below, which tests set. Until
// they are set the fix is a "no fix" (TypeCriteriaException, no city).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

  public static int locType = BDLocation.TypeCriteriaException;
  public static double latitude;
  public static double longitude;
  public static String city;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
  private boolean started;

  public LocationClient(Context context) {
  }

  public void setLocOption(LocationClientOption option) {
  }

  public void registerLocationListener(BDAbstractLocationListener listener) {
    listeners.add(listener);
  }

  public void unRegisterLocationListener(BDAbstractLocationListener listener) {
    listeners.remove(listener);
  }

  /** Does nothing while already started. A fix still pending when stop() is called is dropped. */
  public void start() {
    if (started) {
      return;
    }
    started = true;
    mainHandler.post(() -> {
      if (!started) {
        return;
      }
      BDLocation location = new BDLocation(locType, latitude, longitude, city);
      for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
        listener.onReceiveLocation(location);
      }
    });
  }

  public void stop() {
    started = false;
  }
}
