/*
 * Shows the splash screen: a gradient background and an animated GIF logo, then a remote-config
 * fetch whose completion starts the consent flow. When online, consent gathering runs before
 * runAppUpdateFlow; when offline, runAppUpdateFlow runs directly. The lateinit inAppUpdate is
 * shared by the lifecycle methods, and each one checks isInitialized before using it.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jalvivik.wheel.random.decider.spin.thewheel.R

import kotlinx.coroutines.launch

import admanager.AdManager
import app.ads2.AdsManager
import app.ads3.AppUpdateManager
import app.ui.ViewUtils
import app.ui2.BaseActivity
import androidx.core.os.bundleOf
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague.LanguageActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import databinding.ActivityLayoutBinding
import prefs.AppPreferences

class SplashActivity : BaseActivity<ActivityLayoutBinding>() {

    private val logTag = SplashActivity::class.java.simpleName

    /**
     * Stays unset until runAppUpdateFlow runs, so reading it earlier would throw.
     */
    lateinit var inAppUpdate: AppUpdateManager

    /**
     * Set only by loadConsentFlow on the online path; until then onResume passes null to showAd.
     */
    var consentForm: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater) = ActivityLayoutBinding.inflate(inflater)

    override fun configureSystemUi() {
        super.configureSystemUi()
        val colors = intArrayOf(ViewUtils.getColor(R.color.orange_primary_light), ViewUtils.getColor(R.color.orange_primary_bold))
        binding.contentLayout.background = ViewUtils.createSimpleGradient(colors)

        Glide.with(this).asGif().load(R.drawable.icon).into(binding.ivSplashLogo)

        // Remote config is fetched at most once per hour
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)
        // The completion listener fires whether the fetch succeeds or fails, so the consent flow
        // is not blocked by a failed fetch.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { loadConsentFlow() }
    }

    companion object {
        const val REQUEST_NONE = 0

        @JvmStatic
        fun getRemoteBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::inAppUpdate.isInitialized) {
            // Closes the app when the requested update was not accepted
            if (requestCode == 500 && resultCode != RESULT_OK) {
                inAppUpdate.activityRef.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::inAppUpdate.isInitialized) {
            inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
        }
    }

    override fun onResume() {
        super.onResume()
        val adManager = AdManager.getInstance()
        // The value is captured now, so a change to consentForm during the one-second delay is not
        // seen by showAd.
        val cFormWrapper = consentForm
        if (adManager.isAdAvailable()) {
            Handler(mainLooper).postDelayed({ adManager.showAd(this, cFormWrapper) }, 1000)
        }
        if (::inAppUpdate.isInitialized) {
            val helper = inAppUpdate
            // Each resume after the helper exists asks for fresh update info and passes it to
            // startUpdateFlow.
            helper.appUpdateManager.appUpdateInfo.addOnSuccessListener { info -> AppUpdateManager.startUpdateFlow(helper, info) }
        }
    }

    override fun onStop() {
        super.onStop()
        with(AdManager.getInstance()) {
            // Closes the AdManager dialog if it is still showing when the activity stops.
            if (dialog?.isShowing == true) dialog?.dismiss()
        }
    }

    fun loadConsentFlow() {
        if (ViewUtils.isNetworkConnected(this)) {
            consentForm = { runAppUpdateFlow() }

            val admobWrapper = AdsManager.getInstance(this)
            // If ads cannot be requested and no privacy options are required, the stored consent
            // is reset so gathering starts over.
            if (!admobWrapper.canRequestAds() && !admobWrapper.isPrivacyOptionsRequired())
                admobWrapper.consentInformation.reset()
            admobWrapper.gatherConsent(this) { runAppUpdateFlow() }

        } else lifecycleScope.launch { runAppUpdateFlow() }
    }

    /** The Play in-app update check (request code 500); it goes on to openMain when there is nothing to install. */
    fun runAppUpdateFlow() {
        // Both the consent callback and consentForm lead here, so this guard keeps a single
        // AppUpdateManager.
        if (::inAppUpdate.isInitialized) return
        inAppUpdate = AppUpdateManager(this, true)
    }

    /** Leaves the splash: the language screen at first run, afterwards Home. */
    fun openMain() {
        if (AppPreferences.isLanguageSelected()) launchActivity(HomeActivity::class.java)
        else launchActivity(LanguageActivity::class.java, bundleOf("START_APP_KEY" to true))
        // Removes the splash from the back stack.
        finish()
    }
}
