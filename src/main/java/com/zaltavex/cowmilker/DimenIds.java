/*
 * Holds integer constants only, with values fixed at compile time.
 */
package com.zaltavex.cowmilker;

/**
 * The compiler copies these public static final literals into the classes that read them, so those
 * classes must be rebuilt after any value here changes.
 */
public final class DimenIds {
	/**
	 * All lowercase names come first and the Upper group follows, and values do not follow that
	 * order. dimenA holds 0x7f070002, while the lowest value, 0x7f070000, belongs to dimenUpperA
	 * further down.
	 */
	public static final int dimenA=0x7f070002;
	public static final int dimenB=0x7f070001;
	public static final int dimenC=0x7f070022;
	public static final int dimenD=0x7f070025;
	public static final int dimenE=0x7f07001a;
	public static final int dimenF=0x7f070017;
	public static final int dimenG=0x7f070019;
	public static final int dimenH=0x7f070012;
	public static final int dimenI=0x7f07000c;
	public static final int dimenJ=0x7f070011;
	public static final int dimenK=0x7f070010;
	public static final int dimenL=0x7f070014;
	public static final int dimenM=0x7f070013;
	public static final int dimenN=0x7f07001f;
	public static final int dimenO=0x7f070018;
	public static final int dimenP=0x7f070015;
	public static final int dimenQ=0x7f07001d;
	public static final int dimenR=0x7f07001c;
	public static final int dimenS=0x7f070007;
	public static final int dimenT=0x7f070008;
	public static final int dimenU=0x7f070006;
	public static final int dimenV=0x7f070023;
	public static final int dimenW=0x7f070024;
	public static final int dimenX=0x7f07000e;
	public static final int dimenY=0x7f070021;
	public static final int dimenZ=0x7f070016;
	/**
	 * When adding a constant, check the whole list for its value, because neighbouring names give
	 * no hint of which values are free.
	 */
	public static final int dimenUpperA=0x7f070000;
	public static final int dimenUpperB=0x7f070003;
	public static final int dimenUpperC=0x7f070009;
	public static final int dimenUpperD=0x7f07000a;
	public static final int dimenUpperE=0x7f070004;
	public static final int dimenUpperF=0x7f07000d;
	public static final int dimenUpperG=0x7f070026;
	public static final int dimenUpperH=0x7f07000b;
	public static final int dimenUpperI=0x7f070020;
	public static final int dimenUpperJ=0x7f07001e;
	public static final int dimenUpperK=0x7f070005;
	public static final int dimenUpperL=0x7f07001b;
	public static final int dimenUpperM=0x7f07000f;

}
