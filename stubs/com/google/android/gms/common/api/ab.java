// Stand-in for Google Play Services' result interface (not served here): a result carries a Status.
package com.google.android.gms.common.api;

public interface ab {
	Status a();
}
