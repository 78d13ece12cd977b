/*
 * Holds a single compile-time integer constant, miscA.
 */
package com.zaltavex.cowmilker;

public final class MiscIds {
	public static final int miscA=0x7f040000;

}
