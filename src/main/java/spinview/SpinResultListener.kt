/*
 * A single-method interface, so a Kotlin or Java lambda can implement it.
 */
package spinview

/**
 * Told the index of the segment a spin stopped on, so the screen can show the winner.
 */
fun interface SpinResultListener {
    fun showWinner(i: Int)
}
