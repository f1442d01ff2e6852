package com.pelletra.bluetoothappsender;

import android.widget.Toast;

final class ShowCreatedToast
implements Runnable
{

	@Override
	public final void run()
	{
		// Duration 1 is Toast.LENGTH_LONG.
		Toast.makeText(activity, "Apk Created in \"BluetoothAppSender\" Folder in Sdcard", 1).show();
	}

	final MainActivity activity;

	ShowCreatedToast(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}
}
