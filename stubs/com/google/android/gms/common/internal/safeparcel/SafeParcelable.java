// Stand-in for Google Play Services' SafeParcelable (not served here): a Parcelable.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
