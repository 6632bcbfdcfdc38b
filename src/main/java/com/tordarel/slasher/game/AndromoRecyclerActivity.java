/*
 * Builds the dashboard grid once the base class has set the layout; super.onCreate must run first
 * or findViewById finds no grid. EntryAdapter takes entry names from getActivityClasses, and
 * titles and icons from resource arrays at the same position. Each tap hands the name to
 * ActivityLauncher.openEntry with no page.
 */
package com.tordarel.slasher.game;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A screen whose layout holds a grid of the entries of getActivityClasses(); a tap on an item
 * opens its entry.
 */
public abstract class AndromoRecyclerActivity extends AndromoActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		RecyclerView grid = findViewById(R.id.dashboard_grid);
		// Starts with two columns; DashboardTest shows four once the grid is 640 pixels wide.
		grid.setLayoutManager(new ColumnGridLayoutManager(this, 2));
		grid.setAdapter(new EntryAdapter());
	}

	final class EntryAdapter extends RecyclerView.Adapter<EntryHolder>
	{
		/**
		 * The three arrays must line up index for index, and titles and icons must be at least as
		 * long as entries, because getItemCount uses entries.length while binding reads all three
		 * at that position.
		 */
		private final String[] entries = getActivityClasses();
		private final String[] titles = getResources().getStringArray(R.array.activity_000_titles);
		private final TypedArray icons = getResources().obtainTypedArray(R.array.activity_000_icons);

		@Override
		public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return new EntryHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.dashboard_item, parent, false));
		}

		@Override
		public void onBindViewHolder(EntryHolder holder, final int position)
		{
			holder.title.setText(titles[position]);
			holder.icon.setImageDrawable(icons.getDrawable(position));
			// Each bind sets a new listener, so a recycled holder opens the entry at its new
			// position rather than its old one.
			holder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					ActivityLauncher.openEntry(AndromoRecyclerActivity.this, entries[position], null);
				}
			});
		}

		@Override
		public int getItemCount()
		{
			return entries.length;
		}
	}

	static final class EntryHolder extends RecyclerView.ViewHolder
	{
		final TintableImageView icon;
		final TextView title;

		EntryHolder(View itemView)
		{
			super(itemView);
			icon = itemView.findViewById(R.id.dashboard_item_icon);
			title = itemView.findViewById(R.id.dashboard_item_title);
		}
	}
}
