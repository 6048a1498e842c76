/*
 * Stand-in for the shared action bar widget, which this project does not hold: a horizontal bar of
 * image buttons (items) and text navigation entries, with only the members the screens call.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ActionBar extends LinearLayout {

	private final ArrayList<TextView> entries = new ArrayList<TextView>();

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/** A new item with the given view id. */
	public ActionBarItem newItem(int id) {
		return new ActionBarItem(id);
	}

	/** Shows the item as an image button that calls its listener. */
	public void addItem(ActionBarItem item) {
		ImageButton button = new ImageButton(getContext());
		button.setId(item.id);
		button.setImageResource(item.drawableId);
		button.setOnClickListener(item.listener);
		addView(button);
	}

	/** Adds a navigation entry. */
	public void addEntry(CharSequence title, View.OnClickListener listener) {
		TextView entry = new TextView(getContext());
		entry.setText(title);
		entry.setOnClickListener(listener);
		entries.add(entry);
		addView(entry);
	}

	/** Marks navigation entry index as the current one; an index with no entry marks none. */
	public void selectEntry(int index) {
		for (int i = 0; i < entries.size(); i++) {
			entries.get(i).setSelected(i == index);
		}
	}
}
