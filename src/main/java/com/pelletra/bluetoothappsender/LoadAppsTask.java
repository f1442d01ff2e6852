/*
 * Builds the activity's app list in the background, then attaches a fresh adapter to the list
 * view. onPreExecute shows a progress dialog on the UI thread. doInBackground appends an AppEntry
 * to the activity's shared apps list for each installed application with a launch intent, then
 * sorts the list by label. onPostExecute dismisses the dialog and installs an adapter over that
 * same list.
 */
package com.pelletra.bluetoothappsender;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class LoadAppsTask extends AsyncTask
{

	@Override
	protected final Object doInBackground(Object aobj[])
	{
		AppEntry appentry;
		ApplicationInfo applicationinfo;
		activity.packageManager = activity.getPackageManager();
		List list = activity.packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
		for (Iterator iterator = list.iterator(); iterator.hasNext();)
		{
			applicationinfo = (ApplicationInfo)iterator.next();
			// Packages without a launch intent are skipped, so only apps that can be opened are
			// listed.
			if (activity.packageManager.getLaunchIntentForPackage(applicationinfo.packageName) == null || activity.packageManager.getLaunchIntentForPackage(applicationinfo.packageName).equals(""))
				continue;
			appentry = new AppEntry();
			appentry.label = activity.packageManager.getApplicationLabel(applicationinfo).toString();
			appentry.packageName = applicationinfo.packageName;
			// packageId gets the same package name, so a row's second and third text lines match.
			appentry.packageId = applicationinfo.packageName;
			appentry.icon = applicationinfo.loadIcon(activity.packageManager);
			activity.apps.add(appentry);
		}

		Collections.sort(activity.apps, new AppLabelComparator(this));
		return null;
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
		activity.adapter = new AppListAdapter(activity, activity, activity.apps);
		activity.listView.setAdapter(activity.adapter);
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
	final MainActivity activity;

	LoadAppsTask(MainActivity mainactivity)
	{
		super();
		activity = mainactivity;
	}
}
