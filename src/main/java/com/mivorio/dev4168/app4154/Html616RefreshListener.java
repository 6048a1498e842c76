/*
 * Reloads whatever WebView the screen's webView field holds when the click arrives; the clicked
 * view is ignored.
 */
package com.mivorio.dev4168.app4154;

import android.view.View;

/**
 * The action bar's refresh item: reloads the screen's page.
 */
public class Html616RefreshListener implements View.OnClickListener {

	private final Html616 activity;

	public Html616RefreshListener(Html616 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.webView.reload();
	}
}
