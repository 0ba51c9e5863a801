/*
 * Holds only the kind it was built with; nothing here reads it.
 */
package json.dates;

/** Gson's date adapter factories merged into one class, told apart by kind. */
public final class DateTypeFactory {
    public final int kind;

    public DateTypeFactory(int kind) {
        this.kind = kind;
    }
}
