/*
 * Lists the supported languages with their codes. fromCode needs an exact, case-sensitive match,
 * so "EN" also falls back to English.
 */
package app.language

/** The app's languages, with the code that LANGUAGE_SETTING stores. */
enum class LanguageType(val code: String) {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    HINDI("hi"),
    PORTUGUESE("pt");

    companion object {
        /** The language of a stored code; English when none or an unknown one is stored. */
        @JvmStatic
        fun fromCode(code: String?): LanguageType = entries.firstOrNull { it.code == code } ?: ENGLISH
    }
}
