// Stand-in for ExoPlayer ListenerSet.Event (an event handed to one listener).
package listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
