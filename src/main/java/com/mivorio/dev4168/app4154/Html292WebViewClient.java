/*
 * Sets the screen's loaded flag whenever any page finishes, whatever its url; nothing here resets
 * it to false.
 */
package com.mivorio.dev4168.app4154;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Marks the screen loaded when its page has finished loading.
 */
public class Html292WebViewClient extends WebViewClient {

	private final Html292 activity;

	public Html292WebViewClient(Html292 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.loaded = true;
	}
}
