/*
 * Application entry point that sets up injection, ad SDKs, remote config, attribution and
 * preferences when the process starts. onCreate first calls ensureInjected, which creates the Hilt
 * component once and then runs initLibraries. The framework's super.onCreate is called inside
 * initLibraries, so it runs before onCreate stores the application in ContextHolder. After that,
 * onCreate binds the app SharedPreferences, resets the intro and startup flags, and passes
 * SplashActivity to the app-open manager's excludeActivity.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner

import app.ads2.AdInitListener
import ads.AppOpenManager

import admanager.AdManager

import appcontext.ContextHolder

import attribution.AdjustLifecycle
import attribution.AttributionListener

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash.SplashActivity

import config.AppComponentSupplier
import config.run_debug

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import java.util.concurrent.Executors

import listeners.RemoteConfigListener

import prefs.AdsPrefs

import app.task.TaskRunnable

import prefs.AppPreferences
import storage.ApplicationInjector

class SpinWheelApplication :
    Application(),
    GeneratedComponentManager<Any> {

    // Component implementation

    private var injected = false

    /**
     * Built eagerly with the field, so generatedComponent needs no null check or locking.
     */
    private val componentManager: ApplicationComponentManager =
        ApplicationComponentManager(AppComponentSupplier(this, 17))

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * The flag guards only the component lookup; initLibraries runs on every call regardless.
     */
    private fun ensureInjected() {
        if (!injected) {
            injected = true
            // The result is cast to ApplicationInjector and not used further; the cast throws if
            // the component does not implement it.
            componentManager.generatedComponent() as ApplicationInjector
        }
        initLibraries()
    }

    private fun initLibraries() {
        super.onCreate()
        run_debug = false
        Log.i("Application", " run debug: $run_debug")
        val adsController = AdManager.getInstance()
        // Each non-main process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            if (getPackageName() != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(this, AdInitListener())
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(null).build()

        MobileAds.setRequestConfiguration(configuration)
        adsController.application = this
        AdsPrefs.instance = AdsPrefs(14)
        val adsPreferences = applicationContext.getSharedPreferences("pref_ads_libs", Context.MODE_PRIVATE)
        AdsPrefs.preferences = adsPreferences
        adsPreferences.edit()
        val appOpenManager = AppOpenManager.getInstance()
        // The manager's fields are set before it is registered for activity and process lifecycle
        // events, so they are in place when the first callback arrives.
        appOpenManager.initialized = true
        appOpenManager.showingAd = false
        appOpenManager.application = this
        registerActivityLifecycleCallbacks(appOpenManager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Remote config may refetch at most every 30 seconds. The completion listener runs after
        // fetch and activate finish, whether they succeeded or failed.
        settingsBuilder.setMinimumFetchIntervalInSeconds(30L)
        val settings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigListener(2, this, remoteConfig))
        // The Adjust helper is created only if none exists yet, and is given this context before
        // the SDK starts. The same object also receives activity lifecycle callbacks.
        if (AdjustLifecycle.instance == null) {
            AdjustLifecycle.instance = AdjustLifecycle(1)
        }
        val adjustHelper = AdjustLifecycle.instance!!
        val appToken = getString(R.string.app_token)
        adjustHelper.context = this
        val adjustConfig = AdjustConfig(this, appToken, "production")
        adjustConfig.setOnAttributionChangedListener(AttributionListener(adjustHelper, 23))
        Adjust.initSdk(adjustConfig)
        registerActivityLifecycleCallbacks(adjustHelper)
        // Runs one background task. shutdown right after execute lets that task finish but accepts
        // no others, so the thread ends when the task does.
        Executors.newSingleThreadScheduledExecutor().apply { execute(TaskRunnable(this@SpinWheelApplication, 1)) }.shutdown()
    }

    override fun onCreate() {
        ensureInjected()
        ContextHolder.application = this
        val sharedPreferences: SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        AppPreferences.preferences = sharedPreferences
        // Both flags are reset to false on every process start.
        AppPreferences.setIntroState(false)
        AppPreferences.setStartupState(false)
        AppOpenManager.getInstance().excludeActivity(SplashActivity::class.java)
    }
}
