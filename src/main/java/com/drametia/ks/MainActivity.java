/*
 * Bridges a Unity game to the QuickGame SDK and the QK customer-service plugin. Unity calls the
 * methods here to log in, pay, update role data, open the user or customer centres and read ids.
 * The SDK answers through the callback methods. Login, logout, payment and bind callbacks are
 * turned into JSON by the SendToUnity* methods and delivered to one Unity object and method, with
 * dataType.type set to 100, 200, 300 or 400 to tell the message kinds apart. Activity lifecycle
 * events are forwarded to the SDKs. The static _instance, set in onCreate, and the _showLog flag
 * are shared by all of these paths.
 */
package com.drametia.ks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.QKCustomService;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.model.QGUserHolder;
import com.quickgame.android.sdk.utils.log.QGLog;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the SDK callback in init, as the bind callback through setUserBindCallback,
 * and as the payment callback on each pay call, so all SDK results arrive on this object.
 */
public class MainActivity extends UnityPlayerActivity implements QuickGameManager.SDKCallback, QuickGameManager.QGUserBindCallback, QuickGameManager.QGPaymentCallback {

	QuickGameManager 			_sdkInstance;

	/**
	 * Fetches the SDK singleton on first use and caches it in _sdkInstance, so every later call
	 * reuses the same reference.
	 */
	QuickGameManager GetQuickGameManager(){
		if(_sdkInstance == null){
			_sdkInstance = QuickGameManager.getInstance();
		}
		return _sdkInstance;
	}

	QKCustomService GetCSManager(){
		return QKCustomService.getInstance();
	}

