/*
 * Stand-in for an item of the shared action bar widget (see ActionBar): its id, icon and click.
 */
package com.markupartist.android.widget;

import android.view.View;

public class e {

	final int id;
	int drawableId;
	View.OnClickListener listener;

	e(int id) {
		this.id = id;
	}

	public e a(int drawableId) {
		this.drawableId = drawableId;
		return this;
	}

	public e a(View.OnClickListener listener) {
		this.listener = listener;
		return this;
	}
}
