/*
 * Keeps link navigation inside the same WebView instead of passing URLs elsewhere.
 */
package com.zaltavex.cowmilker;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class InAppWebViewClient extends WebViewClient {

    final MilktthecowActivity activity;

    InAppWebViewClient(MilktthecowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true tells the WebView the navigation is handled, so
        // no other app opens it.
        view.loadUrl(url);
        return true;
    }
}
