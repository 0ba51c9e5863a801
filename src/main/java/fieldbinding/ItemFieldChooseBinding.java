/*
 * Inflates one field_choose_item row and holds its title, content and play texts, so each row is
 * filled without searching its views again.
 */
package fieldbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** The binding of field_choose_item, a Home row of a spin-play mode: title, content and "play". */
public final class ItemFieldChooseBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvFieldChooseHomograftTitle;
    public final TextView tvFieldChooseHomograftContent;
    public final TextView tvFieldChooseHomograftPlay;

    private ItemFieldChooseBinding(View root) {
        // The row's root must be a ConstraintLayout for this cast to succeed.
        rootLayout = (ConstraintLayout) root;
        tvFieldChooseHomograftTitle = root.findViewById(R.id.tvFieldChooseHomograftTitle);
        tvFieldChooseHomograftContent = root.findViewById(R.id.tvFieldChooseHomograftContent);
        tvFieldChooseHomograftPlay = root.findViewById(R.id.tvFieldChooseHomograftPlay);
    }

    /**
     * Pass attach false: with true, LayoutInflater returns the parent instead of the row, and the
     * root cast and lookups then act on the parent.
     */
    public static ItemFieldChooseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemFieldChooseBinding(inflater.inflate(R.layout.field_choose_item, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
