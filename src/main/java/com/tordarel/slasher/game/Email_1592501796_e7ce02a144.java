package com.tordarel.slasher.game;

import android.content.Context;
import android.content.res.Resources;

/**
 * An intent launcher that starts up an e-mail activity/intent. Address, subject and body
 * text are taken from string resources.
 */
public class Email_1592501796_e7ce02a144
{
	/**
	 * The strings come through the application context, while the e-mail is launched with the
	 * given context. Each of the three resources must exist, or getString throws.
	 */
	public void runIntent(final Context context)
	{
		final Context applicationContext = context.getApplicationContext();
		Resources resources = applicationContext.getResources();

		ActivityLauncher.sendEmail(context,
				resources.getString(R.string.Email_1592501796_e7ce02a144_address),
				resources.getString(R.string.Email_1592501796_e7ce02a144_subject),
				resources.getString(R.string.Email_1592501796_e7ce02a144_text));
	}
}
