/*
 * Holds integer constants and nothing else, and every value is fixed at compile time.
 */
package com.zaltavex.cowmilker;

/**
 * Every field is public static final with a literal value, so the compiler copies each value into
 * the classes that read it. A changed value reaches those classes only after they are rebuilt too.
 */
public final class AttrIds {
	/**
	 * Fields are ordered by name, not by value. attrA holds 0x7f010000, while the next field,
	 * attrAa, holds 0x7f010013, so neighbouring declarations do not have neighbouring values.
	 */
	public static final int attrA=0x7f010000;
	public static final int attrAa=0x7f010013;
	public static final int attrAb=0x7f010014;
	public static final int attrB=0x7f010001;
	public static final int attrC=0x7f01002f;
	public static final int attrD=0x7f010002;
	public static final int attrE=0x7f010030;
	public static final int attrF=0x7f01002c;
	public static final int attrG=0x7f01002d;
	public static final int attrH=0x7f010016;
	public static final int attrI=0x7f010026;
	public static final int attrJ=0x7f01002a;
	public static final int attrK=0x7f01001d;
	public static final int attrL=0x7f01001a;
	public static final int attrM=0x7f01001c;
	public static final int attrN=0x7f01001b;
	public static final int attrO=0x7f010007;
	public static final int attrP=0x7f010008;
	public static final int attrQ=0x7f010009;
	public static final int attrR=0x7f01000a;
	public static final int attrS=0x7f01000b;
	public static final int attrT=0x7f010005;
	public static final int attrU=0x7f01002b;
	/**
	 * The Upper names sort between attrU and attrV. As with the rest, a new constant needs a value
	 * no other field uses, since nothing here checks for repeats.
	 */
	public static final int attrUpperA=0x7f010031;
	public static final int attrUpperB=0x7f010004;
	public static final int attrUpperC=0x7f010003;
	public static final int attrUpperD=0x7f010029;
	public static final int attrUpperE=0x7f010035;
	public static final int attrUpperF=0x7f01000c;
	public static final int attrUpperG=0x7f010006;
	public static final int attrUpperH=0x7f010020;
	public static final int attrUpperI=0x7f010022;
	public static final int attrUpperJ=0x7f010021;
	public static final int attrUpperK=0x7f01001f;
	public static final int attrUpperL=0x7f010024;
	public static final int attrUpperM=0x7f010023;
	public static final int attrUpperN=0x7f01001e;
	public static final int attrUpperO=0x7f010034;
	public static final int attrUpperP=0x7f01002e;
	public static final int attrUpperQ=0x7f010025;
	public static final int attrUpperR=0x7f010028;
	public static final int attrUpperS=0x7f010027;
	public static final int attrUpperT=0x7f01000d;
	public static final int attrUpperU=0x7f010015;
	public static final int attrUpperV=0x7f01000e;
	public static final int attrUpperW=0x7f01000f;
	public static final int attrUpperX=0x7f010010;
	public static final int attrUpperY=0x7f010011;
	public static final int attrUpperZ=0x7f010012;
	public static final int attrV=0x7f010033;
	public static final int attrW=0x7f010017;
	public static final int attrX=0x7f010032;
	public static final int attrY=0x7f010019;
	public static final int attrZ=0x7f010018;

}
