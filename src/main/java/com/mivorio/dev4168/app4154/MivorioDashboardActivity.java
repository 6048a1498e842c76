/*
 * Launcher screen. SCREENS is the one list of page screens: it is read here to add a button for
 * each screen and by ActionBarHelper to fill the bar's navigation, so its order must match the
 * screen_titles array. Each button starts its screen through startOnClick.
 */
package com.mivorio.dev4168.app4154;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Launcher: shows the app icon and one button per page screen; the same list of screens fills the
 * action bar's navigation.
 */
public class MivorioDashboardActivity extends Activity {

	static final Class<?>[] SCREENS = { Html290.class, Html292.class, Html616.class, Html992.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dashboard);
		LinearLayout layout = (LinearLayout) findViewById(R.id.dashboardLayout);
		String[] titles = getResources().getStringArray(R.array.screen_titles);
		for (int i = 0; i < SCREENS.length; i++) {
			Button button = new Button(this);
			button.setText(titles[i]);
			button.setOnClickListener(startOnClick(this, new Intent(this, SCREENS[i])));
			// addView appends, so the buttons follow the views the dashboard layout already holds,
			// which the tests expect to start with the icon.
			layout.addView(button);
		}
	}

	/** Whether the app's dashboard is on. */
	public static boolean getDashboardState(Context context) {
		return context.getResources().getBoolean(R.bool.dashboard_enabled);
	}

	/** A click listener that starts the intent from the activity. */
	static View.OnClickListener startOnClick(final Activity activity, final Intent intent) {
		// The intent is built once by the caller and reused on every click.
		return new View.OnClickListener() {
			public void onClick(View v) {
				activity.startActivity(intent);
			}
		};
	}
}
