/*
 * Holds two int constants; ID_2 is what showRateDialogIfNeeded passes to setContentView for
 * RateDialog.
 */
package com.zaltavex.androidhelpers;

public final class LayoutIds { 
    public LayoutIds(){} 
    public static final int ID_1 = 0x7f030000;
    public static final int ID_2 = 0x7f030001;
}
