/*
 * Acts as several callback interfaces at once, with the constructor's integer choosing the branch
 * each method runs. createExtractors returns a one-element extractor array for each type, and
 * apply passes its cast argument to one of several static functions. parseFromJson turns one JSON
 * object into a report record (build-id mapping, file, rollout assignment, thread or binary image)
 * or else hands the value to a generic reader. onCompleted reacts to a feature-check result by
 * installing a crash handler, uploading stored instrument reports, starting periodic sampling or
 * registering a listener. The numbers are tied across methods: type 28 builds instances of types
 * 6, 7 and 8 as feature-check callbacks, and type 13 builds a type-15 instance as its frame
 * parser, so renumbering one branch means updating those call sites too.
 */
package app.report

import android.util.Base64
import android.util.JsonReader
import android.util.Log

import app.telemetry.BinaryImage
import app.telemetry.BuildIdMapping
import app.telemetry.ReportFile
import app.telemetry.RolloutVariant
import app.telemetry.TextEncoding
import app.telemetry.ThreadReport

import collection.ListDefaults

import com.applovin.impl.qb_2
import com.applovin.impl.ql_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.ur

import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.ExceptionAnalyzer

import com.facebook.appevents.l_2
import com.facebook.appevents.AppEventsManager
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.internal.FeatureManager
import com.facebook.internal.x_2
import com.facebook.FacebookSdk

import config.RolloutAssignmentBuilder

import crash.CrashHandler

import errors.ErrorReport

import extractor.ExtractorFour
import extractor.ExtractorOne
import extractor.ExtractorThree
import extractor.ExtractorTwo
import extractor.FrameParser
import extractor.WrappedExtractor

import fallback.FallbackExtractor

import instrument.ReportCallback
import instrument.ReportFileFilter

import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

import json.JsonHelper

import media.ExtractorProvider
import media.StreamExtractor

import monitor.ReportComparator
import monitor.SamplingController
import monitor.SamplingTask

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import reports.ExceptionReports

import session.AdSession

import timing.TimeOffset

import transform.Mapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.instrument.InstrumentData
import com.facebook.GraphRequestBatch

/**
 * Shared implementation of several callback interfaces; [type] selects which behaviour each method runs.
 */
