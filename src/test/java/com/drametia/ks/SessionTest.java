/*
 * Checks the sign-in, sign-out and account-binding results that MainActivity sends to Unity as
 * types 100, 400 and 300, compared against the user QuickGameManager holds. Some tests call the
 * SDK callbacks on the activity directly, and one swaps the activity's SDK instance to feed chosen
 * bind info.
 */
package com.drametia.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SessionTest extends BridgeTest {
	@Test
	public void loginSendsTheUserAndTheGettersGiveIt() throws Exception {
		activity.SetLogEnable();
		activity.Login();
		// Each login makes a new token, so the expected values come from the user this login
		// created.
		QGUserData user = QuickGameManager.getInstance().getUser();
		JSONObject result = unityResult(100);
		assertEquals(0, result.getInt("errorCode"));
		assertEquals(user.getUid(), result.getString("uid"));
		// QuickGameManager.login makes the display ID the first eight characters of the uid.
		assertEquals(user.getdisplayUid(), result.getString("displayUID"));
		assertEquals(user.getToken(), result.getString("token"));
		assertEquals("Login success", result.getString("msg"));
		assertEquals(user.getUid(), activity.GetUserID_SN());
		assertEquals(user.getdisplayUid(), activity.GetUserID_Code());
		assertEquals(user.getToken(), activity.GetSessionToken());
		activity.GetUser();
		assertEquals(user.getdisplayUid(), ShadowToast.getTextOfLatestToast());
		assertTrue(logs("Platform").stream().anyMatch(line -> line.contains("GetUser :: getdisplayUid - " + user.getdisplayUid())));
	}

	@Test
	public void loginWithAnotherStateCodeIsCancelled() throws Exception {
		// Only state code 1 means success; 0 is expected to report 5000, cancelled.
		activity.onLoginFinished(null, new QGUserHolder(0));
		JSONObject result = unityResult(100);
		assertEquals(5000, result.getInt("errorCode"));
		// getString throws on a missing key, so this proves all three keys are present and empty.
		assertEquals("", result.getString("uid") + result.getString("displayUID") + result.getString("token"));
		assertEquals("Login cancelled", result.getString("msg"));
	}

	@Test
	public void logoutSendsType400AndLeavesNoSession() throws Exception {
		activity.Login();
		activity.SetLogEnable();
		activity.Logout();
		assertEquals(0, unityResult(400).getInt("errorCode"));
		// Concatenating a null getter would add the text null, so this proves each getter returns
		// an empty string.
		assertEquals("", activity.GetUserID_SN() + activity.GetUserID_Code() + activity.GetSessionToken());
		int toasts = ShadowToast.shownToastCount();
		int sent = logs("Unity").size();
		// With no user, GetUser is expected to show no toast and send nothing to Unity.
		activity.GetUser();
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(sent, logs("Unity").size());
	}

	@Test
	public void bindInfoOfTheSignedInGuest() throws Exception {
		activity.Login();
		activity.GetUserBindInfo();
		JSONObject result = unityResult(300);
		assertEquals("Get user bind info Success", result.getString("msg"));
		assertEquals(activity.GetUserID_SN(), result.getString("uid"));
		// QuickGameManager builds the bind info with only the uid, so every flag is false and the
		// user counts as a guest.
		assertFalse(result.getBoolean("isBindFacebook") || result.getBoolean("isBindGoogle") || result.getBoolean("isBindEmail"));
		assertTrue(result.getBoolean("isBindGuest"));
	}

	@Test
	public void noBindInfoFailsAsAGuest() throws Exception {
		activity.Logout();
		activity.GetUserBindInfo();
		JSONObject result = unityResult(300);
		// getUserBindInfo gives null after logout, yet the error code stays 0; only msg marks the
		// failure.
		assertEquals(0, result.getInt("errorCode"));
		assertEquals("Get user bind info Fail!!", result.getString("msg"));
		assertTrue(result.getBoolean("isBindGuest"));
	}

	@Test
	public void onlyFacebookGoogleOrEmailMakeAUserNotAGuest() throws Exception {
		// The double-brace subclass sets the protected flag; a Game Center binding alone still
		// leaves a guest.
		assertTrue(bindInfoResult(new QGUserBindInfo("u") {{ bindGameCenter = true; }}).getBoolean("isBindGuest"));
		JSONObject result = bindInfoResult(new QGUserBindInfo("u") {{ bindEmail = true; }});
		assertTrue(result.getBoolean("isBindEmail"));
		assertFalse(result.getBoolean("isBindGuest"));

		// Game Center, Twitter and QQ are bound but none of Facebook, Google or Email, so the user
		// is still a guest.
		activity.onBindInfoChanged("u", false, false, false, true, true, true);
		assertTrue(unityResult(300).getBoolean("isBindGuest"));
		activity.onBindInfoChanged("u", true, false, false, false, false, false);
		result = unityResult(300);
		assertEquals("Bind info changed", result.getString("msg"));
		assertTrue(result.getBoolean("isBindFacebook"));
		assertFalse(result.getBoolean("isBindGuest"));
		// The activity also takes a three-flag form, which is expected to report the same way.
		activity.onBindInfoChanged("u", false, true, false);
		result = unityResult(300);
		assertTrue(result.getBoolean("isBindGoogle"));
		assertFalse(result.getBoolean("isBindGuest"));
	}

	JSONObject bindInfoResult(QGUserBindInfo info) throws Exception {
		// The protected constructor allows this subclass; only this activity uses it, and the
		// shared instance is not changed.
		activity._sdkInstance = new QuickGameManager() {
			@Override
			public QGUserBindInfo getUserBindInfo() {
				return info;
			}
		};
		activity.GetUserBindInfo();
		return unityResult(300);
	}

	@Test
	public void userCenterExitIsLogged() {
		activity.SetLogEnable();
		activity.EnterUserCenter();
		// QuickGameManager.enterUserCenter calls onexitUserCenter at once, so the line is there
		// right after the call.
		assertTrue(logs("Platform").contains("Kaiser Platform Native :: onexitUserCenter :: user center exit."));
	}
}
