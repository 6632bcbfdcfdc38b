/*
 * Checks of supporting classes not tied to one screen: InterstitialHelperBase's timing rules and
 * audio receiver, ColumnGridLayoutManager's span count and Glide's manifest setup. Interstitial is
 * a double whose ad always loads and shows. Between cases only its state and its availability
 * change.
 */
package com.tordarel.slasher.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.ManifestParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportingPartsTest
{
	static final class Interstitial extends InterstitialHelperBase
	{
		/**
		 * state feeds getState, available feeds isAvailable, and runs counts how often action has
		 * run.
		 */
		int state;
		boolean available = true;
		int runs;

		final Runnable action = new Runnable()
		{
			@Override
			public void run()
			{
				runs++;
			}
		};

		Interstitial(int state)
		{
			this.state = state;
		}

		@Override protected void load() { }
		@Override protected boolean showAd(Activity activity) { return true; }
		@Override protected boolean isAvailable() { return available; }
		@Override protected int getState() { return state; }
		@Override protected boolean isLoaded() { return true; }
		@Override protected boolean isFailed() { return false; }

		/** Runs after show, after onFailed, and after onDismissed. */
		int[] showFailDismiss()
		{
			// Reads runs after each step, so [1, 1, 1] means the action ran during show and [0, 0,
			// 1] means only on dismissal.
			int[] counts = new int[3];
			show(action);
			counts[0] = runs;
			onFailed();
			counts[1] = runs;
			onDismissed();
			counts[2] = runs;
			return counts;
		}
	}

	@Test
	public void interstitialRunsItsActionOnceAtItsState()
	{
		// Each state runs the action exactly once. BEFORE_SHOW and AFTER_SHOW run during show,
		// ON_CLOSE ignores onFailed and waits for onDismissed, and ON_CLOSE_OR_FAIL runs on
		// onFailed, not again on onDismissed.
		assertEquals("[1, 1, 1]", Arrays.toString(new Interstitial(InterstitialState.BEFORE_SHOW).showFailDismiss()));
		assertEquals("[1, 1, 1]", Arrays.toString(new Interstitial(InterstitialState.AFTER_SHOW).showFailDismiss()));
		assertEquals("[0, 0, 1]", Arrays.toString(new Interstitial(InterstitialState.ON_CLOSE).showFailDismiss()));
		assertEquals("[0, 1, 1]", Arrays.toString(new Interstitial(InterstitialState.ON_CLOSE_OR_FAIL).showFailDismiss()));

		// With no ad available, show returns false and runs the action at once, even under
		// ON_CLOSE.
		Interstitial unavailable = new Interstitial(InterstitialState.ON_CLOSE);
		unavailable.available = false;
		assertFalse(unavailable.show(unavailable.action));
		assertEquals(1, unavailable.runs);
	}

	@Test
	public void audioReceiverTakesTheItemOnlyWhilePendingAndPaused()
	{
		Context context = RuntimeEnvironment.getApplication();
		InterstitialHelperBase.AudioServiceReceiver receiver = new InterstitialHelperBase.AudioServiceReceiver();
		Intent paused = new Intent("").putExtra("", AudioService.PlaybackState.Paused.name());
		AudioItem item = new AudioItem();

		// Not pending: a paused broadcast leaves currentAudio untouched.
		InterstitialHelperBase.currentAudio = item;
		InterstitialHelperBase.audioPending = false;
		receiver.onReceive(context, paused);
		assertSame(item, InterstitialHelperBase.currentAudio);

		// Pending but a different action: the receiver ignores it and the flag stays set.
		InterstitialHelperBase.audioPending = true;
		receiver.onReceive(context, new Intent("other"));
		assertTrue(InterstitialHelperBase.audioPending);

		// Pending and paused: the flag clears and the stored item is dropped.
		receiver.onReceive(context, paused);
		assertFalse(InterstitialHelperBase.audioPending);
		assertEquals(null, InterstitialHelperBase.currentAudio);
	}

	@Test
	@Config(qualifiers = "w1080dp-h1920dp-mdpi")
	public void spanCountFollowsTheDisplayWidth()
	{
		Context context = RuntimeEnvironment.getApplication();
		ColumnGridLayoutManager manager = new ColumnGridLayoutManager(context, 2);
		RecyclerView view = new RecyclerView(context);
		view.setLayoutManager(manager);
		manager.onAttachedToWindow(view);
		// Before layout the view has no width, and the count stays at the given two.
		assertEquals(2, manager.calculateSpanCount(2));

		// Once the view is laid out 2160 pixels wide, the count becomes four.
		view.layout(0, 0, 2160, 100);
		assertEquals(4, manager.calculateSpanCount(2));
	}

	@Test
	public void glideFindsTheConfigurationInTheManifest()
	{
		// ManifestParser reads the GlideModule meta-data entries from the manifest; exactly one,
		// GlideConfiguration, must be declared.
		List<GlideModule> modules = new ManifestParser(RuntimeEnvironment.getApplication()).parse();
		assertEquals(1, modules.size());
		assertTrue(modules.get(0) instanceof GlideConfiguration);
	}
}
