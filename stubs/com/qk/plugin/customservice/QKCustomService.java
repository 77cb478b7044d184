// Small working replacement of the QK customer-service SDK, whose server can't be had: launch keeps
// the user's bean for the session, showCustomService opens the customer-service screen (a dialog with
// the bean's fields), and the float menu is a floating button on the activity that opens that screen.
package com.qk.plugin.customservice;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class QKCustomService {
	private static QKCustomService instance;
	private CustomServiceBean launched;
	private Button floatButton;
	private boolean debug;

	public static QKCustomService getInstance() {
		if (instance == null) {
			instance = new QKCustomService();
		}
		return instance;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void launch(Activity activity, CustomServiceBean bean) {
		launched = bean;
		log("launch " + bean);
	}

	/** Shows the given bean, or the launched one when it is null. */
	public void showCustomService(Activity activity, CustomServiceBean bean) {
		CustomServiceBean shown = bean != null ? bean : launched;
		log("showCustomService " + shown);
		new AlertDialog.Builder(activity).setTitle("客服").setMessage(shown.toString())
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public void showFloatMenu(Activity activity) {
		closeFloatMenu(activity);
		floatButton = new Button(activity);
		floatButton.setText("客服");
		floatButton.setOnClickListener(v -> showCustomService(activity, null));
		activity.addContentView(floatButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
		log("showFloatMenu");
	}

	public void closeFloatMenu(Activity activity) {
		if (floatButton != null) {
			((ViewGroup) floatButton.getParent()).removeView(floatButton);
			floatButton = null;
			log("closeFloatMenu");
		}
	}

	public void onResume(Activity activity) {
		if (floatButton != null) {
			floatButton.setVisibility(View.VISIBLE);
		}
	}

	public void onStop(Activity activity) {
		if (floatButton != null) {
			floatButton.setVisibility(View.GONE);
		}
	}

	public void onDestroy(Activity activity) {
		closeFloatMenu(activity);
	}

	private void log(String message) {
		if (debug) {
			Log.d("QKCustomService", message);
		}
	}
}
