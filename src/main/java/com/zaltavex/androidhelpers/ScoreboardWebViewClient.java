/*
 * Holds only 27 int constants, ID_1 to ID_27, and a no-argument constructor; it has no methods.
 * The values run consecutively without repeats, with ID_3 lowest and ID_1 highest.
 */
package com.zaltavex.androidhelpers;

public final class ScoreboardWebViewClient { 
    public ScoreboardWebViewClient(){} 
    /**
     * These are compile-time constants, so reading classes get the value inlined and must be
     * recompiled after a change.
     */
    public static final int ID_1 = 0x7f08001a;
    public static final int ID_2 = 0x7f080009;
    public static final int ID_3 = 0x7f080000;
    public static final int ID_4 = 0x7f080002;
    public static final int ID_5 = 0x7f080003;
    public static final int ID_6 = 0x7f080001;
    public static final int ID_7 = 0x7f080008;
    public static final int ID_8 = 0x7f080004;
    public static final int ID_9 = 0x7f080006;
    public static final int ID_10 = 0x7f080007;
    public static final int ID_11 = 0x7f080005;
    public static final int ID_12 = 0x7f080017;
    public static final int ID_13 = 0x7f080018;
    public static final int ID_14 = 0x7f08000f;
    public static final int ID_15 = 0x7f08000a;
    public static final int ID_16 = 0x7f080010;
    public static final int ID_17 = 0x7f08000c;
    public static final int ID_18 = 0x7f08000b;
    public static final int ID_19 = 0x7f08000e;
    public static final int ID_20 = 0x7f08000d;
    public static final int ID_21 = 0x7f080014;
    public static final int ID_22 = 0x7f080013;
    public static final int ID_23 = 0x7f080012;
    public static final int ID_24 = 0x7f080011;
    public static final int ID_25 = 0x7f080015;
    public static final int ID_26 = 0x7f080016;
    public static final int ID_27 = 0x7f080019;
}
