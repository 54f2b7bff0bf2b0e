// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location, not on Maven
// Central): how a LocationClient locates. Here the fix comes from LocationClient's settings, so
// these options change nothing.
package com.baidu.location;

public class LocationClientOption {

  public enum LocationMode {
    Hight_Accuracy
  }

  public void setLocationMode(LocationMode mode) {
  }

  public void setCoorType(String coorType) {
  }

  public void setScanSpan(int millis) {
  }

  public void setIsNeedAddress(boolean need) {
  }

  public void setIsNeedLocationDescribe(boolean need) {
  }

  public void setIsNeedLocationPoiList(boolean need) {
  }

  public void setLocationNotify(boolean notify) {
  }

  public void setIgnoreKillProcess(boolean ignore) {
  }

  public void setEnableSimulateGps(boolean enable) {
  }

  public void setOpenGps(boolean open) {
  }

  public void SetIgnoreCacheException(boolean ignore) {
  }

  public void setIsNeedAltitude(boolean need) {
  }
}
