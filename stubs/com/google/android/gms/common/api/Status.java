// Stand-in for Google Play Services' Status (not served here): a status code that parcels itself.
package com.google.android.gms.common.api;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class Status implements SafeParcelable {
	public static final Creator<Status> CREATOR = new Creator<Status>() {
		public Status createFromParcel(Parcel parcel) {
			return new Status(parcel.readInt());
		}

		public Status[] newArray(int size) {
			return new Status[size];
		}
	};
	public final int code;

	public Status(int code) {
		this.code = code;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(code);
	}
}
