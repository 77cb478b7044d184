// Plain stand-in of the QuickGame SDK's signed-in user; the stand-in signs in guests only.
package com.quickgame.android.sdk.bean;

public class QGUserData {
	private final String uid;
	private final String displayUid;
	private final String token;

	public QGUserData(String uid, String displayUid, String token) {
		this.uid = uid;
		this.displayUid = displayUid;
		this.token = token;
	}

	public String getUid() {
		return uid;
	}

	public String getdisplayUid() {
		return displayUid;
	}

	public String getToken() {
		return token;
	}

	public String getUserName() {
		return displayUid;
	}

	public String getOpenType() {
		return "guest";
	}

	public boolean isGuest() {
		return true;
	}
}
