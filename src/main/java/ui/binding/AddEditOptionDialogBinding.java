/*
 * A data-binding class for the add/edit option dialog. It maps the layout's fourteen view ids to
 * array slots, collects the views into those slots, and passes them to the base class with their
 * types. It then tags the view with itself and schedules a first rebind. mDirtyFlags, read and
 * written only while holding the binding's lock, records whether a rebind is pending; the
 * constructor and invalidateAll both set it to 1 and request a rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvivik.wheel.random.decider.spin.thewheel.R;

import databinding.LayoutBinding;

public final class AddEditOptionDialogBinding extends ViewBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) and is overwritten with 1 in the constructor; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1;

    static {
        // The values are slot indexes in the array that mapViews fills; slot 0 gets no entry here.
        VIEWS_WITH_IDS.put(R.id.clAddEditOptionWheelDlg, 1);
        VIEWS_WITH_IDS.put(R.id.tvAddEditOptionWheelDlgTitle, 2);
        VIEWS_WITH_IDS.put(R.id.tvAddEditOptionWheelDlgNameTitle, 3);
        VIEWS_WITH_IDS.put(R.id.edtAddEditOptionWheelDlgNameTitle, 4);
        VIEWS_WITH_IDS.put(R.id.tvAddEditOptionWheelDlgColorTitle, 5);
        VIEWS_WITH_IDS.put(R.id.rvAddEditOptionWheelDlgColor, 6);
        VIEWS_WITH_IDS.put(R.id.ivAddEditOptionWheelDlgColorCustom, 7);
        VIEWS_WITH_IDS.put(R.id.ivAddEditOptionWheelDlgColorCustomSelect, 8);
        VIEWS_WITH_IDS.put(R.id.llAddEditOptionWheelDlgColorCustom, 9);
        VIEWS_WITH_IDS.put(R.id.ivAddEditOptionWheelDlgCustom, 10);
        VIEWS_WITH_IDS.put(R.id.vAddEditOptionWheelDlgDivider, 11);
        VIEWS_WITH_IDS.put(R.id.cvAddEditOptionWheelDlgCancel, 12);
        VIEWS_WITH_IDS.put(R.id.cvAddEditOptionWheelDlgAdd, 13);
        VIEWS_WITH_IDS.put(R.id.flAddEditOptionWheelDlgAdd, 14);
    }

    public AddEditOptionDialogBinding(View view) {
        this(view, mapViews(view));
    }

    private AddEditOptionDialogBinding(View view, Object[] s) {
        // Casts follow the slot map, e.g. slot 4 (edtAddEditOptionWheelDlgNameTitle) becomes the
        // EditText and slot 0 a FrameLayout; slots 3, 5 and 10 are collected but not passed on.
        // Adding an id means changing the map, the array size and this call together.
        super(view, (ConstraintLayout) s[1], (CardView) s[13], (CardView) s[12], (EditText) s[4], (FrameLayout) s[0], (FrameLayout) s[14], (ShapeableImageView) s[7], (ShapeableImageView) s[8], (LinearLayoutCompat) s[9], (RecyclerView) s[6], (TextView) s[2], (View) s[11]);
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the view get this
        // binding back through getTag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    // Collects the layout's views by id so they can be handed to the base constructor.
    private static Object[] mapViews(View view) {
        // Fifteen slots cover indexes 0 through 14, the largest value in VIEWS_WITH_IDS.
        Object[] views = new Object[15];
        LayoutBinding.mapBindings(view, views, VIEWS_WITH_IDS, true);
        return views;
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
