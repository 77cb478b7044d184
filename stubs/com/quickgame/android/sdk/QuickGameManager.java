// Plain stand-in of the QuickGame sign-in and billing SDK, not the SDK: it signs in a local guest,
// answers every payment unpaid unless a test's own call sets it paid, and writes what it gets as
// QGLog debug lines.
package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;
import com.quickgame.android.sdk.utils.log.QGLog;

import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

public class QuickGameManager {

	public interface SDKCallback {
		void onInitFinished(boolean success);
		void onLoginFinished(QGUserData user, QGUserHolder holder);
		void onLogout();
	}

	public interface QGUserBindCallback {
		void onBindInfoChanged(String uid, boolean isBindFacebook, boolean isBindGoogle, boolean isBindEmail, boolean isBindGameCenter, boolean isBindTwitter, boolean isBindQQ);
		void onexitUserCenter();
	}

	public interface QGPaymentCallback {
		void onPaySuccess(String orderId, String orderNo, String extrasParams);
		void onPayFailed(String orderId, String orderNo, String extrasParams);
		void onPayCancel(String orderId, String orderNo, String extrasParams);
	}

	private static QuickGameManager instance;
	private Activity activity;
	private SDKCallback callback;
	private QGUserBindCallback bindCallback;
	private String guestId;
	private QGUserData user;
	private boolean paidForTest;

	protected QuickGameManager() {
	}

	public static QuickGameManager getInstance() {
		if (instance == null) {
			instance = new QuickGameManager();
		}
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey, SDKCallback callback) {
		this.activity = activity;
		this.callback = callback;
		callback.onInitFinished(productCode != null && !productCode.isEmpty());
	}

	public void setUserBindCallback(QGUserBindCallback bindCallback) {
		this.bindCallback = bindCallback;
	}

	public void login(Activity activity) {
		if (guestId == null) {
			guestId = UUID.randomUUID().toString().replace("-", "");
		}
		user = new QGUserData(guestId, guestId.substring(0, 8), UUID.randomUUID().toString());
		callback.onLoginFinished(user, new QGUserHolder(1));
	}

	public void logout(Activity activity) {
		user = null;
		callback.onLogout();
	}

	public QGUserData getUser() {
		return user;
	}

	public QGUserBindInfo getUserBindInfo() {
		return user == null ? null : new QGUserBindInfo(user.getUid());
	}

	/** Only a test's own call sets this: then pay answers paid. */
	public void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	public void pay(Activity activity, QGOrderInfo order, QGRoleInfo role, QGPaymentCallback payCallback) {
		String orderId = UUID.randomUUID().toString();
		QGLog.d("pay " + order + " " + role);
		if (paidForTest) {
			payCallback.onPaySuccess(orderId, order.getProductOrderId(), order.getExtrasParams());
		} else {
			payCallback.onPayFailed(orderId, order.getProductOrderId(), "billing unavailable in the stand-in SDK");
		}
	}

	public void updateRoleInfo(boolean isCreate, QGRoleInfo role) {
		QGLog.d("updateRoleInfo " + isCreate + " " + role);
	}

	public void callFacebookShare(Activity activity, String link, String picture) {
		QGLog.d("callFacebookShare " + link + " " + picture);
	}

	public void enterUserCenter(Activity activity) {
		bindCallback.onexitUserCenter();
	}

	public void closeFloatView(Activity activity) {
		QGLog.d("closeFloatView " + activity);
	}

	public String getChannelId() {
		return activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
	}

	public String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getCountryInfo() {
		return Locale.getDefault().getCountry();
	}

	public void onCreate(Activity activity) {
		QGLog.d("onCreate " + activity);
	}

	public void onStart(Activity activity) {
		QGLog.d("onStart " + activity);
	}

	public void onResume(Activity activity) {
		QGLog.d("onResume " + activity);
	}

	public void onPause(Activity activity) {
		QGLog.d("onPause " + activity);
	}

	public void onStop(Activity activity) {
		QGLog.d("onStop " + activity);
	}

	public void onDestroy(Activity activity) {
		QGLog.d("onDestroy " + activity);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		QGLog.d("onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		QGLog.d("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
	}
}
