// Stand-in for an SDK state callback a merged Runnable reports to (onStateChanged(false)); the SDK is unidentified.
package callback;

public interface StateCallback<T> {
    void onStateChanged(boolean state);
}
