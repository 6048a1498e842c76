/*
 * Sets the screen's loaded flag on every finished page, whatever its url; nothing here sets it
 * back to false.
 */
package com.mivorio.dev4168.app4154;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Marks the screen loaded when its page has finished loading.
 */
public class Html616WebViewClient extends WebViewClient {

	private final Html616 activity;

	public Html616WebViewClient(Html616 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.loaded = true;
	}
}
