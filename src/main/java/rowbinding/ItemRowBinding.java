/*
 * Inflates one field_row_item and keeps only its root; no child views are looked up.
 */
package rowbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** The binding of field_row_item, a plain Home row (the heading of the spin-play modes). */
public final class ItemRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    private ItemRowBinding(View root) {
        rootLayout = (ConstraintLayout) root;
    }

    /**
     * Pass attach false: with true, LayoutInflater returns the parent, and the ConstraintLayout
     * cast then applies to the parent instead.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemRowBinding(inflater.inflate(R.layout.field_row_item, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
