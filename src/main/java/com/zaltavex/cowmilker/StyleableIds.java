/*
 * Pairs integer arrays of attribute values with index constants into those arrays. Each styleable
 * array lists consecutive values, and each attrIndex field, named after one of those values in
 * hexadecimal, holds that value's position in its array, which is the array named after its first
 * entry. For example, attrIndex7f01001f is 5, and element 5 of styleable7f01001a is 2130771999,
 * whose hex spelling is 7f01001f. Index fields of different arrays reuse the same small numbers,
 * so an index only means something next to its own array.
 */
package com.zaltavex.cowmilker;

public final class StyleableIds {
    /**
     * Indices 0 to 3 into styleable7f010016.
     */
    public static final int attrIndex7f010016=0;

    public static final int attrIndex7f010017=1;

    public static final int attrIndex7f010019=3;

    public static final int attrIndex7f010018=2;

    public static final int attrIndex7f01001d=3;

    /**
     * Indices 0 to 10 into styleable7f01001a, declared out of order; for example, 7f01001d is 3.
     */
    public static final int attrIndex7f01001a=0;

    public static final int attrIndex7f01001c=2;

    public static final int attrIndex7f01001b=1;

    public static final int attrIndex7f010020=6;

    public static final int attrIndex7f010022=8;

    public static final int attrIndex7f010021=7;

    public static final int attrIndex7f01001f=5;

    public static final int attrIndex7f010024=10;

    public static final int attrIndex7f010023=9;

    public static final int attrIndex7f01001e=4;

    /**
     * Indices 0 to 8 into styleable7f01002d.
     */
    public static final int attrIndex7f01002f=2;

    public static final int attrIndex7f010030=3;

    public static final int attrIndex7f01002d=0;

    public static final int attrIndex7f010033=6;

    public static final int attrIndex7f010032=5;

    public static final int attrIndex7f010031=4;

    public static final int attrIndex7f010035=8;

    public static final int attrIndex7f010034=7;

    public static final int attrIndex7f01002e=1;

    /**
     * Indices 0 to 7 into styleable7f010025; this block opens with the last of them, 7f01002c at
     * 7.
     */
    public static final int attrIndex7f01002c=7;

    public static final int attrIndex7f010026=1;

    public static final int attrIndex7f01002a=5;

    public static final int attrIndex7f01002b=6;

    public static final int attrIndex7f010029=4;

    public static final int attrIndex7f010025=0;

    public static final int attrIndex7f010028=3;

    public static final int attrIndex7f010027=2;

    /**
     * Indices 0 to 2 into styleable7f010000.
     */
    public static final int attrIndex7f010000=0;

    public static final int attrIndex7f010001=1;

    public static final int attrIndex7f010002=2;

    /**
     * Indices 0 to 2 into styleable7f010003, listed in reverse.
     */
    public static final int attrIndex7f010005=2;

    public static final int attrIndex7f010004=1;

    public static final int attrIndex7f010003=0;

    /**
     * Indices 0 to 15 into styleable7f010006, with 7f010006 at 0 declared after several higher
     * ones.
     */
    public static final int attrIndex7f010007=1;

    public static final int attrIndex7f010008=2;

    public static final int attrIndex7f010009=3;

    public static final int attrIndex7f01000a=4;

    public static final int attrIndex7f01000b=5;

    public static final int attrIndex7f01000c=6;

    public static final int attrIndex7f010006=0;

    public static final int attrIndex7f01000d=7;

    public static final int attrIndex7f010015=15;

    public static final int attrIndex7f01000e=8;

    public static final int attrIndex7f01000f=9;

    public static final int attrIndex7f010010=10;

    public static final int attrIndex7f010011=11;

    public static final int attrIndex7f010012=12;

    public static final int attrIndex7f010013=13;

    public static final int attrIndex7f010014=14;

    public static final int[] styleable7f010000={
        2130771968, 2130771969, 2130771970
    };

    public static final int[] styleable7f010003={
        2130771971, 2130771972, 2130771973
    };

    /**
     * Sixteen entries, the largest array here; attrIndex7f010006 through attrIndex7f010015 index
     * into it.
     */
    public static final int[] styleable7f010006={
        2130771974, 2130771975, 2130771976, 2130771977,
        2130771978, 2130771979, 2130771980, 2130771981,
        2130771982, 2130771983, 2130771984, 2130771985,
        2130771986, 2130771987, 2130771988, 2130771989
    };

    public static final int[] styleable7f010016={
        2130771990, 2130771991, 2130771992, 2130771993
    };

    public static final int[] styleable7f01001a={
        2130771994, 2130771995, 2130771996, 2130771997,
        2130771998, 2130771999, 2130772000, 2130772001,
        2130772002, 2130772003, 2130772004
    };

    /**
     * Declared before styleable7f010025 although its values are higher; array order in the class
     * does not affect lookups.
     */
    public static final int[] styleable7f01002d={
        2130772013, 2130772014, 2130772015, 2130772016,
        2130772017, 2130772018, 2130772019, 2130772020,
        2130772021
    };

    public static final int[] styleable7f010025={
        2130772005, 2130772006, 2130772007, 2130772008,
        2130772009, 2130772010, 2130772011, 2130772012
    };
}
