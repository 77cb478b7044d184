/*
 * Checks what the customer-service screen shows for each way MainActivity fills the
 * QKCustomService bean; screen() reads the latest alert dialog, whose message lists the bean's
 * fields one per line.
 */
package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomServiceTest extends BridgeTest {
	static String screen() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void customerCenterShowsTheSignedInUsersRole() {
		activity.Login();
		// Arguments two, five and eight (char, v2, ignored) never appear on the screen; the third
		// becomes the user line.
		activity.EnterCustomerCenter("r1", "char", "s1", "Server One", "v2", "Hero", "rs", "ignored");
		assertEquals("uid: " + activity.GetUserID_SN() + "\nuser: s1\nrole: r1 Hero\nserver: Server One\nparty: rs"
				+ "\nproduct: YOUR_PRODUCT_CODE", screen());
		activity.showCustom(null);
		// A null bean is expected to give an empty one, with every field printing null, not the
		// bean shown just before.
		assertEquals("uid: null\nuser: null\nrole: null null\nserver: null\nparty: null\nproduct: null", screen());
	}

	@Test
	public void floatMenuOpensTheLaunchedBeanAndGoes() {
		activity.Logout();
		activity.OnZoneEnter("r1", "Hero", "s1", "Server One", "v2");
		activity.showFloatMenu(null);
		// Clicking the float button shows the bean last launched, so each click reflects the
		// launch call just before it.
		content().getChildAt(0).performClick();
		assertEquals("uid: null\nuser: s1\nrole: r1 Hero\nserver: Server One\nparty: null\nproduct: YOUR_PRODUCT_CODE", screen());
		activity.EnterCustomerCenterLanch("r2", "char", "s2", "Server Two", "v2", "Mage", "rs", "ignored");
		content().getChildAt(0).performClick();
		assertEquals("uid: null\nuser: s2\nrole: r2 Mage\nserver: Server Two\nparty: rs\nproduct: YOUR_PRODUCT_CODE", screen());
		activity.lauchCustomService(null);
		content().getChildAt(0).performClick();
		assertEquals("uid: null\nuser: null\nrole: null null\nserver: null\nparty: null\nproduct: null", screen());
		activity.closeFloatMenu(null);
		assertEquals(0, content().getChildCount());
	}
}
