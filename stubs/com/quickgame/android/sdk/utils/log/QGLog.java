// Plain stand-in of the QuickGame SDK's log switch: debug lines go to android.util.Log, tag "QGLog".
package com.quickgame.android.sdk.utils.log;

import android.util.Log;

public class QGLog {
	private static boolean debug;

	public static void setDebugMod(boolean on) {
		debug = on;
	}

	public static void d(String message) {
		if (debug) {
			Log.d("QGLog", message);
		}
	}
}
