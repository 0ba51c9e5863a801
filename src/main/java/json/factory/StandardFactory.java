/*
 * Stores only the kind given at construction; the class itself acts on nothing.
 */
package json.factory;

/** Gson's built-in adapter factories merged into one class, told apart by kind (9: enums). */
public final class StandardFactory {
    public final int kind;

    public StandardFactory(int kind) {
        this.kind = kind;
    }
}
