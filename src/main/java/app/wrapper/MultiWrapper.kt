/*
 * The class adapts one untyped `target` object to many unrelated callback, provider and binding
 * interfaces. It also carries an integer `kind` that picks behaviour in the secondary
 * constructors, `showWinner` and `createLoader`. Almost every method first casts `target` to the
 * one type it needs and then forwards or reads from it, so each instance only works for the
 * interfaces that match the object it was built with. Any other call fails with a
 * ClassCastException. `target` is mutable: `setAnalyticsReceiver` replaces it, and `logBreadcrumb`
 * skips its work while it is still null.
 */
package app.wrapper

import accessibility.ViewCommand
import app.task.TaskRunnable
import analytics.AnalyticsEventReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.ViewUtils
import app.ui.getStringOrEmpty
import app.wheel.model.OptionWheel
import breadcrumbs.BreadcrumbSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.BrideBexActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewViewModel
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.widget.spinview.SpinViewLayout
import com.vungle.ads.f0_2
import com.vungle.ads.v0_2
import com.vungle.ads.w2_2
import com.vungle.mediation.VungleInterstitialAdapter
import common.ContextHolder
import common.Strings
import config.ProvidedConfig
import crash.BreadcrumbHandler
import crash.BreadcrumbWriteTask
import crash.CrashController
import crash.TaskUtils
import crash.UncaughtExceptionTask
import crashsettings.SettingsProvider
import errors.RecoverableException
import extractor.PeekableInput
import http.UrlLoader
import id3.TagDecoder
import inject.ValueProvider
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeoutException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import listeners.ChangeNotifier
import loader.AssetFetcherFactory
import loader.CombinedLoader
import loader.Loader
import loader.LoaderCache
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriFetcherFactory
import loader.UriLoader
import meta.FrameFilter
import metadata.TagMetadata
import org.chromium.net.c_2
import org.json.JSONException
import org.json.JSONObject
import pangle.PangleAppOpenAd
import prefs.AppPreferences
import sessions.SessionSettings
import settings.SettingsSource
import spinview.SpinResultListener
import state.UiState
import subtitle.CueTimeline
import token.TokenRefresher
import util.Checks
import util.ParsableBytes
import recaptcha.RecaptchaCall
import timber.log.Timber

/**
 * `target` is a `var` only because `setAnalyticsReceiver` swaps it after construction. `kind`
 * never changes and is read only by the constructors, `showWinner` and `createLoader`.
 */
