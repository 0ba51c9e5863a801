/*
 * Bundles unrelated callbacks into one class. Each interface method casts target to the type it
 * needs, and several methods switch on kind to choose a behaviour. Event store work runs in SQLite
 * transactions that commit only after every step succeeds. Other methods forward to ad, messaging,
 * attribution and injection objects. A caller must pair each kind with the matching target type
 * and call only the interface method that kind serves.
 */
package app.ads;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import analytics.CodeArg;
import analytics.Dispatcher;
import analytics.EventContext;
import analytics.ViewState;

import app.push.notification.TypedDelegate;

import appcheck.AppCheckHolder;

import auth.TokenResult;

import builders.ResultBuilder;

import callbacks.CompositeCallback;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.impl.ql_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentUtility;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.b0_2;
import com.google.firebase.messaging.d0_2;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.storage.StorageRegistrar;
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.SpinWheelApplication;
import com.vungle.ads.a0_2;
import com.vungle.ads.internal.c0_2;
import com.vungle.ads.j1_2;
import com.vungle.ads.r_2;

import events.EventCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ListenerEvent;

import loading.Environment;
import loading.Flags;

import mapping.Mapper;

import metrics.ClientMetrics;
import metrics.DropReason;

import model.ConfigValue;
import model.Metadata;
import model.PendingMessage;

import playback.LayoutDelta;
import playback.ViewHost;

import prefs.AdsPrefs;

import reports.ReportFile;

import revenue.RevenueLogger;

import scheduling.EventStoreTask;
import scheduling.MetricsResetTask;

import selection.ConsumerAction;
import selection.KeyUtils;
import selection.ValueFilter;

import storage.EventStore;
import storage.StoreFunction;

import sync.GuardedSection;

import tokens.AppCheckTokenProvider;

import transport.TransportTarget;

