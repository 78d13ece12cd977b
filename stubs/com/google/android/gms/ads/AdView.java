// Stand-in for Google Play Services' banner view (not served here): keeps the size, ad id and
// request it is given, shows no ad, and measures like a banner of its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public e size;
	public String adUnitId;
	public d request;

	public AdView(Context context) {
		super(context);
	}

	public void a(e size) {
		this.size = size;
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(d request) {
		this.request = request;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = size == null ? 0 : (int) (size.width * density);
		int height = size == null ? 0 : (int) (size.height * density);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
