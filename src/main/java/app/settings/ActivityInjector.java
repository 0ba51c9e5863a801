/*
 * Runs one piece of setup for an activity when AndroidX reports that the activity's context is
 * available. One listener class covers nine branches. The index given at construction selects one,
 * and that branch casts the held activity to its concrete class, so an index that does not match
 * the activity's real class fails with ClassCastException. Eight branches do a once-only
 * generated-component lookup guarded by the activity's injected flag, while index 2 sets up the
 * AppCompat delegate from restored saved state.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.language.LanguageActivityInjector;
import app.main.ViewModelOwner;
import app.roulette.RouletteActivityInjector;
import app.roulette.addedit.AddEditRouletteActivityInjector;
import app.roulette.preview.PreviewRouletteActivityInjector;
import app.roulette.spinwheel.PriveRioActivityInjector;
import app.bridebex.BrideBexActivityInjector;
import app.ui2.BaseActivity;

import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.MainActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.setting.SettingActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewRouletteActivity;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Final and set once, so each listener instance always runs the same branch on every callback.
     */
    public final int index;
    /**
     * Held as AppCompatActivity so case 2 can use it directly; every other branch downcasts it on
     * each call.
     */
    public final AppCompatActivity target;

    public ActivityInjector(BaseActivity baseActivity, int i) {
        this.index = i;
        this.target = baseActivity;
    }

    // The index selects which activity's one-time setup runs.
    @Override
    public final void onContextAvailable(Context context2) {
        switch (this.index) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // The flag is set before generatedComponent() is called, so a repeat callback on
                // the same activity does nothing. An exception from the lookup also leaves the
                // flag true, and this branch never retries. The cast throws if the component has
                // another type, and getClass() throws if it is null.
                if (!settingActivity.injected) {
                    settingActivity.injected = true;
                    ((SettingActivityInjector) settingActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                // Same once-only pattern as case 0; each branch below changes only the activity
                // class and the component type it expects.
                BrideBexActivity brideBexActivity = (BrideBexActivity) this.target;
                if (!brideBexActivity.injected) {
                    brideBexActivity.injected = true;
                    ((BrideBexActivityInjector) brideBexActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                // Case 2 only needs target as an AppCompatActivity and has no injected guard, so it repeats on
                // every call.
                AppCompatActivity activity = this.target;
                AppCompatDelegate delegate = activity.getDelegate();
                // installViewFactory runs before the saved state registry is read under the
                // "androidx:appcompat" key, and onCreate runs after it. Keep this order.
                delegate.installViewFactory();
                // consumeRestoredStateForKey gives null when nothing was saved under the key, as
                // on a first launch, and removes the entry, so a repeat of this branch passes null
                // to onCreate.
                Bundle restored = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(restored);
                return;
            case 3:
                RouletteActivity rouletteActivity = (RouletteActivity) this.target;
                if (!rouletteActivity.injected) {
                    rouletteActivity.injected = true;
                    ((RouletteActivityInjector) rouletteActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 4:
                AddEditRouletteActivity addEditRouletteActivity = (AddEditRouletteActivity) this.target;
                if (!addEditRouletteActivity.injected) {
                    addEditRouletteActivity.injected = true;
                    ((AddEditRouletteActivityInjector) addEditRouletteActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 5:
                PreviewRouletteActivity previewRouletteActivity = (PreviewRouletteActivity) this.target;
                if (!previewRouletteActivity.injected) {
                    previewRouletteActivity.injected = true;
                    ((PreviewRouletteActivityInjector) previewRouletteActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                PriveRioActivity priveRioActivity = (PriveRioActivity) this.target;
                if (!priveRioActivity.injected) {
                    priveRioActivity.injected = true;
                    ((PriveRioActivityInjector) priveRioActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 7:
                MainActivity mainActivity = (MainActivity) this.target;
                // Here the component is cast to ViewModelOwner rather than to an injector type
                // named after the activity.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((ViewModelOwner) mainActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Any index outside 0 to 7, for example 9, runs this branch, so such an index works
            // only with a LanguageActivity target.
            default:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                if (!languageActivity.injected) {
                    languageActivity.injected = true;
                    ((LanguageActivityInjector) languageActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
