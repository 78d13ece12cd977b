/*
 * Dialog button handler that dismisses the dialog; unlike cancel, this does not run a cancel
 * listener.
 */
package com.zaltavex.cowmilker;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final MilktthecowActivity activity;

    CloseDialogListener(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
