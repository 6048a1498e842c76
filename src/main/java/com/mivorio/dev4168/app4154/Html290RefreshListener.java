/*
 * Reads the screen's webView field at click time and reloads whatever view it holds then; the
 * clicked view is unused.
 */
package com.mivorio.dev4168.app4154;

import android.view.View;

/**
 * The action bar's refresh item: reloads the screen's page.
 */
public class Html290RefreshListener implements View.OnClickListener {

	private final Html290 activity;

	public Html290RefreshListener(Html290 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.webView.reload();
	}
}
