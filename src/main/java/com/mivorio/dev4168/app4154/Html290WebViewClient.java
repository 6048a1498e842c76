/*
 * Sets the screen's loaded flag each time any page finishes, whatever its url; nothing here ever
 * clears it.
 */
package com.mivorio.dev4168.app4154;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Marks the screen loaded when its page has finished loading.
 */
public class Html290WebViewClient extends WebViewClient {

	private final Html290 activity;

	public Html290WebViewClient(Html290 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.loaded = true;
	}
}
