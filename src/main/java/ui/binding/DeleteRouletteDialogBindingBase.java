/*
 * Holds the delete-wheel dialog's views, which a subclass hands in; the root is passed to
 * LayoutBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.LayoutBinding;

/** The generated base of delete_roulette_dlg's binding: its views by id. */
public abstract class DeleteRouletteDialogBindingBase extends LayoutBinding {
    public final CardView cvDeleteRouletteDlgCancel;
    public final CardView cvDeleteRouletteDlgDelete;
    public final FrameLayout rootLayout;
    public final TextView tvDeleteRouletteDlgNameTitle;
    public final View vDeleteRouletteDlgDivider;

    /**
     * Arguments are positional. cvCancel comes before cvDelete and both are CardViews, so mixing
     * up their order compiles but swaps the two cards.
     */
    protected DeleteRouletteDialogBindingBase(View root, CardView cvCancel, CardView cvDelete, FrameLayout rootLayout, TextView tvNameTitle, View vDivider) {
        super(root);
        this.cvDeleteRouletteDlgCancel = cvCancel;
        this.cvDeleteRouletteDlgDelete = cvDelete;
        this.rootLayout = rootLayout;
        this.tvDeleteRouletteDlgNameTitle = tvNameTitle;
        this.vDeleteRouletteDlgDivider = vDivider;
    }
}
