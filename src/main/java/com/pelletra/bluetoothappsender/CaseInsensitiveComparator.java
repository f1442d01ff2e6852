package com.pelletra.bluetoothappsender;

import java.util.Comparator;

final class CaseInsensitiveComparator implements Comparator
{

	/**
	 * Compares two string ignoring case differences.
	 * 
	 */
	@Override
	public final int compare(Object obj, Object obj1)
	{
		// Both arguments must be Strings, or a ClassCastException is thrown.
		return ((String)obj).compareToIgnoreCase((String)obj1);
	}
}
