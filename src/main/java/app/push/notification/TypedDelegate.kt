/*
 * Acts as one adapter object with many roles: each constructor picks a role code for kind and the
 * object for target, and each method casts target to the type its role needs, so a method called
 * on an instance built for another role fails at that cast. The largest role reads push
 * notification parameters from a copied Bundle, where getString tries the "gcm.n." key and then
 * the "gcm.notification." form, and every typed getter builds on it. Other roles relay menu events
 * to a Toolbar, ActionMenuView or CascadePopup, count down a latch when a task ends, fill a
 * ContentInfo.Builder, finish a billing proxy activity, send session events or parse settings.
 */
package app.push.notification

import accessibilitysupport.ViewCommand

import adcache.AdCache
import adcache.AdLoadTask
import adconfig.AdLoadListener
import adconfig.AdPlacement
import adlogging.AdEventLogger

import android.content.ClipData
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.C
import androidx.appcompat.widget.I
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.b
import androidx.appcompat.widget.menuBuilderCallback
import androidx.core.view.menuProviders
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.fragment.app.t
import androidx.fragment.app.z0_2
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.b

import app.ads2.TaskRunnable
import app.exitdialog.ExitDialogListener
import app.wrapper.MultiWrapper

import callbacks.ScheduleCallback
import clock.TimeSource

import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity

import contentsupport.PlatformContent
import defaults.DefaultTransform
import deferredsupport.DeferredHandler
import flowsupport.DataFlow
import holders.DependencyPair

import java.lang.reflect.Field
import java.util.Arrays
import java.util.HashSet
import java.util.MissingFormatArgumentException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

import mediation.NativeAdHolder

import menusupport.AdSession
import menusupport.CascadePopup
import menusupport.MenuEntry
import menusupport.MenuModel
import menusupport.ShownMenu

import options.ColorOptionItem

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import providers.LazyProvider
import provision.ValueFactory
import resultsupport.ResultCallback
import resultsupport.ResultData
import sessiondata.SessionData
import sessiondeps.SessionDependency
import sessioninputs.SessionInput
import sessions.PayloadTransformer
import sessions.SessionRecord
import settings.SettingsData
import settings.SettingsTransform
import storesupport.StoreDelegate
import storesupport.ViewModelOwner
import toolbarsupport.MenuClickRelay
import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportPriority
import transport.TransportSource
import transportruntime.TransportSourceImpl
import updatesupport.UpdateBlock
import utilsupport.Requirements
import versioned.VersionedTransform

import viewsupport.ContentBuilder
import viewsupport.ContentBuilderHelper
import viewsupport.ContentPayload
import viewsupport.InsetsControllerWrapper

import widgetsupport.HoverListener

/**
 * Multi-purpose delegate: [kind] selects the role and [target] holds the wrapped target.
 */
class TypedDelegate : ViewCommand, ExitDialogListener, AdLoadListener, ViewModelOwner, ResultCallback, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, MediaViewListener, HoverListener, AdSession, ValueFactory, ContentBuilder {
    /**
     * Role code set by the constructor; the menu callbacks branch on 24 and treat every other
     * value as the Toolbar role.
     */
    val kind: Int
    /**
     * Object the current role works on, cast anew in each method; it is left null by the (kind,
     * newInput) constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sends the response code and the intent's extras to the activity's receiver when one is set,
     * logs an unsuccessful outcome, and then finishes the activity.
     */
    override fun onAlternativeBillingResult(result: Any) {
        val result = result as ResultData
        val activity = target as ProxyBillingActivityV2
        val intent = result.data
        val responseCode = zze.zzf(intent, "ProxyBillingActivityV2").a
        val resultReceiver = activity.d
        if (resultReceiver != null) {
            val callbackExtras = if (intent == null) null else intent.extras
            resultReceiver.send(responseCode, callbackExtras)
        }
        // A resultCode other than -1 (Activity.RESULT_OK) or a non-zero responseCode is logged;
        // for example resultCode 0 with responseCode 0 still logs.
        if (result.resultCode != -1 || responseCode != 0) {
            val resultCode = result.resultCode
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode")
        }
        // Runs on every path, whether or not a receiver was present or a log was written.
        activity.finish()
    }

