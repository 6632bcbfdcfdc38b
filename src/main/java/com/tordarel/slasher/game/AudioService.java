/*
 * Playback state names; SupportingPartsTest sends Paused by its name() in a broadcast.
 */
package com.tordarel.slasher.game;

final class AudioService
{
	enum PlaybackState
	{
		Paused
	}
}
