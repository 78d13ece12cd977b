/*
 * Thirty-seven integer constants, each named after the hexadecimal spelling of its own value,
 * together covering every value from 2131099648 through 2131099684 exactly once.
 */
package com.zaltavex.cowmilker;

public final class ResourceIds {
    /**
     * Fields appear out of numeric order; each is read by name, so declaration order has no
     * effect.
     */
    public static final int resource7f060002=2131099650;

    public static final int resource7f060023=2131099683;

    public static final int resource7f060009=2131099657;

    public static final int resource7f060016=2131099670;

    public static final int resource7f060014=2131099668;

    public static final int resource7f060012=2131099666;

    public static final int resource7f060011=2131099665;

    public static final int resource7f060010=2131099664;

    public static final int resource7f06000b=2131099659;

    public static final int resource7f06000f=2131099663;

    public static final int resource7f06000d=2131099661;

    public static final int resource7f06000e=2131099662;

    public static final int resource7f06000c=2131099660;

    public static final int resource7f06001a=2131099674;

    public static final int resource7f060019=2131099673;

    public static final int resource7f06000a=2131099658;

    public static final int resource7f060018=2131099672;

    public static final int resource7f060017=2131099671;

    public static final int resource7f060007=2131099655;

    public static final int resource7f060008=2131099656;

    public static final int resource7f060006=2131099654;

    public static final int resource7f060013=2131099667;

    public static final int resource7f060021=2131099681;

    public static final int resource7f06001f=2131099679;

    public static final int resource7f060020=2131099680;

    public static final int resource7f060005=2131099653;

    public static final int resource7f060004=2131099652;

    public static final int resource7f060003=2131099651;

    /**
     * Holds the highest value, 2131099684, which is 36 above the lowest.
     */
    public static final int resource7f060024=2131099684;

    public static final int resource7f060001=2131099649;

    /**
     * Holds the lowest value, 2131099648; every other field adds the offset in the last two hex
     * digits of its name, for example resource7f06001a is 2131099648 + 26.
     */
    public static final int resource7f060000=2131099648;

    public static final int resource7f060022=2131099682;

    public static final int resource7f06001b=2131099675;

    public static final int resource7f06001d=2131099677;

    public static final int resource7f06001c=2131099676;

    public static final int resource7f06001e=2131099678;

    public static final int resource7f060015=2131099669;
}
