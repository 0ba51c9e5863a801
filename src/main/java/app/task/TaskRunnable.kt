/*
 * Runs one small deferred job, chosen by taskId, with a single untyped payload that each branch
 * casts to the type it expects. Three longer jobs sit in private helpers. One hands a task's
 * stored result to its listeners. One turns an app-events Graph request into Conversions API
 * events, queues them and posts a batch over HTTP. One decrements a counter under a lock. Other
 * branches read a bundled package list, build an emoji font and its metadata, register an app
 * indexing session, hide the navigation bars or the keyboard, and start native and interstitial ad
 * loading from the splash screen. The payload's runtime type must match its taskId, or the cast
 * throws ClassCastException. Any taskId outside 0 to 28 treats the payload as a View.
 */
package app.task

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.provider.FontsContractCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import admanager.AdManager
import app.ads2.AdsManager
import app.ads3.AdLoadCallback
import app.ads3.AdsHelper
import app.ui.hideKeyboard
import app.ui.isNetworkConnected
import app.ui2.BaseActivity
import app.ui2.BaseDialogFragment
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.i
import com.google.android.material.sidesheet.r
import com.google.android.material.textfield.TextInputLayout
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.SpinWheelApplication
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.addeditroulette.AddEditRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.preview.PreviewRouletteActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.spinwheel.PriveRioActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.splash.SplashActivity
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import n7.m_2
import n7.o_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rubikstudio.library.LuckyWheelView
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.Utility
import com.facebook.FacebookSdk
import com.facebook.appevents.cloudbridge.AppEventType
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformer
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.AttributionIdentifiers
import com.airbnb.lottie.utils.Utils

/**
 * The payload and taskId are both fixed at construction, so one instance performs the same job
 * every time it runs. The class can be posted to a Handler or an executor as a plain Runnable.
 */
class TaskRunnable(val payload: Any?, val taskId: Int): Runnable {

    /**
     * Uses the result stored in task.d. When its value a is non-null, every success listener gets
     * that value. Otherwise every failure listener gets the exception b. When d is still null,
     * nothing happens and no listener is called.
     */
    private fun notifyLottieResult() {
        val task = payload as q5.a0_2<Any?>
        val result = task.d
        if (result != null) {
            val value = result.a
            if (value != null) {
                synchronized(task) {
                    // The listener list is copied before the loop. A listener that adds or removes
                    // listeners inside onResult then changes the task's list, not the list being
                    // iterated.
                    for (listener in ArrayList(task.a)) {
                        listener.onResult(value)
                    }
                }
                // A non-null value returns here, so the failure branch runs only when the value is
                // null.
                return
            }
            val exception = result.b
            synchronized(task) {
                val failureListeners = ArrayList(task.b)
                // With no failure listener, the error is only logged as a warning and is not
                // rethrown to the thread running this task.
                if (failureListeners.isEmpty()) {
                    com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                    return@synchronized
                }
                for (listener in failureListeners) {
                    listener.onResult(exception)
                }
            }
        }
    }

