/*
 * A data-binding class for the exit dialog that passes nine already-resolved views to the base
 * class. VIEWS_WITH_IDS maps its eight ids to slots, and mDirtyFlags, read and written under the
 * binding's lock, reports whether a rebind is pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

public final class ExitAppDialogBinding extends ExitAppBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Defaults to 0; invalidateAll sets it to 1, after which hasPendingBindings returns true.
     */
    public long mDirtyFlags;

    static {
        // Slots here start at 3, unlike the other bindings shown, whose maps start at 1.
        VIEWS_WITH_IDS.put(R.id.tvExitAppTitle, 3);
        VIEWS_WITH_IDS.put(R.id.tvExitAppContent, 4);
        VIEWS_WITH_IDS.put(R.id.vExitAppDividerH, 5);
        VIEWS_WITH_IDS.put(R.id.vExitAppDividerV, 6);
        VIEWS_WITH_IDS.put(R.id.tvExitAppCancel, 7);
        VIEWS_WITH_IDS.put(R.id.tvExitAppStay, 8);
        VIEWS_WITH_IDS.put(R.id.flExitAppCancel, 9);
        VIEWS_WITH_IDS.put(R.id.vExitAppDividerV2, 10);
    }

    public ExitAppDialogBinding(View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, CardView cardView, CardView cardView2, View view2, View view3, View view4) {
        super(view, frameLayout, frameLayout2, frameLayout3, cardView, cardView2, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
