/*
 * In-memory cache that the option repository reads and updates.
 */
package store

import app.wheel.model.OptionWheel

/** What the option repository keeps in memory: the wheel being saved and the options as last read (null: read again). */
class OptionStore {

    var selectedWheelId: Int? = null

    var options: List<OptionWheel>? = null

    /**
     * Drops every cached option whose id matches the deleted id; a null cache stays null.
     */
    fun onDeleted(id: Int?) {
        options = options?.filter { it.id != id }
    }
}
