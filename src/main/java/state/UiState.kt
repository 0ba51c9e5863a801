/*
 * Pairs a screen's data with a status that is derived from it.
 */
package state

/**
 * What a screen shows of one piece of data: [UiState] () is the empty state before the data
 * comes, UiState(data) the success that holds it.
 */
class UiState @JvmOverloads constructor(@JvmField val data: Any? = null) {

    /**
     * Set once when the object is built: null data gives LOADING and anything else gives SUCCESS.
     */
    @JvmField
    val status: Status = if (data == null) Status.LOADING else Status.SUCCESS

    enum class Status { LOADING, ERROR, SUCCESS }
}
