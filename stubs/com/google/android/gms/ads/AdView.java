/*
 * Stand-in for the ad service's banner: a plain view that holds the banner's place in the layouts.
 * No ad service is reached, so loading shows nothing more.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The SDK's loadAd fetches an ad; this does nothing.
	 */
	public void loadAd(AdRequest request) {
	}
}
