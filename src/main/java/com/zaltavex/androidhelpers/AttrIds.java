/*
 * Holds 37 int constants, ATTR_1 to ATTR_37, whose values fill one consecutive run with no gaps or
 * repeats. Suffix numbers do not follow value order, so ATTR_31 holds the lowest value and ATTR_19
 * the highest.
 */
package com.zaltavex.androidhelpers;

public final class AttrIds { 
    /**
     * The public constructor allows instances, though every member is static.
     */
    public AttrIds(){} 
    /**
     * These are compile-time constants that Java copies into each class that reads them, so a
     * changed value takes effect only after those classes are recompiled.
     */
    public static final int ATTR_1 = 0x7f010023;
    public static final int ATTR_2 = 0x7f01001e;
    public static final int ATTR_3 = 0x7f01000d;
    public static final int ATTR_12 = 0x7f010015;
    public static final int ATTR_13 = 0x7f01000e;
    public static final int ATTR_8 = 0x7f01000f;
    public static final int ATTR_9 = 0x7f010010;
    public static final int ATTR_10 = 0x7f010011;
    public static final int ATTR_11 = 0x7f010012;
    public static final int ATTR_14 = 0x7f010013;
    public static final int ATTR_37 = 0x7f010014;
    public static final int ATTR_31 = 0x7f010000;
    public static final int ATTR_23 = 0x7f010001;
    public static final int ATTR_20 = 0x7f010002;
    public static final int ATTR_21 = 0x7f010016;
    public static final int ATTR_17 = 0x7f01001d;
    public static final int ATTR_22 = 0x7f01001a;
    public static final int ATTR_25 = 0x7f01001c;
    public static final int ATTR_29 = 0x7f01001b;
    public static final int ATTR_35 = 0x7f010007;
    public static final int ATTR_6 = 0x7f010008;
    public static final int ATTR_33 = 0x7f010009;
    public static final int ATTR_28 = 0x7f01000a;
    public static final int ATTR_18 = 0x7f01000b;
    public static final int ATTR_5 = 0x7f010005;
    public static final int ATTR_36 = 0x7f010017;
    public static final int ATTR_27 = 0x7f010019;
    public static final int ATTR_16 = 0x7f010018;
    public static final int ATTR_15 = 0x7f010004;
    public static final int ATTR_32 = 0x7f010003;
    public static final int ATTR_4 = 0x7f01000c;
    public static final int ATTR_24 = 0x7f010006;
    public static final int ATTR_26 = 0x7f010020;
    public static final int ATTR_30 = 0x7f010022;
    public static final int ATTR_7 = 0x7f010021;
    public static final int ATTR_34 = 0x7f01001f;
    public static final int ATTR_19 = 0x7f010024;
}
