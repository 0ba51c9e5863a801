package com.jalvivik.wheel.random.decider.spin.thewheel.data.source.local

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import dao.OptionRepository
import dao.OptionWheelDao

abstract class SpinDatabase : RoomDatabase() {
    /**
     * Room generates the implementation, and both DAOs share it.
     */
    abstract fun wheelDao(): OptionRepository
    abstract fun optionWheelDao(): OptionWheelDao

    /** The open delegate hands the opened database over, so that isOpen and invalidation work. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
