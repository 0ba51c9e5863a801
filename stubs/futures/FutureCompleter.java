// Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer, whose fields the library keeps
// package-private: the tag, the future it completes (a ResolvableFuture inside), the cancellation future.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

public final class FutureCompleter {
    public Object tag;
    public Future future = new Future();
    public ResolvableFuture<Void> cancellationFuture = ResolvableFuture.create();
    public boolean attemptedSetting;

    /** The future handed to callers; its outcome is set through delegate. */
    public static final class Future {
        public final ResolvableFuture<Object> delegate = ResolvableFuture.create();
    }
}
