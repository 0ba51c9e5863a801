/*
 * Shows the language picker: a RecyclerView of languages fed by the view model's state flow, a
 * confirm button, a back button and a native ad slot. The view model comes through Hilt's activity
 * factory, and collecting its state starts in onContentReady. The screen depends on startApp. When
 * it is true, back is disabled, confirm is dimmed and the ad comes from the cached secondary
 * native ad. Otherwise confirm is live, the saved language is preselected, and the ad comes from
 * the shared cached native ad or from a fresh load shown behind a shimmer placeholder.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.languague

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import admanager.AdManager

import app.ads2.AdsManager

import app.ui2.BaseActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvivik.wheel.random.decider.spin.thewheel.R

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import databinding.LanguageActivityBinding

import kotlinx.coroutines.Dispatchers

import exitdialog.ActivityLambda

import app.ui.disable
import app.ui.isNetworkConnected
import app.ui.launchInActivity
import app.ui.setDebouncedClick
import app.ui.show

import kotlinx.coroutines.launch

import app.language.LanguageActivityCollector
import app.language.LanguageAdCallback
import app.language.LanguageConfirmClick
import app.language.LanguageStoreFactory
import app.language.LanguageType

import listeners.LanguageItemClick

import app.ads3.AdsHelper
import app.ads3.NativeAdLayoutBinder

import prefs.AppPreferences

import app.settings.ActivityInjector

import state.UiState

class LanguageActivity : BaseActivity<LanguageActivityBinding>(), GeneratedComponentManager<Any> {

    /**
     * Code of the chosen language; it is filled from the saved preference only when startApp is
     * false, falling back to "en" when nothing is stored.
     */
    var selectedLanguage: String = ""

    /** Set once the first pick has asked for the native ad. */
    var nativeRequested = false

    companion object{
        const val DEFAULT_POSITION = 0
    }

    // Hilt generated component
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injectedFlag = false

    /**
     * Builds the manager lazily with double-checked locking: the volatile field is tested outside
     * and again inside the lock, so concurrent first callers create a single manager, and every
     * call returns that manager's component.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @JvmField
    var injected = false

    /**
     * The injector runs as a context-available listener, so it fires once the activity's context
     * exists rather than at construction.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    val factoryProducer = ActivityLambda<ViewModelProvider.Factory>(this, 21)
    val viewModelDelegate = ViewModelLazy(
        LanguageViewModel::class,
        ActivityLambda(this, 22),
        factoryProducer,
        ActivityLambda(this, 23)
    )

    /**
     * Wraps the default factory in Hilt's activity factory so LanguageViewModel can be built with
     * its repository and SavedStateHandle arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The adapter is created on the first read of value, which onPostSetup performs.
     */
    val adapterLazy: Lazy<app.language.LanguageAdapter> = lazy(LanguageStoreFactory.instance)

    /**
     * Each UiState emitted by languageStateFlow is handed to the collector bound to this activity.
     */
    override fun onContentReady() {
        @Suppress("UNCHECKED_CAST")
        launchInActivity(viewModel.languageStateFlow, LanguageActivityCollector(this, null) as suspend (UiState) -> Unit)
    }

    override fun createBinding(layoutInflater: LayoutInflater): LanguageActivityBinding =
        LanguageActivityBinding.inflate(layoutInflater)

    /**
     * Attaches the adapter with a vertical LinearLayoutManager and the row click listener.
     * Preselection runs only when startApp is exactly false; a null startApp skips it here,
     * although configureSystemUi treats null like false.
     */
    override fun onPostSetup() {
        val adapter = adapterLazy.value
        binding.rvLanguage.adapter = adapter
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        adapter.listener = LanguageItemClick(this, 19)

        if (viewModel.startApp == false) {
            val type = LanguageType.fromCode(AppPreferences.getLanguageCode())
            val vm = viewModel

            // The view model's init also sets selectedType from the same stored code, so both
            // paths agree on the saved language.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.selectedType = type
            }
            selectedLanguage = AppPreferences.getLanguageCode() ?: "en"
        }
    }

    override fun configureSystemUi() {
        super.configureSystemUi()
        BaseActivity.setStatusBarColor(this, getColor(R.color.n10))

        // At app start (startApp true) back is disabled and confirm is dimmed to 0.2 alpha and
        // disabled; a false or null startApp gets the enabled, full-alpha layout.
        binding.ivLanguageSelect.setDebouncedClick(LanguageConfirmClick(this, 0))
        if (viewModel.startApp == true) {
            binding.ivLanguageBack.disable()
            binding.ivLanguageSelect.alpha = 0.2f
            binding.ivLanguageSelect.isEnabled = false
        } else {
            binding.ivLanguageBack.show()
            binding.ivLanguageSelect.alpha = 1f
            binding.ivLanguageSelect.isEnabled = true
        }

        binding.ivLanguageBack.setDebouncedClick(LanguageConfirmClick(this, 1))
        // App-start ad path: without consent to request ads, with the is_load_native_language flag
        // off (default true) or with native ads disabled, the container is emptied. Otherwise a
        // cached secondaryNativeAd is shown directly, or else a load starts whose callback is
        // bound to this activity.
        if (viewModel.startApp == true) {
            if (!AdsManager.getInstance(this).consentInformation.canRequestAds()) {
                binding.flLanguageAdmod.removeAllViews()
            } else {
                if (getSharedPreferences(packageName, Context.MODE_MULTI_PROCESS).getBoolean(
                        "is_load_native_language",
                        true
                    ) && AdManager.getInstance().isNativeEnabled()
                ) {
                    if (AdsHelper.secondaryNativeAd != null) {

                        val adView: NativeAdView
                        if (AdManager.getInstance().isNativeEnabled()) {
                            adView =
                                LayoutInflater.from(this)
                                    .inflate(R.layout.layout_native_admod_button_top, null) as NativeAdView
                        } else {
                            adView =
                                LayoutInflater.from(this).inflate(R.layout.ads_native_btn_bot, null) as NativeAdView
                        }

                        binding.flLanguageAdmod.removeAllViews()
                        binding.flLanguageAdmod.addView(adView)
                        AdManager.getInstance().populateNativeAd(AdsHelper.secondaryNativeAd, adView)
                    } else {
                        AdManager.getInstance().loadNativeAd(
                            this, LanguageAdCallback(this, 0), getString(R.string.native_language)
                        )
                    }
                } else {
                    binding.flLanguageAdmod.removeAllViews()
                }
            }
        } else if (getSharedPreferences(packageName, Context.MODE_MULTI_PROCESS).getBoolean(
                "is_load_native_language_setting", true
            ) && isNetworkConnected() && AdsManager.getInstance(this).consentInformation.canRequestAds()) {
            // A cached allNativeAd is shown at once, in the full small-media layout when native
            // ads are enabled and the plain one otherwise.
            if (AdsHelper.allNativeAd != null) {
                val adView = if (AdManager.getInstance().isNativeEnabled()) {
                    LayoutInflater.from(this).inflate(R.layout.ads_native_small_media_full, null) as NativeAdView
                } else {
                    LayoutInflater.from(this).inflate(R.layout.ads_native_small_media, null) as NativeAdView
                }

                binding.flLanguageAdmod.removeAllViews()
                binding.flLanguageAdmod.addView(adView)
                AdManager.getInstance().populateNativeAd(AdsHelper.allNativeAd, adView)
            } else {
                // The same layout choice is passed to the binder together with the container, for
                // use when the load result arrives.
                val layoutId = if (AdManager.getInstance().isNativeEnabled()) {
                    R.layout.ads_native_small_media_full
                } else {
                    R.layout.ads_native_small_media
                }
                val adUnitId = getString(R.string.native_all)

                val adContainer = binding.flLanguageAdmod
                // Network and consent are checked again right before loading.
                if (isNetworkConnected() && AdsManager.getInstance(this).consentInformation.canRequestAds()) {
                    // A shimmer placeholder fills the container while the load runs; if inflating
                    // it or starting the load throws, the container is cleared instead.
                    try {
                        val shimmerLayout = LayoutInflater.from(this)
                            .inflate(R.layout.layout_shimer_native_small_media, null) as ShimmerFrameLayout
                        adContainer.removeAllViews()
                        adContainer.addView(shimmerLayout)
                        AdManager.getInstance().loadNativeAd(
                            this,
                            NativeAdLayoutBinder(this, layoutId, adContainer),
                            adUnitId
                        )
                    } catch (e: Exception) {
                        adContainer.removeAllViews()
                    }
                } else {
                    adContainer.removeAllViews()
                }
            }
        } else {
            binding.flLanguageAdmod.removeAllViews()
        }
    }

    /**
     * The view model is created on first use and then reused for this activity.
     */
    val viewModel: LanguageViewModel by viewModelDelegate

    /**
     * Restores the orange status bar colour on exit, replacing the n10 colour set in
     * configureSystemUi.
     */
    override fun onDestroy() {
        super.onDestroy()
        BaseActivity.setStatusBarColor(this, getColor(R.color.orange_primary_light))
    }

}
