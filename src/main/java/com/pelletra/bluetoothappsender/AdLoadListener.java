/*
 * Shows the activity's interstitial ad as soon as it finishes loading; onCreate registers this
 * listener.
 */
package com.pelletra.bluetoothappsender;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener
{

	@Override
	public final void onAdLoaded()
	{
		activity.interstitialAd.show();
	}

	final MainActivity activity;

	AdLoadListener(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}
}
