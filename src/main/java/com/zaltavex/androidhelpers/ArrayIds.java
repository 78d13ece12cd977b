/*
 * Holds a single int compile-time constant and a public no-argument constructor.
 */
package com.zaltavex.androidhelpers;

public final class ArrayIds { 
    public ArrayIds(){} 
    public static final int ARRAY_1 = 0x7f040000;
}
