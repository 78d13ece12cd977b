/*
 * Holds two int constants with adjacent values, ITEM_1 then ITEM_2.
 */
package com.zaltavex.androidhelpers;

public final class ItemIds { 
    public ItemIds(){} 
    public static final int ITEM_1 = 0x7f0a0000;
    public static final int ITEM_2 = 0x7f0a0001;
}
