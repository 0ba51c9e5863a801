package ads

import events.BusEvent

/** EventBus event posted when the rate dialog closes with a rating: [selection] stars. */
class DismissEvent(val selection: Int) : BusEvent()
