/*
 * Builds the app-check coordinator from an app instance, an object provider, three executors and a
 * scheduled executor. The constructor checks its inputs, then gives a new AppCheckState storage
 * that is created lazily. It registers a BackgroundStateListener with the process-wide
 * BackgroundDetector so that background changes reach an OptionCollection tied to this manager.
 * Finally it queues a job on the third executor and exposes that job's completion as initTask.
 */
package appcheck;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.d1_2;

import i7.RefreshScheduler;
import mg.AdManager;
import com.google.firebase.components.Lazy;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppCheckManager implements qb.a_2 {
    public final AdManager clock;
    public final Executor executor;
    public final Task initTask;
    public final AppCheckState state;
    public RefreshScheduler refresher = null;
    public final Executor backgroundExecutor;
    public final Executor liteExecutor;


    public AppCheckManager(gb.h_2 appInstance, com.google.firebase.inject.Provider objectSupplier, Executor executor, Executor executor2, Executor executor3, ScheduledExecutorService scheduledExecutorService) {
        Preconditions.checkNotNull(appInstance);
        Preconditions.checkNotNull(objectSupplier);
        appInstance.a();
        String appKey = appInstance.f();
        AppCheckState appCheckState = new AppCheckState();
        Context context = appInstance.a;
        Preconditions.checkNotNull(context);
        // checkNotEmpty throws on a null or empty key before the key becomes part of the store's
        // file name.
        Preconditions.checkNotEmpty(appKey);
        // Kind 0 makes StorageSupplier open a private SharedPreferences file, and Lazy defers that
        // until first use; for an app key "k" the file is "com.google.firebase.appcheck.store.k",
        // so each app instance keeps its own store.
        appCheckState.storage = new Lazy(new StorageSupplier(context, "com.google.firebase.appcheck.store." + appKey, 0));
        this.state = appCheckState;
        appInstance.a();
        Context checkedContext = Preconditions.checkNotNull(context);
        AppCheckManager self = Preconditions.checkNotNull(this);
        OptionCollection optionCollection = new OptionCollection(self, executor2, scheduledExecutorService);
        AdManager adManager = new AdManager(29);
        StateHolder stateHolder = new StateHolder();
        // BackgroundDetector must be initialized with the Application before getInstance() is
        // used; the cast needs the application context to be an Application.
        BackgroundDetector.initialize((Application) checkedContext.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(stateHolder, optionCollection, adManager));
        this.backgroundExecutor = executor;
        this.liteExecutor = executor2;
        this.executor = executor3;
        // initTask is the Task of source, which is passed together with this to the job queued on
        // executor3; the task completes only once something sets a result or exception on source.
        TaskCompletionSource source = new TaskCompletionSource();
        executor3.execute(new d1_2(23, this, source));
        this.initTask = source.getTask();
        this.clock = new AdManager(29);
    }

}
