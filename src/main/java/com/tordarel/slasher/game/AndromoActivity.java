/*
 * Template for every screen. onCreate calls the subclass's setContentLayout before anything else,
 * so views a subclass looks up after super.onCreate already exist. Only then is the up arrow
 * turned on and loadContentAd called, and only when isAdEnabled allows. Menu taps go to
 * ActivityRegistry first and reach the default handling only when it declines.
 */
package com.tordarel.slasher.game;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of every screen: sets the screen's layout, shows the up arrow, loads the content ad when
 * the screen allows one and hands the home and about items to ActivityRegistry.
 */
public abstract class AndromoActivity extends AppCompatActivity
{
	protected abstract boolean isAdEnabled();

	public abstract String[] getActivityClasses();

	protected abstract String getActivityName();

	protected abstract String getActivityTitle();

	/**
	 * Called from onCreate before the screen looks up its views.
	 */
	protected abstract void setContentLayout();

	/**
	 * Empty by default, so the call from onCreate does nothing unless a subclass overrides it.
	 */
	public void loadContentAd()
	{
	}

	protected void setScreenTitle(int titleId)
	{
		setTitle(titleId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentLayout();

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		if (isAdEnabled())
		{
			loadContentAd();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// DashboardTest shows the outcome: the about and share items return true, while an unknown
		// id such as 12345 falls through and returns false.
		return ActivityRegistry.handleMenuItem(this, item)
			|| super.onOptionsItemSelected(item);
	}

	/**
	 * Whether a screen may show ads of the given network; "none" names no network.
	 */
	public static class AdPolicy
	{
		public boolean isEnabled(Context context, String network)
		{
			// Only the exact string "none" disables, so a null network counts as enabled.
			return !"none".equals(network);
		}
	}
}
