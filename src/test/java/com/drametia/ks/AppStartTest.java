/*
 * Checks that launching MainActivity initialises the QuickGame SDK and makes the activity current
 * for both itself and UnityPlayer. It also checks that lifecycle and result calls reach both SDKs,
 * read back from toasts, QGLog lines and the float button.
 */
package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends BridgeTest {
	@Test
	public void launchInitsTheSdkWithTheProductCodeAndIsTheLiveActivity() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		// Set before setup() runs onCreate, onStart and onResume, so it is already in place for
		// them; the activity BridgeTest launched goes unused here.
		controller.get()._showLog = true;
		MainActivity activity = controller.setup().get();
		// The SDK answers success only when init is given a product code.
		assertEquals("init success", ShadowToast.getTextOfLatestToast());
		// QuickGameManager logs each lifecycle call as its name, a space and the activity, so
		// firstWords leaves only the call order.
		assertEquals(Arrays.asList("onCreate", "closeFloatView", "onStart", "onResume"), firstWords(logs("QGLog")));
		assertSame(activity, MainActivity.Instance());
		assertSame(activity, UnityPlayer.currentActivity);
		assertEquals("com.drametia.ks", activity.getPackageName());
		activity.onInitFinished(false);
		assertEquals("init fail", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lifecycleReachesBothSdks() {
		activity.SetLogEnable();
		activity.showFloatMenu(null);
		activity.onActivityResult(1, 2, null);
		activity.onRequestPermissionsResult(3, new String[] {"p"}, new int[] {0});
		// QKCustomService hides the float button on stop, shows it again on resume and removes it
		// on destroy, which the child checks below follow.
		controller.pause().stop();
		assertEquals(View.GONE, content().getChildAt(0).getVisibility());
		controller.start().resume();
		assertEquals(View.VISIBLE, content().getChildAt(0).getVisibility());
		controller.destroy();
		assertEquals(0, content().getChildCount());
		assertEquals(Arrays.asList("onActivityResult", "onRequestPermissionsResult", "onPause", "onStop", "onStart",
				"onResume", "onDestroy"), firstWords(logs("QGLog")));
	}

	static Object firstWords(java.util.List<String> lines) {
		return Arrays.asList(lines.stream().map(line -> line.split(" ")[0]).toArray());
	}
}
