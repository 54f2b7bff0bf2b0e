// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not on Maven Central): there is no push
// service here, so init, setAlias and deleteAlias only record the state tests can read.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

  /** True once init has been called. */
  public static boolean initialized;

  /** The alias last set and not deleted since, or null. */
  public static String alias;

  public static void init(Context context) {
    initialized = true;
  }

  public static void setAlias(Context context, int sequence, String alias) {
    JPushInterface.alias = alias;
  }

  public static void deleteAlias(Context context, int sequence) {
    alias = null;
  }
}
