/*
 * Holds one size option and its selected flag. Both fields are compared, so an item whose
 * selection changed counts as a different item.
 */
package bridebex

class BrideBexDisplay(var isSelect: Boolean, val size: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrideBexDisplay) return false
        if (size != other.size) return false
        return isSelect == other.isSelect
    }

    override fun hashCode(): Int = (size?.hashCode() ?: 0) * 31 + if (isSelect) 1 else 0

    override fun toString(): String = "BrideBexDisplay(size=$size, isSelect=$isSelect)"
}
