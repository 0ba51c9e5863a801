/*
 * Serves option reads from cache while it holds a list, and sends every write to the DAO before
 * dropping or adjusting the cached list.
 */
package data

import app.wheel.model.OptionWheel
import dao.OptionWheelDao
import store.OptionStore

/** The wheels' options, over the OptionWheel table's DAO, with the options last read kept in [cache]. */
class OptionRepository(@JvmField val dao: OptionWheelDao) {

    @JvmField
    val cache = OptionStore()

    /** The wheel being saved (null: a new one). */
    fun setSelectedWheelId(id: Int?) {
        cache.selectedWheelId = id
    }

    fun saveOption(option: OptionWheel) {
        dao.insertOption(option)
        cache.options = null
    }

    /**
     * An empty list is cached too, so a second call with no options does not query again.
     */
    fun getOptions(): List<OptionWheel> = cache.options ?: dao.getOptions().also { cache.options = it }

    /**
     * Goes straight to the DAO, bypassing cache.
     */
    fun getOptionsByWheelId(wheelId: Int): List<OptionWheel> = dao.getOptionsByWheelId(wheelId)

    fun deleteOption(id: Int) {
        dao.deleteOption(id)
        cache.onDeleted(id)
    }

    fun deleteOptionsByWheelId(wheelId: Int) {
        dao.deleteOptionsByWheelId(wheelId)
        cache.options = null
    }
}
