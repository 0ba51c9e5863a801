package com.jalvivik.wheel.random.decider.spin.thewheel.data.source.local

import androidx.room.RoomDatabase

import dao.OptionRepository
import dao.OptionWheelDao

abstract class SpinDatabase : RoomDatabase() {
    /**
     * Room generates the implementation, and both DAOs share it.
     */
    abstract fun wheelDao(): OptionRepository
    abstract fun optionWheelDao(): OptionWheelDao
}
