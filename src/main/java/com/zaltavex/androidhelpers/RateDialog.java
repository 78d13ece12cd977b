/*
 * Dialog whose two buttons are wired in onCreate, which runs on the first show, so its content
 * view has to be set before show is called.
 */
package com.zaltavex.androidhelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.Button;

class RateDialog extends Dialog {

	private final Activity activity;
	
	/**
	 * The context goes to Dialog, while the activity is kept for RateClickListener;
	 * showRateDialogIfNeeded passes the same activity for both.
	 */
	RateDialog(Context context, Activity activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// BUTTON_9 gets the RateClickListener and a green tint, while BUTTON_7 only
		// dismisses.
		Button button = findViewById(ButtonIds.BUTTON_9);
		button.setOnClickListener(new RateClickListener(this, activity));
		button = findViewById(ButtonIds.BUTTON_7);
		button.setOnClickListener(new DismissClickListener(this));
		findViewById(ButtonIds.BUTTON_9).getBackground().setColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
	}
	
}
