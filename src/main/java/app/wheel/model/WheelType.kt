/*
 * Maps stored integers to wheel kinds. fromValue treats null and any value other than 0, such as
 * 3, as USER.
 */
package app.wheel.model

/**
 * The kind of a saved wheel: the user's own wheels are saved with -1, a wheel left at the
 * default 0 is an example.
 */
enum class WheelType(val value: Int) {
    USER(-1),
    EXAMPLE(0);

    companion object {
        fun fromValue(value: Int?): WheelType = entries.firstOrNull { it.value == value } ?: USER
    }
}
