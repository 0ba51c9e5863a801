// Stands for the Facebook SDK's AppEventsManager settings callback: once the app settings are fetched, the served
// AppEventsManager turns on the app-event features they allow.
package com.facebook.appevents;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

public final class l_2 implements FetchedAppSettingsManager.FetchedAppSettingsCallback {
    @Override
    public void onSuccess(FetchedAppSettings settings) {
        AppEventsManager.start();
    }

    @Override
    public void onError() {}
}
