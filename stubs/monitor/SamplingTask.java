// Stands for the Facebook SDK's ANRDetector: its executor and the check it runs (the served
// ANRDetector.checkProcessError on the app's ActivityManager).
package monitor;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.anrreport.ANRDetector;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SamplingTask {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static final Runnable task = () -> {
        ActivityManager am = (ActivityManager) FacebookSdk.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ANRDetector.checkProcessError(am);
    };

    private SamplingTask() {}
}
