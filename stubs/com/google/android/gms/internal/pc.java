// Stand-in for Google Play Services' parcel writer of hl$a (not served here): version, then account.
package com.google.android.gms.internal;

import android.os.Parcel;

public class pc {
	public static void a(hl$a value, Parcel parcel, int flags) {
		parcel.writeInt(value.b);
		parcel.writeParcelable(value.c, flags);
	}
}
