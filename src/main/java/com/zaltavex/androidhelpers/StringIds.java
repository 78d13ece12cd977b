/*
 * Holds seven int constants whose values run consecutively, with STRING_3 lowest and STRING_2
 * highest, so suffixes do not give value order.
 */
package com.zaltavex.androidhelpers;

public final class StringIds { 
    public StringIds(){} 
    public static final int STRING_1 = 0x7f050005;
    public static final int STRING_2 = 0x7f050006;
    public static final int STRING_3 = 0x7f050000;
    public static final int STRING_4 = 0x7f050003;
    public static final int STRING_5 = 0x7f050002;
    public static final int STRING_6 = 0x7f050001;
    public static final int STRING_7 = 0x7f050004;
}
