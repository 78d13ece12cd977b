package com.zaltavex.androidhelpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The rate button: opens this app's store page, then closes the rate dialog.
 */
class RateClickListener implements View.OnClickListener {
	final RateDialog dialog;
	private final Activity activity;

	RateClickListener(RateDialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(intent);
		dialog.dismiss();
	}
}
