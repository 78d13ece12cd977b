// Stand-in for Google Play Services' ad request builder (not served here): a() gives the request.
package com.google.android.gms.ads;

public final class d {
	public d a() {
		return this;
	}
}