    /**
     * Kind 24 hands the menu to the ActionMenuView's callback if one is set; any other kind treats
     * target as a Toolbar.
     */
    override fun onMenuUpdated(menu: MenuModel) {
        when (kind) {
            24 -> {
                val callback = (target as ActionMenuView).menuBuilderCallback
                callback?.onMenuModeChange(menu)
                return
            }
            else -> {
                val toolbar = target as Toolbar
                val menuView = toolbar.b
                // Providers are updated only when there is no menu view or its overflow menu is
                // closed, so the menu is left alone while it is open.
                if (menuView == null || !menuView.isOverflowMenuShowing()) {
                    val menuHostHelper = toolbar.I

                    for (provider in menuHostHelper.menuProviders) {
                        val host = (provider as z0_2).a
                        host.t(menu)
                    }
                }
                return
            }
        }
    }

    /**
     * Only valid for kind 28, whose target is the builder created from a ClipData; it builds that
     * builder's current state.
     */
    override fun build(): ContentPayload {
        return ContentPayload(PlatformContent((target as ContentInfo.Builder).build()))
    }

    /**
     * Finds the selected menu among the popup's shown menus and schedules a TaskRunnable for it
     * 200 ms later, passing along the menu after it in the cascade.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadePopup
        // A null token removes every pending callback and message on this handler, so any earlier
        // scheduled selection is dropped first.
        popup.handler.removeCallbacksAndMessages(null)
        var index = -1
        var i = 0
        val size = popup.shownMenus.size
        while (i < size) {
            // Matches by identity, so an equal but distinct menu object is not found and the
            // method returns without posting.
            if (menu === (popup.shownMenus[i] as ShownMenu).menu) {
                index = i
                break
            }
            ++i
        }
        if (index == -1) {
            return
        }
        val nextIndex = index + 1
        // With three shown menus and the match at index 2, nextIndex is 3 and the runnable gets
        // null.
        val objectNext = if (nextIndex < popup.shownMenus.size) popup.shownMenus[nextIndex] as ShownMenu else null
        // Posted with the menu as token so a later hover exit can cancel it.
        val runnable = TaskRunnable(this, objectNext, item, menu, 1)
        // Uses the uptime clock, which Handler.postAtTime expects.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, uptimeMillis)
    }

    override fun setImageUri(imageUri: Uri) {
        ContentBuilderHelper.setImageUri(target as ContentInfo.Builder, imageUri)
    }

    /**
     * Kind 24 forwards the click through the relay to its Toolbar and returns that result; no
     * listener, or any other kind, reports the click as unhandled.
     */
    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        when (kind) {
            24 -> {
                val listener = (target as ActionMenuView).C
                if (listener != null) {
                    val relay = listener as MenuClickRelay
                    val toolbar = relay.target as Toolbar
                    return toolbar.I.onMenuItemSelected(item)
                } else {
                    return false
                }
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Expects target to be a DependencyPair whose first element is the input and whose second is
     * the dependency.
     */
    override fun createSessionData(): Any {
        return SessionData((target as DependencyPair).first as SessionInput, (target as DependencyPair).second as SessionDependency)
    }

    override fun setImageAlpha(alpha: Int) {
        ContentBuilderHelper.setImageAlpha(target as ContentInfo.Builder, alpha)
    }

    /**
     * Returns the data flow of the wrapped owner unchanged.
     */
    override fun getData(): DataFlow {
        return (target as ViewModelOwner).getData()
    }

    /**
     * Wraps the collector block in an UpdateBlock before the wrapped owner collects with it.
     */
    override fun collectFlow(flowToCollect: Function2<*, *, *>, continuation: Continuation<Any?>): Any {
        val transform = UpdateBlock(flowToCollect, null)
        return (target as ViewModelOwner).collectFlow(transform, continuation)
    }

    /**
     * finishAffinity closes this activity and every activity below it in the same task.
     */
    override fun onConfirm() {
        (target as HomeActivity).finishAffinity()
    }

    /**
     * Returns the value for the given [key].
     * Checks both the original key and with the gcm.n. prefix replaced with
     * gcm.notification.
     */
    fun getString(key: String): String? {
        val bundle = target as Bundle
        // The fallback applies only when the exact key is absent and has the short prefix; a
        // missing "gcm.n.title" is read as "gcm.notification.title".
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val migratedKey = key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(migratedKey)) {
                return bundle.getString(migratedKey)
            }
        }
        // If neither form is present, Bundle.getString returns null.
        return bundle.getString(key)
    }

