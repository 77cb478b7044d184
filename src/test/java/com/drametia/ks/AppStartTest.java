package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launchInitsTheSdkWithTheProductCodeAndIsTheLiveActivity() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		controller.get()._showLog = true;
		MainActivity activity = controller.setup().get();
		// The SDK answers success only when init is given a product code.
		assertEquals("init success", ShadowToast.getTextOfLatestToast());
		assertSame(activity, MainActivity.Instance());
		assertSame(activity, UnityPlayer.currentActivity);
		assertEquals("com.drametia.ks", activity.getPackageName());
	}
}
