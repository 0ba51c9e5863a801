/*
 * Exercises SpinDatabase through its two DAOs on a named, file-backed Room database. The first
 * test closes and reopens the same file to show that rows persist. The second shows that inserting
 * an existing key replaces the row, that deletes by id and by wheel id remove only matching rows,
 * and that observeWheels emits the current table.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.data.source.local

import android.app.Application
import androidx.room.Room
import app.wheel.model.OptionWheel
import app.wheel.model.Wheel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpinDatabaseTest {
    /**
     * The fixed file name makes each open reach the same database, and allowMainThreadQueries lets
     * the DAO calls run directly on the test thread.
     */
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SpinDatabase::class.java, "spin.db")
        .allowMainThreadQueries().build()

    @Test
    fun aWheelAndItsOptionsAreThereAgainAfterARestart() {
        val first = open()
        first.wheelDao().insertWheel(Wheel(1, "Lunch", 2, -1))
        first.optionWheelDao().insertOption(OptionWheel(1, 1, "Pizza", 0xFFE53935.toInt()))
        first.optionWheelDao().insertOption(OptionWheel(2, 1, "Sushi", null))
        // Option 3 belongs to wheel 9, which has no Wheel row, and must not appear among wheel 1's
        // options below.
        first.optionWheelDao().insertOption(OptionWheel(3, 9, "Other wheel", 1))
        first.close()

        val again = open()
        assertEquals(listOf(Wheel(1, "Lunch", 2, -1)), again.wheelDao().getAllWheels())
        assertEquals(
            listOf(OptionWheel(1, 1, "Pizza", 0xFFE53935.toInt()), OptionWheel(2, 1, "Sushi", null)),
            again.optionWheelDao().getOptionsByWheelId(1)
        )
        again.close()
    }

    @Test
    fun deletesAndReplacesReachTheTablesAndTheWheelFlow() = runBlocking {
        val db = open()
        db.wheelDao().insertWheel(Wheel(1, "A", 1, -1))
        db.wheelDao().insertWheel(Wheel(2, "B", 1, -1))
        // This reuses id 2 from the line above, so the later insert replaces the earlier row and
        // only B2 remains once wheel 1 is deleted.
        db.wheelDao().insertWheel(Wheel(2, "B2", 3, -1))
        db.wheelDao().deleteWheel(1)
        // first() takes the flow's first emission, which must already reflect every write above.
        assertEquals(listOf(Wheel(2, "B2", 3, -1)), db.wheelDao().observeWheels().first())

        db.optionWheelDao().insertOption(OptionWheel(1, 2, "x", 1))
        db.optionWheelDao().insertOption(OptionWheel(2, 2, "y", 2))
        db.optionWheelDao().insertOption(OptionWheel(3, 5, "z", 3))
        db.optionWheelDao().deleteOption(1)
        assertEquals(listOf(2, 3), db.optionWheelDao().getOptions().map { it.id })
        // By now only option 2 is on wheel 2; option 3, on wheel 5, stays.
        db.optionWheelDao().deleteOptionsByWheelId(2)
        assertEquals(listOf(3), db.optionWheelDao().getOptions().map { it.id })
        db.close()
    }
}
