/*
 * Holds 29 int constants whose suffix numbers do not follow value order; for instance BUTTON_8
 * holds the lowest value and BUTTON_27 the highest.
 */
package com.zaltavex.androidhelpers;

/**
 * View ids. BUTTON_9 and BUTTON_7 are looked up with findViewById by RateDialog.
 */
public final class ButtonIds { 
    public ButtonIds(){} 
    /**
     * Constants with initializers like these are compile-time constants copied into referencing
     * classes, so changing one needs those classes recompiled.
     */
    public static final int BUTTON_15 = 0x7f07000b;
    public static final int BUTTON_22 = 0x7f070005;
    public static final int BUTTON_1 = 0x7f07000f;
    public static final int BUTTON_2 = 0x7f070002;
    public static final int BUTTON_24 = 0x7f070001;
    public static final int BUTTON_19 = 0x7f070025;
    public static final int BUTTON_16 = 0x7f070017;
    public static final int BUTTON_18 = 0x7f070012;
    public static final int BUTTON_17 = 0x7f07000c;
    public static final int BUTTON_21 = 0x7f070011;
    public static final int BUTTON_3 = 0x7f070010;
    public static final int BUTTON_5 = 0x7f070014;
    public static final int BUTTON_28 = 0x7f070013;
    public static final int BUTTON_25 = 0x7f070018;
    public static final int BUTTON_29 = 0x7f070015;
    public static final int BUTTON_20 = 0x7f070007;
    public static final int BUTTON_10 = 0x7f070008;
    public static final int BUTTON_11 = 0x7f070006;
    public static final int BUTTON_26 = 0x7f07000e;
    public static final int BUTTON_6 = 0x7f070016;
    public static final int BUTTON_8 = 0x7f070000;
    public static final int BUTTON_13 = 0x7f070003;
    public static final int BUTTON_14 = 0x7f070009;
    public static final int BUTTON_4 = 0x7f07000a;
    public static final int BUTTON_23 = 0x7f070004;
    public static final int BUTTON_12 = 0x7f07000d;
    public static final int BUTTON_27 = 0x7f070026;
    /**
     * These are declared blank and assigned in the static block, so unlike the rest they are not
     * compile-time constants. They are read at class initialization and cannot serve as switch
     * case labels.
     */
    public static final int BUTTON_9;
    public static final int BUTTON_7;

    static {
        BUTTON_7 = 0x7f07001a;
        BUTTON_9 = 0x7f070019;
    }
}
