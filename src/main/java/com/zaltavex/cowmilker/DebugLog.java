/*
 * Writes verbose log lines under one tag, but only while the static flag is on.
 */
package com.zaltavex.cowmilker;

import android.util.Log;

@SuppressWarnings("UnusedDeclaration")
public class DebugLog {
    /**
     * Public and mutable, so any code can turn logging on at runtime; it starts off.
     */
    public static boolean enabled = false;

    static public void log(String msg) {
        if (enabled) {
            Log.v("cowmilkerdebug", msg);
        }
    }
}
