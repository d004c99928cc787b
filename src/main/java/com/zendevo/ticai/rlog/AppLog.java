/*
 * Forwards debug, warning and error messages straight to android.util.Log under the given tag,
 * adding nothing.
 */
package com.zendevo.ticai.rlog;

import android.util.Log;

/**
 * Log of the shell and its remote-log helpers.
 */
public class AppLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
