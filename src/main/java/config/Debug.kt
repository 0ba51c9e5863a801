@file:JvmName("Debug")

package config

/** Whether the app runs as a debug build (set at start by the application). */
var run_debug = false