	/**
	 * Window attributes must be changed on the UI thread, so the new brightness is computed first
	 * by the anonymous Runnable's Init and then posted with runOnUiThread. Init always runs before
	 * run, so the 0.1 starting value of the brightness field is always overwritten.
	 */
	public void SetBrightnessSleepMode(boolean enable, float ratio) {
		runOnUiThread(new Runnable() {
			float brightness = 0.1F;

			@Override
			public void run() {
				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.screenBrightness = brightness;
				PrintLog("SetBrightnessSleepMode enable: " + params.screenBrightness);
				getWindow().setAttributes(params);
			}

			public Runnable Init(boolean enable, float ratio) {
				if (!enable) {
					// -1 hands brightness back to the system setting
					brightness = -1.0F;
				} else {
					// Scales the ratio by defaultBrightness and clamps the result to [0.01, 1].
					// With the default of 0.5, a ratio of 0.5 gives 0.25, a ratio of 4 gives 2.0,
					// which is clamped to 1.0, and a ratio of 0 gives 0.01.
					brightness = Math.max(0.01F, Math.min(1.0F, ratio * defaultBrightness));
				}
				return this;
			}
		}.Init(enable, ratio));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PrintLog("onCreate called");
		// Sets the static reference before the SDK is initialised, so Instance() and the
		// customer-service runnables that use _instance see this activity.
		_instance = this;

		PrintLog("Init :: calling QuickGameManager initialize...");
		QGLog.setDebugMod(_showLog);
		// init must come before the other SDK calls here. Its outcome arrives later in
		// onInitFinished.
		GetQuickGameManager().init(this, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_CODE", this);
		GetQuickGameManager().onCreate(this);
		GetQuickGameManager().setUserBindCallback(this);
		GetQuickGameManager().closeFloatView(this);
	}

    @Override
    protected void onStart() {
        super.onStart();
        GetQuickGameManager().onStart(this);
    }

	@Override
	protected void onResume() {

		// The QuickGame SDK is told about the resume before super.onResume. The customer-service
		// plugin is told after it.
		GetQuickGameManager().onResume(this);

		super.onResume();
		GetCSManager().onResume(this);
	}

	@Override
	protected void onPause() {
        super.onPause();
        GetQuickGameManager().onPause(this);
	}

    @Override
    protected void onStop() {
        super.onStop();
		GetQuickGameManager().onStop(this);
		GetCSManager().onStop(this);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();

		GetQuickGameManager().onDestroy(this);
		GetCSManager().onDestroy(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GetQuickGameManager().onActivityResult(requestCode,resultCode,data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		GetQuickGameManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Carries one message to the UI thread, where the toast is built on the application context of
	 * Unity's current activity.
	 */
	class KaiserToast implements Runnable {
		String msg;
		public KaiserToast(String msg){
			this.msg = msg;
		}
		
		@Override
		public void run() {
			Toast.makeText(GetActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		}
		
	};

	/**
	 * Every SendToUnity* method delivers its JSON to this object and method pair.
	 * AndroidVersionCheck is the only sender that uses a target given by the caller.
	 */
	final String _unityObjName_ 	= "LNKClient.Platform.PlatformManager/PlatformTWAOS";
	final String _unityCB_ 			= "OnResultFromNative";
	/**
	 * Starts false and is only set to true by SetLogEnable. It controls PrintLog and
	 * ShowToastDebug, and its starting value is handed to QGLog in onCreate.
	 */
	Boolean 	 _showLog 			= false;
	/**
	 * Base value that SetBrightnessSleepMode multiplies by the caller's ratio.
	 */
	float 		 defaultBrightness 	= 0.5F;

	static MainActivity _instance;

	/**
	 * Returns the activity stored by onCreate. If there is none, it constructs one directly and
	 * logs that case. Such an object has not gone through onCreate.
	 */
	public static MainActivity Instance() {
		if (_instance == null) {
			_instance = new MainActivity();
			_instance.PrintLog(" Platform Instance Null !!");
		}

		return _instance;
	}

	/**
	 * Unity's current activity. It is used as the context for toasts and as the activity handed to
	 * pay.
	 */
	Activity GetActivity() {
		return UnityPlayer.currentActivity;
	}

	/**
	 * Sends the OS release string, for example "13", to whatever object and method the caller
	 * names, not to the fixed callback pair.
	 */
	void AndroidVersionCheck(String objName, String sendMsg) {
		PrintLog("AndroidVersionCheck :: to object - " + objName + ", method - " + sendMsg);

		String androidVer = android.os.Build.VERSION.RELEASE;
		UnityPlayer.UnitySendMessage(objName, sendMsg, androidVer);
	}

	/**
	 * Returns at once, with neither toast nor log, unless logging has been enabled.
	 */
	void ShowToastDebug(String show) {

		if (!_showLog) {
			return;
		}

		PrintLog("ShowToastDebug :: msg - " + show);

		runOnUiThread(new KaiserToast(show));
	}

	/**
	 * Unlike ShowToastDebug, this shows the toast whatever _showLog holds.
	 */
	void ShowToast(String show){
		PrintLog("ShowToast :: msg - " + show);
		runOnUiThread(new KaiserToast(show));
	}


	void PrintLog(String message) {
		if( _showLog )
			Log.d("Platform", "Kaiser Platform Native :: " + message);
	}

	/*
	 *
	 * 	Callback
	 *
	 */
	/*
	 * QuickGameManager.SDKCallBack > 콜백
	 */
	@Override
	public void onInitFinished(boolean success) {

		// The init outcome is only shown as a debug toast. Nothing is sent to Unity.
		if(success){
			ShowToastDebug("init success");
		} else {
			ShowToastDebug("init fail");
		}

	}

	@Override
	public void onLoginFinished(QGUserData user, QGUserHolder qiGameUserInfoHolder) {
		// A state code of 1 is treated as success. Any other code reports errorCode 5000 with
		// empty uid, displayUID and token.
		if (qiGameUserInfoHolder.getStateCode() == 1) {
			String uid = user.getUid();
			String displayuid = user.getdisplayUid();
			String token = user.getToken();

			ShowToastDebug("Login success!");
			PrintLog("Login :: uid - " + uid + ", displayuid - " + displayuid);

			SendToUnityLoginResult(0, uid,displayuid, token, "Login success");

		} else {
			ShowToastDebug("Login cancelled");
			SendToUnityLoginResult(5000, "","", "", "Login cancelled");
		}

	}

	@Override
	public void onLogout() {
		ShowToastDebug("Logout");
		SendToUnityLogout();
	}

	@Override
	public void onPayCancel(String orderId, String orderNo, String extrasParams) {
		// Cancel and failure both report errorCode 100000. Here extrasParams fills the msg slot
		// and extraParams is sent empty, the reverse of onPaySuccess.
		SendToUnityPayResult(100000, orderId, orderNo, "", extrasParams);
	}

	@Override
	public void onPayFailed(String orderId, String orderNo, String extrasParams) {

		// Shown even when logging is off, because it goes through ShowToast.
		ShowToast("支付失败:" + extrasParams);


		if( extrasParams.contains("billing v3 support")){
			// 자기의 runtime 폰이 google play를 지원되지 않음
		}



		SendToUnityPayResult(100000, orderId, orderNo, "", extrasParams);
	}

	@Override
	public void onPaySuccess(String orderId, String orderNo, String extrasParams) {
		PrintLog("Pay Success. extraParams - " + extrasParams);
		// Success sends errorCode 0, puts extrasParams in the extraParams field and fixes msg to
		// "Payment success".
		SendToUnityPayResult(0, orderId,orderNo, extrasParams, "Payment success");
	}

	@Override
	public void onBindInfoChanged(String uid, boolean isBindFacebook, boolean isBindGoogle, boolean isBindEmail, boolean isBindGameCenter, boolean isBindTwitter, boolean isBindQQ) {
		PrintLog("onBindInfoChanged :: Bindinfo change call...");
		PrintLog("onBindInfoChanged :: uid - " + uid +
				"\n                           isBindFacebook - "+isBindFacebook+
				"\n                           isBindGoogle - "+isBindGoogle+
				"\n                           isBindEmail - "+isBindEmail+
				"\n                           isBindGameCenter - "+isBindGameCenter+
				"\n                           isBindTwitter - "+isBindTwitter+
				"\n                           isBindQQ - "+isBindQQ);

		// isBindGuest is true only when none of Facebook, Google or Email is bound. The Game
		// Center, Twitter and QQ flags are logged but not sent to Unity.
		SendToUnityUserBindResult(0, "Bind info changed", uid, isBindFacebook, isBindGoogle, isBindEmail, !isBindFacebook && !isBindGoogle&& !isBindEmail);
	}

	@Override
	public void onexitUserCenter() {
		PrintLog("onexitUserCenter :: user center exit.");
	}

	/**
	 * Four-argument form that sends the same type-300 message as the seven-argument callback.
	 */
	public void onBindInfoChanged(String uid, boolean isBindFacebook, boolean isBindGoogle, boolean isBindEmail) {
		PrintLog("onBindInfoChanged :: Bindinfo change call...");
		PrintLog("onBindInfoChanged :: uid - " + uid +
				"\n                           isBindFacebook - "+isBindFacebook+
				"\n                           isBindGoogle - "+isBindGoogle+
				"\n                           isBindEmail - "+isBindEmail);

		SendToUnityUserBindResult(0, "Bind info changed", uid, isBindFacebook, isBindGoogle, isBindEmail, !isBindFacebook && !isBindGoogle&& !isBindEmail);
	}

	/*
	 *
	 * QuickGameManager 기능호출
	 *
	 */

	/*
	 * 원유니티로그인
	 */
	void Login() {
		PrintLog("Login :: Unity Login calling...");
		// The result comes back asynchronously through onLoginFinished.
		GetQuickGameManager().login(this);
	}

	/*
	 * 원유니티 로그아웃
	 */
	void Logout() {
		PrintLog("Logout :: Unity Logout calling...");
		// Completion arrives in onLogout, which sends the type-400 message.
		GetQuickGameManager().logout(this);
	}

	/*
	 * 결제
	 */
	void Payment(String orderSubject, String extrasParams, double amount, String goodsId, String roleId, String roleLevel, String roleName, String serverName, String vipLevel, String roleBalance, String rolePartyName, String serverId) {
		PrintLog("Payment :: Unity Payment Calling..." );
		PrintLog("Payment :: OrderSubject - " + orderSubject +
				"\n                     ExtrasParams - " + extrasParams +
				"\n                     Amount - " + amount +
				"\n                     GoodsId - " + goodsId +
				"\n                     RoleId - " + roleId +
				"\n                     RoleLevel - " + roleLevel +
				"\n                     RoleName - " + roleName +
				"\n                     ServerName - " + serverName +
				"\n                     VipLevel - " + vipLevel +
				"\n                     RoleBalance - " + roleBalance +
				"\n                     RolePartyName - " + rolePartyName +
				"\n                     ServerID - " + serverId);

		QGOrderInfo billInfo = new QGOrderInfo();
		billInfo.setOrderSubject(orderSubject);

		// A random UUID with its hyphens removed gives a 32-character hex id. A new one is made on
		// every call, so each order gets its own product order id.
		String trxId = UUID.randomUUID().toString().replace("-","");
		billInfo.setProductOrderId(trxId);
		billInfo.setExtrasParams(extrasParams);
		billInfo.setAmount(amount);
		billInfo.setGoodsId(goodsId);

		QGRoleInfo roleInfo = new QGRoleInfo();
		roleInfo.setRoleId(roleId);
		roleInfo.setRoleLevel(roleLevel);
		roleInfo.setRoleName(roleName);
		roleInfo.setServerName(serverName);
		roleInfo.setVipLevel(vipLevel);
		roleInfo.setRoleBalance(roleBalance);
		roleInfo.setRolePartyName(rolePartyName);
		roleInfo.setServerId(serverId);

		// Pays from Unity's current activity. The result arrives in onPaySuccess, onPayFailed or
		// onPayCancel.
		GetQuickGameManager().pay(GetActivity(),billInfo, roleInfo, this);
	}

	/*
	 * 역할정보 업데이트
	 */
	void UpdateRoleInfo(String roleId, String roleLevel, String roleName, String serverName, String vipLevel, String roleBalance, String rolePartyName, String serverId) {

		PrintLog("UpdateRoleInfo :: UpdateRoleInfo calling...");
		PrintLog("UpdateRoleInfo :: RoleId - " + roleId +
				"\n                     RoleLevel - " + roleLevel +
				"\n                     RoleName - " + roleName +
				"\n                     ServerName - " + serverName +
				"\n                     VipLevel - " + vipLevel +
				"\n                     RoleBalance - " + roleBalance +
				"\n                     RolePartyName - " + rolePartyName +
				"\n                     ServerID - " + serverId);

		QGRoleInfo roleInfo = new QGRoleInfo();
		roleInfo.setRoleId(roleId);
		roleInfo.setRoleLevel(roleLevel);
		roleInfo.setRoleName(roleName);
		roleInfo.setServerName(serverName);
		roleInfo.setVipLevel(vipLevel);
		roleInfo.setRoleBalance(roleBalance);
		roleInfo.setRolePartyName(rolePartyName);
		roleInfo.setServerId(serverId);

		// Builds the role data field by field the same way Payment does, but sends it without an
		// order.
		GetQuickGameManager().updateRoleInfo(true, roleInfo);
	}

	void CallFacebookShare(String link_url, String picture_url){
		GetQuickGameManager().callFacebookShare(this,link_url,picture_url);
	}



	/*
	 * UserBind 정보 가져오기
	 */
	void GetUserBindInfo() {
		PrintLog("ShowUserCenter :: GetUserBindInfo calling...");

		QGUserBindInfo userInfo = GetQuickGameManager().getUserBindInfo();
		String 			pMsg 		= "Get user bind info Success";
		Boolean 		bGuest		= true;

		// When the SDK has no bind info, an empty QGUserBindInfo supplies the values sent. The
		// message reports failure and guest is true, but errorCode is still 0.
		if (userInfo == null) {

			userInfo 	= new QGUserBindInfo();
			pMsg 		= "Get user bind info Fail!!";
			bGuest 		= true;

		} else {

			ShowToastDebug(userInfo.getUid());

			// Only Facebook, Google and Email count as real bindings. Game Center binding alone
			// leaves the user a guest.
			if (userInfo.isBindFacebook() || userInfo.isBindGoogle() || userInfo.isBindEmail()) {
				bGuest = false;
			}

			PrintLog("GetUserBindInfo :: getUid - " + userInfo.getUid()
					+ "\n                     isBindFacebook - " + userInfo.isBindFacebook()
					+ "\n                     isBindGoogle - " + userInfo.isBindGoogle()
					+ "\n                     isBindEmail - " + userInfo.isBindEmail()
					+ "\n                     isBindGameCenter - " + userInfo.isBindGameCenter()
			);

		}

		SendToUnityUserBindResult(0, pMsg, userInfo.getUid(), userInfo.isBindFacebook(), userInfo.isBindGoogle(), userInfo.isBindEmail(), bGuest);
	}

	/*
	 * 유저 정보 가져오기
	 */
	void GetUser() {
		PrintLog("ShowUserCenter :: GetUser 호출...");

		QGUserData userData = GetQuickGameManager().getUser();

		// Without a logged-in user it returns silently. Even with one it only logs and toasts, and
		// sends nothing to Unity.
		if ( userData == null) return;

		ShowToastDebug(userData.getdisplayUid());
		PrintLog("GetUser :: getdisplayUid - " + userData.getdisplayUid()
				+ "\n                 getOpenType - " + userData.getOpenType()
				+ "\n                 getUid - " + userData.getUid()
				+ "\n                 getUserName - " + userData.getUserName()
				+ "\n                 isGuest - " + userData.isGuest()
		);
	}

	/*
	 * 유저센터 호출
	 */
	void EnterUserCenter() {

		PrintLog("EnterUserCenter :: 유저센터 호출...");

		GetQuickGameManager().enterUserCenter(this);

	}


	/**
	 * Runs on the calling thread, unlike EnterCustomerCenter, which posts its plugin calls to the
	 * UI thread.
	 */
	void OnZoneEnter(String roleId,String roleName,String serverId,String serverName,String vipLevel){
		// As in EnterCustomerCenter, serverId goes in as the user name; there is no party name here.
		CustomServiceBean csBean = CreateCustomServiceBean(roleId, serverId, roleName, serverName, null);
		//执行launch()方法初始化SDK，launch()方法只需要调用一次即可。
		QKCustomService.getInstance().launch(this, csBean);
	}

	/**
	 * The bean is built on the calling thread. The plugin calls are posted to the UI thread and
	 * use _instance as their activity.
	 */
	void EnterCustomerCenter(String roleId, String charName, String serverId, String serverName, String vipLevel, String roleName, String roleServer, String uid) {
		PrintLog("EnterCustomerCenter :: 고객서비스 호출...");

		// The bean fields come from roleId, serverId, roleName, serverName and roleServer.
		// charName, vipLevel and uid are not used.
		CustomServiceBean csBean = CreateCustomServiceBean(roleId, serverId, roleName, serverName, roleServer);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//执行launch()方法初始化SDK，launch()方法只需要调用一次即可。
				QKCustomService.getInstance().launch(_instance, csBean);
				//在需要打开客服系统的地方，调用showCustomService()方法打开客服系统。
				QKCustomService.getInstance().showCustomService(_instance, csBean);

		}});
	}


	/**
	 * Launches only, on the calling thread, without opening the customer-service screen.
	 */
	void EnterCustomerCenterLanch(String roleId, String charName, String serverId, String serverName, String vipLevel, String roleName, String roleServer, String uid) {
		PrintLog("EnterCustomerCenterLanch :: 고객서비스 Lanch호출...");

		CustomServiceBean csBean = CreateCustomServiceBean(roleId, serverId, roleName, serverName, roleServer);

		QKCustomService.getInstance().launch(_instance, csBean);
	}


	/*
	 * 채널 아이디 받아 오기
	 */
	String GetChannelId() {

		PrintLog("GetChannelId :: GetChannelId 호출...");

		// Returns the SDK value unchanged. In debug mode it is also shown as a toast.
		String channelId = GetQuickGameManager().getChannelId();
		ShowToastDebug(channelId);
		return channelId;
	}

	/*
	 * 유닛아이디 받아 오기
	 */
	String GetDeviceId() {

		PrintLog("GetDeviceId :: GetDeviceId 호출...");

		String deviceId = GetQuickGameManager().getDeviceId(this);
		ShowToastDebug(deviceId);
		return deviceId;
	}

	/*
	 * 국가코드 받아 오기
	 */
	String GetCountryInfo() {

		PrintLog("GetCountryInfo :: GetCountryInfo 호출...");

		String countryInfo = GetQuickGameManager().getCountryInfo();
		ShowToastDebug(countryInfo);
		return countryInfo;
	}

	/**
	 * Returns an empty string when no user is logged in, otherwise the user's uid. GetUserID_Code
	 * and GetSessionToken follow the same pattern for displayUid and token.
	 */
	String GetUserID_SN(){


		if( GetQuickGameManager().getUser() == null)
			return "";

		return GetQuickGameManager().getUser().getUid();
	}

	String GetUserID_Code(){

		if( GetQuickGameManager().getUser() == null)
			return "";

		return GetQuickGameManager().getUser().getdisplayUid();
	}

	String GetSessionToken(){

		if( GetQuickGameManager().getUser() == null)
			return "";

		return GetQuickGameManager().getUser().getToken();
	}

	void SetLogEnable(){
		_showLog = true;
		QGLog.setDebugMod(true);
		QKCustomService.getInstance().setDebug(true);

	}

	/**
	 * The uid is filled in only when a user is logged in. Callers pass serverId as userName, and
	 * partyName may be null.
	 */
	CustomServiceBean CreateCustomServiceBean(String roleId, String userName, String roleName, String serverName, String partyName) {
		CustomServiceBean csBean = new CustomServiceBean();
		if (GetQuickGameManager().getUser() != null) {
			csBean.setUid(GetQuickGameManager().getUser().getUid());
		}
		csBean.setUsername(userName);
		csBean.setRoleId(roleId);
		csBean.setRoleName(roleName);
		csBean.setRolePartyName(partyName);
		csBean.setRoleServerName(serverName);
		csBean.setProductCode("YOUR_PRODUCT_CODE");

		return csBean;
	}

	/*
	 * 유니티로 보내기
	 */
	void SendToUnityLoginResult(int errorCode, String uid, String displayUid, String token, String msg) {
		// Builds {"dataType":{"type":100},"result":{...}}. If a put throws, the error is logged
		// and whatever was already built is still sent. The log line leaves out the token.
		JSONObject jsonobject = new JSONObject();
		JSONObject jsonobjectType = new JSONObject();

		JSONObject jsonResult = new JSONObject();

		try {			
			jsonobjectType.put("type", 100);

			jsonResult.put("errorCode", errorCode);
			jsonResult.put("uid", uid);
			jsonResult.put("displayUID", displayUid);
			jsonResult.put("token", token);
			jsonResult.put("msg", msg);

			jsonobject.put("dataType", jsonobjectType);
			jsonobject.put("result", jsonResult);

		} catch (JSONException e) {
			PrintLog(e.getMessage());
		}

		String json = jsonobject.toString();

		PrintLog("SendToUnityLoginResult :: errorCode - " + errorCode + ", uid - " + uid + ", displayUID - " + displayUid + ", msg - " + msg);

		UnityPlayer.UnitySendMessage(_unityObjName_, _unityCB_, json);
	}

	/*
	 * 유니티로 보내기
	 */
	void SendToUnityPayResult(int errorCode, String orderId, String orderNo, String extraParams, String msg) {
		// Same envelope as the login message, with type 200 and the order fields in result.
		JSONObject jsonobject = new JSONObject();
		JSONObject jsonobjectType = new JSONObject();

		JSONObject jsonResult = new JSONObject();

		try {			
			jsonobjectType.put("type", 200);

			jsonResult.put("errorCode", errorCode);
			jsonResult.put("extraParams", extraParams);
			jsonResult.put("msg", msg);
			jsonResult.put("orderId", orderId);
			jsonResult.put("orderNo", orderNo);

			jsonobject.put("dataType", jsonobjectType);
			jsonobject.put("result", jsonResult);

		} catch (JSONException e) {
			PrintLog(e.getMessage());
		}

		String json = jsonobject.toString();

		PrintLog("SendToUnityPayResult :: json - " + json);
		UnityPlayer.UnitySendMessage(_unityObjName_, _unityCB_, json);
	}

	/*
	 * 유니티로 보내기
	 */
	void SendToUnityUserBindResult(int errorCode, String msg,String uid, boolean isBindFacebook, boolean isBindGoogle, boolean isBindEmail, boolean isBindGuest) {
		// Type 300. The bind flags go into result as JSON booleans.
		JSONObject jsonobject = new JSONObject();
		JSONObject jsonobjectType = new JSONObject();

		JSONObject jsonResult = new JSONObject();

		try {			
			jsonobjectType.put("type", 300);

			jsonResult.put("errorCode", errorCode);
			jsonResult.put("msg", msg);
			jsonResult.put("uid", uid);
			jsonResult.put("isBindFacebook", isBindFacebook);
			jsonResult.put("isBindGoogle", isBindGoogle);
			jsonResult.put("isBindEmail", isBindEmail);
			jsonResult.put("isBindGuest", isBindGuest);

			jsonobject.put("dataType", jsonobjectType);
			jsonobject.put("result", jsonResult);

		} catch (JSONException e) {
			PrintLog(e.getMessage());
		}

		String json = jsonobject.toString();

		PrintLog("SendToUnityUserBindResult :: json - " + json);
		UnityPlayer.UnitySendMessage(_unityObjName_, _unityCB_, json);
	}

	/*
	 * 유니티로 보내기
	 */
	void SendToUnityLogout() {
		// Type 400, with a fixed errorCode 0 and an empty msg.
		JSONObject jsonobject = new JSONObject();
		JSONObject jsonobjectType = new JSONObject();

		JSONObject jsonResult = new JSONObject();

		try {			
			jsonobjectType.put("type", 400);

			jsonResult.put("errorCode", 0);
			jsonResult.put("msg", "");

			jsonobject.put("dataType", jsonobjectType);
			jsonobject.put("result", jsonResult);

		} catch (JSONException e) {
			PrintLog(e.getMessage());
		}

		String json = jsonobject.toString();

		PrintLog("SendToUnityLogout :: json - " + json);
		UnityPlayer.UnitySendMessage(_unityObjName_, _unityCB_, json);
	}

	/** 고객서비스 런칭*/
	public void lauchCustomService(View view) {
		// Launches with a bare bean. Unlike CreateCustomServiceBean, it sets no uid, role or
		// product code.
		CustomServiceBean csBean = new CustomServiceBean();
		//执行launch()方法初始化SDK，launch()方法只需要调用一次即可。
		QKCustomService.getInstance().launch(this, csBean);
	}

	/**
	 * 고객서비스 호출
	 */
	public void showCustom(View view) {
		// Launches with a bare bean, then opens the screen with a null bean instead of the
		// launched one.
		CustomServiceBean csBean = new CustomServiceBean();
		//执行launch()方法初始化SDK，launch()方法只需要调用一次即可。
		QKCustomService.getInstance().launch(this, csBean);
		//在需要打开客服系统的地方，调用showCustomService()方法打开客服系统。
		QKCustomService.getInstance().showCustomService(this, null);
	}

	/**
	 * 悬浮框展示
	 */
	public void showFloatMenu(View view) {
		// Shows the plugin's floating menu over this activity. closeFloatMenu removes it.
		QKCustomService.getInstance().showFloatMenu(this);
	}

	/**
	 * 悬浮框关闭：
	 */
	public void closeFloatMenu(View view) {
		QKCustomService.getInstance().closeFloatMenu(this);
	}

	public void doClick(View v) {

	}

}
