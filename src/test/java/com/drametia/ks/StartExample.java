package com.drametia.ks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start example, not run by the plain test command: Android (Robolectric) launches MainActivity,
 * then this plays Unity's part and prints the log, where each message Unity receives shows (tag Unity).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void playUnity() {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.SetLogEnable();
		activity.Login();
		activity.GetUserBindInfo();
		activity.UpdateRoleInfo("1001", "30", "Hero", "S1", "2", "500", "Guild", "1");
		activity.Payment("60 gems", "pack=gems60", 0.99, "gems60", "1001", "30", "Hero", "S1", "2", "500", "Guild", "1");
		activity.Logout();
	}
}
