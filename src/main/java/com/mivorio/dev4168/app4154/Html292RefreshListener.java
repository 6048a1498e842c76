/*
 * Reads the screen's webView field at click time and reloads that view; the clicked view is
 * unused.
 */
package com.mivorio.dev4168.app4154;

import android.view.View;

/**
 * The action bar's refresh item: reloads the screen's page.
 */
public class Html292RefreshListener implements View.OnClickListener {

	private final Html292 activity;

	public Html292RefreshListener(Html292 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.webView.reload();
	}
}
