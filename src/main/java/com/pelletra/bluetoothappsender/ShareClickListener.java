/*
 * Starts a ShareAppTask for the row whose position is stored in the tapped share button's tag,
 * passing it as a string.
 */
package com.pelletra.bluetoothappsender;

import android.view.View;

final class ShareClickListener
implements android.view.View.OnClickListener
{

	@Override
	public final void onClick(View view)
	{
		int i = ((Integer)view.getTag()).intValue();
		(new ShareAppTask(adapter.activity)).execute(new String[] {
				String.valueOf(i)
		});
	}

	final AppListAdapter adapter;

	ShareClickListener(AppListAdapter applistadapter)
	{
		super();
		adapter = applistadapter;
	}
}
