/*
 * Inflates activity_language and looks up its back and select icons, language list and ad
 * container once, so the language screen reads them as fields instead of searching the view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** View binding of the language screen (layout activity_language). */
public final class LanguageActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivLanguageBack;
    public final ImageView ivLanguageSelect;
    public final RecyclerView rvLanguage;
    public final FrameLayout flLanguageAdmod;

    private LanguageActivityBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        rootView = (ConstraintLayout) root;
        // findViewById leaves a field null when its id is not in the layout.
        ivLanguageBack = root.findViewById(R.id.ivLanguageBack);
        ivLanguageSelect = root.findViewById(R.id.ivLanguageSelect);
        rvLanguage = root.findViewById(R.id.rvLanguage);
        flLanguageAdmod = root.findViewById(R.id.flLanguageAdmod);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageActivityBinding inflate(LayoutInflater inflater) {
        return new LanguageActivityBinding(inflater.inflate(R.layout.activity_language, null, false));
    }
}
