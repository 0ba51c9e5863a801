// Stand-in for Google Datatransport (transport-runtime) SQLiteEventStore internals: SQLiteEventStore.Function.
package storage;

public interface StoreFunction {
    Object apply(Object value);
}