class MultiWrapper(@JvmField var target: Any?, @JvmField val kind: Int) : SessionSettings, ViewCommand, ValueProvider,
    SettingsSource, c_2, PAGAppOpenAdInteractionListener, RewardItem, CueTimeline, LoaderFactory, AssetFetcherFactory,
    UriFetcherFactory, OnFailureListener, Continuation<Any?, Any?>, v0_2, SpinResultListener, ViewBinding,
    BreadcrumbSource, AnalyticsEventReceiver {

    /**
     * `flag` is ignored; the instance starts with a null target, which suits
     * `setAnalyticsReceiver` being called later.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Each kind gets a default target: 14 a LoaderCache(500L), 20 a nested MultiWrapper(14) (so
     * its own target is that LoaderCache), 22 a ParsableBytes(10) that `readId3Tag` uses as its
     * header buffer, and 23 a ChangeNotifier(7) for `maybeNotify`. Every other kind gets a
     * ThreadLocal<String>. Kind 20 pairs with the `else` branch of `createLoader`, which casts
     * target back to MultiWrapper.
     */
    constructor(kind: Int) : this(
        when (kind) {
            14 -> LoaderCache(500L)
            20 -> MultiWrapper(14)
            22 -> ParsableBytes(10)
            23 -> ChangeNotifier(7)
            else -> ThreadLocal<String>()
        },
        kind
    )

    /**
     * Kind 6 wraps the context in a ContextHolder. Any other kind reads the application's manifest
     * meta-data, falling back to Bundle.EMPTY when there is none, so the session getters then
     * return null instead of failing on a null bundle.
     */
    constructor(context: Context, kind: Int) : this(
        when (kind) {
            6 -> ContextHolder(context)
            else -> context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            ).metaData ?: Bundle.EMPTY
        },
        kind
    )

    /**
     * Null means the key is absent, which lets the caller fall back to another source; a present
     * key is read with getBoolean.
     */
    override val isEnabled: Boolean?
        get() {
            val bundle = target as Bundle
            return if (bundle.containsKey("firebase_sessions_enabled")) {
                bundle.getBoolean("firebase_sessions_enabled")
            } else null
        }

    /**
     * The manifest value is whole seconds; for example 1800 becomes a 30-minute Duration. A
     * missing key yields null.
     */
    override val timeout: Duration?
        get() {
            val bundle = target as Bundle
            return if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
                val seconds =
                    bundle.getInt("firebase_sessions_sessions_restart_timeout")
                seconds.toDuration(DurationUnit.SECONDS)
            } else null
        }

    @Throws(IOException::class)
    override fun d(): FileChannel {
        val parcelFileDescriptor = target as ParcelFileDescriptor
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    /**
     * Uses the same absent-key-gives-null rule as the other session getters, read as a Double.
     */
    override val samplingRate: Double?
        get() {
            val bundle = target as Bundle
            return if (bundle.containsKey("firebase_sessions_sampling_rate")) {
                bundle.getDouble("firebase_sessions_sampling_rate")
            } else null
        }

    override suspend fun fetchSessionConfig() {
    }

    /**
     * Replaces whatever target held before, so later `logBreadcrumb` calls write through this
     * handler. The registration is logged only when the Crashlytics tag is debug-loggable.
     */
    override fun setAnalyticsReceiver(breadcrumbHandler: BreadcrumbHandler) {
        this.target = breadcrumbHandler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Reads the reward amount straight from the PAGRewardItem target; `getType` reads its name the
     * same way.
     */
    override fun getAmount(): Int {
        return (target as PAGRewardItem).rewardAmount
    }

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    override fun getType(): String {
        return (target as PAGRewardItem).rewardName
    }

    /**
     * Exactly one event time exists, which is why `getEventTime` accepts only index 0.
     */
    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * With no handler registered the event is dropped silently. For example, event "spin" with
     * bundle {item="a"} is written as `$A$:{"name":"spin","parameters":{"item":"a"}}`. It is
     * stamped with milliseconds elapsed since core.startTime and handed to the controller's worker
     * as a BreadcrumbWriteTask.
     */
    override fun logBreadcrumb(bundle: Bundle, event: String) {
        (target as BreadcrumbHandler?)?.let {
            try {
                val message = "\$A\$:" + eventToJson(bundle, event)
                val core = it.core
                val elapsedMillis = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                controller.worker.submit(BreadcrumbWriteTask(controller, elapsedMillis, message))
            } catch (exception: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * The notifier is told about `i` only when `shouldNotify` is true; otherwise nothing happens.
     */
    fun maybeNotify(i: Int, shouldNotify: Boolean) {
        val notifier = target as ChangeNotifier
        if (shouldNotify) {
            notifier.notify(i)
        }
    }

    /**
     * Hides the spin view and shows the animation view, whichever of them exist. It then reports
     * the finish once per layout. `resultDispatched` is set even when no listener is attached, so
     * a listener added afterwards is never told about this spin.
     */
    fun releaseViews() {
        val layout = target as SpinViewLayout
        val spinView = layout.spinView
        if (spinView != null) {
            ViewUtils.hide(spinView)
        }
        val animationView = layout.animationView
        if (animationView != null) {
            ViewUtils.show(animationView)
        }

        if (!layout.resultDispatched) {
            val listener = layout.listener
            if (listener != null) {
                val activity = listener.activity as BrideBexActivity
                // `onSpinFinished` runs in the activity's lifecycleScope, so the coroutine is
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    activity.onSpinFinished()
                }
            }
            layout.resultDispatched = true
        }
    }

    /**
     * A null view makes this a no-op. The flags argument 0 requests no special hide behaviour.
     */
    fun hideKeyboard() {
        val view = target as View?
        view?.let {
            val imm = it.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * A view that is neither in edit mode nor a text editor defers to whatever currently has focus
     * in its hierarchy. Otherwise the view itself takes focus.
     */
    fun requestViewFocus() {
        val view = target as View? ?: return
        var focusedView: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focusedView = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focusedView = view
        }

        // With nothing focused, the window's android content view is used instead. The
        // TaskRunnable is posted only when that view has window focus, so it runs later on that
        // view's message queue.
        val targetView = focusedView ?: view.rootView.findViewById<View>(android.R.id.content)
        if (targetView != null && targetView.hasWindowFocus()) {
            targetView.post(TaskRunnable(targetView, 29))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun showWinner(i: Int) {
        when (kind) {
            0 -> {
                val activity = target as PreviewRouletteActivity
                val items = activity.viewModel.items.value.data as List<OptionWheel>?

                if (!items.isNullOrEmpty()) {
                    // An out-of-range index falls back to the first item; with three items, `i` =
                    // 5 shows items[0]. A null colour becomes 0.
                    with(if (i >= 0 && i < items.size) items[i] else items[0]) {
                        activity.binding.tvPreviewRouletteWinner.text = content.toString()
                        activity.binding.tvPreviewRouletteWinner.setTextColor(color ?: 0)
                    }
                    ViewUtils.show(activity.binding.tvPreviewRouletteWinner)
                    ViewUtils.show(activity.binding.lavPreviewRouletteAnimation)
                    // The TaskRunnable runs on the main thread 10,000 ms after the winner appears.
                    Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(activity, 19), 10000L)

                    val model: PreviewViewModel = activity.viewModel
                    // `resultShown` is set before `spinning` is cleared, so an observer of
                    // `spinning` already sees the result flag.
                    model.resultShown = true
                    model.spinning.value = UiState(false)
                }
            }

            else -> {
                val activity = target as PriveRioActivity
                val items = activity.viewModel.items.value.data as List<OptionWheel>?

                if (!items.isNullOrEmpty()) {
                    with(if (i >= 0 && i < items.size) items[i] else items[0]) {
                        activity.binding.tvPriveRioWinner.text = content
                        activity.binding.tvPriveRioWinner.setTextColor(color ?: 0)
                    }
                    ViewUtils.show(activity.binding.tvPriveRioWinner)
                    ViewUtils.show(activity.binding.lavPriveRioAnimation)
                    ViewUtils.show(activity.binding.llPriveRioShare)
                    // The spin button is deselected and its label restored to the spin title,
                    // ready for the next spin.
                    activity.binding.tvPriveRioSpin.isSelected = false
                    activity.binding.tvPriveRioSpin.text =
                        getStringOrEmpty(R.string.spin_title, activity)

                    Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(activity, 25), 10000L)
                    activity.onResultShown()
                    // Comparing with `== true` treats a null preference the same as disabled.
                    if (AppPreferences.isSoundEnabled() == true) {
                        PriveRioActivity.playSound(activity, R.raw.result_wheel)
                    }
                    // Clearing `spinning` last means observers see the finished state only after
                    // the winner text, share row and sound are in place.
                    activity.viewModel.spinning.value = UiState(false)
                }
            }
        }
    }

    /**
     * Returns false and leaves the view untouched when the behaviour refuses to dismiss it.
     */
    override fun dismissView(view: View): Boolean {
        @Suppress("UNCHECKED_CAST")
        val behavior = target as SwipeDismissBehavior<View>
        return if (behavior.canSwipeDismissView(view)) {
            // The view moves left by its width when the swipe direction is START_TO_END
            // in RTL or END_TO_START in LTR, and right otherwise; it is then made fully transparent and the listener told.
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val newOffset =
                if (SwipeDismissAccess.swipeDirection(behavior) == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl || SwipeDismissAccess.swipeDirection(behavior) == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) {
                    -view.width
                } else {
                    view.width
                }
            view.offsetLeftAndRight(newOffset)
            view.alpha = 0.0f
            // A missing listener does not change the result; the view is still moved, hidden and
            // reported as dismissed.
            behavior.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    /**
     * A null from the inner provider becomes a NullPointerException. A non-null value that is not
     * a ProvidedConfig fails the cast instead.
     */
    override fun provideNonNull(): Any {
        val config = (target as ValueProvider).provideNonNull() as ProvidedConfig?
        if (config == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return config
    }

    /**
     * Timber applies this tag only to the next log call made on the current thread.
     */
    fun setServiceTag() {
        Timber.tag("SERVICE")
    }

    /**
     * Locking on the controller makes concurrent uncaught exceptions get handled one after
     * another. The calling thread waits on the submitted task; a timeout or any other failure is
     * only logged, so the method always returns normally.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.worker.submitTask(
                UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            )
            try {
                TaskUtils.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * A failed task must carry an exception, or checkNotNull throws. Its message is logged and
     * "NO_RECAPTCHA" is passed to `v`. On success the task result is cast to String and passed to
     * `v`.
     */
    override fun then(task: Task<Any?>): Any? {
        val recaptchaCall = target as RecaptchaCall
        if (!task.isSuccessful) {
            Log.e(
                "RecaptchaCallWrapper",
                ("Failed to get Recaptcha token, error - " +
                        Preconditions.checkNotNull(task.exception).message +
                        "\n\n Failing open with a fake token.")
            )
            return recaptchaCall.v("NO_RECAPTCHA")
        }
        return recaptchaCall.v(task.result as String)
    }

    /**
     * Each Pangle callback is forwarded to `adCallback` only when it is set.
     */
    override fun onAdClicked() {
        (target as PangleAppOpenAd).adCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        (target as PangleAppOpenAd).adCallback?.onAdClosed()
    }

    override fun onAdShowed() {
        val ad = target as PangleAppOpenAd
        if (ad.adCallback != null) {
            // The opened callback fires before the impression is reported.
            ad.adCallback?.onAdOpened()
            ad.adCallback?.reportAdImpression()
        }
    }

    /**
     * Every Vungle callback forwards to the adapter's interstitial listener, passing the adapter
     * itself, and does nothing while that listener is null.
     */
    override fun onAdClicked(baseAd: f0_2) {
        val adapter = target as VungleInterstitialAdapter
        adapter.mediationInterstitialListener?.onAdClicked(adapter)
    }

    override fun onAdEnd(baseAd: f0_2) {
        val adapter = target as VungleInterstitialAdapter
        adapter.mediationInterstitialListener?.onAdClosed(adapter)
    }

    override fun onAdFailedToLoad(baseAd: f0_2, error: w2_2) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        val adapter = target as VungleInterstitialAdapter
        adapter.mediationInterstitialListener?.onAdFailedToLoad(adapter, adError)
    }

    /**
     * Unlike a load failure, a play failure is only logged and the listener is not told.
     */
    override fun onAdFailedToPlay(baseAd: f0_2, error: w2_2) {
        val adError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(baseAd: f0_2) {
    }

    override fun onAdLeftApplication(baseAd: f0_2) {
        val adapter = target as VungleInterstitialAdapter
        adapter.mediationInterstitialListener?.onAdLeftApplication(adapter)
    }

    override fun onAdLoaded(baseAd: f0_2) {
        val adapter = target as VungleInterstitialAdapter
        adapter.mediationInterstitialListener?.onAdLoaded(adapter)
    }

    override fun onAdStart(baseAd: f0_2) {
        val adapter = target as VungleInterstitialAdapter
        adapter.mediationInterstitialListener?.onAdOpened(adapter)
    }

    /**
     * Only RecoverableException schedules a retry; every other failure is ignored.
     */
    override fun onFailure(e: Exception) {
        if (e is RecoverableException) {
            val logger = TokenRefresher.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as androidx.recyclerview.widget.e_2).d as TokenRefresher
            // Worked example: a delay of 240 becomes 480, and a delay of 960 stays 960. The
            // sequence runs 30, 60, 120, 240, 480, 960, 960 and so on.
            val currentRetry: Int = refresher.retryDelaySeconds.toInt()
            // Doubles the retry delay, capped at 960 seconds; unknown values restart at 30
            refresher.retryDelaySeconds = when (currentRetry) {
                30, 60, 120, 240, 480 -> 2L * refresher.retryDelaySeconds
                960 -> 960L
                else -> 30L
            }

            val currentTimeMillis: Long = DefaultClock.getInstance().currentTimeMillis()
            // The recorded next-refresh time and the posted delay both use the updated delay. With
            // delay 480 the refresh is at now + 480000 ms.
            refresher.nextRefreshTimeMillis = refresher.retryDelaySeconds * 1000L + currentTimeMillis

            logger.v(Strings.concat(refresher.nextRefreshTimeMillis, "Scheduling refresh for "))
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.retryDelaySeconds * 1000L)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCues(timeUs: Long): List<Any?> {
        return if (timeUs >= 0L) target as List<Any?> else Collections.emptyList()
    }

    /**
     * Index 0 is the only valid index, and its time is 0.
     */
    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * Before time 0 the next event is index 0. From time 0 on there is none, signalled by -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return if (timeUs < 0L) 0 else -1
    }

    /**
     * Walks consecutive ID3 tags at the current peek position and decodes only the first. Later
     * tags are skipped and end-of-input while peeking a header stops the walk. Peek position is
     * then reset and advanced past every tag found, leaving it just after them.
     */
    fun readId3Tag(
        input: PeekableInput,
        frameFilter: FrameFilter?
    ): TagMetadata? {
        var bytesPeeked = 0
        var metadata: TagMetadata? = null

        val buffer = target as ParsableBytes

        while (true) {
            try {
                input.peekFully(buffer.data, 0, 10, false)
            } catch (endOfInput: EOFException) {
                break
            }
            buffer.setPosition(0)
            // 4801587 is 0x494433, the "ID3" tag marker
            if (buffer.readUnsignedInt24() != 4801587) {
                break
            }
            // These three bytes are the ID3v2 version (two bytes) and flags (one byte).
            buffer.skipBytes(3)
            // The synchsafe size uses 7 bits per byte; for example, bytes 00 00 02 01 give 2 * 128
            // + 1 = 257.
            val tagSize = buffer.readSynchSafeInt()
            val fullTagSize = tagSize + 10
            if (metadata == null) {
                // The already-peeked 10-byte header is copied in front, so the decoder sees the
                // whole tag from its start.
                val tagBytes = ByteArray(fullTagSize)
                System.arraycopy(buffer.data, 0, tagBytes, 0, 10)
                input.peekFully(tagBytes, 10, tagSize, false)
                metadata = TagDecoder(frameFilter).decode(fullTagSize, tagBytes)
            } else {
                input.advancePeek(tagSize, false)
            }
            // For example, tags of body size 100 and 50 give 110 + 60 = 170 bytes peeked in total.
            bytesPeeked += fullTagSize
        }

        // Rewinding and then advancing by the total leaves the input's read position unchanged
        // while placing the peek position after all the tags.
        input.peekPosition = 0
        input.advancePeek(bytesPeeked, false)
        return metadata
    }

    override fun buildUriFetcher(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    override fun buildAssetFetcher(
        assetManager: AssetManager,
        path: String
    ): DataFetcher<InputStream> {
        // `target` is not used; the fetcher is built only from the arguments.
        return StreamAssetPathFetcher(assetManager, path)
    }

    /**
     * Kind 13 reads assets, with this instance as the asset fetcher factory. Kind 15 resolves
     * resources through the registry's Uri-to-InputStream loader. Kind 16 builds a UriLoader that
     * uses this instance's `buildUriFetcher`. Any other kind wraps a nested MultiWrapper target,
     * as built for kind 20.
     */
    override fun createLoader(registry: LoaderRegistry): Loader {
        when (kind) {
            13 -> {
                return CombinedLoader(0, target as AssetManager, this)
            }

            15 -> {
                val uriLoader = registry.build(Uri::class.java, InputStream::class.java)
                return CombinedLoader(target as Resources, uriLoader)
            }

            16 -> {
                return UriLoader(this)
            }

            else -> return UrlLoader(target as MultiWrapper)
        }
    }

    companion object {
        @JvmStatic
        fun dispatch(vararg args: Any?) {
            for (tree in Timber.forest()) {
                val argsCopy = Arrays.copyOf(args, args.size)
                tree.d(argsCopy.firstOrNull()?.toString(), *argsCopy.drop(1).toTypedArray())
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(bundle: Bundle, event: String): String {
            val json = JSONObject()
            val jsonParams = JSONObject()
            for (key in bundle.keySet()) {
                jsonParams.put(key, bundle[key])
            }
            json.put("name", event)
            json.put("parameters", jsonParams)
            return json.toString()
        }
    }
}
