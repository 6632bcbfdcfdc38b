package com.tordarel.slasher.game;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A convenience {@link GridLayoutManager} that automatically adjusts its column count so
 * that the column width stays as close as possible to the display width divided by the
 * requested number of columns, given the current width of the attached view.
 */
public class ColumnGridLayoutManager extends GridLayoutManager
{
	public ColumnGridLayoutManager(Context context, int columns)
	{
		super(context, columns);
		spanCount = columns;
	}

	protected int spanCount;

	protected WeakReference<RecyclerView> recyclerViewRef;

	{
		recyclerViewRef = new WeakReference<>(null);
	}

	/**
	 * Picks the span count whose column width (view width / count) is closest to display width /
	 * columns, trying columns up to columns + 8. Falls back to columns with no view, zero width or
	 * an unmeasurable display. Example: display 1080, columns 2, so desired width 540; a 2160-wide
	 * view gives 2→1080, 3→720, 4→540, 5→432, so the result is 4.
	 */
	protected final int calculateSpanCount(int columns)
	{
		final RecyclerView recyclerView = recyclerViewRef.get();

		if (recyclerView == null)
		{
			return columns;
		}
		else
		{
			if (recyclerView.getWidth() == 0)
			{
				// not laid out yet, recalculate once the layout is done
				final ViewTreeObserver vto = recyclerView
					.getViewTreeObserver();

				// The listener removes itself after one layout pass and then sets the span count
				// again.
				vto.addOnGlobalLayoutListener(new SpanCountUpdater(
					recyclerView));

				return columns;
			}

			final Context context = recyclerView.getContext();

			if (DisplayUtils.canMeasureDisplay(context))
			{
				final int recyclerViewWidth = recyclerView.getWidth();

				final int displayWidth = DisplayUtils.getDisplayWidth(context);

				// columns must be non-zero or this divides by zero.
				final int desiredColumnWidth = displayWidth / columns;

				int currentNumberOfColumns = columns;
				int currentBestDelta = Integer.MAX_VALUE;
				int previousDelta = Integer.MAX_VALUE;

				for (int i = 0, max = 9; i < max; i++)
				{
					int trialColumnCount = columns + i;

					int trialColumnWidth = recyclerViewWidth
						/ trialColumnCount;

					int trialDelta = Math.abs(trialColumnWidth
						- desiredColumnWidth);

					// Strict comparison keeps the smaller count on a tie.
					if (trialDelta < currentBestDelta)
					{
						currentBestDelta = trialDelta;

						currentNumberOfColumns = trialColumnCount;
					}
					else if (trialDelta > previousDelta)
					{
						// the delta started growing again, stop searching
						break;
					}

					previousDelta = trialDelta;
				}

				return currentNumberOfColumns;
			}

			return columns;
		}
	}

	@Override
	public void onAttachedToWindow(RecyclerView view)
	{
		super.onAttachedToWindow(view);

		recyclerViewRef = new WeakReference<>(view);

		// Recalculates from the requested column count, so the search starts at that value.
		setSpanCount(calculateSpanCount(spanCount));
	}

	@Override
	public void onDetachedFromWindow(RecyclerView view,
		RecyclerView.Recycler recycler)
	{
		super.onDetachedFromWindow(view, recycler);

		recyclerViewRef = new WeakReference<>(null);
	}

	protected final class SpanCountUpdater
		implements ViewTreeObserver.OnGlobalLayoutListener
	{
		public SpanCountUpdater(RecyclerView recyclerView)
		{
			this.recyclerView = recyclerView;
		}

		private RecyclerView recyclerView;

		@Override
		public final void onGlobalLayout()
		{
			// Below API 16 only the older removeGlobalOnLayoutListener name exists.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			{
				recyclerView.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
			}
			else
			{
				recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}

			// recalculate the span count now that the view has a width
			GridLayoutManager layoutManager = (GridLayoutManager) recyclerView
				.getLayoutManager();

			layoutManager.setSpanCount(calculateSpanCount(spanCount));
		}
	}
}
