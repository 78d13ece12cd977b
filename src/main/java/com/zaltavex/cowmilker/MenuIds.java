/*
 * Holds a single compile-time integer constant, menuA.
 */
package com.zaltavex.cowmilker;

public final class MenuIds {
	public static final int menuA=0x7f090000;

}