    /**
     * Returns the boolean value for the given [key]: "1" or "true" (in any case) mean true.
     * Checks the gcm.notification. form of the key as well.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // parseBoolean accepts "true" in any case and gives false for null, so "0", "yes" or a
        // missing key all yield false.
        return ("1" == value
            || java.lang.Boolean.parseBoolean(value))
    }

    /**
     * Returns the integer value for the given [key], or null.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        // A missing or empty value gives null without a log; "12" gives 12, while "1.5" is logged
        // and gives null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return value!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key)
                        + "($value) into an int"
                )
                return null
            }
        }
        return null
    }

    /**
     * Returns the vibrate timings as an array of long values, or null if missing or invalid.
     */
    fun getVibrateTimings(): LongArray? {
        // Reads a JSON array string such as "[0,500,250]"; each entry becomes one long in the
        // result.
        val vibrateTimingsJSONArray = parseJSONArrayFromQuotedString("gcm.n.vibrate_timings") ?: return null
        try {
            val vibrateTimingsArraySize = vibrateTimingsJSONArray.length()
            /* Check for invalid length of vibratetimings */
            if (vibrateTimingsArraySize <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val vibrateTimings = LongArray(vibrateTimingsArraySize)
            for (i in 0 until vibrateTimingsArraySize) {
                // optLong gives 0 for an entry that is not a number, so "[0,\"a\"]" yields [0, 0].
                vibrateTimings[i] = vibrateTimingsJSONArray.optLong(i)
            }
            return vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimingsJSONArray
                    + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimingsJSONArray
                    + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * Returns the three light settings values, or null if they are missing or invalid.
     */
    fun getLightSettings(): IntArray? {
        // Expects a three-entry array such as ["#FF0000",1000,500]: a color string followed by two
        // integers.
        val lightSettingsJSONArray = parseJSONArrayFromQuotedString("gcm.n.light_settings") ?: return null
        val lightSettings = IntArray(3)
        try {
            if (lightSettingsJSONArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // Color.parseColor throws IllegalArgumentException for an unknown color string, which
            // the second catch logs before returning null.
            val color = Color.parseColor(lightSettingsJSONArray.optString(0))
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = color
            // optInt gives 0 when an entry is not a number, so only the color can make a
            // three-entry array fail.
            lightSettings[1] = lightSettingsJSONArray.optInt(1)
            lightSettings[2] = lightSettingsJSONArray.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams", "LightSettings is invalid: " + lightSettingsJSONArray
                    + ". Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams", "LightSettings is invalid: " + lightSettingsJSONArray + ". " + e.message
                    + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    /**
     * Returns the "gcm.n.event_time" value as a long, or null if missing or not a number.
     */
    val eventTime: Long?
        get() {
            // Follows the same rules as getInteger but parses a long; "abc" is logged and gives
            // null.
            val eventTimeAsString = getString("gcm.n.event_time")
            if (TextUtils.isEmpty(eventTimeAsString)) {
                return null
            }
            return try {
                eventTimeAsString!!.toLong()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time")
                        + "($eventTimeAsString) into a long")
                null
            }
        }

    /**
     * Returns the value for the given [key] if present. Otherwise returns the string resource
     * named by the key's "_loc_key" value, formatted with its "_loc_args" if any, or null.
     */
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        // A literal value wins; otherwise key + "_loc_key" names a string resource, and key +
        // "_loc_args" supplies its format arguments.
        val messageString = getString(key)
        if (!TextUtils.isEmpty(messageString)) {
            return messageString
        }
        // Message is not provided as a string, so try to use the resource whose name is in the
        // following format:  gcm.[PARAM NAME]_loc_key
        val messageLocalizationKey = getLocalizationKey(key)
        if (TextUtils.isEmpty(messageLocalizationKey)) {
            return null
        }
        // getIdentifier returns 0 when packageName has no string resource with that name.
        val resourceId = resources.getIdentifier(messageLocalizationKey, "string", packageName)
        if (resourceId == 0) {
            Log.w(
                "NotificationParams", stripNotificationPrefix(key + "_loc_key")
                    + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        val formatArgs = getLocalizedArgs(key)
        // Without an args array the resource is returned unformatted, even if it contains format
        // specifiers.
        if (formatArgs == null) {
            return resources.getString(resourceId)
        }
        try {
            return resources.getString(resourceId, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams", "Missing format argument for " + stripNotificationPrefix(key)
                    + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e
            )
        }
        return null
    }

    /**
     * Goes through getString, so "gcm.n.title_loc_key" is also found under
     * "gcm.notification.title_loc_key".
     */
    fun getLocalizationKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Returns one string per array entry; optString turns numbers into text, so [1,"b"] gives
     * ["1","b"].
     */
    fun getLocalizedArgs(key: String): Array<String?>? {
        val argsJson = parseJSONArrayFromQuotedString(key + "_loc_args") ?: return null
        val count = argsJson.length()
        val args = arrayOfNulls<String?>(count)
        for (i in 0 until count) {
            args[i] = argsJson.optString(i)
        }
        return args
    }

    /**
     * Parses the value for the given [baseKey] as a JSON array, or returns null if it is
     * missing or malformed.
     */
    fun parseJSONArrayFromQuotedString(baseKey: String): JSONArray? {
        // A missing or empty value gives null silently; only text that fails to parse as a JSON
        // array is logged.
        val jsonArrayString = getString(baseKey)
        if (TextUtils.isEmpty(jsonArrayString)) {
            return null
        }
        try {
            return JSONArray(jsonArrayString)
        } catch (e: JSONException) {
            // Only thrown if the value is malformed.
            Log.w(
                "NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(baseKey) + ": "
                    + jsonArrayString + ", falling back to default"
            )
            return null
        }
    }

    /**
     * Returns a copy of the bundle that keeps only the "google.c.a." keys and "from".
     */
    fun copyMessageMetadata(): Bundle {
        // Keys are read from the unchanged source while removals happen on the copy, so the loop
        // never changes the set it walks.
        val source = target as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            // With keys "from", "google.c.a.e" and "gcm.n.title", only the first two remain.
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * Expects target to be the LazyProvider from the kind 23 constructor; it gets a JSON-encoded
     * session transport with this object in the payload transformer and sends the record at
     * default priority.
     */
    fun log(sessionEvent: SessionRecord) {
        val factory = (target as LazyProvider).get() as TransportSource
        val encoding = PayloadEncoding("json")
        val transformer = PayloadTransformer(this, 0)
        (factory as TransportSourceImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .send(TransportEvent(sessionEvent, TransportPriority.DEFAULT, null), ScheduleCallback(15))
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        // getInt throws JSONException when "settings_version" is missing or not numeric, and that
        // exception reaches the caller.
        val settingsVersion = json.getInt("settings_version")
        val transform: SettingsTransform
        // Only version 3 gets VersionedTransform; any other number is logged and parsed with
        // DefaultTransform, so unknown versions still produce settings.
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                    + ". Using default settings values.", null
            )
            transform = DefaultTransform(15)
        } else {
            transform = VersionedTransform(15)
        }
        return transform.parse(target as TimeSource, json)
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: TypedDelegate? = null

        @JvmStatic
        fun isEventFlagSet(data: Bundle): Boolean {
            return "1" == data.getString("gcm.n.e")
                || "1" == data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // Removes the six-character "gcm.n." prefix, so "gcm.n.title" becomes "title" while
            // "gcm.notification.title" is returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Sets only the role; target stays null.
     */
    constructor(kind: Int, newInput: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 waits on a single-count latch; other kinds start with an empty set.
        when (kind) {
            // onSuccess, onFailure and onCanceled each count this latch down, so the first of them
            // to run releases any thread waiting on it.
            15 -> target = CountDownLatch(1)
            else -> target = HashSet<Any>()
        }
    }

    /**
     * Kind 19 starts with an empty AtomicReference and registers a DeferredHandler built from this
     * object with the color option.
     */
    constructor(provider: ColorOptionItem) {
        kind = 19
        target = AtomicReference<Any>()
        provider.addHandler(DeferredHandler(this, 28))
    }

    constructor(transportFactoryProvider: LazyProvider) {
        kind = 23
        target = transportFactoryProvider
    }

    /**
     * Kind 29 wraps the view in InsetsControllerWrapper on API 30 (R) and above and in
     * MultiWrapper below it.
     */
    constructor(view: View?) {
        kind = 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wrapper = InsetsControllerWrapper(view, 8)
            wrapper.view = view
            target = wrapper
        } else {
            target = MultiWrapper(view, 8)
        }
    }

    /**
     * Kind 9 keeps its own Bundle copy, so later changes to the caller's bundle do not change what
     * the getters read; null fails at once with "data".
     */
    constructor(bundle: Bundle?) {
        kind = 9
        target = if (bundle == null) {
            throw NullPointerException("data")
        } else {
            Bundle(bundle)
        }
    }

    /**
     * Also kind 29, but the wrapper gets the given controller and no view.
     */
    constructor(info: WindowInsetsController) {
        kind = 29
        val wrapper = InsetsControllerWrapper((null as View?), 8)
        wrapper.controller = info
        target = wrapper
    }

    constructor(delegate: StoreDelegate) {
        kind = 13
        target = delegate
    }

    /**
     * Kind 21 fails early on a null view and then keeps an EmojiTextViewHelper for it.
     */
    constructor(textView: TextView) {
        kind = 21
        Requirements.requireNonNull(textView, "textView cannot be null")
        target = EmojiTextViewHelper(textView)
    }

    /**
     * Kind 6 makes the field reflectively accessible even if it is private; a null field throws at
     * the !! after target is set.
     */
    constructor(field: Field?) {
        kind = 6
        target = field
        field!!.setAccessible(true)
    }

    /**
     * Kind 28 creates the ContentInfo builder that setImageUri, setImageAlpha, setExtras and build
     * later modify and read.
     */
    constructor(clip: ClipData?, source: Int) {
        kind = 28
        target = ContentBuilderHelper.createBuilder(clip, source)
    }

    /**
     * Tells the activity's exit handler that the exit dialog was canceled.
     */
    override fun onCancel() {
        (target as HomeActivity).exitHandler().onExitCanceled()
    }

    /**
     * Registers the task's logger in the cache's map under the placement id, replacing any logger
     * already stored for that id.
     */
    override fun onAdLoaded() {
        val request = target as AdLoadTask
        (request.data as AdCache).loggers[(request.baseInstrumentParams as AdPlacement).id] = request.adEventLogger as AdEventLogger
    }

    /**
     * After the count reaches zero, later countDown calls have no effect.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun setExtras(extras: Bundle) {
        ContentBuilderHelper.setExtras(target as ContentInfo.Builder, extras)
    }

    /**
     * The video-complete event is passed on only when an ad callback is set.
     */
    override fun onComplete(adView: MediaView) {
        (target as NativeAdHolder).adCallback?.onVideoComplete()
    }

    /**
     * Fullscreen, pause, play and volume events from the media view are ignored.
     */
    override fun onEnterFullscreen(aView: MediaView) {

    }

    override fun onExitFullscreen(aView: MediaView) {

    }

    /**
     * A failure releases waiters just as a success or cancellation does; the exception itself is
     * not kept.
     */
    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onFullscreenBackground(aView: MediaView) {

    }

    override fun onFullscreenForeground(aView: MediaView) {

    }

    override fun onPause(aView: MediaView) {

    }

    override fun onPlay(aView: MediaView) {

    }

    /**
     * The result value is not stored; only the latch is released.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onVolumeChange(aView: MediaView, volumePercentage: Float) {

    }

    override fun onViewNavigate(view: View): Boolean {
        // Passes the page before the view's current one (3 gives 2) to the target, but only when
        // its isUserInputEnabled flag is set. The result is true whether or not that call is made.
        var currentItem = (view as ViewPager2).currentItem
        var previousItem = currentItem - 1
        var pager = (target as com.google.firebase.messaging.s_2).f as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.b(previousItem)
        }
        return true
    }

    /**
     * Removes only the callbacks posted with this menu as token, which cancels the delayed
     * selection that onMenuItemSelected scheduled for it.
     */
    override fun onMenuItemDismiss(menu: MenuModel, item: MenuItem) {
        val popup = target as CascadePopup
        popup.handler.removeCallbacksAndMessages(menu)
    }
}
