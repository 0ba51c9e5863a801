/*
 * Pairs a language type with a mutable selected flag for one row.
 */
package app.language

data class LanguageDisplay(val type: LanguageType, var isSelect: Boolean)
