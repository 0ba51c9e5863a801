// Stand-in for Google Datatransport (transport-runtime) SQLiteEventStore internals: the cursor reader of loadClientMetrics (kind 8): rows
// (log_source, reason, events_dropped_count) into counts per source and reason.
package callbacks;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import builders.ResultBuilder;
import storage.EventStore;
import storage.StoreFunction;

public final class CompositeCallback implements StoreFunction {
    public final EventStore store;
    public final Map<String, Map<String, Long>> counts;
    public final ResultBuilder builder;
    public final int kind;

    public CompositeCallback(EventStore store, Map counts, ResultBuilder builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            Map<String, Long> bySource = counts.get(cursor.getString(0));
            if (bySource == null) {
                bySource = new HashMap<>();
                counts.put(cursor.getString(0), bySource);
            }
            // Keys by reason string, so a repeated reason overwrites; SQLiteEventStore reads the
            // reason as an int code and appends each row.
            bySource.put(cursor.getString(1), cursor.getLong(2));
        }
        return builder.build(counts);
    }
}
