// Stand-in for kotlinx.coroutines' callUndeliveredElementCatchingException (internal API): runs the handler of
// an element that was never delivered and returns what it threw, wrapped, instead of throwing.
package undelivered;

import kotlin.jvm.functions.Function1;

public final class UndeliveredCalls {
    public static Throwable callCatching(Function1 handler, Object element, Throwable previous) {
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            if (previous != null && previous.getCause() != error) {
                previous.addSuppressed(error);
                return previous;
            }
            // Wraps in RuntimeException, where kotlinx.coroutines uses its
            // UndeliveredElementException.
            return new RuntimeException("Exception in undelivered element handler for " + element, error);
        }
        return previous;
    }
}
