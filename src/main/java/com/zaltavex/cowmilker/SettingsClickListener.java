/*
 * Opens the system settings screen from a dialog button and then cancels the dialog. Because it
 * uses startActivityForResult with the stored requestCode, the activity's result callback gets
 * that code when the user comes back.
 */
package com.zaltavex.cowmilker;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class SettingsClickListener implements DialogInterface.OnClickListener {

    private final int requestCode;
    final MilktthecowActivity activity;

    SettingsClickListener(MilktthecowActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
        dialog.cancel();
    }
}
