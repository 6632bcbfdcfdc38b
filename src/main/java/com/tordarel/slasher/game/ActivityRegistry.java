/*
 * Maps an activity's class to its position in the activity_000_classes string array, whose entries
 * are class names without the package prefix. It also maps a short name back to a full class name
 * and sends the home and about menu items to NavigationMenu.
 */
package com.tordarel.slasher.game;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

final class ActivityRegistry {
    /**
     * Compares the context's full class name with the package, a dot and each entry in turn. For
     * example, entries {Bar, Foo} and class <package>.Foo give 1, and no match gives -1.
     */
    static int getActivityIndex(Context context) {
        String[] activities = context.getResources().getStringArray(R.array.activity_000_classes);
        String className = context.getClass().getName();
        String prefix = context.getPackageName() + ".";
        for (int i = 0; i < activities.length; i++) {
            if (className.equals(prefix + activities[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The match ignores case, so "foo" finds entry "Foo" and returns the package-qualified name
     * with the array's spelling. No match returns an empty string.
     */
    static String getActivityClassName(Context context, String shortName) {
        for (int id : new int[]{R.array.activity_000_classes}) {
            for (String activity : context.getResources().getStringArray(id)) {
                if (activity.equalsIgnoreCase(shortName)) {
                    return context.getPackageName() + "." + activity;
                }
            }
        }
        return "";
    }

    static boolean handleMenuItem(AppCompatActivity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return NavigationMenu.openHome(activity);
            case R.id.about:
                return NavigationMenu.openAbout(activity);
            default:
                return false;
        }
    }
}
