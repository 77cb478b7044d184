// Plain stand-in of the Unity engine's UnityPlayer, not Unity itself: UnitySendMessage logs what
// Unity would receive (tag "Unity") so that the start example and the tests can read it.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + " " + method + " " + message);
	}
}
