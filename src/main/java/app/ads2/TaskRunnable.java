/*
 * Runs one of three jobs, chosen by kind, on four untyped fields that each branch casts to what it
 * needs. Kind 0 starts an interstitial load. Kind 1 closes a shown cascade menu and then acts on a
 * menu item that has a submenu. Any other kind stores WorkManager progress for a work id inside
 * one database transaction and completes a SettableFuture with the outcome.
 */
package app.ads2;

import android.content.Context;
import android.view.MenuItem;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import admanager.AdManager;
import app.adcallback.AdLoadListener;
import app.push.notification.TypedDelegate;
import app.work.ColorOptionItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.UUID;

import menusupport.CascadePopup;
import androidx.appcompat.view.menu.MenuBuilder;
import menusupport.ShownMenu;

public final class TaskRunnable implements Runnable {
    /**
     * The casts in run() fix what owner, value, data and extra must hold for each kind. A mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object data;
    public final Object extra;

    public TaskRunnable(Object owner, Object value, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.data = data;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0: owner is the AdManager, value the Context and data the ad unit id
                // String. extra is not read.
                AdManager adLoader = (AdManager) this.owner;
                adLoader.getClass();
                // Each run builds a fresh default AdRequest.
                AdRequest request = new AdRequest.Builder().build();
                AdLoadListener adLoadListener = new AdLoadListener(this, 1);
                InterstitialAd.load((Context) this.value, (String) this.data, request, adLoadListener);
                return;
            case 1:
                // Kind 1: value is the shown menu or null, owner a TypedDelegate whose target is a
                // CascadePopup, data the MenuItem and extra the MenuBuilder.
                ShownMenu menuInfo = (ShownMenu) this.value;
                if (menuInfo != null) {
                    TypedDelegate typedDelegate = (TypedDelegate) this.owner;
                    ((CascadePopup) typedDelegate.target).shouldCloseImmediately = true;
                    menuInfo.menu.close(false);
                    ((CascadePopup) typedDelegate.target).shouldCloseImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.data;
                // Only an enabled item that has a submenu is passed to performItemAction, with
                // flag 4.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.extra).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            default:
                // Other kinds: owner is a ColorOptionItem that supplies the WorkDatabase, value
                // the work UUID, data the progress Data and extra the future.
                SettableFuture future = (SettableFuture) this.extra;
                UUID uuid = (UUID) this.value;
                String workSpecId = uuid.toString();
                Logger logger = Logger.get();
                String tag = ColorOptionItem.TAG;
                logger.debug(tag, "Updating progress for " + uuid + " (" + ((Data) this.data) + ")");
                WorkDatabase workDatabase = ((ColorOptionItem) this.owner).workDatabase;
                // The spec is read and the progress is written in one transaction, so the RUNNING
                // check and the insert see the same row.
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    if (workSpec != null) {
                        // Progress is stored only while the work is RUNNING. In any other state it
                        // is logged and dropped, but the future still completes with null.
                        if (workSpec.state == WorkInfo.State.RUNNING) {
                            WorkProgress progress = new WorkProgress(workSpecId, (Data) this.data);
                            workDatabase.workProgressDao().insert(progress);
                        } else {
                            Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                        }
                        future.set(null);
                        workDatabase.setTransactionSuccessful();
                    } else {
                        // A missing WorkSpec throws, and the catch below turns that into a failed
                        // future.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable error) {
                    // endTransaction runs in finally. The changes roll back because the error came
                    // before setTransactionSuccessful finished.
                    try {
                        Logger.get().error(ColorOptionItem.TAG, "Error updating Worker progress", error);
                        future.setException(error);
                        return;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                // The success path ends its transaction here. The catch path returns early, so
                // endTransaction runs exactly once on either path.
                workDatabase.endTransaction();
                return;
        }
    }
}
