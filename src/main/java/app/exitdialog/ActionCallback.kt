/*
 * Runs one of several callbacks chosen by the integer type fixed at construction, reusing the
 * untyped fields count, context and scop with a different meaning in each branch. Types 0 and 1
 * record a five-star rating from a RateDialog, show a toast and close the screen. Type 2 closes
 * the actor's MessageQueue with a cause and hands its leftover elements to a handler. Type 3
 * removes a wheel option from the UI list and the database, and any other type calls a function
 * and routes a returned error to the coroutine exception handler. Each cast in invoke assumes the
 * constructor paired the right objects with the type.
 */
package app.exitdialog

import android.widget.Toast
import ads.AdSession
import channel.ClosedResult
import channel.FailedResult
import channel.MessageQueue
import channel.QueueSegment
import channel.QueueSymbols
import channel.ResultMarkers
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.HomeActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.main.bridebex.ResultSpinActivity
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette.RouletteViewModel
import concurrency.ExceptionDispatch
import concurrency.SlotWaiter
import datastore.SimpleActor
import dialog.RateDialog
import handlers.UndeliveredElementHandler
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import prefs.AppPreferences
import org.greenrobot.eventbus.EventBus
import state.UiState
import undelivered.UndeliveredCalls
import app.ui.ViewUtils
import app.wheel.model.OptionWheel

/**
 * invoke reads its argument only in type 2, where it is the close cause.
 */
class ActionCallback : Function1<Any?, Unit> {
    /**
     * Picks the branch in invoke; the two typed constructors fix it at 2 and 1, while the
     * four-argument constructor accepts any value, including 0, 3 or one that falls to the else
     * branch.
     */
    val type: Int
    val count: Any?
    val context: Any?
    val scop: Any?

    constructor(onComplete: (Throwable?) -> Any?, actor: SimpleActor) {
        // For type 2, count holds onComplete, context holds the actor and scop holds the shared
        // undelivered-element handler, which invoke later calls as a two-argument function for
        // each drained element.
        type = 2
        count = onComplete
        context = actor
        scop = UndeliveredElementHandler.INSTANCE
    }

    /**
     * The counter is a Ref.IntRef, so the increment in invoke changes the value that every holder
     * of the same reference sees.
     */
    constructor(activity: ResultSpinActivity, counter: Ref.IntRef, dialog: RateDialog) {
        type = 1
        context = activity
        count = counter
        scop = dialog
    }

    constructor(count: Any?, context: Any?, scop: Any?, type: Int) {
        this.type = type
        this.count = count
        this.context = context
        this.scop = scop
    }

