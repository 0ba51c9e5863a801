// Stands for ExoPlayer's Assertions.checkArgument.
package util

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
