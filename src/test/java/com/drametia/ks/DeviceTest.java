/*
 * Checks MainActivity's device queries, its log and toast switch, the Android version sent to
 * Unity and the window brightness, after setting known installer and ANDROID_ID values.
 */
package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends BridgeTest {
	@Test
	public void queriesGiveAndToastTheSdksValues() {
		activity.SetLogEnable();
		// GetChannelId is expected to return the installer package recorded for the app's own
		// package.
		activity.getPackageManager().setInstallerPackageName("com.drametia.ks", "store.channel");
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("store.channel", activity.GetChannelId());
		assertEquals("a1b2c3", activity.GetDeviceId());
		assertEquals("a1b2c3", ShadowToast.getTextOfLatestToast());
		assertEquals(Locale.getDefault().getCountry(), activity.GetCountryInfo());
	}

	@Test
	public void setLogEnableTurnsOnEveryLog() {
		activity.CallFacebookShare("l", "p");
		// Before SetLogEnable the share writes nothing under either tag.
		assertEquals(0, logs("Platform").size() + logs("QGLog").size());
		activity.SetLogEnable();
		activity.CallFacebookShare("l", "p");
		activity.lauchCustomService(null);
		activity.GetUser();
		// The product is positive only when each of the three tags has at least one line.
		assertTrue(logs("Platform").size() * logs("QGLog").size() * logs("QKCustomService").size() > 0);
	}

	@Test
	public void debugToastsShowOnlyAfterSetLogEnable() {
		activity.ShowToast("always");
		activity.ShowToastDebug("hidden");
		assertEquals("always", ShadowToast.getTextOfLatestToast());
		activity.SetLogEnable();
		activity.ShowToastDebug("shown");
		assertEquals("shown", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void androidVersionGoesToTheGivenObjectAndMethod() {
		activity.AndroidVersionCheck("Obj", "OnVersion");
		assertEquals("Obj OnVersion " + Build.VERSION.RELEASE, logs("Unity").get(0));
	}

	@Test
	public void brightnessScalesClampsAndGoesBackToTheSystem() {
		// Rows are {on as 1 or 0, requested, expected}: 0.4 gives 0.2, 3 is capped at 1, 0 is
		// raised to 0.01, and off gives -1, Android's BRIGHTNESS_OVERRIDE_NONE, which defers to
		// the system setting.
		float[][] cases = {{1, 0.4f, 0.2f}, {1, 3, 1}, {1, 0, 0.01f}, {0, 1, -1}};
		for (float[] c : cases) {
			activity.SetBrightnessSleepMode(c[0] == 1, c[1]);
			assertEquals(c[2], activity.getWindow().getAttributes().screenBrightness, 0.0001f);
		}
	}
}
