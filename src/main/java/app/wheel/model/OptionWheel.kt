/*
 * Parcelable record of one wheel option, holding its wheel id, text and color.
 */
package app.wheel.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionWheel (
    val id : Int,
    var wheelId : Int?,
    var content: String?,
    var color : Int?
) : Parcelable
