// Stand-in for Google datatransport's Priority.
package transport;

public enum TransportPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
