/*
 * Parameterized Robolectric tests, run once per page screen by its index, each against a fresh
 * activity built in setUp at 320 dp width. Some screen members are reached by reflection on the
 * concrete class, so those names must be declared on each screen class itself.
 */
package com.mivorio.dev4168.app4154;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job of the four page screens, run over every screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w320dp")
public class PageScreenTest {

	/**
	 * This keeps the dashboard's SCREENS order, because entries and titles are compared by
	 * position.
	 */
	private static final List<Class<? extends Activity>> SCREENS =
			Arrays.asList(Html290.class, Html292.class, Html616.class, Html992.class);

	/**
	 * {0} labels each run with the screen's simple name, such as Html616.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		List<Object[]> screens = new ArrayList<Object[]>();
		for (int i = 0; i < SCREENS.size(); i++) {
			screens.add(new Object[] { SCREENS.get(i).getSimpleName(), i });
		}
		return screens;
	}

	private final int index;
	private ActivityController<? extends Activity> controller;
	private Activity activity;
	private WebView webView;
	private ActionBar actionBar;

	public PageScreenTest(String name, int index) {
		this.index = index;
	}

	@Before
	public void setUp() {
		// setup runs create, start and resume, so the page load, bar setup and ad request are done
		// before each test.
		controller = Robolectric.buildActivity(SCREENS.get(index)).setup();
		activity = controller.get();
		webView = activity.findViewById(R.id.webView1);
		actionBar = activity.findViewById(R.id.actionbar);
	}

	/**
	 * Only TextViews are kept; ImageButton is not a TextView, so the items are left out and just
	 * the entries remain, in added order.
	 */
	private List<TextView> entries() {
		List<TextView> entries = new ArrayList<TextView>();
		for (int i = 0; i < actionBar.getChildCount(); i++) {
			if (actionBar.getChildAt(i) instanceof TextView) {
				entries.add((TextView) actionBar.getChildAt(i));
			}
		}
		return entries;
	}

	private LinearLayout adHolder() {
		LinearLayout content = activity.findViewById(R.id.contentLayout);
		// The content must hold exactly two children, and the ad holder is the second.
		assertEquals(2, content.getChildCount());
		return (LinearLayout) content.getChildAt(1);
	}

	@Test
	public void opensItsPageWithBarAndAd() throws Exception {
		String page = SCREENS.get(index).getSimpleName().toLowerCase() + ".html";
		assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
		activity.getAssets().open(page).close();
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getBuiltInZoomControls());

		assertNotNull(activity.findViewById(R.id.item_refresh));
		assertNotNull(activity.findViewById(R.id.item_home));
		List<TextView> entries = entries();
		assertEquals(SCREENS.size(), entries.size());
		for (int i = 0; i < entries.size(); i++) {
			assertEquals(SCREENS.get(i).getSimpleName(), entries.get(i).getText().toString());
			// Exactly one entry, the one at this screen's index, must be selected.
			assertEquals(i == index, entries.get(i).isSelected());
		}

		AdView adView = adHolder().findViewById(R.id.adView);
		assertEquals(View.VISIBLE, adView.getVisibility());
		assertEquals("Ad", adView.getText().toString());
		// At 320 dp the screen is not wider than the banner, so the holder must not be centred.
		assertFalse((adHolder().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL);
	}

	@Test
	@Config(qualifiers = "w600dp")
	public void centresTheAdOnAWideScreen() {
		// 600 dp exceeds the 320 dp banner, so the holder must be centred.
		assertEquals(Gravity.CENTER_HORIZONTAL, adHolder().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}

	@Test
	public void refreshItemReloads() {
		activity.findViewById(R.id.item_refresh).performClick();
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}

	@Test
	public void backKeyGoesBackThenCloses() {
		// With two history entries the WebView can go back, so the first press must go back, and
		// the second must finish the activity.
		shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
		shadowOf(webView).pushEntryToHistory("file:///android_asset/html290.html");
		pressBack();
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}

	private void pressBack() {
		// Down and up are both sent, as a real key press does, because Activity's default back
		// handling completes on the up event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void aboutMenuShowsNameAndVersion() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("About", menu.findItem(R.id.about).getTitle().toString());
		shadowOf(activity).clickMenuItem(R.id.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("App 4154", shadowOf(dialog).getTitle().toString());
		// Depends on this build's resources and manifest giving the title App 4154 and the version
		// name 1.0.
		assertEquals("1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void homeItemReturnsToDashboard() {
		activity.findViewById(R.id.item_home).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MivorioDashboardActivity.class.getName(), started.getComponent().getClassName());
		// The mask keeps the check true when other flags are also set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void navigationOpensAnotherScreenButNotItsOwn() {
		entries().get(index).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The next screen wraps around, so index 3 of 4 gives 0.
		int other = (index + 1) % SCREENS.size();
		entries().get(other).performClick();
		assertEquals(SCREENS.get(other).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void hidesAndShowsTheBar() throws Exception {
		// getDeclaredMethod ignores inherited methods, and accessibility is never set, so both
		// methods must be declared on each screen and not be private.
		activity.getClass().getDeclaredMethod("hideActionBar").invoke(activity);
		assertEquals(View.GONE, actionBar.getVisibility());
		activity.getClass().getDeclaredMethod("showActionBar").invoke(activity);
		assertEquals(View.VISIBLE, actionBar.getVisibility());
	}

	@Test
	public void pausesAndResumesTheWebView() {
		controller.pause();
		assertTrue(shadowOf(webView).wasOnPauseCalled());
		controller.resume();
		assertTrue(shadowOf(webView).wasOnResumeCalled());
	}

	@Test
	public void pageFinishedMarksLoaded() throws Exception {
		// The flag must still be false after setup, and the registered client is then called by
		// hand.
		assertFalse(activity.getClass().getDeclaredField("loaded").getBoolean(activity));
		shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
		assertTrue(activity.getClass().getDeclaredField("loaded").getBoolean(activity));
	}
}
