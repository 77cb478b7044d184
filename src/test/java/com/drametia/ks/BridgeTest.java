/*
 * Each test gets a fresh MainActivity already driven through create, start and resume. The helpers
 * read Robolectric's captured log lines, where UnityPlayer.UnitySendMessage writes each message
 * meant for Unity.
 */
package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches MainActivity as Android does, and reads what Unity and the logs receive. */
abstract class BridgeTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** The result of the last message Unity received, after checking its target and type. */
	static JSONObject unityResult(int type) throws JSONException {
		List<String> sent = logs("Unity");
		// Only the latest message is checked; if none was sent, get throws.
		String message = sent.get(sent.size() - 1);
		// UnitySendMessage logs object, method and message joined by spaces, so after this prefix
		// only the JSON remains.
		String target = "LNKClient.Platform.PlatformManager/PlatformTWAOS OnResultFromNative ";
		assertTrue(message, message.startsWith(target));
		JSONObject json = new JSONObject(message.substring(target.length()));
		assertEquals(type, json.getJSONObject("dataType").getInt("type"));
		return json.getJSONObject("result");
	}

	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	ViewGroup content() {
		// addContentView puts views into this frame, so the float button shows up as one of its
		// children.
		return activity.findViewById(android.R.id.content);
	}
}
