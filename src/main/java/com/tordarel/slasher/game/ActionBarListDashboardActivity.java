/*
 * Abstract DashboardActivity base that also takes AdapterView item clicks, implemented by
 * subclasses.
 */
package com.tordarel.slasher.game;

import android.widget.AdapterView;

public abstract class ActionBarListDashboardActivity extends DashboardActivity implements AdapterView.OnItemClickListener {
}
