/*
 * A data-binding class for the custom color dialog that receives its views already resolved and
 * hands them straight to the base class. VIEWS_WITH_IDS assigns the dialog's eight view ids to
 * slots 1 through 8. mDirtyFlags, read and written only while holding the binding's lock, tracks
 * whether a rebind is pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

import ir.kotlin.kavehcolorpicker.KavehColorAlphaSlider;
import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

public final class ColorCustomDialogBinding extends ColorCustomDialogBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.tvColorCustomDlgTitle, 1);
        VIEWS_WITH_IDS.put(R.id.kcpColorCustom, 2);
        VIEWS_WITH_IDS.put(R.id.khsColorCustom, 3);
        VIEWS_WITH_IDS.put(R.id.kasColorCustom, 4);
        VIEWS_WITH_IDS.put(R.id.vColorCustomDlgDivider, 5);
        VIEWS_WITH_IDS.put(R.id.cvColorCustomDlgCancel, 6);
        VIEWS_WITH_IDS.put(R.id.cvColorCustomDlgAdd, 7);
        VIEWS_WITH_IDS.put(R.id.flColorCustomDlgAdd, 8);
    }

    public ColorCustomDialogBinding(View view, CardView cardView, CardView cardView2, FrameLayout frameLayout, FrameLayout frameLayout2, KavehColorAlphaSlider kavehColorAlphaSlider, KavehColorPicker kavehColorPicker, KavehHueSlider kavehHueSlider, View view2) {
        super(view, cardView, cardView2, frameLayout, frameLayout2, kavehColorAlphaSlider, kavehColorPicker, kavehHueSlider, view2);
    }

    @Override
    public final void invalidateAll() {
        // Nothing in this class resets the flag, so after the first invalidateAll it stays 1 and
        // hasPendingBindings keeps returning true.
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
