/*
 * Orders app entries by label, ignoring case, when the loaded list is sorted.
 */
package com.pelletra.bluetoothappsender;

import java.util.Comparator;

final class AppLabelComparator
implements Comparator
{

	@Override
	public final int compare(Object obj, Object obj1)
	{
		AppEntry appentry = (AppEntry)obj;
		AppEntry appentry1 = (AppEntry)obj1;
		// For example, "camera" comes after "Calendar", since case is ignored.
		return appentry.label.compareToIgnoreCase(appentry1.label);
	}

	final LoadAppsTask task;

	AppLabelComparator(LoadAppsTask loadappstask)
	{
		super();
		task = loadappstask;
	}
}
