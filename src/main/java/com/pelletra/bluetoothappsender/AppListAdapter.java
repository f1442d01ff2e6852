/*
 * Feeds the loaded app entries into the list view, one row per entry. Rows are inflated once and
 * then reused: each keeps a ViewHolder in its tag and is rebound to the entry at its current
 * position. Each row's share button carries its position as a tag for the shared
 * ShareClickListener. Tapping the row itself exports that entry's package file through a new
 * ExportClickListener.
 */
package com.pelletra.bluetoothappsender;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter
{

	public AppListAdapter(MainActivity mainactivity, MainActivity context, ArrayList arraylist)
	{
		super();
		activity = mainactivity;
		clickListener = new ShareClickListener(this);
		inflater = LayoutInflater.from(context);
		apps = arraylist;
	}

	@Override
	public final int getCount()
	{
		return apps.size();
	}

	@Override
	public final Object getItem(int i)
	{
		// Returns the position rather than the entry; the listeners look entries up in apps by
		// position.
		return Integer.valueOf(i);
	}

	@Override
	public final long getItemId(int i)
	{
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		ViewHolder viewholder;
		// Only a fresh view needs its children looked up; a recycled one already carries its
		// holder in the tag.
		if (view == null)
		{
			view = inflater.inflate(R.layout.main, viewgroup, false);
			viewholder = new ViewHolder(this);
			viewholder.title = (TextView)view.findViewById(R.id.title);
			viewholder.packageName = (TextView)view.findViewById(R.id.artist);
			viewholder.subtitle = (TextView)view.findViewById(R.id.textView1);
			viewholder.listImage = (ImageView)view.findViewById(R.id.list_image);
			viewholder.shareButton = (ImageButton)view.findViewById(R.id.imageButton1);
			view.setTag(viewholder);
		} else
		{
			viewholder = (ViewHolder)view.getTag();
		}
		AppEntry appentry = (AppEntry)apps.get(i);
		viewholder.title.setText(appentry.label);
		viewholder.packageName.setText(appentry.packageName);
		viewholder.subtitle.setText(appentry.packageId);
		viewholder.listImage.setImageDrawable(appentry.icon);
		viewholder.shareButton.setOnClickListener(clickListener);
		// Retagged on every bind because a recycled row's button may still hold its previous
		// position.
		viewholder.shareButton.setTag(Integer.valueOf(i));
		view.setOnClickListener(new ExportClickListener(this, i));
		return view;
	}

	ArrayList apps;
	LayoutInflater inflater;
	private android.view.View.OnClickListener clickListener;
	final MainActivity activity;
}
