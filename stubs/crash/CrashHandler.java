// Stand-in for the Facebook SDK's crashreport.CrashHandler: saves a crash that comes from the SDK as a crash
// report (through the served InstrumentData), then hands the crash to the handler it replaced.
package crash;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (InstrumentUtility.isSDKRelatedException(e)) {
            // Unlike the Facebook SDK, it doesn't run ExceptionAnalyzer on the crash first.
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save();
        }
        if (previous != null) previous.uncaughtException(t, e);
    }
}
