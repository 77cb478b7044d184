// Plain stand-in of the QuickGame SDK's bind info: which accounts a user has bound.
package com.quickgame.android.sdk.bean;

public class QGUserBindInfo {
	protected String uid;
	protected boolean bindFacebook;
	protected boolean bindGoogle;
	protected boolean bindEmail;
	protected boolean bindGameCenter;

	public QGUserBindInfo() {
	}

	public QGUserBindInfo(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

	public boolean isBindFacebook() {
		return bindFacebook;
	}

	public boolean isBindGoogle() {
		return bindGoogle;
	}

	public boolean isBindEmail() {
		return bindEmail;
	}

	public boolean isBindGameCenter() {
		return bindGameCenter;
	}
}
