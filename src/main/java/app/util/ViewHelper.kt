/*
 * Packs many unrelated roles into one class: the kind set by each constructor decides how the five
 * untyped slots first, second, third, queue and fourth are read. Secondary constructors fill the
 * slots for five maps named after serializer lookups (7), asset fonts for a Drawable.Callback (6),
 * a timed-text subtitle with sorted event times (12), a font request description (3) and a topic
 * operation queue backed by SharedPreferences (2). The companion loads that queue from stored text
 * and builds a view binding for a ranking row (10). Each method casts the slots to the types its
 * role needs, and nothing checks that kind and method agree, so calling a method meant for another
 * role fails with a ClassCastException or returns meaningless data.
 */
package app.util

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.components.ComponentRegistrar
import app.components.QualifiedKey
import app.cue.CueBitmapBuilder
import app.cue.CueTextBuilder
import app.di.ComponentContainer
import app.logging.LogUtil
import app.media.TimeSearch
import app.subtitle.ParcelableSource
import app.tasks.TaskContinuation
import app.telemetry.StackFrame
import app.ttml.CueBuilder
import app.ttml.CueSpan
import app.ttml.CueStyle
import com.airbnb.lottie.model.MutablePair
import recaptcha.RecaptchaTokenContinuation
import appcheck.StringUtil
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Task
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthRegistrar
import com.jalvivik.wheel.random.decider.spin.thewheel.R
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor

// Multi-purpose holder: [kind] selects which role the five generic slots play.
class ViewHelper(val kind: Int) : ComponentRegistrar, ViewBinding, ParcelableSource {

