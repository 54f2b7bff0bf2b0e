// Stand-in for the MobTech MobPush SDK (not on Maven Central): keeps the registered receivers.
// There is no push service here; deliverOpenedNotification is how a test sends a push the user
// has tapped.
package com.mob.pushsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobPush {

  private static final List<MobPushReceiver> receivers = new ArrayList<>();

  public static void addPushReceiver(MobPushReceiver receiver) {
    receivers.add(receiver);
  }

  /**
   * Tells every registered receiver that message arrived and that the user opened its
   * notification, in that order, as the push service does.
   */
  public static void deliverOpenedNotification(Context context, MobPushNotifyMessage message) {
    for (MobPushReceiver receiver : new ArrayList<>(receivers)) {
      receiver.onNotifyMessageReceive(context, message);
      receiver.onNotifyMessageOpenedReceive(context, message);
    }
  }
}
