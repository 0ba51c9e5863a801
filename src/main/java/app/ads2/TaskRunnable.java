package app.ads2;

import android.content.Context;
import android.view.MenuItem;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

import admanager.AdManager;
import app.adcallback.AdLoadListener;
import app.future.SettableResult;
import app.menu.CascadingPopup;
import app.menu.MenuModel;
import app.menu.PopupMenuInfo;
import app.persistence.BaseDatabase;
import app.push.notification.TypedDelegate;
import app.work.ColorOptionItem;
import app.workdao.ProgressDao;
import app.workdata.ProgressInsertAdapter;
import app.workdata.WorkProgressEntry;
import app.workdata.WorkSpecEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.UUID;

public final class TaskRunnable implements Runnable {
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
                AdManager adLoader = (AdManager) this.owner;
                adLoader.getClass();
                AdRequest request = new AdRequest.Builder().build();
                AdLoadListener adLoadListener = new AdLoadListener(this, 1);
                InterstitialAd.load((Context) this.value, (String) this.data, request, adLoadListener);
                return;
            case 1:
                PopupMenuInfo menuInfo = (PopupMenuInfo) this.value;
                if (menuInfo != null) {
                    TypedDelegate typedDelegate = (TypedDelegate) this.owner;
                    ((CascadingPopup) typedDelegate.target).shouldCloseImmediately = true;
                    menuInfo.menu.close(false);
                    ((CascadingPopup) typedDelegate.target).shouldCloseImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.data;
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) this.extra).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            default:
                SettableResult future = (SettableResult) this.extra;
                UUID uuid = (UUID) this.value;
                String workSpecId = uuid.toString();
                Logger logger = Logger.get();
                String tag = ColorOptionItem.TAG;
                logger.debug(tag, "Updating progress for " + uuid + " (" + ((Data) this.data) + ")");
                WorkDatabase workDatabase = ((ColorOptionItem) this.owner).workDatabase;
                workDatabase.beginTransaction();
                try {
                    WorkSpecEntry workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    if (workSpec != null) {
                        if (workSpec.state == 2) {
                            WorkProgressEntry progress = new WorkProgressEntry(workSpecId, (Data) this.data);
                            ProgressDao progressDao = workDatabase.workProgressDao();
                            BaseDatabase database = (BaseDatabase) progressDao.database;
                            database.assertNotSuspendingTransaction();
                            database.beginTransaction();
                            try {
                                ((ProgressInsertAdapter) progressDao.insertAdapter).insert(progress);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } else {
                            Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                        }
                        future.set(null);
                        workDatabase.setTransactionSuccessful();
                    } else {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable error) {
                    try {
                        Logger.get().error(ColorOptionItem.TAG, "Error updating Worker progress", error);
                        future.setException(error);
                        return;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                workDatabase.endTransaction();
                return;
        }
    }
}
