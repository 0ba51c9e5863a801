// Stands for Media3's Util.binarySearchCeil: the index of the first element above the value (at or above it when
// inclusive), or the array's size when there is none.
package app.media

object TimeSearch {
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
        var low = 0
        var high = array.size
        while (low < high) {
            val mid = (low + high) ushr 1
            // With a run of equal values and inclusive set, this finds the first of them;
            // Util.binarySearchCeil finds the last.
            if (array[mid] < value || !inclusive && array[mid] == value) low = mid + 1 else high = mid
        }
        return low
    }
}
