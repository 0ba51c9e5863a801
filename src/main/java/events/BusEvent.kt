package events

/** The base of the events that the screens receive through EventBus. */
open class BusEvent
