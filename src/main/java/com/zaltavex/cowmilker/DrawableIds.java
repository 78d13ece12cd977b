/*
 * Holds integer constants only, with values fixed at compile time.
 */
package com.zaltavex.cowmilker;

/**
 * The fields are public static final literals, so readers get copies of the values at build time
 * and must be rebuilt when a value here changes.
 */
public final class DrawableIds {
	/**
	 * From drawableA at 0x7f020000 through drawableUpperJ at 0x7f020023, each field's value is one
	 * more than the field before it.
	 */
	public static final int drawableA=0x7f020000;
	public static final int drawableB=0x7f020001;
	public static final int drawableC=0x7f020002;
	public static final int drawableD=0x7f020003;
	public static final int drawableE=0x7f020004;
	public static final int drawableF=0x7f020005;
	public static final int drawableG=0x7f020006;
	public static final int drawableH=0x7f020007;
	public static final int drawableI=0x7f020008;
	public static final int drawableJ=0x7f020009;
	public static final int drawableK=0x7f02000a;
	public static final int drawableL=0x7f02000b;
	public static final int drawableM=0x7f02000c;
	public static final int drawableN=0x7f02000d;
	public static final int drawableO=0x7f02000e;
	public static final int drawableP=0x7f02000f;
	public static final int drawableQ=0x7f020010;
	public static final int drawableR=0x7f020011;
	public static final int drawableS=0x7f020012;
	public static final int drawableT=0x7f020013;
	public static final int drawableU=0x7f020014;
	public static final int drawableV=0x7f020015;
	public static final int drawableW=0x7f020016;
	public static final int drawableX=0x7f020017;
	public static final int drawableY=0x7f020018;
	public static final int drawableZ=0x7f020019;
	public static final int drawableUpperA=0x7f02001a;
	public static final int drawableUpperB=0x7f02001b;
	public static final int drawableUpperC=0x7f02001c;
	public static final int drawableUpperD=0x7f02001d;
	public static final int drawableUpperE=0x7f02001e;
	public static final int drawableUpperF=0x7f02001f;
	public static final int drawableUpperG=0x7f020020;
	public static final int drawableUpperH=0x7f020021;
	public static final int drawableUpperI=0x7f020022;
	public static final int drawableUpperJ=0x7f020023;
	/**
	 * drawableUpperK breaks the run with 0x7f02002b, the highest value here. drawableUpperL then
	 * resumes at 0x7f020024 and counts up to drawableUpperR at 0x7f02002a, so position in the list
	 * does not predict the value.
	 */
	public static final int drawableUpperK=0x7f02002b;
	public static final int drawableUpperL=0x7f020024;
	public static final int drawableUpperM=0x7f020025;
	public static final int drawableUpperN=0x7f020026;
	public static final int drawableUpperO=0x7f020027;
	public static final int drawableUpperP=0x7f020028;
	public static final int drawableUpperQ=0x7f020029;
	public static final int drawableUpperR=0x7f02002a;

}
