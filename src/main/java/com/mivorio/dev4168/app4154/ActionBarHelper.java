/*
 * Fills a screen's action bar in two passes around the screen's own items: setupActionBar adds the
 * home item first, and completeSetup then appends one navigation entry per dashboard screen, in
 * SCREENS order. Both look the bar up by id and do nothing when it is absent.
 */
package com.mivorio.dev4168.app4154;

import android.app.Activity;
import android.content.Intent;

import com.markupartist.android.widget.ActionBar;

import java.util.Arrays;

/**
 * Fills the shared action bar of a screen: the home item and one navigation entry per dashboard
 * screen. A layout without the bar is left alone.
 */
public class ActionBarHelper {

	/** The activity's position in the dashboard's screen list, or -1. */
	public static int getActionBarIndex(Activity activity) {
		// Class equality decides the match, so any activity not in SCREENS, such as the dashboard
		// itself, gives -1.
		return Arrays.asList(MivorioDashboardActivity.SCREENS).indexOf(activity.getClass());
	}

	public static void setupActionBar(Activity activity, int index, boolean dashboard) {
		ActionBar actionBar = (ActionBar) activity.findViewById(R.id.actionbar);
		if (actionBar != null && dashboard) {
			// CLEAR_TOP closes the screens above an existing dashboard instead of stacking a new
			// one.
			Intent home = new Intent(activity, MivorioDashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			actionBar.addItem(actionBar.newItem(R.id.item_home).setIcon(R.drawable.ic_title_home_default)
					.setOnClickListener(MivorioDashboardActivity.startOnClick(activity, home)));
		}
	}

	/** Runs after the screen's own items; choosing the current screen's entry opens nothing. */
	public static void completeSetup(Activity activity, int index) {
		ActionBar actionBar = (ActionBar) activity.findViewById(R.id.actionbar);
		if (actionBar != null) {
			String[] titles = activity.getResources().getStringArray(R.array.screen_titles);
			for (int i = 0; i < MivorioDashboardActivity.SCREENS.length; i++) {
				// Titles are read by SCREENS position, so screen_titles needs at least as many
				// items, in the same order.
				actionBar.addEntry(titles[i], i == index ? null
						: MivorioDashboardActivity.startOnClick(activity, new Intent(activity, MivorioDashboardActivity.SCREENS[i])));
			}
		}
	}
}
