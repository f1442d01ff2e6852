/*
 * Shows a long toast saying the package file was saved; copyFile posts it to the UI thread after
 * each completed copy.
 */
package com.pelletra.bluetoothappsender;

import android.widget.Toast;

final class ShowCreatedToast
implements Runnable
{

	@Override
	public final void run()
	{
		Toast.makeText(activity, "Apk Created in \"BluetoothAppSender\" Folder in Sdcard", Toast.LENGTH_LONG).show();
	}

	final MainActivity activity;

	ShowCreatedToast(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}
}
