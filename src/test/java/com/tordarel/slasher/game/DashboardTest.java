/*
 * Robolectric checks of the home grid and of menu and navigation behaviour shared by all screens.
 * Each test starts from a Dashboard built through setup(), so the grid has already laid out its
 * children. tapEntry depends on that, clicking a child view and reading the intent the shadow
 * recorded. The last tests change the grid's width and parent to see how the adapter and the
 * column count react.
 */
package com.tordarel.slasher.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest
{
	private Dashboard home;
	private RecyclerView grid;

	@Before
	public void startHome()
	{
		home = Robolectric.buildActivity(Dashboard.class).setup().get();
		grid = (RecyclerView) home.findViewById(R.id.dashboard_grid);
	}

	/**
	 * The child index equals the adapter position only while every item is on screen without
	 * scrolling; the result is null when nothing started.
	 */
	private Intent tapEntry(int position)
	{
		grid.getChildAt(position).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void tapOnAnEntryOpensItsScreen()
	{
		// Position 1 is the Website entry; StartTest lists the order as About, Website, Facebook,
		// Email.
		assertEquals(Website_1592500800_5bb4d2a3f3.class.getName(), tapEntry(1).getComponent().getClassName());
	}

	@Test
	public void emailEntryOpensAComposer()
	{
		// Checks the address in both the data URI and the EXTRA_EMAIL array, plus the subject and
		// body extras.
		Intent email = tapEntry(3);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto:info@example.com", email.getDataString());
		assertArrayEquals(new String[]{"info@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Hello", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Sent from the app.", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void emailEntryWithNoMailAppShowsToast()
	{
		// With activity checking on, the send fails, no intent is recorded, and a toast is shown
		// instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(tapEntry(3));
		assertEquals("No e-mail app is set up.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuOpensAboutAndShares()
	{
		assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.about)));
		assertEquals(About_1592500437_cfc14c59c0.class.getName(),
			shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// Share arrives as a chooser; the ACTION_SEND intent sits inside it under EXTRA_INTENT,
		// where type and text are read.
		assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.share)));
		Intent chooser = shadowOf(home).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Slasher Game"));

		// An id no handler knows returns false and starts nothing.
		assertFalse(home.onOptionsItemSelected(new RoboMenuItem(12345)));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void upArrowOnAScreenReturnsHome()
	{
		About_1592500437_cfc14c59c0 about = Robolectric.buildActivity(About_1592500437_cfc14c59c0.class).setup().get();
		// Masking the display options isolates one bit: home has DISPLAY_HOME_AS_UP cleared, while
		// About has it set.
		assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		assertEquals(ActionBar.DISPLAY_HOME_AS_UP, about.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		// Up yields the intent NavigationMenu.openHome builds: the launch activity, Dashboard,
		// with FLAG_ACTIVITY_CLEAR_TOP.
		assertTrue(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		Intent launcher = shadowOf(about).getNextStartedActivity();
		assertEquals(Dashboard.class.getName(), launcher.getComponent().getClassName());
		assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void registryFindsEntries()
	{
		// Built without setup(), so the About screen is never created; the index lookup needs only
		// the instance.
		About_1592500437_cfc14c59c0 about = Robolectric.buildActivity(About_1592500437_cfc14c59c0.class).get();
		// About sits at index 0, while Dashboard, which is not an entry, gets -1.
		assertEquals(0, ActivityRegistry.getActivityIndex(about));
		assertEquals(-1, ActivityRegistry.getActivityIndex(home));
		// The short name matches whatever its case and yields the fully qualified class name; an
		// unknown name yields the empty string.
		assertEquals("com.tordarel.slasher.game.Website_1592500800_5bb4d2a3f3",
			ActivityRegistry.getActivityClassName(home, "website_1592500800_5BB4D2A3F3"));
		assertEquals("", ActivityRegistry.getActivityClassName(home, "Dashboard"));
	}

	@Test
	public void iconTakesItsPressedColour()
	{
		TintableImageView icon = (TintableImageView) grid.getChildAt(0).findViewById(R.id.dashboard_item_icon);
		// Filters are compared by value: the icon starts with one SRC_IN tint and takes the other
		// once its item is pressed.
		assertEquals(new PorterDuffColorFilter(0xFF303F9F, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
		grid.getChildAt(0).setPressed(true);
		assertEquals(new PorterDuffColorFilter(0xFFFFA000, PorterDuff.Mode.SRC_IN), icon.getColorFilter());
	}

	@Test
	public void gridDropsItsAdapterWhenDetached()
	{
		assertNotNull(grid.getAdapter());
		((ViewGroup) grid.getParent()).removeView(grid);
		assertNull(grid.getAdapter());
	}

	@Test
	public void columnCountHoldsWhenTheGridIsAttachedAgain()
	{
		// Sets a 640-pixel width and runs the main looper so the layout pass is done before the
		// span count is read.
		grid.getLayoutParams().width = 640;
		grid.requestLayout();
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup parent = (ViewGroup) grid.getParent();
		// Two detach and attach rounds check that the four columns measured at 640 pixels are kept
		// each time, not reset to the initial two.
		for (int i = 0; i < 2; i++)
		{
			parent.removeView(grid);
			parent.addView(grid);
			assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
		}
	}
}