    override operator fun invoke(value: Any?) {
        when (type) {

            0 -> {
                val counter = count as Ref.IntRef
                // Pre-increment writes back into the shared Ref, so a count of 2 becomes 3 here
                // and for the caller before it is saved.
                val newCount = ++counter.element
                AppPreferences.saveHomeRateCount(newCount)
                AppPreferences.saveRateFlag(false)
                AppPreferences.persist()
                val home = context as HomeActivity
                Toast.makeText(
                    home,
                    ViewUtils.getRatedContentText(home, 5.toString()),
                    Toast.LENGTH_SHORT
                )
                    .show()
                (scop as RateDialog).dismiss()
                // finishAffinity closes every activity in the task once the dialog is dismissed,
                // whereas type 1 finishes only ResultSpinActivity.
                home.finishAffinity()
            }

            1 -> {
                val activity = context as ResultSpinActivity
                val banner = activity.binding.rlResultSpinAdmob
                // The ad banner is shown before the rating click is counted.
                ViewUtils.show(banner)
                val counter = count as Ref.IntRef
                val newCount = ++counter.element
                AppPreferences.saveCountClick(newCount)
                EventBus.getDefault().post(AdSession())
                // Persisting after saveCountClick writes the incremented count out.
                AppPreferences.persist()
                Toast.makeText(
                    activity,
                    ViewUtils.getRatedContentText(activity, 5.toString()),
                    Toast.LENGTH_SHORT
                )
                    .show()
                (scop as RateDialog).dismiss()
                activity.finish()
            }

            2 -> {
                // The cause may be null, and onComplete receives it before the queue is touched.
                val cause = value as Throwable?
                (count as (Throwable?) -> Any?).invoke(cause)
                val actor = context as SimpleActor
                val queue = actor.d as MessageQueue

                // Đóng hàng đợi với nguyên nhân đã cho (chỉ lần đầu tiên)
                val noCause = QueueSymbols.NO_CLOSE_CAUSE
                var closedNow = false
                while (true) {
                    val causeUpdater = MessageQueue.closeCauseUpdater
                    // closedNow is true only for the call whose compare-and-set swaps
                    // NO_CLOSE_CAUSE for this cause, so the first cause stored wins and later
                    // calls leave it in place.
                    if (causeUpdater.compareAndSet(queue, noCause, cause)) {
                        closedNow = true
                        break
                    }
                    // If the compare-and-set failed but NO_CLOSE_CAUSE is still stored, the loop
                    // retries.
                    if (causeUpdater.get(queue) !== noCause) {
                        closedNow = false
                        break
                    }
                }

                // 4 bit cao là trạng thái đóng, 60 bit thấp là bộ đếm
                do {
                    val counters = MessageQueue.sendCounterUpdater
                    val current = counters.get(queue)
                    // Example: status 0 with counter 5 becomes (2 shl 60) + 5, and status 1
                    // becomes 3 with the same counter; any other status leaves the word unchanged
                    // and exits.
                    val status = (current shr 60).toInt()
                    val next: Long
                    if (status != 0) {
                        if (status != 1) {
                            break
                        }
                        // 0xfffffffffffffffL is sixty one-bits, so the mask keeps only the
                        // counter.
                        next = (3L shl 60) + (current and 0xfffffffffffffffL)
                    } else {
                        next = (2L shl 60) + (current and 0xfffffffffffffffL)
                    }
                } while (!counters.compareAndSet(queue, current, next))
                // finishClose runs after the status update whether or not this call set the cause.
                queue.finishClose()

                // Gọi trình xử lý đóng đã đăng ký (nếu có)
                if (closedNow) {
                    // Only the call that set the cause gets here, and the handler runs at most
                    // once.
                    handlerLoop@ while (true) {
                        val handlers = MessageQueue.closeHandlerUpdater
                        val handler = handlers.get(queue)
                        val marker = if (handler == null) QueueSymbols.CLOSE_HANDLER_CLOSED else QueueSymbols.CLOSE_HANDLER_INVOKED
                        // The inner loop retries while the stored handler is unchanged; if another
                        // thread replaced it, the outer loop rereads it and picks the marker
                        // again.
                        do {
                            if (handlers.compareAndSet(queue, handler, marker)) {
                                if (handler == null) {
                                    break@handlerLoop
                                }
                                (handler as (Throwable?) -> Any?).invoke(MessageQueue.closeCauseUpdater.get(queue) as Throwable?)
                                break@handlerLoop
                            }
                        } while (handlers.get(queue) === handler)
                    }
                }

                // Lấy hết các phần tử còn lại và chuyển cho trình xử lý phần tử chưa được gửi
                var result: Unit?
                do {
                    // Each pass rereads both counters and tries to take one element, and the outer
                    // loop repeats for as long as something non-null was handed on.
                    val channel = actor.d as MessageQueue
                    val receivers = MessageQueue.receiveCounterUpdater
                    val received = receivers.get(channel)
                    val sent = MessageQueue.sendCounterUpdater.get(channel)
                    var element: Any? = null
                    attempt@ do {
                        // A closed queue yields a ClosedResult carrying the stored cause instead
                        // of an element.
                        if (channel.isClosed(sent, true)) {
                            element = ClosedResult(MessageQueue.closeCauseUpdater.get(channel) as Throwable?)
                        } else {
                            val failed = ResultMarkers.failed
                            // A receive is tried only while the receive counter is behind the low
                            // 60 bits of the send counter; with received 4 and sent 4 the result
                            // is failed, and draining stops.
                            if (received < (sent and 0xfffffffffffffffL)) {
                                val waiterMarker = QueueSymbols.NO_RECEIVE_WAITER
                                var segment = MessageQueue.receiveSegmentUpdater.get(channel) as QueueSegment
                                while (!channel.isClosed(MessageQueue.sendCounterUpdater.get(channel), true)) {
                                    // getAndIncrement claims a cell index, so no two receivers
                                    // read the same cell.
                                    val index = receivers.getAndIncrement(channel)
                                    val segmentSize = QueueSymbols.SEGMENT_SIZE.toLong()
                                    // With a segment size of 32, index 70 maps to segment 2, slot
                                    // 6.
                                    val segmentId = index / segmentSize
                                    val slot = (index % segmentSize).toInt()
                                    if (segment.id != segmentId) {
                                        // If the segment is not found, the loop moves on to the
                                        // next index without reading a cell.
                                        val found = channel.findSegment(segmentId, segment) ?: continue
                                        segment = found
                                    }
                                    element = channel.updateCellReceive(segment, slot, index, waiterMarker)
                                    // On SUSPEND, the marker is attached to the cell only if it is
                                    // a SlotWaiter, the buffer is expanded, and the result becomes
                                    // failed, which ends the draining.
                                    if (element === QueueSymbols.SUSPEND) {
                                        val waiter = waiterMarker as? SlotWaiter
                                        waiter?.attach(segment, slot)
                                        channel.expandBuffer(index)
                                        segment.onSlotCleaned()
                                        element = failed
                                        break@attempt
                                    }
                                    // FAILED skips this cell, and the previous segment link is
                                    // cleaned only while the index is below bufferEnd.
                                    if (element === QueueSymbols.FAILED) {
                                        if (index < channel.bufferEnd()) {
                                            segment.cleanPrev()
                                        }
                                        continue
                                    }
                                    if (element === QueueSymbols.SUSPEND_NO_WAITER) {
                                        throw IllegalStateException("unexpected")
                                    }
                                    // Any other value is a real element, returned after the
                                    // previous segment link is cleaned.
                                    segment.cleanPrev()
                                    break@attempt
                                }
                                // Reached when the queue becomes closed while this loop is
                                // running.
                                element = ClosedResult(MessageQueue.closeCauseUpdater.get(channel) as Throwable?)
                            } else {
                                element = failed
                            }
                        }
                    } while (false)
                    // A FailedResult becomes null and ends the outer loop; any other value goes to
                    // the handler along with the cause, and another element is tried.
                    if (element is FailedResult) {
                        element = null
                    }
                    if (element == null) {
                        result = null
                    } else {
                        (scop as (Any?, Throwable?) -> Any?).invoke(element, cause)
                        result = Unit
                    }
                } while (result != null)
            }

            3 -> {
                val viewModel = context as RouletteViewModel
                // The code works on a copy of the current list, or on an empty list when uiState
                // holds none, so the list inside uiState is not changed in place.
                val current = viewModel.uiState.value.data as List<*>?
                val list: List<*> = if (current != null) {
                    current.toMutableList()
                } else {
                    ArrayList<Any?>()
                }
                // The copy goes into the caller's ObjectRef, which lets the caller see the updated
                // list.
                val listRef = count as Ref.ObjectRef<Any?>
                listRef.element = list
                val iterator = list.iterator()
                val optionId = scop as Int?
                var index = 0
                // Finds the first OptionWheel whose id equals optionId, counting every item.
                // Example: [wheel id 3, "x", wheel id 7] with optionId 7 gives 2, while no match
                // or a null optionId gives -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    val item = iterator.next()
                    if (item is OptionWheel) {
                        if (optionId != null && item.id == optionId) {
                            break
                        }
                    }
                    index++
                }
                if (index >= 0) {
                    (listRef.element as MutableList<*>).removeAt(index)
                    val store = viewModel.store
                    val repository = store.dao
                    val database = repository.database
                    // Room's assertNotSuspendingTransaction guards this blocking delete, and the
                    // outer finally releases the bound statement even if the update throws.
                    database.assertNotSuspendingTransaction()
                    val statement = repository.deleteStatement
                    val bound = statement.acquire()
                    if (optionId == null) {
                        bound.bindNull(1)
                    } else {
                        bound.bindLong(1, optionId.toLong())
                    }
                    try {
                        database.beginTransaction()
                        try {
                            bound.executeUpdateDelete()
                            // Unless the transaction is marked successful before endTransaction,
                            // the delete is rolled back.
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    } finally {
                        statement.release(bound)
                    }
                    // The cache learns of the deletion only after the transaction has ended, and
                    // then a new UiState with the shortened list is published.
                    store.cache.onDeleted(optionId)
                    viewModel.uiState.value = UiState(listRef.element)
                }
            }

            else -> {
                // callCatching calls the function in count with context as its argument; an error
                // it returns goes to the exception handler of the coroutine context in scop
                // instead of being thrown here.
                val error = UndeliveredCalls.callCatching(count as (Any?) -> Unit, context, null)
                if (error != null) {
                    ExceptionDispatch.handleException(scop as CoroutineContext, error)
                }
            }
        }
    }

}
