/*
 * Forwards each wheel save to the Wheel DAO, which inserts or replaces by id.
 */
package data

import app.wheel.model.Wheel
import dao.OptionRepository

/** The saved wheels, over the Wheel table's DAO. */
class WheelRepository(@JvmField val dao: OptionRepository) {

    fun saveWheel(wheel: Wheel) = dao.insertWheel(wheel)
}
