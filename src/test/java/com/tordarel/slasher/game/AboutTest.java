/*
 * Robolectric checks of the About_1592500437_cfc14c59c0 screen, built fresh through setup() before
 * each test: which fields and buttons show, and what its links start. Link tests read the next
 * started intent from the activity's shadow, and failure tests read the latest toast.
 * checkActivities(true) makes startActivity throw when nothing resolves an intent, which is how
 * the no-app toast is reached.
 */
package com.tordarel.slasher.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
	private About_1592500437_cfc14c59c0 about;

	@Before
	public void openAbout()
	{
		// setup() runs create, start and resume, so the layout and its views exist in every test.
		about = Robolectric.buildActivity(About_1592500437_cfc14c59c0.class).setup().get();
	}

	@Test
	public void showsTheFieldsThatAreSet()
	{
		assertEquals("About", about.getTitle().toString());
		assertEquals("Slasher Game", ((TextView) about.findViewById(R.id.name)).getText().toString());
		TextView description = (TextView) about.findViewById(R.id.description);
		assertEquals(View.VISIBLE, description.getVisibility());
		assertEquals("A game of quick blades.\nThanks for playing!", description.getText().toString());
		// The button row and the website button are expected visible, while aboutUsLinkedIn and
		// the content ad layout are expected GONE.
		assertEquals(View.VISIBLE, about.findViewById(R.id.buttonLayout).getVisibility());
		assertEquals(View.VISIBLE, about.findViewById(R.id.aboutUsWebsite).getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.aboutUsLinkedIn).getVisibility());
		assertEquals(View.GONE, about.findViewById(R.id.contentAdLayout).getVisibility());
	}

	@Test
	public void linkButtonViewsItsUrl()
	{
		about.findViewById(R.id.aboutUsWebsite).performClick();
		Intent view = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://www.example.com/", view.getDataString());
	}

	@Test
	public void appLinkOpensThatScreen()
	{
		// The started intent names the class from the link's host and carries the path, leading
		// slash kept, as the page.
		about.openUrl("andromo://Facebook_1592501462_10e0d4f9a7/page.html");
		Intent open = shadowOf(about).getNextStartedActivity();
		assertEquals(Facebook_1592501462_10e0d4f9a7.class.getName(), open.getComponent().getClassName());
		assertEquals("/page.html", open.getStringExtra(ActivityLauncher.NAVIGATION_PAGE));
	}

	@Test
	public void linkWithNoAppShowsToast()
	{
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		about.findViewById(R.id.aboutUsFacebook).performClick();
		assertEquals("No app found to open this link.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unregisteredAppLinkShowsFailedToast()
	{
		// Dashboard is not a registered entry, so nothing is started and the failure toast quotes
		// the link.
		about.openUrl("andromo://Dashboard");
		assertNull(shadowOf(about).getNextStartedActivity());
		assertEquals("Failed to open andromo://Dashboard", ShadowToast.getTextOfLatestToast());
	}
}
