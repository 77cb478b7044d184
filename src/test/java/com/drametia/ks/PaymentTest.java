/*
 * Checks the payment, role-update and share calls: payment results come back to Unity as type 200
 * messages, and QuickGameManager.pay fails unless setPaidForTest(true) was called.
 */
package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.quickgame.android.sdk.QuickGameManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends BridgeTest {
	JSONObject pay() throws Exception {
		activity.Payment("60 gems", "pack=60", 0.99, "gems60", "r1", "30", "Hero", "S1", "2", "500", "Guild", "1");
		return unityResult(200);
	}

	@Test
	public void unpaidPaymentFailsWithTheSdksReason() throws Exception {
		activity.SetLogEnable();
		JSONObject result = pay();
		// The line is pay, a generated order number, the order's subject, goods id, amount and
		// extras, then the role, so endsWith skips the generated part.
		assertTrue(logs("QGLog").get(0).endsWith(" 60 gems gems60 0.99 pack=60 r1 30 Hero S1 2 500 Guild 1"));
		assertEquals(100000, result.getInt("errorCode"));
		// On failure the extras given to Payment are not echoed back.
		assertEquals("", result.getString("extraParams"));
		assertEquals("支付失败:" + result.getString("msg"), ShadowToast.getTextOfLatestToast());
		String orderNo = result.getString("orderNo");
		assertTrue(orderNo, orderNo.matches("[0-9a-f]{32}"));
		// The order number is 32 lowercase hex characters and differs on each call.
		assertNotEquals(orderNo, pay().getString("orderNo"));
	}

	@Test
	public void paidPaymentSendsTheExtras() throws Exception {
		QuickGameManager.getInstance().setPaidForTest(true);
		JSONObject result;
		try {
			result = pay();
		} finally {
			// The manager is a shared singleton, so the flag is cleared even if pay throws, which
			// keeps later tests on the failure path.
			QuickGameManager.getInstance().setPaidForTest(false);
		}
		assertEquals(0, result.getInt("errorCode"));
		assertEquals("pack=60", result.getString("extraParams"));
		assertEquals("Payment success", result.getString("msg"));
	}

	@Test
	public void cancelledPaymentCarriesTheReason() throws Exception {
		// The callback's third argument is expected back as msg.
		activity.onPayCancel("o1", "n1", "user cancelled");
		JSONObject result = unityResult(200);
		assertEquals(100000, result.getInt("errorCode"));
		assertEquals("user cancelled", result.getString("msg"));
		assertEquals("o1", result.getString("orderId"));
		assertEquals("n1", result.getString("orderNo"));
	}

	@Test
	public void roleUpdateAndShareReachTheSdk() {
		activity.SetLogEnable();
		activity.UpdateRoleInfo("r1", "30", "Hero", "S1", "2", "500", "Guild", "1");
		activity.CallFacebookShare("https://example.com/l", "https://example.com/p.png");
		// These are the first QGLog lines because logging was off during launch.
		assertEquals(logs("QGLog").subList(0, 2).toString(), "[updateRoleInfo true r1 30 Hero S1 2 500 Guild 1, "
				+ "callFacebookShare https://example.com/l https://example.com/p.png]");
	}
}
