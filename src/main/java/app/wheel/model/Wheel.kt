/*
 * Parcelable wheel record; resolveWheelType passes the stored wheelType, default 0 and possibly
 * null, to WheelType.fromValue.
 */
package app.wheel.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Wheel (
    val id : Int,
    var title : String? = "",
    var countRepeat : Int?,
    var wheelType : Int? = 0
) : Parcelable{
    fun resolveWheelType(): WheelType {
        return WheelType.fromValue(wheelType)
    }
}
