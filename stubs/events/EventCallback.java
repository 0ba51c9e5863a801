// Stand-in for ExoPlayer ListenerSet.Event (an event handed to one listener).
package events;

public interface EventCallback {
    void invoke(Object listener);
}
