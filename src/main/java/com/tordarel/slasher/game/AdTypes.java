/*
 * Ad size names passed to AdManager.showContentAd, which ignores them.
 */
package com.tordarel.slasher.game;

final class AdTypes
{
	enum AdSize
	{
		CONTENT,
		BANNER
	}
}
