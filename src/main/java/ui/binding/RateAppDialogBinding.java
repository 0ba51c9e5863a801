/*
 * A data-binding class for the rate-app dialog that hands its already-resolved views, including a
 * CustomRatingBar, to the base class. VIEWS_WITH_IDS places its six ids in slots 1 through 6, and
 * mDirtyFlags, read and written under the binding's lock, marks a pending rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.ratingbar.CustomRatingBar;

public final class RateAppDialogBinding extends RateAppDialogBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings stays false until invalidateAll sets the flag to 1 and
     * requests a rebind.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.ivRateTop, 1);
        VIEWS_WITH_IDS.put(R.id.tvRateTitle, 2);
        VIEWS_WITH_IDS.put(R.id.tvRateContent, 3);
        VIEWS_WITH_IDS.put(R.id.rbRate, 4);
        VIEWS_WITH_IDS.put(R.id.tvRate, 5);
        VIEWS_WITH_IDS.put(R.id.tvRateExit, 6);
    }

    public RateAppDialogBinding(View view, FrameLayout frameLayout, ImageView imageView, CustomRatingBar customRatingBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(view, frameLayout, imageView, customRatingBar, textView, textView2, textView3, textView4);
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
