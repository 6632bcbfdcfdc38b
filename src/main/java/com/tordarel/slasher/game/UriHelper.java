/*
 * Stateless checks and conversions on links, each a single call on the Uri or on the text.
 */
package com.tordarel.slasher.game;

import android.net.Uri;

/**
 * Reads links: app links (andromo://entry/page), web links and tel: links, and their text for a
 * person.
 */
final class UriHelper
{
	private static final int MAX_DISPLAY_LENGTH = 50;

	private UriHelper()
	{
	}

	static boolean isAndromoUri(Uri uri)
	{
		// This scheme match is case sensitive, unlike the one in isWebUri.
		return "andromo".equals(uri.getScheme());
	}

	static String toDisplayString(Uri uri)
	{
		return Uri.decode(uri.toString());
	}

	static String formatForDisplay(String text)
	{
		if (text.length() <= MAX_DISPLAY_LENGTH)
		{
			return text;
		}
		// Longer text keeps its first 49 characters plus an ellipsis, so it is exactly 50: 60
		// characters become 49 and the ellipsis.
		return text.substring(0, MAX_DISPLAY_LENGTH - 1) + "\u2026";
	}

	static boolean isWebUri(Uri uri)
	{
		return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
	}

	/**
	 * The number alone behind tel:, as the dialer takes it.
	 */
	static Uri toDialUri(Uri uri)
	{
		return Uri.fromParts("tel", uri.getSchemeSpecificPart(), null);
	}
}
