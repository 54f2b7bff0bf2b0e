/*
 * Subclasses the JPush message receiver without overriding anything, so every callback keeps the
 * library default.
 */
package com.miralor.aimi.push;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
}
