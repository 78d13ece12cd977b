/*
 * Holds 36 int constants, COLOR_1 to COLOR_36, whose values form one consecutive run with no
 * repeats. COLOR_27 holds the lowest value and COLOR_4 the highest, so suffixes say nothing about
 * order.
 */
package com.zaltavex.androidhelpers;

public final class ColorIds { 
    /**
     * The public constructor allows instances, though every member is static.
     */
    public ColorIds(){} 
    /**
     * This is a compile-time constant: referencing code gets the value copied in when it is
     * compiled, so edits here need those callers rebuilt.
     */
    public static final int COLOR_1 = 0x7f060013;
    public static final int COLOR_29 = 0x7f060021;
    public static final int COLOR_32 = 0x7f06001f;
    public static final int COLOR_2 = 0x7f060020;
    public static final int COLOR_18 = 0x7f060005;
    public static final int COLOR_31 = 0x7f060004;
    public static final int COLOR_22 = 0x7f060003;
    public static final int COLOR_28 = 0x7f060001;
    public static final int COLOR_27 = 0x7f060000;
    public static final int COLOR_19 = 0x7f060022;
    public static final int COLOR_17 = 0x7f060002;
    public static final int COLOR_4 = 0x7f060023;
    public static final int COLOR_20 = 0x7f060009;
    public static final int COLOR_3 = 0x7f060016;
    public static final int COLOR_26 = 0x7f060014;
    public static final int COLOR_14 = 0x7f060012;
    public static final int COLOR_30 = 0x7f060011;
    public static final int COLOR_11 = 0x7f060010;
    public static final int COLOR_7 = 0x7f06000b;
    public static final int COLOR_6 = 0x7f06000f;
    public static final int COLOR_5 = 0x7f06000d;
    public static final int COLOR_9 = 0x7f06000e;
    public static final int COLOR_10 = 0x7f06000c;
    public static final int COLOR_23 = 0x7f06001a;
    public static final int COLOR_13 = 0x7f060019;
    public static final int COLOR_24 = 0x7f06000a;
    public static final int COLOR_16 = 0x7f060018;
    public static final int COLOR_8 = 0x7f060017;
    public static final int COLOR_12 = 0x7f060007;
    public static final int COLOR_15 = 0x7f060008;
    public static final int COLOR_25 = 0x7f060006;
    public static final int COLOR_21 = 0x7f06001b;
    public static final int COLOR_34 = 0x7f06001d;
    public static final int COLOR_33 = 0x7f06001c;
    public static final int COLOR_35 = 0x7f06001e;
    public static final int COLOR_36 = 0x7f060015;
}
