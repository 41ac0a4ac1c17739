/*
 * Stand-in for the ad service's SDK: there is no ad service here, so nothing is set up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	/**
	 * The SDK's initialize starts the ad library; this does nothing.
	 */
	public static void initialize(Context context, String applicationCode) {
	}
}
