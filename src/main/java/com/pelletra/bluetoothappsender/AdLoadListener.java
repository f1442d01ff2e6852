package com.pelletra.bluetoothappsender;

import com.google.android.gms.ads.a_2;

final class AdLoadListener extends a_2
{

	@Override
	public final void a()
	{
		activity.interstitialAd.a();
	}

	/**
	 * Held so the callback can reach the activity's interstitialAd.
	 */
	final MainActivity activity;

	AdLoadListener(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}
}
