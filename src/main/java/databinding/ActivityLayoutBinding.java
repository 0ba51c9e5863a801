/*
 * Inflates activity_splash and keeps its root and logo image as fields for the splash screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** View binding of the splash screen (layout activity_splash). */
public final class ActivityLayoutBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView ivSplashLogo;

    private ActivityLayoutBinding(ConstraintLayout contentLayout, ImageView ivSplashLogo) {
        this.contentLayout = contentLayout;
        this.ivSplashLogo = ivSplashLogo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return contentLayout;
    }

    public static ActivityLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller attaches the root itself, for
        // example through setContentView.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // The cast needs the layout's root to be a ConstraintLayout; findViewById yields null if
        // ivSplashLogo is absent.
        return new ActivityLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.ivSplashLogo));
    }
}
