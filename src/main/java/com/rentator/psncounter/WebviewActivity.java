/*
 * Shows the Index.html page bundled in the app's assets inside a WebView with JavaScript on.
 */
package com.rentator.psncounter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import b.b.k.l;

public class WebviewActivity extends l {

    public String url;
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        url = "file:///android_asset/Index.html";

        webView = findViewById(R.id.webkit);
        // Scripts in Index.html run only because of this setting; the SuppressLint annotation
        // silences the lint warning about it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadUrl(url);
    }
}
