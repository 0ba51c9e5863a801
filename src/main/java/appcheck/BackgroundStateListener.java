/*
 * Reacts to background changes reported by BackgroundDetector: moving to the background pauses the
 * OptionCollection, while returning to the foreground does nothing further.
 */
package appcheck;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import mg.AdManager;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final StateHolder stateHolder;
    public final OptionCollection refresher;

    public BackgroundStateListener(StateHolder stateHolder, OptionCollection refresher, AdManager adManager) {
        this.stateHolder = stateHolder;
        this.refresher = refresher;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        StateHolder stateHolder = this.stateHolder;
        // getClass() throws NullPointerException when the holder is null, so a missing holder
        // fails on every state change.
        stateHolder.getClass();
        if (background) {
            this.refresher.pause();
            return;
        }
        stateHolder.getClass();
    }
}
