package app.ads

import app.wheel.model.Wheel
import events.BusEvent

/** Posted on EventBus when Add/Edit has saved a wheel. */
class WheelSavedEvent(val wheel: Wheel?) : BusEvent()

/** Posted after [WheelSavedEvent] when the edit was opened from the spin screen. */
class WheelSavedFinishEvent(val wheel: Wheel?) : BusEvent()
