/*
 * Records the cookie notice as seen: any button click commits COOKIECONSENTSHOWN as true into the
 * preferences it was given, which showCookieConsent checks with contains.
 */
package com.zaltavex.androidhelpers;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class CookieConsentClickListener implements DialogInterface.OnClickListener {
	private final SharedPreferences prefs;

	CookieConsentClickListener(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		prefs.edit().putBoolean("COOKIECONSENTSHOWN", true).commit();			
	}
}
