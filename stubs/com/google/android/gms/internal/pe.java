// Stand-in for Google Play Services' parcel writer of hl$b (not served here): version, status, list.
package com.google.android.gms.internal;

import android.os.Parcel;

public class pe {
	public static void a(hl$b value, Parcel parcel, int flags) {
		parcel.writeInt(value.d);
		parcel.writeParcelable(value.a, flags);
		parcel.writeList(value.b);
	}
}
