/*
 * Reads the display width from the resource display metrics. canMeasureDisplay checks for missing
 * or zero metrics, which getDisplayWidth reads with no check.
 */
package com.tordarel.slasher.game;

import android.content.Context;
import android.util.DisplayMetrics;

final class DisplayUtils
{
	private DisplayUtils()
	{
	}

	static boolean canMeasureDisplay(Context context)
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics != null && metrics.widthPixels > 0;
	}

	/**
	 * The display's width in pixels.
	 */
	static int getDisplayWidth(Context context)
	{
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
