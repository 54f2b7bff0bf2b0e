// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location, not on Maven
// Central): told each location fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

  public abstract void onReceiveLocation(BDLocation location);
}
