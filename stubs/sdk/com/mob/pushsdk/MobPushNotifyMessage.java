// Stand-in for the MobTech MobPush SDK (not on Maven Central): a notification message with the
// extras the server sent along.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {

  private final HashMap<String, String> extrasMap;

  public MobPushNotifyMessage(HashMap<String, String> extrasMap) {
    this.extrasMap = extrasMap;
  }

  public HashMap<String, String> getExtrasMap() {
    return extrasMap;
  }
}
