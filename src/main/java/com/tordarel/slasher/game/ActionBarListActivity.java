/*
 * Abstract base pairing AndromoActivity with list item click handling for subclasses.
 */
package com.tordarel.slasher.game;

import android.widget.AdapterView;

public abstract class ActionBarListActivity extends AndromoActivity implements AdapterView.OnItemClickListener {
}
