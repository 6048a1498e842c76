/*
 * Stand-in for the ad network's banner view: no network, a request shows a plain "Ad" placeholder.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad for the request: here the placeholder text. */
	public void loadAd(AdRequest request) {
		// The request is ignored here, while the real SDK uses it to fetch an ad.
		setText("Ad");
	}
}
