package app.ads

import app.wheel.model.Wheel
import events.BusEvent

/** Posted on the event bus when Add/Edit has saved a wheel. */
class WheelSavedEvent(val wheel: Wheel?) : BusEvent()

/** Posted when a wheel edited from the spin screen is saved and Add/Edit closes. */
class WheelSavedFinishEvent(val wheel: Wheel?) : BusEvent()
