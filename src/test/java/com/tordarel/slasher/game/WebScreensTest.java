/*
 * Robolectric checks of the two web screens, driven mostly through Website_1592500800_5bb4d2a3f3.
 * They cover the page each screen loads, how the NAVIGATION_PAGE extra resolves, where special
 * links go, error retry, refresh, back, downloads and location prompts. Robolectric's WebView
 * renders nothing, so the tests call the screen's WebViewClient and WebChromeClient taken from the
 * WebView's shadow. click stands in for a tapped link and loaded for a finished page load. The
 * outcome is read from the shadow's last loaded URL, the next started intent, the latest dialog or
 * the latest toast.
 */
package com.tordarel.slasher.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest
{
	private static final String START = "https://www.example.com/";

	private Website_1592500800_5bb4d2a3f3 website;
	private WebView webView;
	private WebViewClient client;

	@Before
	public void openWebsite()
	{
		website = open(Website_1592500800_5bb4d2a3f3.class, null);
		webView = website.webView;
		// Captures the client the screen installed, so every later call runs through the screen's
		// own link handling.
		client = shadowOf(webView).getWebViewClient();
	}

	/**
	 * Adds the page extra only when given, and runs setup() so the screen has loaded its first
	 * page.
	 */
	private static <T extends AndromoActivity> T open(Class<T> screen, String page)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (page != null)
		{
			intent.putExtra(ActivityLauncher.NAVIGATION_PAGE, page);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private boolean click(String url)
	{
		// True means the screen handled the link and the WebView must not load it; false lets the
		// WebView load it.
		return client.shouldOverrideUrlLoading(webView, url);
	}

	/**
	 * Records the URL in the shadow, then calls the start and finish callbacks in the order a real
	 * load would.
	 */
	private void loaded(String url)
	{
		webView.loadUrl(url);
		client.onPageStarted(webView, url, null);
		client.onPageFinished(webView, url);
	}

	@Test
	public void eachScreenLoadsItsPage()
	{
		assertEquals(START, shadowOf(webView).getLastLoadedUrl());
		Facebook_1592501462_10e0d4f9a7 facebook = open(Facebook_1592501462_10e0d4f9a7.class, null);
		assertEquals("https://www.facebook.com/", shadowOf(facebook.webView).getLastLoadedUrl());
		assertEquals("Facebook", facebook.getTitle().toString());
	}

	@Test
	public void navigationPageLoadsFromTheAssetFolder()
	{
		// A page path resolves under the asset folder named after the screen class, so
		// "/help/page.html" becomes that folder's help/page.html.
		Website_1592500800_5bb4d2a3f3 page = open(Website_1592500800_5bb4d2a3f3.class, "/help/page.html");
		assertEquals("file:///android_asset/Website_1592500800_5bb4d2a3f3/help/page.html",
			shadowOf(page.webView).getLastLoadedUrl());
		// A path that climbs out of the folder with ".." is refused, and the screen loads its
		// start page instead.
		Website_1592500800_5bb4d2a3f3 outside = open(Website_1592500800_5bb4d2a3f3.class, "/../secret.html");
		assertEquals(START, shadowOf(outside.webView).getLastLoadedUrl());
	}

	@Test
	public void specialSchemesGoToOtherApps()
	{
		// tel: and sms: return true, so the WebView stays put; they become ACTION_DIAL and
		// ACTION_SENDTO intents that keep the original link as data.
		assertTrue(click("tel:555-0100"));
		Intent dial = shadowOf(website).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:555-0100", dial.getDataString());

		assertTrue(click("sms:555-0100"));
		Intent sms = shadowOf(website).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("sms:555-0100", sms.getDataString());

		// An andromo link inside a page opens that registered screen like any other app link.
		assertTrue(click("andromo://About_1592500437_cfc14c59c0"));
		assertEquals(About_1592500437_cfc14c59c0.class.getName(),
			shadowOf(website).getNextStartedActivity().getComponent().getClassName());

		// An ordinary web link returns false, so the WebView loads it and no activity starts.
		assertFalse(click("https://www.example.com/other"));
		assertNull(shadowOf(website).getNextStartedActivity());
	}

	@Test
	public void mailtoWithNoAppShowsToast()
	{
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// A mailto link still counts as handled when no mail app exists; the user gets the toast.
		assertTrue(click("mailto:info@example.com"));
		assertEquals("No e-mail app is set up.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedMainPageOffersRetry()
	{
		loaded(START);
		// An error for a sub-resource rather than the shown page is ignored, so no dialog appears.
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://www.example.com/logo.png");
		assertNull(ShadowDialog.getLatestDialog());

		// An error for the page itself blanks the view with about:blank and shows a dialog; its
		// positive button reloads the failed page once the main looper has run.
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", START);
		assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(START, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void blankPageReplaysTheLastLink()
	{
		// A later about:blank load replays the last clicked link, whatever kind it was: a web link
		// is loaded again, a tel: link opens the dialer again.
		click("https://www.example.com/news");
		assertTrue(click("about:blank"));
		assertEquals("https://www.example.com/news", shadowOf(webView).getLastLoadedUrl());

		click("tel:555-0100");
		shadowOf(website).getNextStartedActivity();
		assertTrue(click("about:blank"));
		assertEquals(Intent.ACTION_DIAL, shadowOf(website).getNextStartedActivity().getAction());
	}

	@Test
	public void refreshShowsProgressAndReloadsTheCurrentPage()
	{
		client.onPageStarted(webView, "https://www.example.com/news", null);
		// onPageStarted expands the refresh item's action view as a progress sign, and
		// onPageFinished collapses it.
		assertTrue(website.refreshItem.isActionViewExpanded());
		client.onPageFinished(webView, "https://www.example.com/news");
		assertFalse(website.refreshItem.isActionViewExpanded());
		// Loaded directly rather than through the client, about:blank leaves the last started page
		// as the refresh target.
		webView.loadUrl("about:blank");
		assertTrue(website.onOptionsItemSelected(new RoboMenuItem(R.id.refresh)));
		assertEquals("https://www.example.com/news", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void backStepsThroughHistory()
	{
		// With history available, back is consumed and steps one page back instead of closing the
		// screen.
		shadowOf(webView).setCanGoBack(true);
		assertTrue(website.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());

		Facebook_1592501462_10e0d4f9a7 facebook = open(Facebook_1592501462_10e0d4f9a7.class, null);
		// After the render process is reported gone, back is still consumed.
		shadowOf(facebook.webView).getWebViewClient().onRenderProcessGone(facebook.webView, null);
		assertTrue(facebook.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	@Test
	public void downloadGoesToAnAppForItsType()
	{
		// A download starts ACTION_VIEW with the URL as data and the reported MIME type, so an app
		// for that type opens it.
		shadowOf(webView).getDownloadListener().onDownloadStart(
			"https://www.example.com/guide.pdf", "agent", "attachment", "application/pdf", 100);
		Intent view = shadowOf(website).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://www.example.com/guide.pdf", view.getDataString());
		assertEquals("application/pdf", view.getType());
	}

	@Test
	public void locationPromptIsRefused()
	{
		// The answer starts true so a refusal shows: the prompt must call back with allow set to
		// false.
		final boolean[] answer = {true};
		shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.example.com",
			new GeolocationPermissions.Callback()
			{
				@Override
				public void invoke(String origin, boolean allow, boolean retain)
				{
					answer[0] = allow;
				}
			});
		assertFalse(answer[0]);
	}
}
