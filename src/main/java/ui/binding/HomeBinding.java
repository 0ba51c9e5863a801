/*
 * Inflates the home screen and keeps its views as public final fields. getRoot returns the same
 * LinearLayout that was stored at construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** The binding of activity_home: the entry list, the guide and settings buttons and the banner slot. */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView rvHome;
    public final ImageView ivHomeGuide;
    public final ImageView ivHomeSetting;
    public final FrameLayout flHomeAdmob;

    private HomeBinding(View root) {
        // The layout root must be a LinearLayout, or this cast throws.
        rootLayout = (LinearLayout) root;
        // Lookups are unchecked, so a missing id leaves that field null instead of failing here.
        rvHome = root.findViewById(R.id.rvHome);
        ivHomeGuide = root.findViewById(R.id.ivHomeGuide);
        ivHomeSetting = root.findViewById(R.id.ivHomeSetting);
        flHomeAdmob = root.findViewById(R.id.flHomeAdmob);
    }

    /**
     * Inflated unattached, for the caller to set as its content.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
