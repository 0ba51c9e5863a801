/*
 * Round-trips OptionWheel through an Android Parcel and checks that the object read back equals
 * the one written. It does this once with every field set and once with only the first field set.
 */
package app.wheel.model

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionWheelTest {
    @Test
    fun anOptionCrossesScreensInAParcel() {
        val option = OptionWheel(3, 7, "Pizza", 0xFFE53935.toInt())
        val parcel = Parcel.obtain()
        option.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end, so rewinding to zero lets
        // createFromParcel read from the first byte.
        parcel.setDataPosition(0)
        // The creator is read by reflection as the class's static CREATOR field, then cast without
        // a check.
        @Suppress("UNCHECKED_CAST")
        val creator = OptionWheel::class.java.getField("CREATOR").get(null) as android.os.Parcelable.Creator<OptionWheel>
        assertEquals(option, creator.createFromParcel(parcel))
        // The all-null case must come back with nulls in the last three fields, not with default
        // values.
        assertEquals(OptionWheel(4, null, null, null), OptionWheel(4, null, null, null).let {
            val p = Parcel.obtain(); it.writeToParcel(p, 0); p.setDataPosition(0); creator.createFromParcel(p)
        })
    }
}
