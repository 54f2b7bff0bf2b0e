/*
 * Subclasses the JPush common service without overriding anything, so the library's own behaviour
 * applies.
 */
package com.miralor.aimi.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService{
}
