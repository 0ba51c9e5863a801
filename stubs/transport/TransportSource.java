// Stand-in for Google datatransport's TransportFactory (the type the Firebase Sessions logger asks for).
package transport;

public interface TransportSource {}
