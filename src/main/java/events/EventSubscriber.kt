/*
 * One method receives every event, typed only as the base BusEvent.
 */
package events

/** A screen or dialog that receives [BusEvent]s posted on EventBus. */
interface EventSubscriber {
    fun onEvent(event: BusEvent)
}
