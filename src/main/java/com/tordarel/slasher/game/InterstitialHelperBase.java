/*
 * Base class for interstitial ad helpers: subclasses load and show the ad and report its state,
 * while this class decides when to run the action the caller wants performed around the ad. show()
 * stores the action and runs it at once when the state is BEFORE_SHOW or AFTER_SHOW, or when no ad
 * is available. Otherwise, onDismissed or onFailed run it later, depending on the state.
 * runPendingAction clears the action after running it, so it runs at most once per show call.
 * Static fields are shared by all helper instances.
 */
package com.tordarel.slasher.game;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

public abstract class InterstitialHelperBase {
    protected abstract void load();
    protected abstract boolean showAd(Activity activity);

    /**
     * Set by show() and nulled by runPendingAction once it has run.
     */
    private Runnable pendingAction;

    protected abstract boolean isAvailable();
    protected abstract int getState();
    protected abstract boolean isLoaded();
    protected abstract boolean isFailed();

    public String getTag() {
        return "developer_forgot_about_this_one";
    }

    boolean ready = true;

    /**
     * A failure runs the waiting action only in the ON_CLOSE_OR_FAIL state; in ON_CLOSE the action
     * waits for a dismissal instead.
     */
    protected final void onFailed() {
        if (getState() == InterstitialState.ON_CLOSE_OR_FAIL) {
            runPendingAction();
        }

        AdManager.onInterstitialDone();
    }

    static boolean audioPending;
    static AudioServiceReceiver audioReceiver;
    static LocalBroadcastManager localBroadcastManager;
    static Context appContext;
    static AudioItem currentAudio;

    private void runPendingAction() {
        // Nulling the action after running it makes a second trigger within the same show() call
        // do nothing.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    public static class AudioServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "".equals(intent.getAction())) {
                AudioService.PlaybackState state = AudioService.PlaybackState.valueOf(intent.getStringExtra(""));
                switch (state) {
                    case Paused:
                        // Only the first Paused broadcast after audioPending is set stores its
                        // item in currentAudio, because the flag is cleared here.
                        if (audioPending) {
                            currentAudio = intent.getParcelableExtra("");
                            audioPending = false;
                        }
                        break;
                }
            }
        }
    }

    protected final void onDismissed() {
        // A dismissal runs the waiting action in both the ON_CLOSE and ON_CLOSE_OR_FAIL states.
        if (getState() == InterstitialState.ON_CLOSE || getState() == InterstitialState.ON_CLOSE_OR_FAIL) {
            runPendingAction();
        }

        AdManager.onInterstitialDone();
    }

    public final boolean show(Runnable pendingAction) {
        this.pendingAction = pendingAction;

        if (getState() == InterstitialState.BEFORE_SHOW) {
            runPendingAction();
            AdManager.onInterstitialDone();
        }

        boolean available = isAvailable();

        if (!available || getState() == InterstitialState.AFTER_SHOW) {
            runPendingAction();
            AdManager.onInterstitialDone();
        }

        // Reports only whether an ad was available, and the action may already have run by the
        // time this returns.
        return available;
    }
}
