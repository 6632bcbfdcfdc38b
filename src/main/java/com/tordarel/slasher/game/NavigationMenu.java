/*
 * Targets for the options menu. openHome relaunches the package's launch activity with
 * FLAG_ACTIVITY_CLEAR_TOP, so the screens above it are finished. openAbout opens the registered
 * about entry through ActivityLauncher.
 */
package com.tordarel.slasher.game;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * The options menu's home and about targets.
 */
final class NavigationMenu
{
	private NavigationMenu()
	{
	}

	static boolean openHome(AppCompatActivity activity)
	{
		Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(home);
		return true;
	}

	static boolean openAbout(AppCompatActivity activity)
	{
		return ActivityLauncher.openEntry(activity, "About_1592500437_cfc14c59c0", null);
	}
}
