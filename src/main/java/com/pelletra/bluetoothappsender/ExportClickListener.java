/*
 * Copies the package file of the tapped row's app into a BluetoothAppSender folder on external
 * storage. It finds the entry by the stored position in the adapter's list and asks the package
 * manager for its public source path. It then hands the copy to the activity's copyFile, which
 * also shows a confirmation toast. Lookup and copy failures are only printed.
 */
package com.pelletra.bluetoothappsender;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

final class ExportClickListener
implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		try
		{
			adapter.activity.packageManager = adapter.activity.getPackageManager();
			AppEntry appentry = (AppEntry)adapter.apps.get(position);

			ApplicationInfo applicationinfo = adapter.activity.packageManager.getApplicationInfo(appentry.packageName, PackageManager.GET_META_DATA);
			File file = new File(applicationinfo.publicSourceDir);
			try
			{
				File folder = new File(Environment.getExternalStorageDirectory()+"/BluetoothAppSender/");
				// mkdir makes just this one level, so the storage root itself must already exist.
				if(!folder.exists())
					folder.mkdir();

				adapter.activity.copyFile(file.getAbsoluteFile(), new File(folder, file.getName()));
			}
			catch(IOException ioexception)
			{
				ioexception.printStackTrace();
			}
		}
		catch(PackageManager.NameNotFoundException namenotfoundexception)
		{
			namenotfoundexception.printStackTrace();
		}

	}

	private final int position;
	final AppListAdapter adapter;

	ExportClickListener(AppListAdapter applistadapter, int i)
	{
		super();
		adapter = applistadapter;
		position = i;
	}
}
