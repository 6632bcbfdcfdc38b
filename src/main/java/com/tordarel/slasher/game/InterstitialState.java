/*
 * Values an interstitial's getState returns; SupportingPartsTest traces how each one times the
 * action across show, onFailed and onDismissed.
 */
package com.tordarel.slasher.game;

/**
 * When InterstitialHelperBase runs the action it is given: before the ad, after showing it, when
 * it is closed, or when it is closed or fails.
 */
final class InterstitialState
{
	static final int BEFORE_SHOW = 0;
	static final int AFTER_SHOW = 1;
	static final int ON_CLOSE = 2;
	static final int ON_CLOSE_OR_FAIL = 3;

	private InterstitialState()
	{
	}
}
