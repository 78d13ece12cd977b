/*
 * Dialog button handler that cancels the dialog, which also runs the dialog's cancel listener
 * before it closes.
 */
package com.zaltavex.cowmilker;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final MilktthecowActivity activity;

    CancelClickListener(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
