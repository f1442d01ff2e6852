/*
 * Caches one list row's child views so a recycled row can be rebound without looking them up
 * again.
 */
package com.pelletra.bluetoothappsender;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{

	ViewHolder(AppListAdapter applistadapter)
	{
		super();
		adapter = applistadapter;
	}


	TextView packageName;
	ImageButton shareButton;
	ImageView listImage;
	TextView subtitle;
	TextView title;
	final AppListAdapter adapter;
}
