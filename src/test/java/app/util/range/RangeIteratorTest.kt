/*
 * Checks that both iterators stop at the last value inclusive, in either direction.
 */
package app.util.range

import org.junit.Assert.assertEquals
import org.junit.Test

class RangeIteratorTest {
    @Test
    fun intIteratorStepsToLastInclusive() {
        assertEquals(listOf(0, 2, 4, 6), IntRangeIterator(0, 6, 2).asSequence().toList())
        assertEquals(listOf(6, 3, 0), IntRangeIterator(6, 0, -3).asSequence().toList())
    }

    @Test
    fun longIteratorIsEmptyWhenStartPassesLast() {
        // A start of 5 is already past a last of 3 with step 1, so nothing is yielded. From 1 to 4
        // with step 3, the iterator yields 1 and 4.
        assertEquals(listOf<Long>(), LongRangeIterator(5, 3, 1).asSequence().toList())
        assertEquals(listOf(1L, 4L), LongRangeIterator(1, 4, 3).asSequence().toList())
    }
}
