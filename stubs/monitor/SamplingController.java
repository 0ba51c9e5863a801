// Stands for the Facebook SDK's ANRHandler: the started flag, and start() = send the saved ANR reports through
// the served ANRHandler.
package monitor;

import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SamplingController {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SamplingController() {}

    public static void start() {
        ANRHandler.sendANRReports();
    }
}
