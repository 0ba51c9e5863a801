// Stand-in for Firebase App Check's DefaultTokenRefresher (firebase-appcheck, not served): it schedules token
// refreshes on the given executors; pause() cancels the one pending.
package appcheck;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class OptionCollection {
    public final AppCheckManager manager;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public volatile ScheduledFuture<?> pending;

    public OptionCollection(AppCheckManager manager, Executor executor, ScheduledExecutorService scheduler) {
        this.manager = manager;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public void pause() {
        ScheduledFuture<?> future = pending;
        if (future != null && !future.isDone()) future.cancel(false);
    }
}
