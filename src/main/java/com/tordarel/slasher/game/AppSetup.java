/*
 * Static values shared by every screen, plus an init hook with an empty body; both texture sizes
 * stay 0 until something assigns them.
 */
package com.tordarel.slasher.game;

import android.app.Activity;

/**
 * App-wide settings: the largest texture MaxTextureSizeLinearLayout reads from the canvas.
 */
final class AppSetup
{
	static int maxTextureWidth;
	static int maxTextureHeight;

	private AppSetup()
	{
	}

	/**
	 * Called when a screen is created; this app has nothing more to set up.
	 */
	static void init(Activity activity)
	{
	}
}