class Dispatcher(@JvmField val type: Int) : ExtractorProvider, FeatureManager.Callback,
    qb_2.b_2, Mapper, json.ObjectParser {

    /**
     * Casts before delegating, so a non-null argument of another class throws ClassCastException;
     * null passes the cast because the target type is nullable and is forwarded to ur.b as is.
     */
    override fun a(o1: Any?) {
        ur.b(o1 as com.applovin.impl.adview.b_2?)
    }

    /**
     * Each call builds new extractor instances, so no extractor state is shared between calls; any
     * type outside 0 to 5 falls through to FallbackExtractor.
     */
    override fun createExtractors(): Array<StreamExtractor> {
        return when(type){
            0 -> {
                // Type 0 places a ShowDialogAction in the array, typed as a StreamExtractor.
                arrayOf<StreamExtractor>(ShowDialogAction())
            }
            1 -> {
                arrayOf<StreamExtractor>(ExtractorOne())
            }
            2 -> {
                arrayOf<StreamExtractor>(ExtractorTwo())
            }
            3 -> {
                arrayOf<StreamExtractor>(ExtractorThree())
            }
            4 -> {
                arrayOf<StreamExtractor>(ExtractorFour())
            }
            5 -> {
                // Type 5 wraps with fixed arguments: the leading 1, AdSession.parserFactory, a
                // TimeOffset of 0L and a FrameParser built on ListDefaults.empty.
                arrayOf<StreamExtractor>(WrappedExtractor(1, AdSession.parserFactory, TimeOffset(0L), FrameParser(ListDefaults.empty)))
            }
            else -> arrayOf<StreamExtractor>(FallbackExtractor())
        }
    }

    /**
     * The cast happens before the branch, so every type fails the same way with ClassCastException
     * on a non-null argument of another class. Types 1 to 16, and any type outside 1 to 26 such as
     * 0, go to AppLovinNativeAdImpl.x. Types 17 to 26 each call a different static function of the
     * sdk.ad b_2 class.
     */
    override fun apply(o1: Any?): Any? {
        val target = o1 as ql_2?
        return when(type){
            1 -> AppLovinNativeAdImpl.x(target)
            2 -> AppLovinNativeAdImpl.x(target)
            3 -> AppLovinNativeAdImpl.x(target)
            4 -> AppLovinNativeAdImpl.x(target)
            5 -> AppLovinNativeAdImpl.x(target)
            6 -> AppLovinNativeAdImpl.x(target)
            7 -> AppLovinNativeAdImpl.x(target)
            8 -> AppLovinNativeAdImpl.x(target)
            9 -> AppLovinNativeAdImpl.x(target)
            10 -> AppLovinNativeAdImpl.x(target)
            11 -> AppLovinNativeAdImpl.x(target)
            12 -> AppLovinNativeAdImpl.x(target)
            13 -> AppLovinNativeAdImpl.x(target)
            14 -> AppLovinNativeAdImpl.x(target)
            15 -> AppLovinNativeAdImpl.x(target)
            16 -> AppLovinNativeAdImpl.x(target)
            17 -> com.applovin.impl.sdk.ad.b_2.y(target)
            18 -> com.applovin.impl.sdk.ad.b_2.H(target)
            19 -> com.applovin.impl.sdk.ad.b_2.N(target)
            20 -> com.applovin.impl.sdk.ad.b_2.D(target)
            21 -> com.applovin.impl.sdk.ad.b_2.Q(target)
            22 -> com.applovin.impl.sdk.ad.b_2.C(target)
            23 -> com.applovin.impl.sdk.ad.b_2.R(target)
            24 -> com.applovin.impl.sdk.ad.b_2.x(target)
            25 -> com.applovin.impl.sdk.ad.b_2.G(target)
            26 -> com.applovin.impl.sdk.ad.b_2.E(target)
            else -> AppLovinNativeAdImpl.x(target)
        }
    }

    /**
     * Types 10 to 14 each read one JSON object. Fields may come in any order, and a repeated key
     * keeps its last value. Unknown keys are consumed with skipValue, so the reader stays aligned
     * with the object's end and endObject succeeds. The reader must be positioned at the start of
     * the object. Required fields are checked only after the whole object is read, so one
     * exception lists every missing name. Any other type hands the whole value to
     * JsonHelper.readObject.
     */
    override fun parseFromJson(jsonReader: JsonReader): Any {
        return when(type){
            // Type 10 needs all three fields. Note the constructor takes arch first, not
            // libraryName.
            10 -> {
                jsonReader.beginObject()

                var libraryName: String? = null
                var arch: String? = null
                var buildId: String? = null

                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()
                    when (nextName) {
                        "arch" -> {
                            arch = jsonReader.nextString()
                            if (arch == null) {
                                throw NullPointerException("Null arch")
                            }
                        }
                        "libraryName" -> {
                            libraryName = jsonReader.nextString()
                            if (libraryName == null) {
                                throw NullPointerException("Null libraryName")
                            }
                        }
                        "buildId" -> {
                            buildId = jsonReader.nextString()
                            if (buildId == null) {
                                throw NullPointerException("Null buildId")
                            }
                        }
                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }

                jsonReader.endObject()

                // Each missing name is appended with a leading space. For example, an object with
                // only libraryName gives "Missing required properties: arch buildId".
                var missing = ""

                if (arch == null) missing += " arch"
                if (libraryName == null) missing += " libraryName"
                if (buildId == null) missing += " buildId"

                if (missing.isEmpty()) {
                    // The !! operators cannot fail here, because an empty missing string means all
                    // three locals were assigned.
                    BuildIdMapping(arch!!, libraryName!!, buildId!!)
                } else {
                    throw IllegalStateException("Missing required properties:$missing")
                }
            }
            // Type 11 needs both filename and contents.
            11 -> {
                jsonReader.beginObject()

                var filename: String? = null
                var contents: ByteArray? = null

                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()
                    when (nextName) {
                        "filename" -> {
                            filename = jsonReader.nextString()
                            if (filename == null) {
                                throw NullPointerException("Null filename")
                            }
                        }
                        "contents" -> {
                            // Contents arrive as Base64 text and are decoded with NO_WRAP into raw
                            // bytes. Android's decoder throws IllegalArgumentException on
                            // malformed input, and that exception propagates out of the parse.
                            contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP)
                            if (contents == null) {
                                throw NullPointerException("Null contents")
                            }
                        }
                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }

                jsonReader.endObject()

                var missing = ""

                if (filename == null) missing += " filename"
                if (contents == null) missing += " contents"

                if (missing.isEmpty()) {
                    ReportFile(filename!!, contents!!)
                } else {
                    throw IllegalStateException("Missing required properties:$missing")
                }
            }
            // Type 12 writes top-level fields straight into the builder instead of into locals.
            // The missing-property check here covers only the nested rolloutVariant object, and
            // the top-level fields have no such check in this branch.
            12 -> {
                val builder = RolloutAssignmentBuilder()

                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()

                    when (nextName) {
                        "rolloutVariant" -> {
                            // The nested object has its own loop and skip handling. Its
                            // missing-field exception is thrown from inside the outer loop, so the
                            // keys after it are never read.
                            jsonReader.beginObject()

                            var rolloutId: String? = null
                            var variantId: String? = null

                            while (jsonReader.hasNext()) {
                                val nestedNextName: String = jsonReader.nextName()

                                when (nestedNextName) {
                                    "rolloutId" -> {
                                        rolloutId = jsonReader.nextString()
                                        if (rolloutId == null) {
                                            throw NullPointerException("Null rolloutId")
                                        }
                                    }
                                    "variantId" -> {
                                        variantId = jsonReader.nextString()
                                        if (variantId == null) {
                                            throw NullPointerException("Null variantId")
                                        }
                                    }
                                    else -> jsonReader.skipValue()
                                }
                            }

                            jsonReader.endObject()

                            var missing = ""

                            if (rolloutId == null) missing += " rolloutId"
                            if (variantId == null) missing += " variantId"

                            if (missing.isEmpty()) {
                                // A repeated rolloutVariant key builds a new RolloutVariant that
                                // replaces the earlier one on the builder.
                                builder.rolloutVariant = RolloutVariant(rolloutId!!, variantId!!)
                            } else {
                                throw IllegalStateException("Missing required properties:$missing")
                            }
                        }

                        "parameterKey" -> {
                            val parameterKey = jsonReader.nextString()
                            if (parameterKey == null) {
                                throw NullPointerException("Null parameterKey")
                            }
                            builder.parameterKey = parameterKey
                        }

                        "parameterValue" -> {
                            val parameterValue = jsonReader.nextString()
                            if (parameterValue == null) {
                                throw NullPointerException("Null parameterValue")
                            }
                            builder.parameterValue = parameterValue
                        }

                        "templateVersion" -> {
                            // Read as a long with no null check, unlike the string fields above.
                            builder.templateVersion = jsonReader.nextLong()
                        }

                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }

                jsonReader.endObject()

                // The builder's result becomes the return value of parseFromJson for this type.
                builder.build()
            }
            // Type 13 builds a ThreadReport. importance is held as a nullable Int only to record
            // whether the key appeared, so a thread object without importance is rejected like one
            // without a name.
            13 -> {
                jsonReader.beginObject()

                var name: String? = null
                var importance: Int? = null
                var frames: List<*>? = null

                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()

                    when (nextName) {
                        "name" -> {
                            name = jsonReader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                        }

                        "importance" -> {
                            importance = jsonReader.nextInt()
                        }

                        "frames" -> {
                            // Each frame is parsed by the default branch (type 15).
                            frames = JsonHelper.readList(jsonReader, Dispatcher(15))

                            // An absent frames key is caught by the missing check below; this
                            // check only handles readList itself returning null.
                            if (frames == null) {
                                throw NullPointerException("Null frames")
                            }
                        }

                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }

                jsonReader.endObject()

                var missing = ""

                if (name == null) missing += " name"
                if (importance == null) missing += " importance"
                if (frames == null) missing += " frames"

                if (missing.isEmpty()) {
                    ThreadReport(name!!, importance!!, frames!!)
                } else {
                    throw IllegalStateException("Missing required properties:$missing")
                }
            }
            // Type 14 builds a BinaryImage. uuid is optional: it is left out of the missing check
            // and passed as null when absent. When present, it is Base64-decoded and then read as
            // text with TextEncoding.charset.
            14 -> {
                jsonReader.beginObject()

                var baseAddress: Long? = null
                var size: Long? = null
                var name: String? = null
                var uuid: String? = null

                while (jsonReader.hasNext()) {
                    val nextName: String = jsonReader.nextName()
                    when (nextName) {
                        "baseAddress" -> baseAddress = jsonReader.nextLong()
                        "size" -> size = jsonReader.nextLong()
                        "name" -> {
                            name = jsonReader.nextString()
                            if (name == null) {
                                throw NullPointerException("Null name")
                            }
                        }
                        "uuid" -> uuid = String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), TextEncoding.charset)

                        else -> jsonReader.skipValue()
                    }
                }

                jsonReader.endObject()

                var missing = ""

                if (baseAddress == null) missing += " baseAddress"
                if (size == null) missing += " size"
                if (name == null) missing += " name"

                if (missing.isEmpty()) {
                    // The constructor order is name, uuid, baseAddress, size, which differs from
                    // the order the locals are declared.
                    BinaryImage(name!!, uuid, baseAddress!!, size!!)
                } else {
                    throw IllegalStateException("Missing required properties:$missing")
                }

            }

            else -> JsonHelper.readObject(jsonReader)
        }
    }

    /**
     * Receives whether a feature check came back enabled. Types 6, 7, 8 and 28 have their own
     * branches, and every other type takes the listener branch at the end. Each branch does
     * nothing when enabled is false.
     */
    override fun onCompleted(enabled: Boolean) {
        when(type){
            // Type 6 holds CrashHandler.lock across the send-and-install step. This makes the null
            // check and the assignment of CrashHandler.instance atomic, so two concurrent calls
            // cannot both install a handler.
            6 -> {
                if (enabled) {
                    synchronized(CrashHandler.lock) {
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            ExceptionReports.sendAll()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("c8.a", "Already enabled!")
                        } else {
                            // The previous default handler is read before it is replaced and
                            // passed to the new CrashHandler; reading it afterwards would return
                            // the CrashHandler itself.
                            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(previousHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }

                    // The CrashShield part runs in this order: enable ExceptionAnalyzer, queue
                    // uploads of stored crash-shield reports when auto logging is on and data
                    // processing is not restricted, then enable CrashShieldHandler.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enable()
                        if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted) {
                            // File.listFiles returns null when the directory cannot be listed; the
                            // elvis operator turns that, and a null report directory, into an
                            // empty array, so the loop simply does not run.
                            val files = InstrumentUtility.getInstrumentReportDir()?.listFiles(ReportFileFilter(2)) ?: emptyArray()

                            val reportCalls = mutableListOf<GraphRequest>()

                            for (file in files) {
                                // Files whose loaded data is not valid are skipped without a
                                // request. Each valid file becomes one POST carrying its text
                                // under crash_shield, with a ReportCallback built from that data.
                                val data = InstrumentData.Builder.load(file)
                                if (data.isValid) {
                                    val params = JSONObject()
                                    // A JSONException from put drops only this file's request, and
                                    // the loop goes on to the next file.
                                    try {
                                        params.put("crash_shield", data.toString())

                                        // The path is the application id followed by /instruments;
                                        // for an id of 123 it becomes "123/instruments".
                                        val uri = String.format(
                                            "%s/instruments",
                                            FacebookSdk.getApplicationId()
                                        )
                                        reportCalls.add(
                                            GraphRequest.newPostRequest(
                                                null,
                                                uri,
                                                params,
                                                ReportCallback(data, 0)
                                            )
                                        )
                                    } catch (e: JSONException) {
                                    }
                                }
                            }

                            // All requests go out as one GraphRequestBatch on the SDK executor, so
                            // onCompleted returns without waiting for the upload. When no file
                            // produced a request, nothing is sent.
                            if (!reportCalls.isEmpty()) {
                                val requests = GraphRequestBatch(reportCalls)
                                Validate.notEmptyAndContainsNoNulls(requests, "requests")
                                GraphRequestAsyncTask(requests).executeOnExecutor(
                                    FacebookSdk.getExecutor()
                                )
                            }
                        }

                        CrashShieldHandler.enable()
                    }

                    FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)
                }
            }
            // Type 7 collects stored error reports, keeps those with both a message and a
            // timestamp, sorts them, and sends at most the first 1000 in one call.
            7 -> {
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted) {
                    val reports = ArrayList<ErrorReport>()

                    val reportDir = InstrumentUtility.getInstrumentReportDir()
                    val reportFiles: Array<File> = if (reportDir == null) emptyArray() else reportDir.listFiles(ReportFileFilter(4))

                    for (f in reportFiles) {
                        val report = ErrorReport()
                        report.fileName = f.name

                        // When the file parses, optLong supplies 0 for a missing timestamp and
                        // optString supplies null for a missing error_message. So for a parsed
                        // file, the check below drops the report only when error_message is
                        // absent.
                        val json = InstrumentUtility.readFile(report.fileName, true)
                        if (json != null) {
                            report.timestamp = json.optLong("timestamp", 0L)
                            report.errorMessage = json.optString("error_message", null)
                        }

                        if (report.errorMessage != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }

                    // Sorting happens before the cut at 1000, so ReportComparator(4) decides which
                    // reports are sent.
                    Collections.sort(reports, ReportComparator(4))

                    // At most 1000 reports are sent.
                    val validReports = JSONArray()
                    // For example, with 1500 kept reports, indices 0 to 999 are put into the array
                    // and the last 500 are not sent.
                    for (i in reports.indices) {
                        if (i >= 1000) {
                            break
                        }
                        validReports.put(reports[i])
                    }

                    // The callback receives the full sorted list, including any reports beyond the
                    // first 1000.
                    InstrumentUtility.sendReports(
                        "error_reports",
                        validReports,
                        ReportCallback(reports, 2)
                    )
                }
            }
            // Type 8 synchronizes on the SamplingController class, and started.getAndSet(true)
            // lets only the first caller through, across all Dispatcher instances. Any throwable
            // is handed to CrashShieldHandler with the class it came from, and the whole branch is
            // skipped while that class is marked as crashing.
            8 -> {
                if (enabled) {
                    synchronized(SamplingController::class.java) {
                        if (CrashShieldHandler.isObjectCrashing(SamplingController::class.java).not()) {
                            try {
                                // started is set to true even when auto logging is off. A later
                                // call therefore neither starts the controller nor schedules the
                                // task again.
                                if (!SamplingController.started.getAndSet(true)) {
                                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                        SamplingController.start()
                                    }
                                    if (!CrashShieldHandler.isObjectCrashing(SamplingTask::class.java)) {
                                        try {
                                            // Scheduling does not depend on auto logging. The task
                                            // runs at once and then waits 500 ms after each run
                                            // ends before the next one starts, as
                                            // scheduleWithFixedDelay does.
                                            SamplingTask.executor.scheduleWithFixedDelay(
                                                SamplingTask.task,
                                                0L,
                                                500,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (t: Throwable) {
                                            CrashShieldHandler.handleThrowable(t, SamplingTask::class.java)
                                        }
                                    }
                                }
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, SamplingController::class.java)
                            }
                        }
                    }
                }
            }
            // Type 28 asks FeatureManager for three feature checks in turn, passing callbacks of
            // types 6, 7 and 8. Those callbacks route each answer to the crash-handler,
            // error-report and sampling branches above.
            28 -> {
                if (enabled && FacebookSdk.getAutoLogAppEventsEnabled()) {
                    FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, Dispatcher(6))
                    FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, Dispatcher(7))
                    FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, Dispatcher(8))
                }
            }
            else -> {
                // Every type without its own branch arrives here. The listener is added to x_2.e
                // before x_2.d() is called, and the block is skipped entirely while
                // CrashShieldHandler marks AppEventsManager as crashing.
                if (enabled && CrashShieldHandler.isObjectCrashing(AppEventsManager::class.java).not()) {
                    try {
                        val listener = l_2()
                        x_2.e.add(listener)
                        x_2.d()
                    } catch (th: Throwable) {
                        // Any failure while adding the listener is handed to CrashShieldHandler for AppEventsManager
                        // instead of propagating.
                        CrashShieldHandler.handleThrowable(th, AppEventsManager::class.java)
                    }
                }
            }
        }
    }

}
