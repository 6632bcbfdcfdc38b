package com.tordarel.slasher.game;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A {@link android.support.v7.widget.RecyclerView} that removes its adapter when it is
 * detached from the window.
 */
public class DetachingRecyclerView extends RecyclerView
{
	public DetachingRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DetachingRecyclerView(Context context, AttributeSet attrs,
		int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Passing true removes and recycles the views currently shown, so nothing stays tied to
		// the dropped adapter.
		swapAdapter(null, true);
	}
}
