/*
 * Holds one int constant only; it implements no listener interface and has no methods.
 */
package com.zaltavex.androidhelpers;

public final class CancelSubmitListener { 
    public CancelSubmitListener(){} 
    public static final int ID_1 = 0x7f090000;
}
