/*
 * Closes the RateDialog passed to its constructor on any click, ignoring which view was clicked.
 */
package com.zaltavex.androidhelpers;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final RateDialog dialog;

	DismissClickListener(RateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
