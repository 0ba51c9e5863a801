/*
 * Inflates the guide screen and keeps its root and its back button.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** View binding of the guide screen (layout activity_guide). */
public final class GuideBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivGuideBack;

    private GuideBinding(View root) {
        // This cast requires the layout's root to be a ConstraintLayout; otherwise it throws
        // ClassCastException.
        rootView = (ConstraintLayout) root;
        // There is no null check, so a missing id leaves ivGuideBack null.
        ivGuideBack = root.findViewById(R.id.ivGuideBack);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        return new GuideBinding(inflater.inflate(R.layout.activity_guide, null, false));
    }
}
