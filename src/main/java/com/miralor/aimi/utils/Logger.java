/*
 * Wraps android.util.Log: a message is written at info level only when its level is PRODUCT, and
 * log() passes currentLevel, which starts at DEBUG.
 */
package com.miralor.aimi.utils;

import android.util.Log;

public class Logger {
	enum LogLevel {
		NONE,
		DEBUG,
		PRODUCT
	}

	private static LogLevel currentLevel = LogLevel.DEBUG;

	public static void log(String tag, String message) {
		logAtLevel(tag, message, currentLevel);
	}

	public static void logAtLevel(String tag, String message, Logger.LogLevel level) {
		boolean needLog = level == LogLevel.PRODUCT;
		if (needLog) {
			Log.i(tag, message);
		}
	}

}
