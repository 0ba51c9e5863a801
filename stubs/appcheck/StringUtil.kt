// Stands for the string concatenation helper R8 left in Firebase code: concat(a, b) = a + b.
package appcheck

object StringUtil {
    @JvmStatic
    fun concat(a: String, b: String): String = a + b
}
