package com.tordarel.slasher.game;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A generic activity, with the {@code Options Menu} inflated from
 * {@code R.menu.dashboard_options_menu} and a share item added to it. <br />
 * Two methods need to be implemented when a class derives from this one.
 */
public abstract class DashboardActivity extends AndromoRecyclerActivity
{
	/**
	 * Should a content ad be shown in this activity? <br />
	 * Note that when using this method, the layout should also contain a
	 * {@link LinearLayout} with the id {@code contentAdLayout}.
	 *
	 * @return {@code true} to enable the feature
	 */
	protected abstract boolean isContentAdEnabled();

	/**
	 * This method should return {@code true} for main activities from which the app is
	 * closed.
	 */
	protected abstract boolean isRootScreen();

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (isRootScreen())
		{
			ActionBar actionBar = getSupportActionBar();
			if (actionBar != null)
			{
				actionBar.setDisplayHomeAsUpEnabled(false);
			}
		}
		else
		{
			// Looked up once per instance and only for non-root screens; stays -1 when the class
			// is not listed.
			if (currentIndex == -1)
			{
				// find the position of this activity among the registered activities
				final String[] activities = getActivityClasses();
				String activity = getClass().getName();
				String p = getPackageName() + ".";

				for (int i = 0, n = activities.length; i < n; i++)
				{
					// Registered names are relative, so the package name and a dot are prefixed
					// before comparing.
					if (activity.equals(p + activities[i]))
					{
						currentIndex = i;

						break;
					}
				}
			}
		}

		if (isContentAdEnabled())
		{
			LinearLayout contentAd = findViewById(R.id.contentAdLayout);

			AdManager.showContentAd(this, contentAd, AdTypes.AdSize.CONTENT);
		}

		// Called on every creation, whether or not a content ad is shown.
		AdManager.onScreenCreated();
	}

	int currentIndex = -1;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		final MenuInflater inflater = getMenuInflater();
		if (inflater != null)
		{
			// With no inflater, the menu holds only the share item.
			inflater.inflate(R.menu.dashboard_options_menu, menu);
		}

		MenuItem shareMenuItem = menu.add(0, R.id.share,
			0, R.string.options_menu_share);
		if (shareMenuItem != null)
		{
			shareMenuItem
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

			shareMenuItem
				.setIcon(R.drawable.ic_share_black_24dp);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Runs after super.onDestroy; it drops the drawables so the view no longer holds them.
		if (imageView != null)
		{
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
			imageView = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Share is handled here before the registry, so R.id.share never reaches ActivityRegistry.
		if (item.getItemId() == R.id.share)
		{
			startActivity(ActivityLauncher.createShareIntent(this));

			return true;
		}

		// Falls back to super only when the registry does not handle the item.
		return ActivityRegistry.handleMenuItem(this, item)
			|| super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	private ImageView imageView;
}
