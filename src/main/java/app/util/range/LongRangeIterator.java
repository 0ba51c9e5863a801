/*
 * Long counterpart of IntRangeIterator: yields start, start plus step, and so on, and stops once
 * last has been returned.
 */
package app.util.range;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {

	public final long step;
	public long next;
	public final long last;
	public boolean pending;

	public LongRangeIterator(long start, long last, long step) {
		super();
		this.step = step;
		this.last = last;
		boolean hasElements = true;
		if (step <= 0 ? start < last : start > last) {
			hasElements = false;
		}
		this.pending = hasElements;
		this.next = !hasElements ? last : start;
	}

	@Override
	public final long nextLong() {
		long value = this.next;
		// Reaching last clears pending instead of stepping, so start 0, last 4, step 2 yields 0, 2
		// and 4, and a further call throws.
		if (value == this.last) {
			if (!this.pending) {
				throw new NoSuchElementException();
			}
			this.pending = false;
		} else {
			this.next += this.step;
		}
		return value;
	}

	@Override
	public final boolean hasNext() {
		return this.pending;
	}
}
