/*
 * Static helpers for the ad banner: they inflate the holder, make an empty request and decide
 * whether to centre the banner by comparing the screen width with the 320 dp banner width.
 */
package com.mivorio.dev4168.app4154;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;

/**
 * Builds the ad banner's holder and request, and centres the banner on screens wider than it.
 */
public class AdHelper {

	private static final int AD_LAYOUT_SETTING = Gravity.CENTER_HORIZONTAL;
	private static final int AD_WIDTH_DP = 320;

	public static View inflateAdLayout(LayoutInflater inflater) {
		return inflater.inflate(R.layout.ad_layout, null);
	}

	public static AdRequest createAdRequest() {
		return new AdRequest();
	}

	/** True when the screen is wider than the banner. */
	public static boolean shouldAdjustAdLayout(Activity activity) {
		// The comparison is strict: a 320 dp screen leaves the gravity as it is, while 600 dp is
		// wider and qualifies.
		return activity.getResources().getConfiguration().screenWidthDp > AD_WIDTH_DP;
	}

	/** The banner's gravity in its holder. */
	public static int getAdLayoutSetting() {
		return AD_LAYOUT_SETTING;
	}

	/**
	 * The holder must be a LinearLayout, or the cast throws.
	 */
	public static void adjustAdLayout(View holder, int gravity) {
		((LinearLayout) holder).setGravity(gravity);
	}
}
