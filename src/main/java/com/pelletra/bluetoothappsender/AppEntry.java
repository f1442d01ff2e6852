/*
 * Plain holder for one listed app's icon, label and package name.
 */
package com.pelletra.bluetoothappsender;

import android.graphics.drawable.Drawable;

/**
 * 
 * Wrapper for application entry
 *
 */
public final class AppEntry {
	Drawable icon;
	String label;
	String packageName;
	String packageId;
}
