// Stand-in for a Firebase Sessions dependency factory (unidentified): makes the session data.
package provision;

public interface ValueFactory {
    Object createSessionData();
}
