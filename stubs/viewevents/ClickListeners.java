// Stands for the Facebook SDK's suggested-events ViewOnClickListener.attachListener; the call goes to the served one.
package viewevents;

import android.view.View;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class ClickListeners {
    private ClickListeners() {}

    public static void attachListener(View hostView, View rootView, String activityName) {
        ViewOnClickListener.attachListener$facebook_core_release(hostView, rootView, activityName);
    }
}