    /**
     * These slots are the only state and their types depend on kind; kind 2, for example, keeps
     * the preferences, the preference key, the separator, the deque and the executor in first,
     * second, third, queue and fourth.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var queue: Any? = null
    var fourth: Any? = null

    /**
     * Stores the arguments in slot order without checks; the companion uses it for kind 10, and it
     * suits any role whose slot types the caller provides.
     */
    constructor(first: Any?, second: Any?, third: Any?, queue: Any?, fourth: Any?, kind: Int): this(kind) {
        this.first = first
        this.second = second
        this.third = third
        this.queue = queue
        this.fourth = fourth
    }

    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>
    ): this(7) {
        this.first = class2ContextualFactory
        this.second = polyBase2Serializers
        this.third = polyBase2DefaultSerializerProvider
        this.queue = polyBase2NamedSerializers
        this.fourth = polyBase2DefaultDeserializerProvider
    }

    /**
     * Kind 6 starts with an empty MutablePair, two empty hash maps and the .ttf extension in
     * fourth. Assets come from the callback's view context; a callback that is not a View only
     * logs a warning and leaves queue null.
     */
    constructor(callback: Drawable.Callback): this(6) {
        this.first = MutablePair<String>()
        this.second = HashMap<Any?, Any?>()
        this.third = HashMap<Any?, Any?>()
        this.fourth = ".ttf"
        if (callback !is View) {
            LogUtil.warning("LottieDrawable must be inside of a view for images to work.")
            this.queue = null
        }
        else this.queue = callback.context.assets
    }

    /**
     * Kind 12 collects every event time of the cue tree into a TreeSet, which sorts the times and
     * drops duplicates, so times 5, 1, 5, 3 become [1, 3, 5] in the LongArray in second. Both
     * getEventTime and getNextEventTimeIndex depend on that sorted order. The map is wrapped
     * read-only in third, and g and h are stored as given.
     */
    constructor(c: CueBuilder, map: HashMap<*, *>, g: HashMap<*, *>, h: HashMap<*, *>
    ): this(12) {
        this.first = c
        this.queue = g
        this.fourth = h
        this.third = Collections.unmodifiableMap(map)
        val set: TreeSet<Long> = TreeSet<Long>()
        c.collectEventTimes(set, false)
        val ls = LongArray(set.size)

        var i1 = 0
        val iterator: Iterator<Long> = set.iterator()
        while (iterator.hasNext()) {
            val currentStartTime = iterator.next()
            ls[i1] = currentStartTime
            i1++
        }
        this.second = ls
    }

    /**
     * Kind 3 joins c, d and f with hyphens in fourth; a null f prints as null, so c = a, d = q
     * gives a-q-null.
     */
    constructor(c: String, list: List<List<ByteArray>>, d: String, f: String?) : this(3) {
        this.first = c
        this.second = d
        this.third = f
        this.queue = list
        this.fourth = c + "-" + d + "-" + f
    }

    /**
     * Kind 2 leaves the deque empty; only createTopicQueue fills it. second is the preference key
     * and third the separator it splits on.
     */
    constructor(preferences: SharedPreferences, executor: Executor): this(2) {
        this.queue = ArrayDeque<String?>()
        this.first = preferences
        this.second = "topic_operation_queue"
        this.third = ","
        this.fourth = executor
    }

    companion object {
        /**
         * Builds a kind 2 holder and refills its deque from the saved preference while holding the
         * deque's lock, so another thread that syncs on the same deque never sees a half-filled
         * queue.
         */
        fun createTopicQueue(preferences: SharedPreferences, executor: Executor): ViewHelper {
            val i1 = ViewHelper(preferences, executor)
            val g = i1.queue as ArrayDeque<String?>

            synchronized(g) {
                g.clear()
                val string = (i1.first as SharedPreferences).getString(i1.second as String?, "")
                // TextUtils.isEmpty also covers null, so the !! after it cannot throw. Only a
                // value that contains the separator is parsed; any other value leaves the deque
                // empty.
                if (!TextUtils.isEmpty(string) && string!!.contains(i1.third as String)) {
                    val ss = string.split(i1.third as String).toTypedArray()
                    if (ss.isEmpty()) Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )

                    // Empty pieces are skipped, so a stored a,,b yields a then b in the deque.
                    for (s in ss) if (!TextUtils.isEmpty(s)) g.add(s)
                }
            }

            return i1
        }

        /**
         * Builds the kind 10 binding for a ranking row, inflated without attaching it to group.
         * The four child views are checked in order while i1 tracks the ID under test, so the
         * exception names the first view that is missing.
         */
        fun inflateRankingItem(inflater: LayoutInflater, group: ViewGroup): ViewHelper {
            val view = inflater.inflate(R.layout.field_roulette_ranking_item, group, false)
            var i1 = R.id.ivFieldRouletteRankingBackground
            val view1 = ViewBindings.findChildViewById(view, R.id.ivFieldRouletteRankingBackground) as ShapeableImageView?
            if (view1 != null) {
                i1 = R.id.tvFieldRouletteRankingContent
                val view2 = ViewBindings.findChildViewById(view, R.id.tvFieldRouletteRankingContent) as TextView?
                if (view2 != null) {
                    i1 = R.id.tvFieldRouletteRankingPlay
                    val view3 = ViewBindings.findChildViewById(view, R.id.tvFieldRouletteRankingPlay) as TextView?
                    if (view3 != null) {
                        i1 = R.id.tvFieldRouletteRankingTitle
                        val view4 = ViewBindings.findChildViewById(view, R.id.tvFieldRouletteRankingTitle) as TextView?
                        if (view4 != null
                        ) return ViewHelper(view as ConstraintLayout, view1, view2, view3, view4, 10)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i1)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    /**
     * Assembles a StackFrame in which pc, symbol, offset and importance are required and third may
     * be null. Every missing name is gathered before failing, so a null second and fourth produce
     * Missing required properties: symbol importance.
     */
    fun build(): StackFrame {
        var s = if (this.first == null) " pc" else ""
        if (this.second == null) s += " symbol"
        if (this.queue == null) s = StringUtil.concat(s, " offset")
        if (this.fourth == null) s = StringUtil.concat(s, " importance")
        if (!s.isEmpty()) throw IllegalStateException("Missing required properties:".plus(s))

        return StackFrame(this.first as Long?, this.second as String?, this.third as String?, this.queue as Long?, this.fourth as Int?)
    }

    /**
     * Gets a token task from the map in first, keyed by s or by * when zzah.zzc(s) is true. If
     * nothing is cached, or b asks for a refresh, the key is tried again, and if that also misses,
     * or b is set, a new task is requested through the FirebaseAuth in queue and continued with
     * RecaptchaTokenContinuation. Every path ends in a TaskContinuation that carries the action.
     */
    fun getRecaptchaToken(s: String?, b: Boolean, action: RecaptchaAction): Task<*> {
        val zzc = zzah.zzc(s)
        var s1 = "*"
        var key = s
        if (zzc) key = "*"
        var task = (this.first as HashMap<*, *>)[key] as Task<String?>?

        if (b || task == null) {
            // s1 stays * unless zzah.zzc(key) is false, and the fallback lookup and any new
            // request share that same key.
            if (!zzah.zzc(key)) s1 = key!!
            task = (this.first as HashMap<*, *>)[s1] as Task<String?>?

            if (b || task == null) {
                val g = queue as FirebaseAuth
                task = g.e.zza(g.i, "RECAPTCHA_ENTERPRISE").continueWithTask(RecaptchaTokenContinuation(this, s1))
            }
        }
        return task!!.continueWithTask(TaskContinuation(action, 7))
    }

    /**
     * Builds the cues for time l. Image references and text regions are collected from the cue
     * tree and the styles in third and queue are applied to the text. Each image is then decoded
     * from the Base64 data in fourth, and each text cue has its whitespace normalised and takes
     * its region's layout. A region id with no style in queue makes the CueStyle cast throw.
     */
    override fun getCues(l: Long): List<CueBitmapBuilder> {
        val c = first as CueBuilder

        val list1 = ArrayList<Pair<String, String>>()
        c.collectImages(l, c.region, list1)
        val map = TreeMap<String, CueTextBuilder>()
        c.collectTextCues(l, false, c.region, map)

        val f = third as Map<*, *>
        val g = queue as Map<String, CueStyle>

        c.applyStyles(l, f, g, c.region, map)
        val list = ArrayList<CueBitmapBuilder>()

        for (pair in list1) {
            val second = pair.second
            // An image whose reference has no entry in fourth is skipped, not treated as an error.
            val s = (fourth as Map<String, String>)[second] ?: continue

            val bs = Base64.decode(s, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
            val e = g.get(pair.first) as CueStyle

            list.add(
                CueBitmapBuilder(
                    null, null, null, bitmap, e.line, 0, e.lineAnchor, e.position, 0, Int.MIN_VALUE,
                    -Float.MAX_VALUE, e.width, e.height, false, Color.BLACK, e.verticalType, 0.0f
                )
            )
        }

        for (entry in map.entries) {
            val e = g.get(entry.key) as CueStyle
            val value = entry.value as CueTextBuilder

            val builder = value.text as SpannableStringBuilder

            // Removes the text covered by each CueSpan before the whitespace passes, so the passes
            // see the text as it will be shown.
            for (span in builder.getSpans(0, builder.length, CueSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }

            // Collapses each run of spaces to a single space: in a followed by three spaces and b,
            // the loop stops at index 1, counts two extra spaces and deletes them, leaving a b.
            var i1 = 0
            while (i1 < builder.length) {
                if (builder.get(i1) == ' ') {
                    var i2 = i1 + 1
                    val i3 = i2
                    while (i2 < builder.length && builder.get(i2) == ' ') i2++

                    val i4 = i2 - i3
                    if (i4 > 0) builder.delete(i1, i4 + i1)
                }
                i1++
            }

            // The next passes strip, in this order, a leading space, a space after each newline, a
            // trailing space, a space before each newline and a trailing newline, so ' x \n y '
            // ends as x\ny.
            if (builder.length > 0 && builder.get(0) == ' ') builder.delete(0, 1)

            var i2 = 0
            while (i2 < builder.length - 1) {
                if (builder.get(i2) == '\n') {
                    val i5 = i2 + 1
                    if (builder.get(i5) == ' ') builder.delete(i5, i5 + 1)
                }
                i2++
            }

            if (builder.length > 0 && builder.get(builder.length - 1) == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }

            var i3 = 0
            while (i3 < builder.length - 1) {
                if (builder.get(i3) == ' ') {
                    val i6 = i3 + 1
                    if (builder.get(i6) == '\n') builder.delete(i3, i6)
                }
                i3++
            }

            if (builder.length > 0 && builder.get(builder.length - 1) == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }

            // Position and size come from the region's style; size is taken from the style's
            // width.
            value.line = e.line
            value.lineType = e.lineType
            value.lineAnchor = e.lineAnchor
            value.position = e.position
            value.size = e.width

            value.textSize = e.textSize
            value.textSizeType = e.textSizeType
            value.verticalType = e.verticalType

            list.add(value.build())
        }
        return list
    }

    override fun getEventTime(i1: Int): Long {
        return (second as LongArray)[i1]
    }
    override fun getEventTimeCount(): Int {
        return (second as LongArray).size
    }
    /**
     * Uses a binary search on the sorted times; any index at or beyond the array length becomes
     * -1, and every other index is returned unchanged.
     */
    override fun getNextEventTimeIndex(l: Long): Int {
        val d = second as LongArray
        val b: Int = TimeSearch.binarySearchCeil(d, l, false)
        return if (b >= d.size) -1 else b
    }
    override fun getRoot(): View =
        when (kind) {
            // Every kind returns first as the root: a ConstraintLayout for kinds 8 to 10, any view for
            // the language row (11).
            8 -> first as ConstraintLayout
            9 -> first as ConstraintLayout
            10 -> first as ConstraintLayout
            else -> first as View
        }


    /**
     * Hands the five QualifiedKey slots, in slot order, and the container to
     * FirebaseAuthRegistrar's getComponents lambda; the slot order has to match that lambda's
     * parameters.
     */
    override fun create(container: ComponentContainer): Any {
        val g = queue as QualifiedKey
        val h = fourth as QualifiedKey
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(
            first as QualifiedKey, second as QualifiedKey, third as QualifiedKey, g, h, container
        )
    }

    /**
     * Kind 3 prints the font request fields and every certificate in Base64, grouped per inner
     * list inside brackets; all other kinds use the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: " + first + ", mProviderPackage: "
                            + second + ", mQuery: " + third + ", mCertificates:"
                )
                var i1 = 0
                while (true) {
                    val g = queue as List<List<ByteArray>>
                    if (i1 >= g.size) {
                        builder.append("}mCertificatesArray: 0")
                        break
                    } else {
                        builder.append(" [")
                        val list: List<ByteArray> = g[i1]
                        for (i2 in 0..<list.size) {
                            builder.append(" \"")
                            builder.append(Base64.encodeToString(list[i2], Base64.DEFAULT))
                            builder.append("\"")
                        }
                        builder.append(" ]")
                        i1++
                    }
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
