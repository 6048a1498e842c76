/*
 * Robolectric tests of the launcher. The manifest's launch intent must name the dashboard, whose
 * layout holds the icon view and then one button per page screen that starts that screen. The icon
 * view class must not request layout when its image changes, unlike a plain ImageView.
 */
package com.mivorio.dev4168.app4154;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MivorioDashboardActivityTest {

	@Test
	public void launcherShowsIconAndOneButtonPerScreenThatOpensIt() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MivorioDashboardActivity.class.getName(), launch.getComponent().getClassName());
		MivorioDashboardActivity activity = Robolectric.buildActivity(MivorioDashboardActivity.class, launch).setup().get();
		LinearLayout layout = activity.findViewById(R.id.dashboardLayout);
		assertEquals(ImageViewNoLayoutRefresh.class, layout.getChildAt(0).getClass());
		// This list is kept apart from SCREENS, so any change of order or members in the activity
		// fails here.
		Class<?>[] screens = { Html290.class, Html292.class, Html616.class, Html992.class };
		assertEquals(1 + screens.length, layout.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			Button button = (Button) layout.getChildAt(i + 1);
			// The button text comes from screen_titles, so each title must equal its screen's
			// simple class name.
			assertEquals(screens[i].getSimpleName(), button.getText().toString());
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each click's intent is
			// checked on its own.
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals(-1, ActionBarHelper.getActionBarIndex(activity));
	}

	@Test
	public void imageChangeRequestsNoLayout() {
		Context context = RuntimeEnvironment.getApplication();
		ImageView plain = new ImageView(context);
		ImageView view = new ImageViewNoLayoutRefresh(context, null);
		for (ImageView v : new ImageView[] { plain, view }) {
			// Both views are measured and laid out first, so no layout request is pending before
			// the image changes.
			v.measure(0, 0);
			v.layout(0, 0, 10, 10);
			v.setImageResource(R.drawable.icon);
		}
		assertTrue(plain.isLayoutRequested());
		assertFalse(view.isLayoutRequested());
	}
}
