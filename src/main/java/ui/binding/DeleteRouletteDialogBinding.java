/*
 * A data-binding class for the delete-roulette dialog that hands its already-resolved views to the
 * base class. VIEWS_WITH_IDS places its five ids in slots 1 through 5. mDirtyFlags, read and
 * written only while holding the binding's lock, marks a pending rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

public final class DeleteRouletteDialogBinding extends DeleteRouletteDialogBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Defaults to 0, so no rebind is reported pending until invalidateAll sets the flag to 1 and
     * requests one.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.tvDeleteRouletteDlgTitle, 1);
        VIEWS_WITH_IDS.put(R.id.tvDeleteRouletteDlgNameTitle, 2);
        VIEWS_WITH_IDS.put(R.id.vDeleteRouletteDlgDivider, 3);
        VIEWS_WITH_IDS.put(R.id.cvDeleteRouletteDlgCancel, 4);
        VIEWS_WITH_IDS.put(R.id.cvDeleteRouletteDlgDelete, 5);
    }

    public DeleteRouletteDialogBinding(View view, CardView cardView, CardView cardView2, FrameLayout frameLayout, TextView textView, View view2) {
        super(view, cardView, cardView2, frameLayout, textView, view2);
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
