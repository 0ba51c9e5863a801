// Stand-in for androidx.work's WorkProgressUpdater (its TAG and work database are package-private there).
package app.work;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

public final class ColorOptionItem {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;

    public ColorOptionItem(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
