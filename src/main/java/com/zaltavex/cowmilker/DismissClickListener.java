/*
 * Dialog button handler that dismisses the dialog without running any cancel listener.
 */
package com.zaltavex.cowmilker;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final MilktthecowActivity activity;

    DismissClickListener(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
