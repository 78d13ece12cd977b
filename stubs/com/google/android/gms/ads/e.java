// Stand-in for Google Play Services' ad size (not served here): c is the 320 x 50 dp banner.
package com.google.android.gms.ads;

public final class e {
	public static final e c = new e(320, 50);
	public final int width;
	public final int height;

	e(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
