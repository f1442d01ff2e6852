/*
 * Opens a share chooser for the package file of the app at a given list position. The position
 * arrives as the first string parameter and is parsed back to an index into the activity's apps
 * list. The package manager gives that entry's public source path, which is handed to
 * MainActivity.shareFile. A progress dialog is shown before the work and dismissed after it.
 */
package com.pelletra.bluetoothappsender;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

final class ShareAppTask extends AsyncTask
{

	@Override
	protected final Object doInBackground(Object aobj[])
	{
		return shareApk((String[])aobj);
	}

	@Override
	protected final void onPostExecute(Object obj)
	{
		try
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
		catch(Exception exception) { }
	}

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading...");
		progressDialog.show();
	}

	private ProgressDialog progressDialog;
	String position;
	final MainActivity activity;

	ShareAppTask(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}

	private String shareApk(String s[])
	{
		// Only the first parameter is read; it must be a decimal index within apps.
		position = s[0];
		AppEntry appentry = activity.apps.get(Integer.valueOf(position));
		try
		{
			activity.packageManager = activity.getPackageManager();
			ApplicationInfo applicationinfo = activity.packageManager.getApplicationInfo(appentry.packageName, PackageManager.GET_META_DATA);
			MainActivity.shareFile(activity, applicationinfo.publicSourceDir);
		}
		catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
		{
			namenotfoundexception.printStackTrace();
		}
		return null;
	}

}
