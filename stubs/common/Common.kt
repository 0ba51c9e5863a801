// Stands for two small library helpers: Firebase's context holder and the string concatenation R8 left behind
// (Strings.concat(value, prefix) = prefix + value).
package common

import android.content.Context

class ContextHolder(val context: Context)

object Strings {
    @JvmStatic
    fun concat(value: Long, prefix: String): String = prefix + value
}
