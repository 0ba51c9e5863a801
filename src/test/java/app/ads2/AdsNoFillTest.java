/*
 * Drives the ad code under Robolectric. After each call it drains the main looper so that posted
 * callbacks run before the assertions.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import admanager.AdManager;
import app.ads3.NativeAdLayoutBinder;
import com.jalvivik.wheel.random.decider.spin.thewheel.R;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With no ad to be had (the AdMob stand-in never fills), each ad path ends in its no-ad branch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsNoFillTest {
    @Test
    public void consentIsGatheredThenTheSplashGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array is used so the lambda can set the flag despite Java's capture rules.
        boolean[] wentOn = {false};
        AdsManager.getInstance(activity).gatherConsent(activity, () -> {
            wentOn[0] = true;
            // The callback is a Kotlin function type, so Java has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Without idling, callbacks posted to the main thread would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wentOn[0]);
    }

    @Test
    public void aNativeSlotWithNoFillIsEmptied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        // A placeholder child lets the test see the slot being cleared, as the count goes from 1
        // to 0.
        slot.addView(new View(activity));
        AdManager.getInstance().loadNativeAd(activity,
                new NativeAdLayoutBinder(activity, R.layout.ads_native_small_media, slot), "unit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());
    }
}
