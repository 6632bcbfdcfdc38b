/*
 * Two stateless link helpers. toIntentUri throws URISyntaxException when Intent.parseUri rejects
 * the string, and yields null when the described intent has no data.
 */
package com.tordarel.slasher.game;

import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

final class IntentBuilder
{
	private IntentBuilder()
	{
	}

	/**
	 * The URI an intent for a link carries; the number is kept by the callers and changes
	 * nothing.
	 */
	static Uri prepare(Uri uri, int code)
	{
		return uri;
	}

	/**
	 * The data of the intent an intent: link describes.
	 */
	static Uri toIntentUri(Uri uri) throws URISyntaxException
	{
		return Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).getData();
	}
}
