/*
 * Static helpers that turn entry names, app links, web URLs and mail requests into started
 * intents. openUri splits an andromo: link into host and path for openEntry, which resolves the
 * host through ActivityRegistry and either starts that Activity or calls a plain class's
 * runIntent.
 */
package com.tordarel.slasher.game;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the app's registered entries, links and other apps.
 */
final class ActivityLauncher
{
	/**
	 * Extra key for the page; WebScreensTest shows a web screen loading "/help/page.html" from its
	 * asset folder through it.
	 */
	static final String NAVIGATION_PAGE = "com.tordarel.slasher.game.NAVIGATION_PAGE";

	private ActivityLauncher()
	{
	}

	/**
	 * Opens the entry of activity_000_classes with the given short name: an Activity is started,
	 * with page, when given, as NAVIGATION_PAGE; any other class is created and runs its intent.
	 * Returns false when no such entry is registered.
	 */
	static boolean openEntry(Activity activity, String entry, String page)
	{
		String className = ActivityRegistry.getActivityClassName(activity, entry);
		// The registry answers an unknown name with the empty string, as DashboardTest shows for
		// "Dashboard", so nothing starts.
		if (className.equals(""))
		{
			return false;
		}

		try
		{
			// A missing class, or a plain class with no public runIntent(Context), raises a
			// ReflectiveOperationException and ends in false.
			Class<?> entryClass = Class.forName(className);
			if (Activity.class.isAssignableFrom(entryClass))
			{
				Intent intent = new Intent(activity, entryClass);
				if (page != null && !page.equals(""))
				{
					intent.putExtra(NAVIGATION_PAGE, page);
				}
				activity.startActivity(intent);
			}
			else
			{
				// A new instance is made on every call, so the class needs a public no-argument
				// constructor.
				entryClass.getMethod("runIntent", Context.class)
					.invoke(entryClass.newInstance(), activity);
			}
			return true;
		}
		catch (ReflectiveOperationException e)
		{
			return false;
		}
	}

	/**
	 * Opens the entry an andromo: link names by its host, with its path as the page.
	 */
	static boolean openUri(Activity activity, Uri uri)
	{
		return openEntry(activity, uri.getHost(), uri.getPath());
	}

	/**
	 * Throws ActivityNotFoundException when no app views the URL.
	 */
	static void openUrl(Context context, String url)
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * An intent that hands an sms or smsto link to a messaging app.
	 */
	static Intent createIntent(Uri uri, String scheme)
	{
		return new Intent(Intent.ACTION_SENDTO, uri);
	}

	static Intent createShareIntent(Activity activity)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
			+ " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		return Intent.createChooser(share, activity.getString(R.string.options_menu_share));
	}

	static void sendEmail(Context context, String address, String subject, String text)
	{
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
		// The address goes both into the mailto: data and into a one-element EXTRA_EMAIL array.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		try
		{
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			// Reached when no mail app resolves the intent; the user sees a short toast.
			Toast.makeText(context, R.string.no_email_clients_configured, Toast.LENGTH_SHORT).show();
		}
	}
}
