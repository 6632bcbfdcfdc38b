/*
 * Stubs that keep ad calls in place while showing nothing: showContentAd only hides the given
 * layout, skipping a null one, and both interstitial hooks return at once.
 */
package com.tordarel.slasher.game;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The app's ads. No ad network is configured (every screen names "none"), so a content ad's
 * layout is hidden and the interstitial calls have nothing to change.
 */
final class AdManager
{
	private AdManager()
	{
	}

	static void showContentAd(Activity activity, LinearLayout layout, AdTypes.AdSize size)
	{
		if (layout != null)
		{
			layout.setVisibility(View.GONE);
		}
	}

	static void onScreenCreated()
	{
	}

	static void onInterstitialDone()
	{
	}
}
