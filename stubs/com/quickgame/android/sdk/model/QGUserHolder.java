// Plain stand-in of the QuickGame SDK's login state: 1 is success.
package com.quickgame.android.sdk.model;

public class QGUserHolder {
	private final int stateCode;

	public QGUserHolder(int stateCode) {
		this.stateCode = stateCode;
	}

	public int getStateCode() {
		return stateCode;
	}
}
