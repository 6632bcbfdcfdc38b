/*
 * Settings for the root screen. Its entries come from the activity_000_classes array and its title
 * is the app name. Both ad checks ask AdPolicy about the network "none", so they always return
 * false.
 */
package com.tordarel.slasher.game;

/**
 * The home grid, the screen the app starts on.
 */
public class Dashboard extends DashboardActivity
{
	/**
	 * One static policy is shared by every Dashboard instance.
	 */
	private static AndromoActivity.AdPolicy adPolicy = new AndromoActivity.AdPolicy();

	@Override
	protected final boolean isRootScreen()
	{
		return true;
	}

	@Override
	protected final boolean isContentAdEnabled()
	{
		return adPolicy.isEnabled(this, "none");
	}

	@Override
	protected final boolean isAdEnabled()
	{
		return adPolicy.isEnabled(this, "none");
	}

	@Override
	public final String[] getActivityClasses()
	{
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected final String getActivityName()
	{
		return "Dashboard";
	}

	@Override
	protected final String getActivityTitle()
	{
		return getString(R.string.app_name);
	}

	@Override
	protected final void setContentLayout()
	{
		setContentView(R.layout.dashboard_main);
	}
}
