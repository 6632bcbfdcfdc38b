/*
 * Resolves the launch activity through the package manager instead of naming Dashboard, so the
 * test also checks which screen the manifest launches. It builds that class with the launch
 * intent, then reads the title and each grid child's title text. It prints them before asserting
 * both.
 */
package com.tordarel.slasher.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the home screen's title and its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startsOnTheHomeGrid() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launch component is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
			.asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

		RecyclerView grid = (RecyclerView) home.findViewById(R.id.dashboard_grid);
		// The count comes from laid-out children, so all four items must be on screen after
		// setup() for the arrays to match.
		String[] entries = new String[grid.getChildCount()];
		System.out.println(home.getTitle());
		for (int i = 0; i < entries.length; i++)
		{
			entries[i] = ((TextView) grid.getChildAt(i).findViewById(R.id.dashboard_item_title)).getText().toString();
			System.out.println(entries[i]);
		}

		assertEquals("Slasher Game", home.getTitle().toString());
		assertArrayEquals(new String[]{"About", "Website", "Facebook", "Email"}, entries);
	}
}