/** One callback class for many interfaces; kind selects which behaviour runs. */
public final class GenericCallback implements OnPaidEventListener, Mapper, FeatureManager.Callback, Continuation, OnCompleteListener, ComponentFactory, c0_2,
        OnSuccessListener, ListenerEvent, EventCallback, GuardedSection, OnAttributionChangedListener, StoreFunction, SuccessContinuation, ConsumerAction, Deferred.DeferredHandler {
    /**
     * Chooses a branch in the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * The object each callback acts on; its type depends on the interface method and the kind.
     */
    public final Object target;

    public GenericCallback(EventContext eventContext, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns 1 only when the filter key equals the message key or its alternate key and matches
     * then holds for the message with false. A key miss returns 0 without calling matches.
     */
    @Override
    public int score(Object obj) {
        ValueFilter valueFilter = (ValueFilter) obj;
        Object obj2 = this.target;
        String str = ((PendingMessage) obj2).key;
        String str2 = valueFilter.key;
        boolean z = str2.equals(str) || str2.equals(KeyUtils.alternateKey((PendingMessage) obj2));
        if (z) {
            z = valueFilter.matches((PendingMessage) obj2, false);
        }
        return z ? 1 : 0;
    }

    public GenericCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return com.applovin.impl.sdk.ad.b_2.M((Mapper) this.target, (ql_2) obj);
            // Other kinds read each cursor row as a count in column 0 and a transport name in
            // column 1, as the GROUP BY query in execute kind 20 supplies. Each row is recorded as
            // dropped with MESSAGE_TOO_OLD.
            default:
                Cursor cursor = (Cursor) obj;
                EventStore eventStore = (EventStore) this.target;
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordDropped(i, DropReason.MESSAGE_TOO_OLD, string);
                }
                return null;
        }
    }

    @Override
    public Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            // Reads every dropped-event row inside one transaction, and CompositeCallback kind 8
            // folds the rows, with the map and builder, into the returned ClientMetrics. The
            // endTransaction call in finally rolls back if the read throws.
            case 19: {
                EventStore eventStore = (EventStore) obj;
                int defaultCount = ClientMetrics.defaultCount;
                ResultBuilder builder = new ResultBuilder(3);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CompositeCallback(eventStore, map, builder, 8));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 20: {
                EventStore eventStore = (EventStore) obj;
                // The cutoff is now minus the maximum age. For example, a clock of 10000 ms and a
                // max age of 3000 give 7000, so rows stamped before 7000 count as too old.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                int delete;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The count runs before the delete in the same transaction, so the drop counts
                    // cover exactly the rows removed; the number of deleted rows is returned.
                    EventStore.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new GenericCallback(eventStore, 24));
                    delete = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return delete;
            }
            // Clears all drop counters and stamps the upload time in one transaction, so neither
            // change lands without the other.
            case 21: {
                EventStore eventStore = (EventStore) ((MetricsResetTask) obj).store;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                EventStoreTask task = (EventStoreTask) obj;
                // Gets the transport targets from a transaction run with CodeArg 21, then
                // schedules each target with 1 and false.
                for (TransportTarget transportTarget : (Iterable<TransportTarget>) ((EventStore) task.store).runInTransaction(new CodeArg(21))) {
                    task.scheduler.schedule(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Keeps only flags and fixes kind at 17, which no switch lists, so invoke takes its default
     * branch and copies the flag value.
     */
    public GenericCallback(EventContext eventContext, Environment environment, Flags flags, IOException iOException, boolean z) {
        this.kind = 17;
        this.target = flags;
    }

    @Override
    public void handle(Provider provider) {
        // Kind 27 stores the provided token provider in the holder's atomic reference. Other kinds
        // store a TokenResult in the delegate's atomic reference, so readers see the latest value
        // set.
        switch (this.kind) {
            case 27:
                AppCheckHolder appCheckHolder = (AppCheckHolder) this.target;
                AppCheckTokenProvider appCheckTokenProvider = (AppCheckTokenProvider) provider.get();
                ((AtomicReference) appCheckHolder.reference).set(appCheckTokenProvider);
                return;
            default:
                TypedDelegate typedDelegate = (TypedDelegate) this.target;
                TokenResult tokenResult = (TokenResult) provider.get();
                ((AtomicReference) typedDelegate.target).set(tokenResult);
                return;
        }
    }

    /**
     * Target is a report string, parsed only when enabled is true. It is forwarded only if both primary
     * and secondary are present. Any exception is swallowed.
     */
    @Override
    public void onCompleted(boolean enabled) {
        String report = (String) this.target;
        if (enabled) {
            try {
                ReportFile reportFile = new ReportFile(report);
                if (reportFile.primary != null && reportFile.secondary != null) {
                    // The file is named by the report key and holds the report's string form.
                    InstrumentUtility.writeFile(reportFile.key, reportFile.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 12:
                Dispatcher dispatcher = (Dispatcher) obj;
                Metadata metadata = ((ViewHost) this.target).session.metadata;
                // Sends event code 14 with CodeArg 5, stamped at the dispatcher's current event
                // time.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 14, new CodeArg(5));
                return;
            case 15:
                ((ViewState) obj).config = (ConfigValue) this.target;
                return;
            // Shifts the view state by the delta; for example, x 10 and y 20 with a delta of (3,
            // -5) give x 13 and y 15.
            case 16:
                ViewState viewState = (ViewState) obj;
                int i = viewState.x;
                LayoutDelta layoutDelta = (LayoutDelta) this.target;
                viewState.x = i + layoutDelta.dx;
                viewState.y += layoutDelta.dy;
                return;
            // Every other kind, including 17, copies the flag value into the view state.
            default:
                ViewState viewState2 = (ViewState) obj;
                viewState2.flagValue = ((Flags) this.target).value;
                return;
        }
    }

    /**
     * Ignores the request and returns an already completed task holding the stored response, so
     * chained work continues at once.
     */
    @Override
    public Task then(Object obj) {
        id.Request request = (id.Request) obj;
        return Tasks.forResult((id.Response) this.target);
    }

    @Override
    public Object create(ComponentContainer container) {
        return StorageRegistrar.a((StorageRegistrar) this.target, container);
    }

    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribution) {
        attribution.AdjustLifecycle lifecycle = (attribution.AdjustLifecycle) this.target;
        // The network name is lowercased and saved under admob_network; apply writes it in the
        // background without blocking the callback.
        String network = adjustAttribution.network.toLowerCase();
        AdsPrefs.preferences.edit().putString("admob_network", network).apply();
        ((SpinWheelApplication) lifecycle.context).getClass();
    }

    @Override
    public void onComplete(Task task) {
        // Kind 5 passes the intent on, and kind 6 completes the waiting task with null, where
        // trySetResult ignores a second completion. Other kinds cancel the scheduled future
        // without interrupting a running task.
        switch (this.kind) {
            case 5:
                b0_2.a((Intent) this.target);
                return;
            case 6:
                ((d0_2) this.target).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public void onImpression(View view) {
        // Kind 9 and all other kinds send the view to two different static handlers, each given
        // the target.
        switch (this.kind) {
            case 9:
                r_2.e((a0_2) this.target, view);
                return;
            default:
                j1_2.e((j1_2) this.target, view);
                return;
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Target must be a kind 0 AdListenerAdapter; its BannerAd supplies the context and the ad
        // unit id for the revenue log.
        BannerAd banner = (BannerAd) ((AdListenerAdapter) this.target).listener;
        RevenueLogger.logPaidEvent(banner.getContext(), adValue, banner.adView.getAdUnitId(), 1);
    }

    @Override
    public void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.b_2.b((com.vungle.ads.internal.platform.b_2) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public Object then(Task task) throws IOException {
        // getResult rethrows an IOException from the task, and a missing bundle means
        // SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            // registration_id wins, then unregistered. Otherwise error RST becomes
            // INSTANCE_ID_RESET, any other error text is thrown as it stands, and a bundle with
            // none of the three gives SERVICE_NOT_AVAILABLE. For example, a bundle with only
            // error=RST throws IOException INSTANCE_ID_RESET.
            String string = bundle.getString("registration_id");
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    // A fresh Throwable is logged so the stack shows where the unexpected reply
                    // was handled.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