    /**
     * Converts one app-events Graph request into Conversions API event maps and appends them to
     * the shared queue returned by n7.j.b(). It then removes up to 10 events from the front of
     * that queue and posts them as JSON. The reply, or an unreachable host, is handed to a handler
     * built from the sent batch. Every early exit returns before the queue is touched.
     */
    private fun sendCapiEvents() {
        val graphRequest = payload as GraphRequest
        // The graph path must split into exactly two parts on "/". For example, "123/activities"
        // passes, while "activities" or "a/b/c" is logged as a developer error and dropped.
        val array = graphRequest.graphPath?.split("/")
        if (array == null || array.size != 2) {
            com.facebook.internal.Logger.log(LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "\n GraphPathComponents Error when logging: \n%s", graphRequest)
            return
        }
        val builtUrl: String
        // A request that arrives while n7.j.c is null is logged and dropped before any
        // transformation, so nothing from it is queued.
        try {
            val credentialWrapper = n7.j.c
                ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
            val host = credentialWrapper.b
            // The URL has the form "<b>/capi/<a>/events", taking b and a from the credential
            // object.
            builtUrl = "${host}/capi/${credentialWrapper.a}/events"
        } catch (exception: UninitializedPropertyAccessException) {
            com.facebook.internal.Logger.log(LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "\n Credentials not initialized Error when logging: \n%s", exception)
            return
        }
        val body = graphRequest.graphObject

        var transformedEvents: List<Map<String, Any>>? = null

        if (body != null) {
            val rawEventSet: MutableMap<String, Any> = Utility.convertJSONObjectToHashMap(body).toMutableMap()
            // The request tag is stored under custom_events. For CUSTOM events this key must hold
            // a JSON array string, which the loop below parses.
            rawEventSet["custom_events"] = graphRequest.tag as Any

            // Builds a readable dump for the APP_EVENTS log, with one "key : value" line per
            // entry.
            val stringBuilder = StringBuilder()
            for (key in rawEventSet.keys) {
                stringBuilder.append(key).append(" : ").append(rawEventSet[key]).append(System.getProperty("line.separator"))
            }
            com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "\nGraph Request data: \n\n%s \n\n", stringBuilder)

            val userData = LinkedHashMap<String, Any>()
            val appData = LinkedHashMap<String, Any>()
            val customEvents = ArrayList<Map<String, Any>>()
            val restOfData = LinkedHashMap<String, Any>()
            // The "event" entry must be a String. Only MOBILE_APP_INSTALL and CUSTOM_APP_EVENTS
            // produce output. Any other name maps to OTHER, which leaves transformedEvents null.
            val eventName = rawEventSet["event"] as String
            val eventType = when (eventName) {
                "MOBILE_APP_INSTALL" -> AppEventType.MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> AppEventType.CUSTOM
                else -> AppEventType.OTHER
            }
            if (eventType != AppEventType.OTHER) {
                for ((key, value) in rawEventSet) {
                    // A key that names an n7.b_2 entry is routed through the n7.h_2.a table. The
                    // table picks the user or app section and the output key name. A key with no
                    // table entry is dropped.
                    val userAndAppField = n7.b_2.values().firstOrNull { it.b == key }
                    if (userAndAppField != null) {
                        val fieldMapping = n7.h_2.a[userAndAppField]
                        if (fieldMapping != null) {
                            // Ordinal 0 is the user data section, 1 the app data section
                            when (fieldMapping.a.ordinal) {
                                // The USER_DATA value is a JSON object string, and its entries are
                                // merged flat into userData. Malformed JSON is logged, and that
                                // field then adds nothing.
                                0 -> if (userAndAppField == n7.b_2.USER_DATA) {
                                    try {
                                        userData.putAll(Utility.convertJSONObjectToHashMap(JSONObject(value as String)))
                                    } catch (e: JSONException) {
                                        com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents JSONException: \n%s\n%s", value, e)
                                    }
                                } else {
                                    // Every other user field is stored under the output name from
                                    // its mapping. A mapping whose b is null skips the field.
                                    n7.h_2.a[userAndAppField]?.b?.let { userData[it.b] = value }
                                }
                                1 -> n7.h_2.a[userAndAppField]?.b?.let { appData[it.b] = value }
                            }
                        }
                    } else {
                        // A key not in n7.b_2 is kept in two cases only: as a custom_events string
                        // on a CUSTOM event, or when it matches a DataProcessingParameterName entry.
                        val isCustomEvents = key == "custom_events"
                        val isString = value is String
                        if (eventType == AppEventType.CUSTOM && isCustomEvents && isString) {
                            val appEvents = value as String
                            // The array's elements are JSON object strings, and each one becomes a
                            // map. One malformed element discards the whole array, because the
                            // catch returns null for all of it.
                            val parsedEvents: ArrayList<Map<String, Any>>? = try {
                                val events = ArrayList<Map<String, Any>>()
                                for (eventJson in Utility.convertJSONArrayToList(JSONArray(appEvents))) {
                                    events.add(Utility.convertJSONObjectToHashMap(JSONObject(eventJson)))
                                }
                                events
                            } catch (e: JSONException) {
                                com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents JSONException: \n%s\n%s", appEvents, e)
                                null
                            }
                            // An empty or unparsable array gives null. A CUSTOM event left with no
                            // parsed custom events ends with customEvents empty and produces no
                            // output.
                            val transformedCustomEvents: ArrayList<Map<String, Any>>? = if (parsedEvents.isNullOrEmpty()) {
                                null
                            } else {
                                val converted = ArrayList<Map<String, Any>>()
                                for (event in parsedEvents) {
                                    val customData = LinkedHashMap<String, Any>()
                                    val customEvent = LinkedHashMap<String, Any>()
                                    for (eventKey in event.keys) {
                                        // Each key of one custom event is looked up in o_2 and
                                        // then in n7.h_2.b, and unknown keys are dropped. A
                                        // mapping with a section goes into custom_data, and only
                                        // for the CUSTOM_DATA section. A mapping with no section
                                        // becomes a top-level field of the event.
                                        val customEventField = o_2.values().firstOrNull { it.b == eventKey }
                                        val eventMapping = customEventField?.let { n7.h_2.b[it] }
                                        if (customEventField != null && eventMapping != null) {
                                            val field = eventMapping.b
                                            val section = eventMapping.a
                                            if (section != null) {
                                                if (section == m_2.CUSTOM_DATA) {
                                                    // The raw value passes through n7.h_2.a with its key
                                                    // before storage, so a field's value can change form
                                                    // there.
                                                    customData[field.b] = n7.h_2.a(event[eventKey] as Any, eventKey) as Any
                                                }
                                            } else {
                                                try {
                                                    // A listed event name is replaced through n7.h_2.c.
                                                    // An entry whose b is null gives an empty name. The
                                                    // continue skips the event-time check for this key.
                                                    if (customEventField == o_2.EVENT_NAME && event[eventKey] as String? != null) {
                                                        var name = event[eventKey] as String
                                                        if (n7.h_2.c.containsKey(name)) {
                                                            name = n7.h_2.c[name]?.b ?: ""
                                                        }
                                                        customEvent[field.b] = name
                                                        continue
                                                    }
                                                    // The event time is kept only when it is an Int. Any
                                                    // other type, such as a String, throws
                                                    // ClassCastException here. That exception is logged,
                                                    // and only this key is skipped.
                                                    if (customEventField == o_2.EVENT_TIME && event[eventKey] as Int? != null) {
                                                        customEvent[field.b] = n7.h_2.a(event[eventKey] as Any, eventKey) as Any
                                                    }
                                                } catch (e: ClassCastException) {
                                                    com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "AppEventsConversionsAPITransformer", "\n transformEvents ClassCastException: \n %s ", e.stackTraceToString())
                                                }
                                            }
                                        }
                                    }
                                    // The custom_data key is added only when at least one field
                                    // went there, so events with no custom fields carry no empty
                                    // object.
                                    if (customData.isNotEmpty()) {
                                        customEvent["custom_data"] = customData
                                    }
                                    converted.add(customEvent)
                                }
                                converted
                            }
                            if (transformedCustomEvents != null) {
                                customEvents.addAll(transformedCustomEvents)
                            }
                        } else {
                            val restField = AppEventsConversionsAPITransformer.DataProcessingParameterName.values().firstOrNull { it.rawValue == key }
                            if (restField != null) {
                                restOfData[key] = value
                            }
                        }
                    }
                }

                // An install event needs install_timestamp. Without it, MOBILE_APP_INSTALL
                // produces nothing and the method returns below.
                val installTimestamp = rawEventSet["install_timestamp"]
                // These fields are shared by every output event: action_source, user_data,
                // app_data, and any recognised data-processing parameters.
                val commonFields = LinkedHashMap<String, Any>()
                commonFields["action_source"] = "app"
                commonFields["user_data"] = userData
                commonFields["app_data"] = appData
                commonFields.putAll(restOfData)
                // Ordinal 0 is the app install event, 1 the custom app events
                transformedEvents = when (eventType.ordinal) {
                    // An install produces exactly one event, named MobileAppInstall, whose time is
                    // the install timestamp.
                    0 -> if (installTimestamp != null) {
                        val installEvent = LinkedHashMap<String, Any>()
                        installEvent.putAll(commonFields)
                        installEvent["event_name"] = "MobileAppInstall"
                        installEvent["event_time"] = installTimestamp
                        listOf(installEvent)
                    } else {
                        null
                    }
                    // Each custom event is laid over the common fields. A key present in both
                    // takes the custom event's value.
                    1 -> if (customEvents.isNotEmpty()) {
                        val mergedEvents = ArrayList<Map<String, Any>>()
                        for (customEvent in customEvents) {
                            val mergedEvent = LinkedHashMap<String, Any>()
                            mergedEvent.putAll(commonFields)
                            mergedEvent.putAll(customEvent)
                            mergedEvents.add(mergedEvent)
                        }
                        mergedEvents
                    } else {
                        null
                    }
                    else -> null
                }
            }
        }
        // An OTHER event, a null body, a missing install timestamp or no parsed custom events all
        // stop here, before the queue changes.
        if (transformedEvents == null) return

        n7.j.b().addAll(transformedEvents)
        // The queue is capped at 1000 by dropping the oldest entries. For example, 1003 queued
        // entries lose the first 3.
        val eventsToSkip = maxOf(0, n7.j.b().size - 1000)
        if (eventsToSkip > 0) {
            n7.j.d = n7.j.b().drop(eventsToSkip) as MutableList<Map<String, Any>>
        }

        // At most 10 events go in each request. With 4 queued, all 4 are sent and the queue
        // empties. The batch leaves the queue before the request is made.
        val batchSize = minOf(n7.j.b().size, 10)
        val eventsToSend = n7.j.b().slice(0 until batchSize)
        n7.j.b().subList(0, batchSize).clear()

        // The body has the shape {"data": [events...], "accessKey": ...}, with the key taken from
        // credentials.c.
        val json = JSONArray(eventsToSend)
        val builtParams: MutableMap<String, Any> = linkedMapOf<String, Any>("data" to json)
        val credentials = n7.j.c
            ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
        builtParams["accessKey"] = credentials.c
        val formattedCapiJson = JSONObject(builtParams)
        // The access key is left out of the logged body
        com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n", builtUrl, graphRequest, JSONObject(builtParams.filterKeys { it != "accessKey" }).toString(2))

        val jsonBodyEncoded = formattedCapiJson.toString()
        val headers = mapOf("Content-Type" to "application/json")
        // The handler is built from the batch just removed from the queue. It is called with the
        // response text and status after a reply, or with null and 503 when the host cannot be
        // resolved.
        val storeRetryLog = ej.c_2(eventsToSend, 1)

        var connection: HttpURLConnection? = null
        try {
            // Create a new URL connection
            connection = URL(builtUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"

            if (headers != null) {
                for (header in headers.keys) {
                    connection.setRequestProperty(header, headers[header])
                }
            }
            // The method is set to POST just above, so doOutput is true here. That flag lets the
            // request body be written.
            val doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
            connection.doOutput = doOutput
            // Only a 60-second connect timeout is set. The read is bounded only by the
            // connection's default read timeout.
            connection.connectTimeout = 60000
            val outputStream = BufferedOutputStream(connection.outputStream)
            val outputStreamWriter = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            outputStreamWriter.write(jsonBodyEncoded)
            outputStreamWriter.flush()
            outputStreamWriter.close()
            outputStream.close()
            val response = StringBuilder()
            // The response body is read only when the status code is in n7.j.a. Any other status
            // passes an empty string to the handler along with its code.
            if (n7.j.a.contains(connection.responseCode)) {
                val reader = BufferedReader(InputStreamReader(connection.inputStream, "UTF-8"))
                reader.use {
                    while (true) {
                        val line = it.readLine() ?: break
                        response.append(line)
                    }
                }
            }
            val jsonResponse = response.toString()
            com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "\nResponse Received: \n%s\n%s", jsonResponse, connection.responseCode)
            storeRetryLog.invoke(jsonResponse, connection.responseCode)
        } catch (ex: UnknownHostException) {
            com.facebook.internal.Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", "Connection failed, retrying: \n%s", ex.toString())
            storeRetryLog.invoke(null, HttpURLConnection.HTTP_UNAVAILABLE)
        } catch (ex: IOException) {
            com.facebook.internal.Logger.log(LoggingBehavior.DEVELOPER_ERRORS, "CAPITransformerWebRequests", "Send to server failed: \n%s", ex.toString())
        }
    }

    /**
     * The payload must be a k2.f_2. Each run lowers its counter l by one.
     */
    private fun countDown() {
        val countdown = payload as k2.f_2
        // All reads and writes of the counter happen under countdown.a. Once countdown.m is set, calls do
        // nothing. Reaching exactly 0 calls countdown.a(), while going below 0 stores an
        // IllegalStateException in countdown.n instead. The inner lock on the same object is reentrant.
        synchronized(countdown.a) {
            if (countdown.m) return
            // For example, with l at 1 a run brings it to 0 and calls a(). A further run brings it
            // to -1 and records the exception instead.
            val remaining = --countdown.l
            if (remaining <= 0L) {
                if (remaining < 0L) {
                    val exc = IllegalStateException()
                    synchronized(countdown.a) {
                        countdown.n = exc
                    }
                } else {
                    countdown.a()
                }
            }
        }
    }

    /**
     * Dispatches on taskId. Each branch casts the payload to its own type, so a mismatched pair
     * throws ClassCastException before any work is done.
     */
    override fun run() {
        when (taskId) {
            // The payload's d must be a g9.j. It receives an object built by bg.b_2 from this
            // payload and 22.
            0 -> (payload as f9.k_2).run {
                (d as g9.j).o(bg.b_2(this, 22))
            }
            1 -> {
                // The payload must be the application object, which is used for its assets and
                // package name.
                val context = payload as SpinWheelApplication

                // Reads package_apps.json from the assets as one UTF-8 string. A missing asset
                // prints the stack trace and leaves json null, so the flag below is not touched.
                val json = try {
                    val assets = context.assets
                    val inputStream = assets.open("package_apps.json")
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    inputStream.close()
                    String(buffer, Charsets.UTF_8)
                } catch (ioException: IOException) {
                    ioException.printStackTrace()
                    null
                }
                val packageName = context.applicationContext.packageName

                json?.let {
                    try {
                        val jsonArray = JSONArray(it)
                        // The flag becomes true only when this app's package name is one of the
                        // array's strings. No match leaves it unchanged, and malformed JSON sets
                        // it to false.
                        if ((0 until jsonArray.length()).any { i -> jsonArray.getString(i) == packageName }) {
                            u7.f_2.a = true
                        }
                    } catch (ex: JSONException) {
                        u7.f_2.a = false
                    }
                }
            }
            2 -> UnityAdsImplementation.a(payload as IUnityAdsTokenListener)
            // The d flag makes this effect happen once. Later runs with the same payload skip the
            // callback and the removal from f.n.
            3 -> (payload as i2.e_2).run {
                if (!d) {
                    c?.d(b)
                    f.n.remove(this)
                    d = true
                }
            }
            4 -> (payload as i2.c_2).d(null)
            // A selectedIndex of -1 means nothing is pending. After the list scrolls to the index,
            // the index is reset to -1, so the scroll happens only once.
            5 -> (payload as RouletteActivity).let {
                if (it.viewModel.selectedIndex != -1) {
                    it.binding.rvRoulette.scrollToPosition(it.viewModel.selectedIndex)
                    it.viewModel.selectedIndex = -1
                }
            }
            // c is cleared first. If behavior.i?.continueSettling(true) reports more to do, a(b)
            // runs again. Otherwise, while the behavior is still in STATE_SETTLING, r(b) is
            // applied.
            6 -> (payload as ja.e_2).run {
                c = false
                val behavior = e as SideSheetBehavior<*>
                if (behavior.i?.continueSettling(true) == true) {
                    a(b)
                } else if (behavior.state == SideSheetBehavior.STATE_SETTLING) {
                    behavior.r(b)
                }
            }
            // Empties view c, detaches it from the container of the object held in a, and drops
            // the reference so c is not reused.
            7 -> (payload as com.ironsource.mediationsdk.testSuite.a_2).run {
                c?.removeAllViews()
                a.get()?.container?.removeView(c)
                c = null
            }
            // Returns early if j is null when checked under lock f. Otherwise it fetches the font
            // through d() and builds the typeface and metadata. The result goes to j.q, or any
            // throwable goes to j.p, and a() runs in both cases.
            8 -> (payload as k1.q_2).run {
                synchronized(f) {
                    if (j == null) return
                }
                try {
                    val font = d()
                    val resultCode = font.e
                    if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized(f) {
                        }
                    }
                    // Any result code other than OK, including FONT_UNAVAILABLE, throws here. The
                    // catch below then passes that exception to j.p.
                    if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // Each Trace section is ended in its own finally, so the nested sections stay
                    // balanced even when building the metadata throws.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = j0.j.a.f(b, arrayOf(font), Typeface.NORMAL)
                        val buffer = u7.f_2.t(b, font.a)
                        // A null buffer or typeface is turned into an exception, which takes the
                        // failure path.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            j5.g_2(typeface, g8.a_2.m(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // j is read again under the lock, and ?. skips the callback when j is null at
                    // that moment.
                    synchronized(f) {
                        j?.q(metadataRepo)
                    }
                    a()
                } catch (ex: Throwable) {
                    synchronized(f) {
                        j?.p(ex)
                    }
                    a()
                }
            }
            9 -> countDown()
            10 -> (payload as com.ironsource.mediationsdk.testSuite.e.b_2).f = true
            11 -> (payload as com.ironsource.mediationsdk.testSuite.c.a_2).onUIReady()
            12 -> (payload as com.ironsource.mediationsdk.testSuite.e.b_2.b).onUIReady()
            // Uses the same pending-index rule as the roulette list, applied to the add/edit list.
            13 -> (payload as AddEditRouletteActivity).let {
                if (it.viewModel.selectedIndex != -1) {
                    it.binding.rvAddEditRoulette.scrollToPosition(it.viewModel.selectedIndex)
                    it.viewModel.selectedIndex = -1
                }
            }
            14 -> (payload as la.d_2).t(true)
            // t is called with the current popup state before that state is stored in m, so t runs
            // while m still holds the previous value.
            15 -> (payload as la.j).run {
                val newShowing = h.isPopupShowing
                t(newShowing)
                m = newShowing
            }
            // The layout must have an edit text, or the !! throws NullPointerException.
            16 -> (payload as TextInputLayout).editText!!.requestLayout()
            17 -> BaseDialogFragment.dismissSafely(payload as BaseDialogFragment)
            18 -> sendCapiEvents()
            19 -> (payload as PreviewRouletteActivity).let {
                it.binding.root.hideKeyboard()
            }
            20 -> ni.b_2.a(payload as ni.b_2)
            21 -> {
                val applicationId = payload as String
                // When CrashShieldHandler.isObjectCrashing returns true for o7.d_2 the task does nothing. Any throwable below
                // goes to CrashShieldHandler.handleThrowable with the same class.
                if (CrashShieldHandler.isObjectCrashing(o7.d_2::class.java)) return

                try {
                    val params = Bundle()
                    // Only the androidAdvertiserId from these attribution identifiers is used, in
                    // the second extinfo slot.
                    val settingsData = AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                    val extInfoArray = JSONArray()
                    // extinfo entries are kept in this fixed order: model, app version or "", "0",
                    // the AppEventUtility.isEmulator() flag, then locale.
                    extInfoArray.put(
                        Build.MODEL ?: "")
                    // A null value puts an empty string in this slot, which keeps the array at
                    // five entries.
                    val appVersion = settingsData?.androidAdvertiserId
                    if (appVersion != null) {
                        extInfoArray.put(appVersion)
                    } else {
                        extInfoArray.put("")
                    }
                    extInfoArray.put("0")
                    extInfoArray.put(if (AppEventUtility.isEmulator()) "1" else "0")
                    // The locale comes from the application's configuration. If reading it throws
                    // or it is null, Locale.getDefault() is used.
                    var locale: Locale? = null
                    try {
                        locale = FacebookSdk.getApplicationContext().resources
                            .configuration.locale
                    } catch (e: Exception) {
                        // Locale remains unknown
                    }

                    if (locale == null) {
                        locale = Locale.getDefault()
                    }
                    // The locale is written as language_country. For example, "en" and "US" give
                    // "en_US", and an empty country gives "en_".
                    extInfoArray.put("${locale!!.getLanguage()}_${locale.getCountry()}")
                    val userInfo: String = extInfoArray.toString()

                    params.putString("device_session_id", o7.d_2.a())
                    params.putString("extinfo", userInfo)
                    // Sends a blocking POST to "<applicationId>/app_indexing_session".
                    // executeAndWait returns only after the reply arrives, so this branch must not
                    // run on the main thread.
                    val requestForResponse = GraphRequest(
                        null, String.format(Locale.US, "%s/app_indexing_session", applicationId), params, HttpMethod.POST, null).executeAndWait()

                    val jsonRoot = requestForResponse.jsonObject
                    val appIndexEnabled: AtomicBoolean = o7.d_2.g
                    // A null response body, or a body without is_app_indexing_enabled, counts as
                    // disabled.
                    appIndexEnabled.set(jsonRoot != null && jsonRoot.optBoolean("is_app_indexing_enabled", false))
                    // When indexing is enabled, d?.c() is called. When it is disabled, e is
                    // cleared instead.
                    if (appIndexEnabled.get()) {
                        o7.d_2.d?.c()
                    } else {
                        o7.d_2.e = null
                    }
                    // h is cleared after either outcome. A throwable above skips this line and
                    // leaves h unchanged.
                    o7.d_2.h = false
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, o7.d_2::class.java)
                }
            }
            22 -> (payload as o7.g_2).run {
                // When CrashShieldHandler.isObjectCrashing returns true for o7.g_2 the task does nothing. A throwable from
                // b() goes to CrashShieldHandler.handleThrowable.
                if (CrashShieldHandler.isObjectCrashing(o7.g_2::class.java)) {
                    return
                }
                try {
                    b()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, o7.g_2::class.java)
                }
            }
            23 -> (payload as BaseActivity<*>).let { activity ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30 and up take the controller of the decor view, while older releases
                    // build one on the content root. Both hide the navigation bars.
                    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                } else {
                    WindowInsetsControllerCompat(activity.window, activity.binding.root)
                }.hide(WindowInsetsCompat.Type.navigationBars())
            }
            24 -> (payload as LuckyWheelView).let { selectedWheelView ->
                // Lands on the target at once: a zero-length turn to its index, after which the
                // wheel's listener is told the index, as at the end of a spin.
                selectedWheelView.rotateWheelTo(selectedWheelView.targetIndex, 0, null)
            }
            25 -> (payload as PriveRioActivity).let {
                it.binding.root.hideKeyboard()
            }
            // Closes the stream and ignores any error from closing it.
            26 -> Utils.closeQuietly(payload as InputStream)
            27 -> notifyLottieResult()
            // Requests two native ads, one after the other. Each request needs its preference flag
            // on (true by default), its cached ad slot empty, the network connected, ad requests
            // allowed by consent, and native ads enabled.
            28 -> (payload as SplashActivity).let {
                // Both flags come from a preference file named after the package and opened with
                // MODE_MULTI_PROCESS.
                val allowLoadNativeLanguage =
                    it.getSharedPreferences(it.packageName, Context.MODE_MULTI_PROCESS)
                        .getBoolean("is_load_native_language", true)
                if (allowLoadNativeLanguage) {
                    if (AdsHelper.secondaryNativeAd == null
                        && it.isNetworkConnected() && AdsManager.getInstance(it).consentInformation.canRequestAds() && AdManager.getInstance().isNativeEnabled()) {
                        // The two requests differ only in the argument to AdLoadCallback (1 here,
                        // 2 below) and in their ad unit string resource.
                        AdManager.getInstance().loadNativeAd(it, AdLoadCallback(1), it.getString(R.string.native_language))
                    }
                }
                val allowLoadNativeLanguageSelect =
                    it.getSharedPreferences(it.packageName, Context.MODE_MULTI_PROCESS)
                        .getBoolean("is_load_native_language_select", true)
                if (allowLoadNativeLanguageSelect) {
                    if (AdsHelper.tertiaryNativeAd == null
                        && it.isNetworkConnected() && AdsManager.getInstance(it).consentInformation.canRequestAds() && AdManager.getInstance().isNativeEnabled()) {
                        AdManager.getInstance().loadNativeAd(it, AdLoadCallback(2), it.getString(R.string.native_language_select))
                    }
                }
                val adManager = AdManager.getInstance()
                val interSplashId = it.getString(R.string.inter_splash)
                // consentForm is the callback that runs when the splash flow continues. It may be
                // null, in which case the fallback delay does nothing.
                val adsListener = it.consentForm
                // When the ad manager is set up, the interstitial path runs after 1.5 s. Otherwise
                // the listener runs after 3 s.
                if (adManager.isReady()) {
                    mg.c_2.x()
                    // splashAd is cleared before the delayed task is posted. That task is the
                    // separate app.ads2 TaskRunnable with selector 0.
                    adManager.splashAd = null
                    Handler().postDelayed(app.ads2.TaskRunnable(adManager, it, interSplashId, adsListener, 0), 1500L)
                } else {
                    // When the manager is not ready, no interstitial is attempted and only the
                    // listener is invoked.
                    Handler().postDelayed({ adsListener?.invoke() }, 3000L)
                }
            }
            else -> (payload as View).let {
                // Requests the soft keyboard for the payload View with flags 0, that is, with
                // neither SHOW_IMPLICIT nor SHOW_FORCED.
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, 0)
            }
        }
    }
}
