/*
 * Holds two consecutive compile-time integer constants, rawA and rawB.
 */
package com.zaltavex.cowmilker;

public final class RawIds {
	public static final int rawA=0x7f0a0000;
	public static final int rawB=0x7f0a0001;

}
