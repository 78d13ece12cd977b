/*
 * Holds integer constants only; readers get build-time copies of the values and must be rebuilt if
 * any value changes.
 */
package com.zaltavex.cowmilker;

public final class ViewIds {
	/**
	 * Declaration order does not follow value. viewA holds 0x7f080009 and viewB holds 0x7f080000,
	 * so check the whole list for a repeat before adding a value.
	 */
	public static final int viewA=0x7f080009;
	public static final int viewB=0x7f080000;
	public static final int viewC=0x7f080002;
	public static final int viewD=0x7f080003;
	public static final int viewE=0x7f080001;
	public static final int viewF=0x7f080008;
	public static final int viewG=0x7f080004;
	public static final int viewH=0x7f080006;
	public static final int viewI=0x7f080007;
	public static final int viewJ=0x7f080005;
	public static final int viewK=0x7f080017;
	public static final int viewL=0x7f080018;
	public static final int viewM=0x7f08000f;
	public static final int viewN=0x7f08000a;
	public static final int viewO=0x7f080010;
	public static final int viewP=0x7f08000c;
	public static final int viewQ=0x7f08000b;
	public static final int viewR=0x7f08000e;
	public static final int viewS=0x7f08000d;
	public static final int viewT=0x7f080014;
	public static final int viewU=0x7f080013;
	public static final int viewV=0x7f080012;
	public static final int viewW=0x7f080011;
	public static final int viewX=0x7f080015;
	public static final int viewY=0x7f080016;
	public static final int viewZ=0x7f080019;
	public static final int viewUpperA=0x7f08001a;

}
