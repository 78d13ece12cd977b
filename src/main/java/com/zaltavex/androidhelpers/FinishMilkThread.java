/*
 * Empty class: no fields or methods, only a public no-argument constructor.
 */
package com.zaltavex.androidhelpers;

public final class FinishMilkThread { 
    public FinishMilkThread(){} 
}
