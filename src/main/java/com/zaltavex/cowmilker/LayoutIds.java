/*
 * Holds seven integer constants whose values rise by one in declaration order, from layoutA to
 * layoutG.
 */
package com.zaltavex.cowmilker;

public final class LayoutIds {
	public static final int layoutA=0x7f030000;
	public static final int layoutB=0x7f030001;
	public static final int layoutC=0x7f030002;
	public static final int layoutD=0x7f030003;
	public static final int layoutE=0x7f030004;
	public static final int layoutF=0x7f030005;
	public static final int layoutG=0x7f030006;

}
