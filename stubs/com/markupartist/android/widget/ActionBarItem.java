/*
 * Stand-in for an item of the shared action bar widget (see ActionBar): its id, icon and click.
 */
package com.markupartist.android.widget;

import android.view.View;

public class ActionBarItem {

	final int id;
	int drawableId;
	View.OnClickListener listener;

	ActionBarItem(int id) {
		this.id = id;
	}

	public ActionBarItem setIcon(int drawableId) {
		this.drawableId = drawableId;
		return this;
	}

	public ActionBarItem setOnClickListener(View.OnClickListener listener) {
		this.listener = listener;
		return this;
	}
}
