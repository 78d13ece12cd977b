/*
 * Holds one constant flag, enabled, which is fixed at false.
 */
package com.zaltavex.cowmilker;

public final class AppConfig {
	
	public final static boolean enabled=false;
}
