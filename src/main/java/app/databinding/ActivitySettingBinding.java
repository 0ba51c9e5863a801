/*
 * The settings screen's binding: inflate builds activity_setting with no parent, and each view is
 * looked up once and kept as a public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvivik.wheel.random.decider.spin.thewheel.R;

/** The binding of activity_setting: back, the sound and vibrate switches, the language row and the rate row. */
public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivSettingBack;
    public final CompoundButton soundSwitch;
    public final CompoundButton vibrateSwitch;
    public final LinearLayout llSettingLanguage;
    public final TextView languageText;
    public final LinearLayout llSettingRate;

    private ActivitySettingBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        rootLayout = (LinearLayout) root;
        // findViewById returns null for an id missing from the layout, so any of these fields can
        // be null.
        ivSettingBack = root.findViewById(R.id.ivSettingBack);
        soundSwitch = root.findViewById(R.id.soundSwitch);
        vibrateSwitch = root.findViewById(R.id.vibrateSwitch);
        llSettingLanguage = root.findViewById(R.id.llSettingLanguage);
        languageText = root.findViewById(R.id.languageText);
        llSettingRate = root.findViewById(R.id.llSettingRate);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are not applied until the view
        // is added somewhere.
        return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
