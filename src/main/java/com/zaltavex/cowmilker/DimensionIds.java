/*
 * Seven integer constants, each named after the hexadecimal spelling of its own value, together
 * covering every value from 2131034112 through 2131034118 once.
 */
package com.zaltavex.cowmilker;

public final class DimensionIds {
    public static final int dimension7f050005=2131034117;

    public static final int dimension7f050006=2131034118;

    public static final int dimension7f050000=2131034112;

    public static final int dimension7f050003=2131034115;

    public static final int dimension7f050002=2131034114;

    public static final int dimension7f050001=2131034113;

    public static final int dimension7f050004=2131034116;
}
