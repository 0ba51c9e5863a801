// Stand-in for a pair of Firebase Sessions dependencies (kotlin.Pair-like: first, second).
package holders;

/**
 * Unlike kotlin.Pair, equals and hashCode here are identity-based.
 */
public class DependencyPair {
    public final Object first;
    public final Object second;

    public DependencyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
