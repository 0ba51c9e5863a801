// Stand-in for ExoPlayer / Datatransport R8-merged lambda: kind 21 loads the active transport contexts; other kinds are
// listener events whose payload call is not in this tree.
package analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import listeners.ListenerEvent;
import storage.StoreFunction;
import transport.TransportTarget;

public final class CodeArg implements StoreFunction, ListenerEvent {
    public final int kind;

    public CodeArg(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        List<TransportTarget> targets = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) database).rawQuery(
                "SELECT DISTINCT backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                targets.add(new TransportTarget(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return targets;
    }

    /**
     * The body is empty for every kind, whereas ExoPlayer's event lambdas call a listener method.
     */
    @Override
    public void invoke(Object listener) {
    }
}
