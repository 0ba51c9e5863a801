// Stand-in for Google datatransport's TransportScheduleCallback as Firebase Sessions passes it: logs the outcome.
package callbacks;

import android.util.Log;

public class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) Log.e("EventGDTLogger", "Error logging Session event", error);
        else Log.d("EventGDTLogger", "Session event logged");
    }
}
